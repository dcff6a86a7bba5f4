/*
 * Fills a route table for the photo group: loadInto adds two fragment routes to the caller's map,
 * each keyed by its path and built as RouteMeta with the target class, a lowercased path and the
 * group name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bramerel.app.main.fragments.HotRecommendFragment;

import editor.app.main.edit.fragments.EditPhotoFragment;

import java.util.Map;

public class ARouter$$Group$$photo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/photo/EditPhotoFragment", RouteMeta.build(RouteType.FRAGMENT, EditPhotoFragment.class, "/photo/editphotofragment", "photo", null, -1, -2147483648));
    // The PhotoFragment path resolves to HotRecommendFragment; since Map.put replaces, a key
    // already present in atlas is overwritten.
    atlas.put("/photo/PhotoFragment", RouteMeta.build(RouteType.FRAGMENT, HotRecommendFragment.class, "/photo/photofragment", "photo", null, -1, -2147483648));
  }
}
