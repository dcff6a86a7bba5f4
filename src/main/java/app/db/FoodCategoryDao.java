/*
 * Declares storing one food category and reading every stored category.
 */
package app.db;

import com.evvetec.bratenix.bean.FoodCategoryBean;

import java.util.List;

public interface FoodCategoryDao {
    void insert(FoodCategoryBean foodCategoryBean);

    List<FoodCategoryBean> getAll();
}
