/*
 * Edit text for money amounts; each instance attaches its own MoneyTextWatcher, which fixes
 * leading zeros and limits input to two decimal places as the user types.
 */
package com.evvetec.bratenix.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.internal.Intrinsics;

/**
 * <p>
 * 输入金额处的EditText
 */
public final class InputMoneyEditText extends AppCompatEditText {
    public InputMoneyEditText(Context context, AttributeSet attr) {
        super(context, attr);
        Intrinsics.checkNotNullParameter(context, "context");
        
        addTextChangedListener(new MoneyTextWatcher());
    }
}
