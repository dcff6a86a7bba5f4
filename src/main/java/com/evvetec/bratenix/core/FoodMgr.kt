/*
 * Loads food categories and food details from the local database on a worker from the thread pool
 * and hands the results to registered listeners. Add, delete and update also run on that pool.
 * Before each load, the matching table is filled from a bundled JSON asset if it is empty, so the
 * first read on a fresh install already returns data. The database handle is fetched once per
 * instance and shared by every call, and a null handle turns each operation into a no-op.
 */
package com.evvetec.bratenix.core

import cm.lib.CMLibFactory
import cm.lib.core.im.CMObserver
import cm.lib.core.`in`.ICMThreadPool
import com.evvetec.bratenix.bean.FoodCategoriesBean
import com.evvetec.bratenix.bean.FoodDetails
import com.evvetec.bratenix.bean.FoodDetailsListBean
import com.evvetec.bratenix.db.MyDatabase
import com.google.gson.Gson
import app.manager.FoodListener
import app.manager.FoodService
import app.manager.ServiceFactory
import app.feature.bratenix.util.AssetUtils

class FoodMgr : CMObserver<FoodListener>(), FoodService {
    /**
     * Nullable so every DAO call is made through safe calls; when it is null, loads post nothing
     * and writes do nothing.
     */
    private var database: MyDatabase? = MyDatabase.getInstance(ServiceFactory.getInstance().getApplication())

    override fun loadCategories() {
        CMLibFactory.getInstance().createInstance(ICMThreadPool::class.java)
            .run(Runnable {
                // Seeding runs before the query on the same worker so the query sees the inserted
                // rows.
                seedCategories()
                val categories = database?.getFoodCategoryDao()?.getAll()
                categories?.let {
                    // Listeners are notified only when the DAO returned a list. An empty list is
                    // still delivered.
                    postNotifyListener { listener -> listener.onCategories(FoodCategoriesBean(it)) }
                }
            })
    }

    override fun loadFoodDetails(id: Int) {
        CMLibFactory.getInstance().createInstance(ICMThreadPool::class.java)
            .run(Runnable {
                // The whole details table is seeded, not just the rows for this id. Then getByPid
                // filters by the given parent id.
                seedFoodDetails()
                val details = database?.getFoodDetailsDao()?.getByPid(id)
                details?.let {
                    postNotifyListener { listener -> listener.onFoodDetails(FoodDetailsListBean(it)) }
                }
            })
    }

    override fun addFood(bean: FoodDetails) {
        CMLibFactory.getInstance().createInstance(ICMThreadPool::class.java)
            .run(Runnable { database?.getFoodDetailsDao()?.insert(bean) })
    }

    override fun deleteFood(bean: FoodDetails) {
        CMLibFactory.getInstance().createInstance(ICMThreadPool::class.java)
            .run(Runnable { database?.getFoodDetailsDao()?.delete(bean) })
    }

    override fun updateFood(bean: FoodDetails) {
        CMLibFactory.getInstance().createInstance(ICMThreadPool::class.java)
            .run(Runnable { database?.getFoodDetailsDao()?.update(bean) })
    }

    // Fills the category table from the bundled asset when it is empty.
    private fun seedCategories() {
        val categories = database?.getFoodCategoryDao()?.getAll()
        // A null DAO result fails this check, so nothing is seeded. A table holding even one row
        // is left alone, so user edits are never overwritten by the asset.
        if (categories?.isEmpty() == true) {
            val jsonData = AssetUtils.readString(
                ServiceFactory.getInstance().getApplication().resources.assets,
                "keep_accounts/foodCategory.json"
            )
            // A null parse result or a null list inserts nothing. Each row is inserted one by one.
            Gson().fromJson(jsonData, FoodCategoriesBean::class.java)?.let {
                it.list?.forEach { category ->
                    database?.getFoodCategoryDao()?.insert(category)
                }
            }
        }
    }

    // Fills the food details table from the bundled asset when it is empty.
    private fun seedFoodDetails() {
        val details = database?.getFoodDetailsDao()?.getAll()
        if (details?.isEmpty() == true) {
            val jsonData = AssetUtils.readString(
                ServiceFactory.getInstance().getApplication().resources.assets,
                "keep_accounts/foodDetails.json"
            )
            Gson().fromJson(jsonData, FoodDetailsListBean::class.java)?.let {
                it.list?.forEach { foodDetail ->
                    database?.getFoodDetailsDao()?.insert(foodDetail)
                }
            }
        }
    }
}
