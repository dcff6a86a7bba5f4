/*
 * Captures the generic HttpBean type for Gson when parsing picture-report responses.
 */
package app.photo.api;

import com.google.gson.reflect.TypeToken;
import com.bramerel.app.bean.HttpBean;
import com.bramerel.app.bean.PicDetail;

public final class PicReportTypeToken extends TypeToken<HttpBean<? extends PicDetail>> {
}
