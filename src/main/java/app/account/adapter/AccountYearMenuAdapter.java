/*
 * Lists monthly account totals grouped by year. Each card shows a total and a month label, and
 * consecutive cards from the same year share one year header and a joined background. The list is
 * filled through addItems, and each bind asks the adapter whether the row's year matches the
 * previous and next rows. Year and month come from formatting the row's time with
 * KeyUtil.formatYearMonth and splitting the result on '-': the part before the first '-' is the
 * year and the next part is the month. Tapping a card passes the bound item to the callback given
 * at construction.
 */
package app.account.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import cm.logic.utils.ViewExtKt;

import com.evvetec.bratenix.R;
import com.evvetec.bratenix.bean.AccountYearMenuBean;

import app.keep.account.util.KeyUtil;
import app.bratenix.binding.ItemAccountDataOfYearBinding;

import app.lib.base.recycler.BaseRecyclerAdapter;
import app.lib.base.recycler.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 按年分组显示月账单的adapter
 */
public final class AccountYearMenuAdapter
        extends BaseRecyclerAdapter<AccountYearMenuAdapter.AccountYearMenuViewHolder, AccountYearMenuBean> {

    /**
     * Rows in display order. Rows of one year join into a block only when they are adjacent.
     */
    public List<AccountYearMenuBean> items;
    public final Function1<AccountYearMenuBean, Unit> itemClickAction;

    public AccountYearMenuAdapter(Function1<? super AccountYearMenuBean, Unit> itemClickAction) {
        Intrinsics.checkNotNullParameter(itemClickAction, "itemClickAction");
        // The unchecked cast holds because the callback only ever receives items from this list.
        this.itemClickAction = (Function1<AccountYearMenuBean, Unit>)itemClickAction;
        this.items = new ArrayList<>();
    }

    public final void addItems(List<AccountYearMenuBean> mListData) {
        Intrinsics.checkNotNullParameter(mListData, "mListData");
        // Appends and keeps duplicates.
        items.addAll(mListData);
        // Rebinds every row, because appended rows can change whether the last old row closes its
        // year block.
        notifyDataSetChanged();
    }

    public final Function1<AccountYearMenuBean, Unit> getItemClickAction() {
        return itemClickAction;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(AccountYearMenuViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Skips binding when the list is empty, which leaves the holder's views unchanged.
        if (items.size() > 0) {
            holder.bind(items.get(position), position);
        }
    }

    @Override
    public AccountYearMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemAccountDataOfYearBinding binding = ItemAccountDataOfYearBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
        return new AccountYearMenuViewHolder(binding);
    }

    /**
     * 是否和下一个日期相同
     */
    public final boolean isSameDateAsNext(AccountYearMenuBean mData, int position) {
        Intrinsics.checkNotNullParameter(mData, "mData");
        // The last row has no successor, so it always closes its year block.
        if (position == items.size() - 1) {
            return false;
        }

        // Compares only the year parts, so two different months of the same year still group
        // together.
        return Intrinsics.areEqual(
                getYear(KeyUtil.formatYearMonth(mData.getTimes())),
                getYear(KeyUtil.formatYearMonth(items.get(position + 1).getTimes()))
        );
    }

    /**
     * 是否和上一个日期相同
     */
    public final boolean isSameDateAsPrevious(AccountYearMenuBean mData, int position) {
        Intrinsics.checkNotNullParameter(mData, "mData");
        // The first row has no predecessor, so it always opens a year block with a header.
        if (position < 1) {
            return false;
        }

        return Intrinsics.areEqual(
                getYear(KeyUtil.formatYearMonth(mData.getTimes())),
                getYear(KeyUtil.formatYearMonth(items.get(position - 1).getTimes()))
        );
    }

    /**
     * Splits on '-' with no limit and returns the first part. For "A-B" it returns "A", and text
     * without a '-' comes back whole.
     */
    public final String getYear(String s) {
        return StringsKt
                .split(s, new String[]{"-"}, false, 0)
                .get(0);
    }

    public final class AccountYearMenuViewHolder extends BaseViewHolder {

        public final ItemAccountDataOfYearBinding binding;

        public AccountYearMenuViewHolder(ItemAccountDataOfYearBinding viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            this.binding = viewBinding;
        }

        public final void bind(AccountYearMenuBean mData, int position) {
            Intrinsics.checkNotNullParameter(mData, "mData");
            ItemAccountDataOfYearBinding itemBinding = binding;
            final AccountYearMenuAdapter adapter = AccountYearMenuAdapter.this;

            itemBinding.itemName.setText(mData.getMoneys());
            // The label is the part after the first '-' plus a fixed suffix, so "A-B" gives
            // "B月账单". The formatted time must contain a '-', or get(1) throws
            // IndexOutOfBoundsException.
            itemBinding.itemMoneyText.setText(
                    StringsKt
                            .split(KeyUtil.formatYearMonth(mData.getTimes()), new String[]{"-"}, false, 0)
                            .get(1) + "月账单"
            );

            // Example with years X, X, Y: row 0 shows the X header with top corners; row 1 hides
            // the header and closes the block with bottom corners; row 2 shows the Y header with
            // all corners rounded.
            if (adapter.isSameDateAsPrevious(mData, position)) {
                TextView itemDateText = itemBinding.itemDateText;
                Intrinsics.checkNotNullExpressionValue(itemDateText, "itemDateText");
                // Only the first row of a year block shows the header.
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

                // Shows the same year part that getYear extracts, with a year suffix appended.
                itemBinding.itemDateText.setText(
                        StringsKt
                                .split(KeyUtil.formatYearMonth(mData.getTimes()), new String[]{"-"}, false, 0)
                                .get(0)+"年"
                );
                if (adapter.isSameDateAsNext(mData, position)) {
                    itemBinding.flContainer.setBackgroundResource(R.drawable.bg_linear_corner_white_top_7);
                } else {
                    itemBinding.flContainer.setBackgroundResource(R.drawable.bg_linear_corner_white_all_7);
                }
            }

            // The listener is replaced on each bind, so a recycled card reports only the item it
            // currently shows.
            itemBinding.flContainer.setOnClickListener(view -> {
                adapter.getItemClickAction().invoke(mData);
            });
        }
    }
}
