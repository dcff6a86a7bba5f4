/*
 * Robolectric tests for the expense entry screen, opened with a food bean of category pid 2 passed
 * as the "bean" extra. Each test types into the screen's fields, clicks a save button, and then
 * checks three things: the rows the account DAO returns for the current month, the field texts and
 * the latest toast. The screen has two modes that tv_right toggles. One takes a plain amount. The
 * other takes a unit price and a weight and shows their product as the total.
 */
package com.evvetec.bratenix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.draratia.app.R;
import com.evvetec.bratenix.bean.AccountMenuBean;
import com.evvetec.bratenix.bean.FoodDetails;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import support.Ledger;

@RunWith(RobolectricTestRunner.class)
public class AddMoneyInputActivityTest {
    private AddMoneyInputActivity activity;

    @Before
    public void setUp() {
        // The reset must come before the activity is built, so that the activity and saved() both
        // open the database instance created after the previous test's one was dropped.
        Ledger.reset();
        FoodDetails food = new FoodDetails();
        food.setId(5);
        food.setPid(2);
        food.setPname("肉类");
        food.setTitle("牛肉");
        food.setRes("ic_food_meat");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddMoneyInputActivity.class);
        intent.putExtra("bean", food);
        // setup() drives the activity through create, start and resume, so its views exist and
        // show the bean's texts before any test runs.
        activity = Robolectric.buildActivity(AddMoneyInputActivity.class, intent).setup().get();
    }

    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Only rows of the current month are read, which covers everything saved during the test
     * because saving uses the present time.
     */
    private List<AccountMenuBean> saved() {
        return Ledger.database().getAccountDao().getAccountsByMonth(System.currentTimeMillis());
    }

    /**
     * Each click toggles the mode: layout_type_content_1 holds the amount input and
     * layout_type_content_2 holds the price and weight inputs, as the visibility checks show.
     */
    private void switchMode() {
        activity.findViewById(R.id.tv_right).performClick();
    }

    @Test
    public void typedAmountIsSavedAndTheFieldsCleared() {
        assertEquals("肉类", text(R.id.add_money_type_main_text));
        assertEquals("牛肉", text(R.id.add_money_type_detail_text));
        type(R.id.add_money_money_text, "25.5");
        type(R.id.add_input_content_text, "晚饭");
        // In amount mode iv_add_tab saves one row: the bean's pname becomes the title, its title
        // becomes typeDetail and its pid is carried over.
        activity.findViewById(R.id.iv_add_tab).performClick();
        List<AccountMenuBean> rows = saved();
        assertEquals(1, rows.size());
        AccountMenuBean row = rows.get(0);
        assertEquals("25.5", row.getMoney());
        assertEquals("肉类", row.getTitle());
        assertEquals("牛肉", row.getTypeDetail());
        assertEquals(2, row.getPid());
        assertEquals("晚饭", row.getDescContent());
        // After a save the amount field is emptied and a success toast is shown.
        assertEquals("", text(R.id.add_money_money_text));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unitPriceTimesWeightIsSaved() {
        switchMode();
        assertEquals(View.GONE, activity.findViewById(R.id.layout_type_content_1).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_type_content_2).getVisibility());
        // a price that is no number, such as one with a decimal comma, counts as 0
        type(R.id.add_money_weight_unit_edit, "4");
        type(R.id.add_money_price_unit_edit, "1,5");
        // The total follows each change of text. "1,5" is no number and counts as 0, so 0 × 4
        // gives "0.00". "2.5" × 4 gives "10.00", always with two decimals.
        assertEquals("0.00", text(R.id.add_money_total_1_text));
        type(R.id.add_money_price_unit_edit, "2.5");
        assertEquals("10.00", text(R.id.add_money_total_1_text));
        // In this mode the save button stores the total as the money, keeps the price and weight
        // texts as typed, and finishes the activity.
        activity.findViewById(R.id.add_money_save_btn).performClick();
        AccountMenuBean row = saved().get(0);
        assertEquals("10.00", row.getMoney());
        assertEquals("2.5", row.getUnitPrice());
        assertEquals("4", row.getBuyNumber());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyFieldsAreNamedAndNothingIsSaved() {
        // In amount mode, an empty amount is refused with its own toast.
        activity.findViewById(R.id.iv_add_tab).performClick();
        assertEquals("金额不能为空", ShadowToast.getTextOfLatestToast());
        switchMode();
        activity.findViewById(R.id.iv_add_tab).performClick();
        // In price mode the toast names what is missing: both fields, then only the price once a
        // weight is typed, then only the weight once the weight is cleared and a price is typed.
        assertEquals("单价和重量不能为空", ShadowToast.getTextOfLatestToast());
        type(R.id.add_money_weight_unit_edit, "4");
        activity.findViewById(R.id.iv_add_tab).performClick();
        assertEquals("单价不能为空", ShadowToast.getTextOfLatestToast());
        type(R.id.add_money_weight_unit_edit, "");
        type(R.id.add_money_price_unit_edit, "3");
        activity.findViewById(R.id.iv_add_tab).performClick();
        assertEquals("重量不能为空", ShadowToast.getTextOfLatestToast());
        // None of the refused clicks wrote a row.
        assertEquals(0, saved().size());
        switchMode();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_type_content_1).getVisibility());
    }

    @Test
    public void moneyFieldKeepsTwoDecimalsAndALeadingZero() {
        // The field rewrites text as it is set: ".5" gains a leading zero, "05.5" loses its
        // leading zero and "1.234" is cut to two decimals.
        type(R.id.add_money_money_text, ".5");
        assertEquals("0.5", text(R.id.add_money_money_text));
        type(R.id.add_money_money_text, "05.5");
        assertEquals("5.5", text(R.id.add_money_money_text));
        type(R.id.add_money_money_text, "1.234");
        assertEquals("1.23", text(R.id.add_money_money_text));
    }
}
