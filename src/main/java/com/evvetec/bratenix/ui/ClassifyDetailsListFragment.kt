/*
 * Shows the food details of one category in a three-column grid. The category comes from the
 * fragment arguments, which Launcher writes and reads. init creates the adapter and then registers
 * a FoodListener. Every onResume asks the service to load the category's details, and the listener
 * replaces the adapter's items with the delivered list. A tap on an item opens an editor, and a
 * second item callback opens the type editor in edit mode.
 */
package com.evvetec.bratenix.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.bratenix.binding.ClassifyDetailsListBinding
import app.manager.FoodListener
import app.manager.FoodService
import app.manager.ServiceFactory
import app.account.adapter.FoodDetailsAdapter
import app.keep.account.utils.GridSpacingItemDecoration
import cm.lib.utils.UtilsSize
import com.evvetec.bratenix.bean.FoodCategoryBean
import com.evvetec.bratenix.bean.FoodDetailsListBean
import com.model.base.base.BaseFragment

class ClassifyDetailsListFragment : BaseFragment<ClassifyDetailsListBinding>() {


    companion object Launcher {
        fun newInstance(foodCategory: FoodCategoryBean): Fragment {
            return ClassifyDetailsListFragment().apply {
                arguments = bundleOf("food_category" to foodCategory)
            }
        }

        fun getCategoryFromArgs(arguments: Bundle?): FoodCategoryBean? {
            return arguments?.getParcelable("food_category")
        }
    }


    private val brateNixService: FoodService =
        ServiceFactory.sInstance.createInstance(FoodService::class.java)

    /**
     * Assigned in initView before observeDetails registers the listener that fills it.
     */
    private lateinit var mAdapterDetail: FoodDetailsAdapter


    override fun init() {
        // The adapter must exist before any listener callback can arrive.
        initView()
        observeDetails()
    }

    private fun initView() {
        val recyclerView = viewBinding.recyclerView
        recyclerView.layoutManager = GridLayoutManager(activity, 3)
        mAdapterDetail = FoodDetailsAdapter(
            { bean ->
                bean.pname = foodCategory?.title.toString()
                bean.pid = foodCategory?.id ?: 1
                activity?.let {
                    // A negative id marks an add entry. Its title is cleared so the type editor
                    // opens empty in add mode. Any other item opens the money input.
                    if (bean.id < 0) {
                        bean.title = ""
                        AddTypeInputActivity.start(it, bean)
                    } else {
                        AddMoneyInputActivity.start(it, bean)
                    }
                }
            },
            { bean ->
                // Add entries (negative ids) open no editor; a food opens the type editor in edit
                // mode.
                if (bean.id >= 0) {
                    bean.pname = foodCategory?.title.toString()
                    bean.pid = foodCategory?.id ?: 1
                    activity?.let { AddTypeInputActivity.start(it, bean, true) }
                }
            }
        )
        // The first argument, 3, matches the grid's span count.
        recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                UtilsSize.dpToPx(recyclerView.context, 10f),
                UtilsSize.dpToPx(recyclerView.context, 5f)
            )
        )
        recyclerView.adapter = mAdapterDetail
    }

    override fun createViewBinding(inflater: LayoutInflater): ClassifyDetailsListBinding {
        return ClassifyDetailsListBinding.inflate(inflater)
    }

    override fun onResume() {
        super.onResume()
        // The list reloads on every resume, so changes made in the editors show up when the user
        // returns.
        loadDetails()
    }

    /**
     * The category is read again from the arguments on each access rather than stored.
     */
    private val foodCategory: FoodCategoryBean?
        get() = getCategoryFromArgs(arguments)

    private fun loadDetails() {
        // Without a category, nothing is loaded.
        brateNixService.loadFoodDetails(foodCategory?.id ?: return)
    }

    private fun observeDetails() {
        brateNixService.addListener(viewLifecycleOwner, object : FoodListener {
            override fun onFoodDetails(data: FoodDetailsListBean) {
                // A list is accepted only if its first item belongs to this category. An empty
                // list is ignored, so the previous items stay shown.
                if (data.list.isNotEmpty() && data.list[0].pid == foodCategory?.id) {
                    mAdapterDetail.clear()
                    mAdapterDetail.addItems(data.list)
                }
            }
        })
    }
}
