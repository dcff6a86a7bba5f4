/*
 * Captures an untyped HttpBean type for Gson when parsing tag-upload replies.
 */
package app.photo.api;

import com.google.gson.reflect.TypeToken;
import com.bramerel.app.bean.HttpBean;

public final class PicTagTypeToken extends TypeToken<HttpBean<? extends Object>> {
}
