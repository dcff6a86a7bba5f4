// Stand-in for the com.model.base library (not served): an empty view as tall as the status bar.
package com.model.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cm.logic.utils.ScreenUtils;

public class StatusBarView extends View {
    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), ScreenUtils.getStatusBarHeight(getContext()));
    }
}
