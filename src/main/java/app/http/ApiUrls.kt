/*
 * Each getter joins a fixed path onto the configured photo server.
 */
package app.http

import com.bramerel.app.PhotoInitializer

/** The photo server's endpoints, on the server that PhotoInitializer.init was given. */
object ApiUrls {
    /**
     * The server is read on every call, so a server set later is still used; trailing slashes are
     * dropped so exactly one slash comes before photo.
     */
    private fun url(path: String) = PhotoInitializer.server.trimEnd('/') + path

    fun getFilterGroupsUrl() = url("/photo/filter_groups")
    fun getMattingUrl() = url("/photo/matting")
    fun getPicDetailUrl() = url("/photo/pic_detail")
    fun getStickerUrl() = url("/photo/sticker")
    fun getChickenSoupUrl() = url("/photo/chicken_soup")
    fun getHotRecommendPageUrl() = url("/photo/hot_recommend_page")
    fun getReportUrl() = url("/photo/report")
    fun getHotRecommendListUrl() = url("/photo/hot_recommend_list")
    fun getUploadPicTagUrl() = url("/photo/upload_pic_tag")
    fun getHotRecommendBySizeUrl() = url("/photo/hot_recommend_by_size")
}
