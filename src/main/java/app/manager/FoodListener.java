package app.manager;

import com.evvetec.bratenix.bean.FoodCategoriesBean;
import com.evvetec.bratenix.bean.FoodDetailsListBean;

import l.z.c.r;

/**
 * Observer type for FoodService; each body in DefaultImpls does nothing beyond the r.e calls on
 * its arguments.
 */
public interface FoodListener {
    void onCategories(FoodCategoriesBean data);

    void onFoodDetails(FoodDetailsListBean data);

    // Default bodies of the callbacks, for implementers that do not override them
    final class DefaultImpls {
        public static void onCategories(FoodListener foodListener, FoodCategoriesBean data) {
            r.e(foodListener, "this");
            r.e(data, "data");
        }

        public static void onFoodDetails(FoodListener foodListener, FoodDetailsListBean data) {
            r.e(foodListener, "this");
            r.e(data, "data");
        }
    }
}
