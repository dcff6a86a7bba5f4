/*
 * A RecyclerView holder for one shop cell that keeps the cell's view binding.
 */
package app.feature.enlarger.holder

import androidx.recyclerview.widget.RecyclerView
import app.feature.ui.databinding.ItemShopBinding

class ShopViewHolder(val viewBinding: ItemShopBinding) : RecyclerView.ViewHolder(viewBinding.root)
