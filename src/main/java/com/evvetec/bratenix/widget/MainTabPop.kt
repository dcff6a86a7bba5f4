/*
 * A drop-down popup listing food categories, shown beside an anchor view. The constructor builds
 * the PopupWindow and its list. showAt opens the popup, asks FoodService to load categories and
 * registers a listener that refills the adapter with an "all" entry followed by the fetched list.
 * Picking an item dismisses the popup and passes the item to block. Dismissal always restores full
 * window opacity, but dimming is left to the caller through setBackgroundAlpha(true).
 */
package com.evvetec.bratenix.widget

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cm.logic.utils.ScreenUtils

import com.evvetec.bratenix.R
import com.evvetec.bratenix.bean.FoodCategoriesBean
import com.evvetec.bratenix.bean.FoodCategoryBean

import com.model.base.base.BaseActivity

import app.base.common.core.util.SizeUtil

import app.ledger.main.utils.SpaceItemDecoration

import app.manager.FoodListener
import app.manager.FoodService
import app.manager.ServiceFactory
import app.account.adapter.FoodCategoryIconAdapter

class MainTabPop(
    private val context: BaseActivity<*>,
    block: (item: FoodCategoryBean) -> Unit
) {
    private val categoryModel = ServiceFactory.sInstance.createInstance(FoodService::class.java)

    private var contentView: View? = null
    var popupWindow: PopupWindow? = null
    var adapter: FoodCategoryIconAdapter? = null
        private set

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_maintab_list, null)
        // The width is 100dp converted to pixels, and the height wraps the list.
        popupWindow = PopupWindow(
            contentView,
            ScreenUtils.dip2px(context, 100f),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val recyclerView = contentView?.findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.layoutManager = LinearLayoutManager(context)
        // After a pick the popup reference is cleared, so later showAt calls on this instance show
        // nothing.
        adapter = FoodCategoryIconAdapter {
            popupWindow?.dismiss()
            popupWindow = null

            block.invoke(it)
        }

        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(
            SpaceItemDecoration(
                1,
                SizeUtil.dp2px(1f),
                0
            )
        )
        // Replaces the manager set earlier with an explicitly vertical one built from the inflated
        // view's context.
        val manager = LinearLayoutManager(contentView?.context)
        manager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = manager

        popupWindow?.animationStyle = R.style.popup_window_anim_style
        popupWindow?.setBackgroundDrawable(context.resources.getDrawable(R.drawable.bg_linear_corner_10))
        // Being focusable lets the popup take key input such as the back key.
        popupWindow?.isFocusable = true
        popupWindow?.setOnDismissListener {
            setBackgroundAlpha(false)
        }
    }

    /**
     * Changes the alpha of the whole activity window: 0.5 dims it, 1 restores it.
     */
    fun setBackgroundAlpha(isShow: Boolean) {
        val lp = context.window.attributes
        lp.alpha = if (isShow) 0.5f else 1f
        context.window.attributes = lp
    }

    fun showAt(targetView: View) {
        // The x offset of 51 is in pixels; no gravity keeps the default drop-down placement.
        popupWindow?.showAsDropDown(
            targetView,
            51,
            0,
            Gravity.NO_GRAVITY
        )

        // Every call starts a load and registers a further listener bound to the activity, so
        // repeated calls add listeners.
        categoryModel.loadCategories()
        categoryModel.addListener(context, object : FoodListener {
            override fun onCategories(data: FoodCategoriesBean) {
                // The list is rebuilt, so each listener leaves one copy of the entries. The id -1
                // "全部" entry is added before the fetched categories.
                adapter?.items?.clear()
                adapter?.addItem(
                    FoodCategoryBean(
                        -1,
                        "",
                        "ic_quanbu1",
                        "全部",
                        ""
                    )
                )

                adapter?.addItems(data.list)

            }

        })

    }
}
