/*
 * Registers the account route group, mapping the path /account/BrateNixMainFragment to that
 * fragment class so ARouter can build the fragment from its path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evvetec.bratenix.ui.BrateNixMainFragment;

import java.util.Map;

public class ARouter$$Group$$account implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The meta keeps a lowercase copy of the path and the group name.
    atlas.put("/account/BrateNixMainFragment", RouteMeta.build(RouteType.FRAGMENT, BrateNixMainFragment.class, "/account/bratenixmainfragment", "account", null, -1, -2147483648));
  }
}
