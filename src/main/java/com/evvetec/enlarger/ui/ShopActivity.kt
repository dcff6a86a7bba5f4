/*
 * Base screen that shows a two-column grid of shop items with the item in use highlighted.
 * Subclasses supply the items, the current item and the persistence step. A click goes through the
 * adapter's callback, which runs these steps in order: move the highlight, call saveItem, call the
 * onItemClicked hook, set RESULT_OK and show a toast. getItems and getCurrentItem are read once in
 * init, so the list is fixed for the screen's lifetime.
 */
package com.evvetec.enlarger.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.widget.toast.ToastHelper
import app.feature.enlarger.bean.ShopItem
import app.feature.enlarger.holder.ShopViewHolder
import app.feature.ui.databinding.ActivityShopBinding
import app.feature.ui.databinding.ItemShopBinding
import com.model.base.base.BaseActivity

abstract class ShopActivity : BaseActivity<ActivityShopBinding>() {
    inner class ShopListAdapter(
        private val list: List<ShopItem>,
        private var currentInUse: ShopItem,
        val itemClickListener: ((ShopItem, Int) -> Unit)?
    ) : RecyclerView.Adapter<ShopViewHolder>() {
    
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopViewHolder {
            val viewBinding = ItemShopBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ShopViewHolder(viewBinding)
        }
    
        override fun onBindViewHolder(holder: ShopViewHolder, position: Int) {
            val item = list[position]
            holder.viewBinding.ivItem.setImageResource(item.imageRes)
            // Items are matched by id, not by reference, so the object from getCurrentItem
            // highlights the list entry with the same id.
            val isSelected = currentInUse.id == item.id
            holder.viewBinding.ivSelected.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
            holder.viewBinding.viewContainer.setBackgroundColor(
                Color.parseColor(if (isSelected) "#D5ECFF" else "#f5f5f5")
            )
            holder.itemView.setOnClickListener {
                if (itemClickListener != null) {
                    // The position is read when the click happens, not captured at bind time. If
                    // the holder is no longer bound it can be RecyclerView.NO_POSITION (-1).
                    itemClickListener.invoke(item, holder.bindingAdapterPosition)
                }
            }
        }
    
        override fun getItemCount(): Int {
            return list.size
        }
    
        fun setCurrentItem(item: ShopItem) {
            currentInUse = item
            // Every row is rebound so both the old and the new selection redraw. For example,
            // picking id 3 while id 1 is in use clears row 1's tick and background and sets row
            // 3's.
            notifyDataSetChanged()
        }
    }

    override fun createViewBinding(inflater: LayoutInflater): ActivityShopBinding {
        return ActivityShopBinding.inflate(inflater)
    }

    override fun init() {
        super.init()
        viewBinding.tvTitle.text = getShopTitle()
        viewBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // Two columns, so items fill the grid row by row, two per row.
        viewBinding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        viewBinding.recyclerView.adapter = ShopListAdapter(
            getItems().toList(),
            getCurrentItem(),
        ) { item, position ->
            val adapter = viewBinding.recyclerView.adapter as ShopListAdapter
            adapter.setCurrentItem(item)
            // The highlight is updated before saveItem, so the grid shows the new choice even if
            // saving is slow.
            saveItem(item)
            onItemClicked(item, position)
            // The caller learns that the selection changed.
            setResult(RESULT_OK)
            ToastHelper.show(Toast.makeText(this@ShopActivity, "更换成功", Toast.LENGTH_SHORT))
        }
    }

    abstract fun saveItem(item: ShopItem)

    abstract fun getCurrentItem(): ShopItem

    open fun getShopTitle(): String {
        return "商店"
    }

    abstract fun getItems(): Array<ShopItem>

    /**
     * Empty by default. Subclasses override it for extra work such as logging, after saving has
     * already happened.
     */
    open fun onItemClicked(item: ShopItem, position: Int) {}
}
