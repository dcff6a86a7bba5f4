/*
 * Contract for the food manager that ServiceFactory maps to FoodMgr; it reports to FoodListener
 * observers.
 */
package app.manager;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

import com.evvetec.bratenix.bean.FoodDetails;

public interface FoodService extends ICMMgr, ICMObserver<FoodListener> {

    void deleteFood(FoodDetails foodDetails);

    void loadCategories();

    void loadFoodDetails(int categoryId);

    void addFood(FoodDetails foodDetails);

    void updateFood(FoodDetails foodDetails);

}
