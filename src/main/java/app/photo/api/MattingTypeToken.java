/*
 * Captures the generic response type for Gson when parsing matting-list responses.
 */
package app.photo.api;

import com.google.gson.reflect.TypeToken;
import com.bramerel.app.bean.HttpBean;
import com.bramerel.app.bean.MattingBean;

public final class MattingTypeToken extends TypeToken<HttpBean<? extends MattingBean>> {
}
