/*
 * Shows account entries in a RecyclerView, one card per entry, and joins consecutive entries that
 * share a formatted date into one visual block. The hosting screen fills the shared items list
 * through addItems or empties it with clear, and each change redraws every row. While binding, the
 * view holder asks the adapter whether the row's date matches the previous and next rows in the
 * list. From those two answers it hides or shows the date header and picks one of four rounded
 * backgrounds. Tapping a card passes the bound entry to the callback given at construction.
 */
package app.account.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import cm.logic.utils.ViewExtKt;

import com.evvetec.bratenix.R;
import com.evvetec.bratenix.bean.AccountMenuBean;

import app.keep.account.util.ImageUtil;
import app.keep.account.util.KeyUtil;
import app.bratenix.binding.ItemAccountDataCurrentMonthBinding;

import app.lib.base.recycler.BaseRecyclerAdapter;
import app.lib.base.recycler.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 按日期分组显示账单条目的adapter
 */
public final class AccountMenuAdapter
        extends BaseRecyclerAdapter<AccountMenuAdapter.AccountMenuViewHolder, AccountMenuBean> {

    /**
     * Rows in display order. Grouping compares only neighbours, so entries with the same date form
     * one block only when they sit next to each other.
     */
    public List<AccountMenuBean> items;
    public final Function1<AccountMenuBean, Unit> itemClickAction;

    public AccountMenuAdapter(Function1<? super AccountMenuBean, Unit> itemClickAction) {
        Intrinsics.checkNotNullParameter(itemClickAction, "itemClickAction");
        // The unchecked cast holds because the callback only ever receives entries taken from this
        // list.
        this.itemClickAction = (Function1<AccountMenuBean, Unit>)itemClickAction;
        this.items = new ArrayList<>();
    }

    public final void addItems(List<AccountMenuBean> mListData) {
        Intrinsics.checkNotNullParameter(mListData, "mListData");
        // Appends rather than replaces, and duplicates are kept and shown twice.
        items.addAll(mListData);
        // Rebinds all rows, not just the new ones, because the last old row may now match the
        // first new row and need a different background.
        notifyDataSetChanged();
    }

    public final Function1<AccountMenuBean, Unit> getItemClickAction() {
        return itemClickAction;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(AccountMenuViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Skips binding when the list is empty, which leaves the holder's views unchanged.
        if (items.size() > 0) {
            holder.bind(items.get(position), position);
        }
    }

    @Override
    public AccountMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemAccountDataCurrentMonthBinding binding = ItemAccountDataCurrentMonthBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
        return new AccountMenuViewHolder(binding);
    }

    public final void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * 是否和下一个日期相同
     */
    public final boolean isSameDateAsNext(AccountMenuBean mData, int position) {
        Intrinsics.checkNotNullParameter(mData, "mData");
        // The last row has no successor, so it always closes its group.
        if (position == items.size() - 1) {
            return false;
        }

        // Two entries share a date when KeyUtil.formatDate gives equal text for both times.
        // Intrinsics.areEqual also counts two nulls as equal.
        return Intrinsics.areEqual(
                KeyUtil.formatDate(mData.getTime()), KeyUtil.formatDate(items.get(position + 1).getTime())
        );
    }

    /**
     * 是否和上一个日期相同
     */
    public final boolean isSameDateAsPrevious(AccountMenuBean mData, int position) {
        Intrinsics.checkNotNullParameter(mData, "mData");
        // The first row has no predecessor to read, so it always opens its group.
        if (position < 1) {
            return false;
        }

        return Intrinsics.areEqual(
                KeyUtil.formatDate(mData.getTime()), KeyUtil.formatDate(items.get(position - 1).getTime())
        );
    }

    public final class AccountMenuViewHolder extends BaseViewHolder {
        public final ItemAccountDataCurrentMonthBinding binding;

        public AccountMenuViewHolder(ItemAccountDataCurrentMonthBinding viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            this.binding = viewBinding;
        }

        public final void bind(AccountMenuBean mData, int position) {
            Intrinsics.checkNotNullParameter(mData, "mData");
            ItemAccountDataCurrentMonthBinding itemBinding = binding;
            final AccountMenuAdapter adapter = AccountMenuAdapter.this;

            ImageUtil.loadImage(
                    itemBinding.itemImage,
                    getBinding().getRoot(),
                    mData.getRes()
            );
            itemBinding.itemName.setText(mData.getTitle());
            itemBinding.itemNameText.setText(mData.getTypeDetail());
            itemBinding.itemMoneyText.setText(mData.getMoney());

            // Example with dates A, A, A, B: row 0 shows A with top corners; row 1 hides the date
            // and gets a centre piece; row 2 hides it and closes the block with bottom corners;
            // row 3 shows B with all corners rounded.
            if (adapter.isSameDateAsPrevious(mData, position)) {
                TextView itemDateText = itemBinding.itemDateText;
                Intrinsics.checkNotNullExpressionValue(itemDateText, "itemDateText");
                // Rows after the first in a group hide the date, so it appears once per block.
                ViewExtKt.gone(itemDateText);

                if (adapter.isSameDateAsNext(mData, position)) {
                    itemBinding.flContainer.setBackgroundResource(R.drawable.bg_linear_corner_white_center_7);
                } else {
                    itemBinding.flContainer.setBackgroundResource(R.drawable.bg_linear_corner_white_bottom_7);
                }
            } else {
                TextView itemDateText = itemBinding.itemDateText;
                Intrinsics.checkNotNullExpressionValue(itemDateText, "itemDateText");
                ViewExtKt.visible(itemDateText);

                // Set on every visible bind because a recycled holder may still carry another
                // row's date text.
                itemBinding.itemDateText.setText(KeyUtil.formatDate(mData.getTime()));
                if (adapter.isSameDateAsNext(mData, position)) {
                    itemBinding.flContainer.setBackgroundResource(R.drawable.bg_linear_corner_white_top_7);
                } else {
                    itemBinding.flContainer.setBackgroundResource(R.drawable.bg_linear_corner_white_all_7);
                }
            }

            // Captures this row's entry. The listener is replaced on each bind, so a recycled card
            // never reports an entry it showed earlier.
            itemBinding.flContainer.setOnClickListener(view -> {
                adapter.getItemClickAction().invoke(mData);
            });
        }

        public final ItemAccountDataCurrentMonthBinding getBinding() {
            return this.binding;
        }
    }
}
