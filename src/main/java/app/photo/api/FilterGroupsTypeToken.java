/*
 * Captures the generic response type for Gson when parsing filter-group responses.
 */
package app.photo.api;

import com.google.gson.reflect.TypeToken;
import com.bramerel.app.bean.FilterGroups;
import com.bramerel.app.bean.HttpBean;

public final class FilterGroupsTypeToken extends TypeToken<HttpBean<? extends FilterGroups>> {
}
