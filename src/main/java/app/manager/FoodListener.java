package app.manager;

import com.evvetec.bratenix.bean.FoodCategoriesBean;
import com.evvetec.bratenix.bean.FoodDetailsListBean;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer type for FoodService; each body in DefaultImpls does nothing beyond the
 * checkNotNullParameter calls on its arguments.
 */
public interface FoodListener {
    default void onCategories(FoodCategoriesBean data) {
        DefaultImpls.onCategories(this, data);
    }

    default void onFoodDetails(FoodDetailsListBean data) {
        DefaultImpls.onFoodDetails(this, data);
    }

    // Default bodies of the callbacks, for implementers that do not override them
    final class DefaultImpls {
        public static void onCategories(FoodListener foodListener, FoodCategoriesBean data) {
            Intrinsics.checkNotNullParameter(foodListener, "this");
            Intrinsics.checkNotNullParameter(data, "data");
        }

        public static void onFoodDetails(FoodListener foodListener, FoodDetailsListBean data) {
            Intrinsics.checkNotNullParameter(foodListener, "this");
            Intrinsics.checkNotNullParameter(data, "data");
        }
    }
}
