/*
 * Photo-related server requests exposed as a manager. Each method returns the parsed data for one
 * endpoint: filter groups, matting, stickers, chicken soup, hot recommendations, picture detail,
 * reporting and tag upload. Paged calls take the page number and page size, and some also take a
 * filter.
 */
package app.photo.api;

import cm.lib.core.in.ICMMgr;

import com.bramerel.app.bean.ChickenSoupBean;
import com.bramerel.app.bean.FilterGroups;
import com.bramerel.app.bean.HotRecommendBean;
import com.bramerel.app.bean.HttpBean;
import com.bramerel.app.bean.MattingBean;
import com.bramerel.app.bean.PicDetail;
import com.bramerel.app.bean.StickerBean;

import java.util.List;

import org.json.JSONException;

public interface PhotoApi extends ICMMgr {

    FilterGroups getFilterGroups(String filterGroupName);

    MattingBean getMattingList(int page, int pageSize, int filter);

    PicDetail getPicDetail(int picId, int materialType);

    StickerBean getStickers(int page, int pageSize, int filter);

    ChickenSoupBean getChickenSoup(int page, int pageSize, int filter);

    HotRecommendBean getHotRecommendPage(int page, int pageSize);

    PicDetail reportPic(int picId, int materialType, int reportType, String reportDes);

    HotRecommendBean getHotRecommendList(int page, int pageSize);

    /**
     * This method alone returns the whole response wrapper instead of its data part.
     */
    HttpBean<Object> uploadPicTag(String picTag, int materialType, List<String> pics);

    /**
     * The only method here that declares the checked JSON exception.
     */
    HotRecommendBean getHotRecommendBySize(int size) throws JSONException;
}
