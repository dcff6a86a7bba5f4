/*
 * Sends each PhotoApi request as a JSON body posted through HttpFactoryKt to a URL from ApiUrls,
 * then parses the text reply with Gson into an HttpBean. A dedicated TypeToken subclass supplies
 * the generic type that erasure would otherwise lose. Most methods return only the data part, or
 * null when Gson yields no wrapper. A JSONException from building the body is rethrown unchanged
 * through sneakyThrow, except in getHotRecommendBySize, which declares it. Each call creates a new
 * Gson and runs the network request on the calling thread of HttpFactoryKt.post.
 */
package app.photo.api;

import app.http.ApiUrls;

import com.google.gson.Gson;
import com.bramerel.app.bean.ChickenSoupBean;
import com.bramerel.app.bean.FilterGroups;
import com.bramerel.app.bean.HotRecommendBean;
import com.bramerel.app.bean.HttpBean;
import com.bramerel.app.bean.MattingBean;
import com.bramerel.app.bean.PicDetail;
import com.bramerel.app.bean.StickerBean;
import com.bramerel.app.core.http.HttpFactoryKt;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class PhotoApiImpl implements PhotoApi {
    @Override
    public FilterGroups getFilterGroups(String filterGroupName) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The group name is sent under "filter_name"; a JSON body is built even for this
            // single field.
            jsonObject.put("filter_name", filterGroupName);
            String response = HttpFactoryKt.post(ApiUrls.INSTANCE.getFilterGroupsUrl(), jsonObject.toString());
            // Gson returns null for an empty reply, which the next line maps to a null result.
            HttpBean<FilterGroups> httpBean = new Gson().fromJson(response, new FilterGroupsTypeToken().getType());
            return httpBean == null ? null : httpBean.getData();
        } catch (JSONException e) {
            // sneakyThrow never returns; the throw keeps the compiler satisfied that the method
            // ends here.
            throw sneakyThrow(e);
        }
    }

    @Override
    public MattingBean getMattingList(int page, int pageSize, int filter) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Paging keys are "page" and "page_size", and filter is sent unchanged as an int.
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);
            jsonObject.put("filter", filter);
            String response = HttpFactoryKt.post(ApiUrls.INSTANCE.getMattingUrl(), jsonObject.toString());
            HttpBean<MattingBean> httpBean = new Gson().fromJson(response, new MattingTypeToken().getType());
            return httpBean == null ? null : httpBean.getData();
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public PicDetail getPicDetail(int picId, int materialType) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Both identifiers are sent as ints under snake_case keys.
            jsonObject.put("pic_id", picId);
            jsonObject.put("material_type", materialType);
            String response = HttpFactoryKt.post(ApiUrls.INSTANCE.getPicDetailUrl(), jsonObject.toString());
            // Uses PicDetailTypeToken, which has the same shape as the token used for reports.
            HttpBean<PicDetail> httpBean = new Gson().fromJson(response, new PicDetailTypeToken().getType());
            return httpBean == null ? null : httpBean.getData();
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public StickerBean getStickers(int page, int pageSize, int filter) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);
            jsonObject.put("filter", filter);
            // Same body layout as getMattingList; only the URL and response type differ.
            String response = HttpFactoryKt.post(ApiUrls.INSTANCE.getStickerUrl(), jsonObject.toString());
            HttpBean<StickerBean> httpBean = new Gson().fromJson(response, new StickerTypeToken().getType());
            return httpBean == null ? null : httpBean.getData();
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public ChickenSoupBean getChickenSoup(int page, int pageSize, int filter) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);
            jsonObject.put("filter", filter);
            // Same paged and filtered body as stickers and matting, posted to the chicken-soup
            // endpoint.
            String response = HttpFactoryKt.post(ApiUrls.INSTANCE.getChickenSoupUrl(), jsonObject.toString());
            HttpBean<ChickenSoupBean> httpBean = new Gson().fromJson(response, new ChickenSoupTypeToken().getType());
            return httpBean == null ? null : httpBean.getData();
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public HotRecommendBean getHotRecommendPage(int page, int pageSize) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);
            // Hot-recommend pages send no filter, only paging fields.
            String response = HttpFactoryKt.post(ApiUrls.INSTANCE.getHotRecommendPageUrl(), jsonObject.toString());
            HttpBean<HotRecommendBean> httpBean = new Gson().fromJson(response, new HotRecommendPageTypeToken().getType());
            return httpBean == null ? null : httpBean.getData();
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public PicDetail reportPic(int picId, int materialType, int reportType, String reportDes) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pic_id", picId);
            jsonObject.put("material_type", materialType);
            jsonObject.put("report_type", reportType);
            // The free-text description is sent as given, with its key spelled out in full as
            // "report_description".
            jsonObject.put("report_description", reportDes);
            String response = HttpFactoryKt.post(ApiUrls.INSTANCE.getReportUrl(), jsonObject.toString());
            // A report reply is parsed into the same PicDetail shape as a detail request.
            HttpBean<PicDetail> httpBean = new Gson().fromJson(response, new PicReportTypeToken().getType());
            return httpBean == null ? null : httpBean.getData();
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public HotRecommendBean getHotRecommendList(int page, int pageSize) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);
            // Same body as getHotRecommendPage but posted to the list endpoint with its own token.
            String response = HttpFactoryKt.post(ApiUrls.INSTANCE.getHotRecommendListUrl(), jsonObject.toString());
            HttpBean<HotRecommendBean> httpBean = new Gson().fromJson(response, new HotRecommendListTypeToken().getType());
            return httpBean == null ? null : httpBean.getData();
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public HttpBean<Object> uploadPicTag(String picTag, int materialType, List<String> pics) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Only the tag and material type go in the JSON part; the file paths travel
            // separately.
            jsonObject.put("pic_tag", picTag);
            jsonObject.put("material_type", materialType);

            // postWithFiles carries the pics list along with the JSON text.
            String response = HttpFactoryKt.postWithFiles(ApiUrls.INSTANCE.getUploadPicTagUrl(), jsonObject.toString(), pics);
            // Returned without unwrapping, so callers see the wrapper itself and get null when
            // Gson parses nothing.
            return new Gson().fromJson(response, new PicTagTypeToken().getType());
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public HotRecommendBean getHotRecommendBySize(int size) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("size", size);
        String response = HttpFactoryKt.post(ApiUrls.INSTANCE.getHotRecommendBySizeUrl(), jsonObject.toString());
        HttpBean<HotRecommendBean> httpBean = new Gson().fromJson(response, new HotRecommendSizeTypeToken().getType());
        return httpBean == null ? null : httpBean.getData();
    }

    // 不声明地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original checked exception is
        // thrown without wrapping; the RuntimeException return type exists only so callers can
        // write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
