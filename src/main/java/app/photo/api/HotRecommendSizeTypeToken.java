/*
 * Captures the generic HttpBean type for Gson when parsing hot-recommend results fetched by size.
 */
package app.photo.api;

import com.google.gson.reflect.TypeToken;
import com.bramerel.app.bean.HotRecommendBean;
import com.bramerel.app.bean.HttpBean;

public final class HotRecommendSizeTypeToken extends TypeToken<HttpBean<? extends HotRecommendBean>> {
}
