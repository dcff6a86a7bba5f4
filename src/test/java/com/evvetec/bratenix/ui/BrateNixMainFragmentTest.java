/*
 * Tests for the main fragment that MainActivity shows in fragment_container. The fragment shows a
 * category list over a ViewPager2 of food grids, plus a month summary made from the saved budget
 * and expenses. Data loads in the background, so start() blocks until a seeded food text appears.
 * Only then do the tests read adapters, pages and texts.
 */
package com.evvetec.bratenix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.Screens.texts;
import static support.Screens.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.draratia.app.MainActivity;
import com.draratia.app.R;
import com.evvetec.bratenix.bean.FoodCategoryBean;

import app.account.adapter.FoodCategoryAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import support.Ledger;

@RunWith(RobolectricTestRunner.class)
public class BrateNixMainFragmentTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        Ledger.reset();
    }

    /**
     * The wait for "白菜" is the sign that the seeded categories and their foods have loaded.
     */
    private View start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.findViewById(R.id.fragment_container);
        waitFor(() -> texts(root).contains("白菜"));
        return root;
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsSeededCategoriesWithFirstChosenAndItsFoods() {
        View root = start();
        RecyclerView categories = root.findViewById(R.id.recycle_view);
        FoodCategoryAdapter adapter = (FoodCategoryAdapter) categories.getAdapter();
        // Seven categories are seeded, and the first one, 蔬菜, starts chosen, so the pager opens on
        // its foods.
        assertEquals(7, adapter.getItemCount());
        assertEquals("蔬菜", adapter.getItems().get(0).getTitle());
        assertTrue(adapter.getItems().get(0).isChoice());
        assertTrue(texts(root).containsAll(java.util.Arrays.asList("白菜", "土豆", "西红柿", "添加")));
        // the same fragment shows them again in a new view
        androidx.fragment.app.Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Detaching and attaching the same fragment rebuilds its view, and the wait checks that
        // the categories and foods load again into it.
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        waitFor(() -> texts(root).contains("白菜") && texts(root).contains("肉类"));
    }

    @Test
    public void tappingACategoryMovesTheHighlightAndThePage() {
        View root = start();
        RecyclerView categories = root.findViewById(R.id.recycle_view);
        FoodCategoryAdapter adapter = (FoodCategoryAdapter) categories.getAdapter();
        FoodCategoryBean meat = adapter.getItems().get(1);
        // The adapter's click action is invoked directly with the second category, which moves the
        // pager to page 1 and the choice flag from item 0 to item 1.
        adapter.getItemClickAction().invoke(meat);
        ViewPager2 pager = root.findViewById(R.id.view_pager2);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(meat.isChoice());
        assertTrue(!adapter.getItems().get(0).isChoice());
        waitFor(() -> texts(pager).contains("猪肉") && !texts(pager).contains("白菜"));
    }

    @Test
    public void showsMonthSpendingBudgetAndRemaining() {
        // The budget is stored through AccountService, whose callback returns Unit as Kotlin
        // expects.
        Ledger.accounts().saveAmount(3000, () -> kotlin.Unit.INSTANCE);
        long now = System.currentTimeMillis();
        Ledger.expense(1, "vegetable", "1200.5", now);
        Ledger.expense(2, "meat", "50", now);
        View root = start();
        // Spending is 1200.5 + 50 = 1250.5, shown without padding. The budget shows as "3000.00",
        // and the remaining amount is 3000 − 1250.5, shown as "1749.50".
        waitFor(() -> "1250.5".equals(text(root, R.id.spending_during_month)));
        assertEquals("3000.00", text(root, R.id.budget_of_this_month));
        assertEquals("1749.50", text(root, R.id.remaining_amount));
        // the given SQL for yesterday compares millisecond text with dates and finds nothing
        assertEquals("0", text(root, R.id.spending_yesterday));
    }

    @Test
    public void monthAndYearOpenTheirBills() {
        View root = start();
        // The month label opens CurrentMonthAccountActivity and the year label opens
        // YearOfAccountListActivity.
        root.findViewById(R.id.current_month).performClick();
        Intent month = shadowOf(activity).getNextStartedActivity();
        assertEquals(CurrentMonthAccountActivity.class.getName(), month.getComponent().getClassName());
        root.findViewById(R.id.current_year).performClick();
        Intent year = shadowOf(activity).getNextStartedActivity();
        assertEquals(YearOfAccountListActivity.class.getName(), year.getComponent().getClassName());
    }
}
