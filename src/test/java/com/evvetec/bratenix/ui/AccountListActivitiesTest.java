/*
 * Tests the account screens over expenses that Ledger writes. CurrentMonthAccountActivity groups
 * the month's rows by day and filters them through a type popup. Its footer shows spending against
 * a budget stored in MMKV, and an empty month shows the empty view. YearOfAccountListActivity
 * groups month rows under year headings. Ledger.reset clears the records before each test.
 */
package com.evvetec.bratenix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static support.Screens.texts;
import static support.Screens.waitFor;

import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draratia.app.R;
import com.evvetec.bratenix.bean.FoodCategoriesBean;
import com.evvetec.bratenix.widget.BottomInfoLayout;
import com.evvetec.bratenix.widget.MainTabPop;
import com.tencent.mmkv.MMKV;

import app.account.adapter.FoodCategoryIconAdapter;
import app.manager.FoodListener;
import app.manager.FoodService;
import app.manager.ServiceFactory;
import app.keep.account.util.KeyUtil;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


import support.Ledger;

@RunWith(RobolectricTestRunner.class)
public class AccountListActivitiesTest {
    private static final long DAY = 24L * 3600 * 1000;

    @Before
    public void setUp() {
        Ledger.reset();
    }

    /** Noon of the given day of this month. */
    private static long day(int dayOfMonth) {
        // Minutes and seconds stay as they are now. Noon leaves room, so adding one second stays
        // on the same day.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        return calendar.getTimeInMillis();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void monthRowsAreGroupedByDayAndFilteredByType() {
        // Two expenses on day 2 and one on day 3 give three rows. Filtering to digits and dashes
        // keeps only date headings and amounts, in screen order.
        Ledger.expense(1, "vegetable", "10", day(2));
        Ledger.expense(2, "meat", "20", day(2) + 1000);
        Ledger.expense(1, "vegetable", "5", day(3));
        CurrentMonthAccountActivity activity = Robolectric.buildActivity(CurrentMonthAccountActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // one date heading per day, newest day first
        assertEquals(Arrays.asList(KeyUtil.formatDate(String.valueOf(day(3))), "5",
                KeyUtil.formatDate(String.valueOf(day(2))), "20", "10"),
                texts(list).stream().filter(t -> t.matches("[0-9-]+")).collect(java.util.stream.Collectors.toList()));

        // The type popup lists 8 entries, with the "all" entry first. Picking position 2 sets the
        // type label and leaves only the type-2 row; picking position 0 restores all three.
        activity.findViewById(R.id.account_list_type_layout).performClick();
        PopupWindow popup = org.robolectric.Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow();
        RecyclerView types = popup.getContentView().findViewById(R.id.recyclerView);
        FoodCategoryIconAdapter adapter = (FoodCategoryIconAdapter) types.getAdapter();
        waitFor(() -> adapter.getItemCount() == 8);
        assertEquals("全部", adapter.items.get(0).getTitle());
        adapter.getItemClickAction().invoke(adapter.items.get(2));
        assertEquals("肉类", text(activity.getWindow().getDecorView(), R.id.type_text));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        adapter.getItemClickAction().invoke(adapter.items.get(0));
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        // shown twice without a pick, the popup lists each type once
        MainTabPop pop = new MainTabPop(activity, item -> kotlin.Unit.INSTANCE);
        // A FoodService listener counts category loads. Two showAt calls with no pick load twice,
        // yet the adapter still holds 8 items, not 16.
        int[] loads = {0};
        ServiceFactory.getInstance().createInstance(FoodService.class).addListener(activity, new FoodListener() {
            @Override
            public void onCategories(FoodCategoriesBean data) {
                loads[0]++;
            }
        });
        pop.showAt(list);
        pop.showAt(list);
        waitFor(() -> loads[0] == 2);
        assertEquals(8, pop.getAdapter().getItemCount());
    }

    @Test
    public void budgetFooterShowsSpendingAndTheEditedBudget() {
        // With a budget of 100 and 30 spent, the footer shows 30.0, 100.0 and a remainder of 100 −
        // 30 = 70.00, to two decimals.
        Ledger.accounts().saveAmount(100, () -> kotlin.Unit.INSTANCE);
        Ledger.expense(1, "vegetable", "30", System.currentTimeMillis());
        CurrentMonthAccountActivity activity = Robolectric.buildActivity(CurrentMonthAccountActivity.class).setup().get();
        BottomInfoLayout footer = activity.findViewById(R.id.bottom_layout);
        waitFor(() -> "30.0".equals(text(footer, R.id.account_money_text)));
        assertEquals("100.0", text(footer, R.id.current_month_plan_text));
        assertEquals("70.00", text(footer, R.id.current_month_leave_text));

        // confirmed empty, the budget stays
        footer.findViewById(R.id.edit_plan_text).performClick();
        // Confirming with no amount entered keeps the budget at 100.
        ShadowDialog.getLatestDialog().findViewById(R.id.pop_confirm_text).performClick();
        assertEquals("100.0", text(footer, R.id.current_month_plan_text));
        footer.findViewById(R.id.edit_plan_text).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.money_edit)).setText("250");
        // Confirming 250 closes the dialog and shows 250 with 220.00 left. It also stores 250 in
        // MMKV under the key that KeyUtil.getKey makes from the current time.
        dialog.findViewById(R.id.pop_confirm_text).performClick();
        assertTrue(!dialog.isShowing());
        assertEquals("250", text(footer, R.id.current_month_plan_text));
        assertEquals("220.00", text(footer, R.id.current_month_leave_text));
        assertEquals(250.0, MMKV.defaultMMKV().decodeDouble(KeyUtil.getKey(String.valueOf(System.currentTimeMillis())), 0), 0);
    }

    @Test
    public void emptyMonthShowsTheEmptyView() {
        // With no records, the empty layout shows and the list is gone.
        CurrentMonthAccountActivity activity = Robolectric.buildActivity(CurrentMonthAccountActivity.class).setup().get();
        waitFor(() -> activity.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void yearListHasOneRowPerMonthGroupedByYear() {
        // Last year's March 10 and 11 and May 10, plus one expense now, give three month rows.
        // They fall under last year's heading and this year's, and each month row shows its record
        // count: 2 for March and 1 for May.
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        lastYear.set(Calendar.MONTH, Calendar.MARCH);
        lastYear.set(Calendar.DAY_OF_MONTH, 10);
        long march = lastYear.getTimeInMillis();
        Ledger.expense(1, "vegetable", "10", march);
        Ledger.expense(1, "vegetable", "15", march + DAY);
        lastYear.set(Calendar.MONTH, Calendar.MAY);
        Ledger.expense(2, "meat", "20", lastYear.getTimeInMillis());
        Ledger.expense(2, "meat", "5", System.currentTimeMillis());
        YearOfAccountListActivity activity = Robolectric.buildActivity(YearOfAccountListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        int year = lastYear.get(Calendar.YEAR);
        assertEquals(Arrays.asList(year + "年", "03月账单", "2", "05月账单", "1", (year + 1) + "年"),
                texts(list).subList(0, 6));
    }
}
