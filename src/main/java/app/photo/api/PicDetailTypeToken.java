/*
 * Captures the generic HttpBean type for Gson when parsing picture-detail responses.
 */
package app.photo.api;

import com.google.gson.reflect.TypeToken;
import com.bramerel.app.bean.HttpBean;
import com.bramerel.app.bean.PicDetail;

public final class PicDetailTypeToken extends TypeToken<HttpBean<? extends PicDetail>> {
}
