/*
 * Centered XPopup popup for editing a budget amount. The library inflates the layout given by
 * getImplLayoutId. onCreate then looks up the confirm text, money input and close icon and
 * attaches their handlers. Confirming passes the trimmed input to the block callback and then
 * dismisses. The popup is 282dp wide.
 */
package com.evvetec.bratenix.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import cm.logic.utils.ScreenUtils;

import com.evvetec.bratenix.R;
import com.lxj.xpopup.core.CenterPopupView;

import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 
 * 预算修改的弹出窗
 *
 */
public final class PlanMoneyEditPop extends CenterPopupView {

    /**
     * No validation happens here, so an empty or partial amount such as "" or "1." is passed to
     * this callback unchanged.
     */
    public Function1<? super String, Unit> block;
    public TextView pop_confirm_text;
    public InputMoneyEditText money_edit;

    public PlanMoneyEditPop(
        Context context,
        Function1<? super String, Unit> block
    ) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(block, "block");
        this.block = block;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.pop_confirm_text = findViewById(R.id.pop_confirm_text);
        this.money_edit = findViewById(R.id.money_edit);
        ImageView close_icon = findViewById(R.id.pop_dismiss);
        close_icon.setOnClickListener(v -> onDismissClick(this, v));
        if (pop_confirm_text != null) {
            pop_confirm_text.setOnClickListener(v -> onConfirmClick(this, v));
        }
    }

    public static final void onDismissClick(PlanMoneyEditPop popup, View v) {
        Intrinsics.checkNotNullParameter(popup, "popup");
        popup.dismiss();
    }
    
    /**
     * Reads the current text and trims surrounding whitespace, so " 12.50 " becomes "12.50". It
     * hands the result to the block and then dismisses; the dismiss is skipped if the block
     * throws.
     */
    public static final void onConfirmClick(PlanMoneyEditPop popup, View v) {
        Intrinsics.checkNotNullParameter(popup, "popup");
        // 确定
        AppCompatEditText moneyEdit = popup.getMoney_edit();
        popup.getBlock().invoke(StringsKt.trim(String.valueOf(moneyEdit == null ? null
            : moneyEdit.getText())).toString());
        popup.dismiss();
    }

    /**
     * Unchecked cast from the stored contravariant type; it holds because a function that accepts
     * any supertype of String also accepts a String.
     */
    public final Function1<String, Unit> getBlock() {
        return (Function1<String, Unit>) block;
    }

    public final void setBlock(Function1<? super String, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "<set-?>");
        this.block = block;
    }

    public final TextView getPop_confirm_text() {
        return pop_confirm_text;
    }

    public final void setPop_confirm_text(TextView textView) {
        this.pop_confirm_text = textView;
    }

    public final InputMoneyEditText getMoney_edit() {
        return money_edit;
    }

    public final void setMoney_edit(InputMoneyEditText editText) {
        this.money_edit = editText;
    }

    @Override
    public int getImplLayoutId() {
        // This layout must contain pop_confirm_text, money_edit and pop_dismiss for the lookups in
        // onCreate.
        return R.layout.pop_plan_money_edit;
    }

    @Override
    public int getPopupWidth() {
        // 282dp is converted to pixels for the display density, giving 846px at density 3.0.
        return ScreenUtils.dip2px(getContext(), 282.0f);
    }
}
