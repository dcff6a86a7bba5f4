// Stand-in for the lib.route library (not served): resolves a route such as "/account/Name" through
// the generated route-group class of its first segment and creates the fragment it names.
package lib.route.fragment.core.api;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public final class FragmentRouter {
    /** The route's fragment, or null where no route group holds the path. */
    public static Fragment createFragment(String path) {
        if (path == null || !path.startsWith("/") || path.indexOf('/', 1) < 0) {
            return null;
        }
        String group = path.substring(1, path.indexOf('/', 1));
        Map<String, RouteMeta> atlas = new HashMap<>();
        try {
            Class<?> groupClass = Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$" + group);
            ((IRouteGroup) groupClass.getDeclaredConstructor().newInstance()).loadInto(atlas);
            RouteMeta meta = atlas.get(path);
            return meta == null ? null : (Fragment) meta.getDestination().getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
