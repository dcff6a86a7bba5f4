/*
 * Text view for numbers that loads the bundled DIN font from the app assets when constructed and
 * applies it as its typeface.
 */
package com.evvetec.bratenix.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * <p>
 * 数字类型的自定义字体
 */
public final class DigitTextView extends AppCompatTextView {
    public DigitTextView(Context context, AttributeSet attr) {
        super(context, attr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Both context and attrs are checked as non-null, so creating this view in code with null
        // attrs throws.
        Intrinsics.checkNotNullParameter(attr, "attrs");
        // 设置字体
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/DIN-Regular.otf"));
    }
}
