/*
 * Captures the generic HttpBean type for Gson when parsing the hot-recommend list.
 */
package app.photo.api;

import com.google.gson.reflect.TypeToken;
import com.bramerel.app.bean.HotRecommendBean;
import com.bramerel.app.bean.HttpBean;

public final class HotRecommendListTypeToken extends TypeToken<HttpBean<? extends HotRecommendBean>> {
}
