/*
 * Shows category icons in a list. Each item gets a drawable looked up by the name from getRes1, a
 * title, and a tap that hands the category to the callback given at construction. Items are added
 * one at a time with addItem or in bulk with addItems, and each addition redraws the whole list.
 * Tiles carry no selection state, so every bind sets the same three things.
 */
package app.account.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evvetec.bratenix.bean.FoodCategoryBean;

import app.keep.account.util.AppUtil;
import app.bratenix.binding.ItemMainDataTabPopBinding;

import app.lib.base.recycler.BaseRecyclerAdapter;
import app.lib.base.recycler.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * [分类图标的adapter]
 */
public final class FoodCategoryIconAdapter
        extends BaseRecyclerAdapter<FoodCategoryIconAdapter.FoodCategoryIconViewHolder, FoodCategoryBean> {

    /**
     * Public and mutable. Edits made directly to it skip the notify calls that the add methods
     * make.
     */
    public List<FoodCategoryBean> items;
    public final Function1<FoodCategoryBean, Unit> itemClickAction;

    public FoodCategoryIconAdapter(Function1<? super FoodCategoryBean, Unit> itemClickAction) {
        Intrinsics.checkNotNullParameter(itemClickAction, "itemClickAction");
        // The unchecked cast holds because the callback only ever receives categories from this
        // list.
        this.itemClickAction = (Function1<FoodCategoryBean, Unit>)itemClickAction;
        this.items = new ArrayList<>();
    }

    public final void addItem(FoodCategoryBean mListData) {
        Intrinsics.checkNotNullParameter(mListData, "mListData");
        // Adds the category at the end; a category already present is added again.
        items.add(mListData);
        // Redraws every row even when only one item was added.
        notifyDataSetChanged();
    }

    public final void addItems(List<FoodCategoryBean> mListData) {
        Intrinsics.checkNotNullParameter(mListData, "mListData");
        items.addAll(mListData);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final Function1<FoodCategoryBean, Unit> getItemClickAction() {
        return itemClickAction;
    }

    @Override
    public void onBindViewHolder(FoodCategoryIconViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Skips binding when the list is empty, which leaves the holder's views unchanged.
        if (items.size() > 0) {
            holder.bind(items.get(position), position);
        }
    }

    @Override
    public FoodCategoryIconViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemMainDataTabPopBinding binding = ItemMainDataTabPopBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
        return new FoodCategoryIconViewHolder(binding);
    }

    public final class FoodCategoryIconViewHolder extends BaseViewHolder {

        public final ItemMainDataTabPopBinding binding;

        public FoodCategoryIconViewHolder(ItemMainDataTabPopBinding viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            this.binding = viewBinding;
        }

        public final void bind(FoodCategoryBean mData, int position) {

            Intrinsics.checkNotNullParameter(mData, "mData");
            ItemMainDataTabPopBinding itemBinding = binding;
            final FoodCategoryIconAdapter adapter = FoodCategoryIconAdapter.this;

            // Uses getRes1 rather than getRes, so this icon can differ from the tab icon of the
            // same category. getIdentifier returns 0 when the name matches no drawable in the app
            // package.
            itemBinding.itemImage.setImageResource(itemBinding.getRoot().getResources().getIdentifier(
                    mData.getRes1(),
                    "drawable",
                    AppUtil.getPackageName(itemBinding.getRoot().getContext())
            ));

            itemBinding.itemName.setText(mData.getTitle());
            // The listener is replaced on each bind, so a recycled tile reports only the category
            // it currently shows.
            itemBinding.container.setOnClickListener(view -> {
                adapter.getItemClickAction().invoke(mData);
            });
        }
    }
}
