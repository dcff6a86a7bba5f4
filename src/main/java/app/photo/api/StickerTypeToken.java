/*
 * Captures the generic response type for Gson when parsing sticker-list responses.
 */
package app.photo.api;

import com.google.gson.reflect.TypeToken;
import com.bramerel.app.bean.HttpBean;
import com.bramerel.app.bean.StickerBean;

public final class StickerTypeToken extends TypeToken<HttpBean<? extends StickerBean>> {
}
