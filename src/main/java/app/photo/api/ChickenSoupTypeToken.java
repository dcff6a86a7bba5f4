/*
 * Captures the generic response type for Gson when parsing chicken-soup responses.
 */
package app.photo.api;

import com.google.gson.reflect.TypeToken;
import com.bramerel.app.bean.ChickenSoupBean;
import com.bramerel.app.bean.HttpBean;

public final class ChickenSoupTypeToken extends TypeToken<HttpBean<? extends ChickenSoupBean>> {
}
