/*
 * Declares reading all food details or only those with one pid, and inserting, updating or
 * deleting one.
 */
package app.db;

import com.evvetec.bratenix.bean.FoodDetails;

import java.util.List;

public interface FoodDetailsDao {

    List<FoodDetails> getAll();

    void update(FoodDetails data);

    void insert(FoodDetails item);

    void delete(FoodDetails item);

    List<FoodDetails> getByPid(int pid);
}
