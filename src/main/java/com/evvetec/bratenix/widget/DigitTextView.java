package com.evvetec.bratenix.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import l.e_2;
import l.z.c.r;

/**
 * <p>
 * 数字类型的自定义字体
 */
@e_2
public final class DigitTextView extends AppCompatTextView {
    /**
     * There is only the layout-inflation constructor, and it loads the font file from assets each
     * time a view is built.
     */
    public DigitTextView(Context context, AttributeSet attr) {
        super(context, attr);
        r.e(context, "context");
        r.e(attr, "attrs");
        // 设置字体
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/DIN-Regular.otf"));
    }
}
