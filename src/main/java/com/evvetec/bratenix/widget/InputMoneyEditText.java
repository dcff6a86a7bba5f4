package com.evvetec.bratenix.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import l.e_2;
import l.z.c.r;

/**
 * <p>
 * 输入金额处的EditText
 */
@e_2
public final class InputMoneyEditText extends AppCompatEditText {
    public InputMoneyEditText(Context context, AttributeSet attr) {
        super(context, attr);
        r.e(context, "context");
        
        // Each field gets its own watcher, which keeps the text in money form with at most two
        // decimals.
        addTextChangedListener(new MoneyTextWatcher());
    }
}
