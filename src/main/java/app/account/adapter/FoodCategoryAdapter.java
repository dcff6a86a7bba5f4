/*
 * Shows categories as selectable tabs. Each tab has a drawable looked up by name, a title, and a
 * highlight when its item's isChoice is set. A tap only hands the category to the callback; the
 * adapter never changes selection itself. The highlight therefore moves only when the items'
 * isChoice values change and the list is rebound, for example through clear followed by addItems.
 * getItems exposes the live list, so edits made through it appear only after the adapter is
 * notified.
 */
package app.account.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import cm.logic.utils.UtilsStringKt;
import cm.logic.utils.ViewExtKt;

import com.evvetec.bratenix.R;
import com.evvetec.bratenix.bean.FoodCategoryBean;

import app.keep.account.util.AppUtil;
import app.bratenix.binding.ItemMainDataTabBinding;

import app.lib.base.recycler.BaseRecyclerAdapter;
import app.lib.base.recycler.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 分类item adapter，选中项高亮显示
 */
public final class FoodCategoryAdapter
        extends BaseRecyclerAdapter<FoodCategoryAdapter.FoodCategoryViewHolder, FoodCategoryBean> {

    // 数据列表
    public List<FoodCategoryBean> items;

    // item 点击事件
    public final Function1<FoodCategoryBean, Unit> itemClickAction;

    // 外部能通过此数据添加更多
    public final void addItems(List<FoodCategoryBean> mListData) {
        // Fails fast on a null list before anything is appended.
        Intrinsics.checkNotNullParameter(mListData, "mListData");
        // Appends to whatever is already shown; the old list is not replaced.
        items.addAll(mListData);
        notifyDataSetChanged();
    }

    /**
     * Empties the list and redraws, so a following addItems replaces the content instead of
     * extending it.
     */
    public final void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public FoodCategoryAdapter(Function1<? super FoodCategoryBean, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        // The unchecked cast holds because the callback only ever receives categories from this
        // list.
        this.itemClickAction = (Function1<FoodCategoryBean, Unit>)onItemClick;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final List<FoodCategoryBean> getItems() {
        // Returns the live list itself, so callers that edit it must notify the adapter before the
        // change is drawn.
        return items;
    }

    public final Function1<FoodCategoryBean, Unit> getItemClickAction() {
        return itemClickAction;
    }

    @Override
    public void onBindViewHolder(FoodCategoryViewHolder holder, int position) {

        Intrinsics.checkNotNullParameter(holder, "holder");

        // Skips binding when the list is empty, which leaves the holder's views unchanged.
        if (items.size() > 0) {
            holder.bind(items.get(position), position);
        }
    }

    @Override
    public FoodCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        ItemMainDataTabBinding binding = ItemMainDataTabBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f….context), parent, false)");

        return new FoodCategoryViewHolder(binding);
    }

    public final class FoodCategoryViewHolder extends BaseViewHolder {

        public final ItemMainDataTabBinding binding;

        public FoodCategoryViewHolder(ItemMainDataTabBinding viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            binding = viewBinding;
        }

        public final void bind(FoodCategoryBean data, int position) {
            Intrinsics.checkNotNullParameter(data, "data");
            ItemMainDataTabBinding itemBinding = binding;
            final FoodCategoryAdapter adapter = FoodCategoryAdapter.this;

            // Resolves data.getRes() as a drawable name in the app package on every bind.
            // getIdentifier returns 0 when no drawable has that name.
            itemBinding.itemImage.setImageResource(itemBinding.getRoot().getResources().getIdentifier(
                    data.getRes(),
                    "drawable",
                    AppUtil.getPackageName(itemBinding.getRoot().getContext())
            ));
            itemBinding.itemName.setText(data.getTitle());

            // The listener is replaced on each bind, so a recycled tab reports only its current
            // category.
            itemBinding.container.setOnClickListener(view -> {
                adapter.getItemClickAction().invoke(data);
            });

            // Both branches set the flag visibility, background and text colour, so a recycled
            // holder never keeps the look of a previously selected tab.
            if (data.isChoice()) {
                ImageView itemTabFlagImage = itemBinding.itemTabFlagImage;
                Intrinsics.checkNotNullExpressionValue(itemTabFlagImage, "itemTabFlagImage");
                ViewExtKt.visible(itemTabFlagImage);

                itemBinding.container.setBackgroundResource(R.color.bg_alpha_blue);
                itemBinding.itemName.setTextColor(UtilsStringKt.getResColor(R.color.text_color_blue));
            } else {
                ImageView itemTabFlagImage = itemBinding.itemTabFlagImage;
                Intrinsics.checkNotNullExpressionValue(itemTabFlagImage, "itemTabFlagImage");
                ViewExtKt.invisible(itemTabFlagImage);

                itemBinding.container.setBackgroundResource(R.color.bg_alpha_gray);
                itemBinding.itemName.setTextColor(UtilsStringKt.getResColor(R.color.theme_color_text));
            }
        }
    }
}
