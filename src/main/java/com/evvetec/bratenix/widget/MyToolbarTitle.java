/*
 * Toolbar with a back icon, a title and right-side text, inflated into this frame. The constructor
 * reads the MyToolbar attributes to set the icon, title text and colour, right text and optional
 * status-bar padding, and it wires the icon to goBack. The setters later change the same three
 * views and can replace the back action.
 */
package com.evvetec.bratenix.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cm.logic.utils.ScreenUtils;

import com.evvetec.bratenix.R;

/**
 * 
 * Toobar标题模式的ToolbarView
 *
 */

public class MyToolbarTitle extends FrameLayout {

    public ImageView closeIcon;
    public TextView titleView;
    public TextView rightTextView;
    
    public MyToolbarTitle(Context context) {
        this(context, null);
    }

    public MyToolbarTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before the findViewById lookups, which need iv_close, tv_title and
        // tv_right in the layout.
        View.inflate(context, R.layout.layout_toolbar3, this);
        closeIcon = findViewById(R.id.iv_close);
        titleView = findViewById(R.id.tv_title);
        rightTextView = findViewById(R.id.tv_right);
        // 关闭按钮
        closeIcon.setOnClickListener(view -> goBack());
        // 获取属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MyToolbar);
        Drawable leftDrawable = ta.getDrawable(R.styleable.MyToolbar_mytoolbar_left_icon);
        if (leftDrawable != null) {
            closeIcon.setImageDrawable(leftDrawable);
        } else {
            closeIcon.setImageResource(R.drawable.icon_back);
        }
        String text = ta.getString(R.styleable.MyToolbar_mytoolbar_title);
        if (!TextUtils.isEmpty(text)) {
            titleView.setText(text);
        }
        // The colour is a string attribute parsed by Color.parseColor, so a value that is not in a
        // form such as "#RRGGBB" or a colour name throws; when the attribute is absent, the title
        // is white.
        String titleColor = ta.getString(R.styleable.MyToolbar_mytoolbar_title_color);
        if (!TextUtils.isEmpty(titleColor)) {
            titleView.setTextColor(Color.parseColor(titleColor));
        } else {
            titleView.setTextColor(Color.WHITE);
        }
        String rightText = ta.getString(R.styleable.MyToolbar_mytoolbar_right_text);
        if (!TextUtils.isEmpty(rightText)) {
            rightTextView.setText(rightText);
        }
        // When enabled, the status bar height is added to the existing top padding, so 8px of
        // padding with a 24px status bar becomes 32px.
        boolean addStatusBar = ta.getBoolean(R.styleable.MyToolbar_mytoolbar_add_status_bar_height, false);
        if (addStatusBar) {
            int statusHeight = ScreenUtils.getStatusBarHeight(context);
            int paddingLeft = getPaddingLeft();
            int paddingRight = getPaddingRight();
            int paddingBottom = getPaddingBottom();
            int paddingTop = getPaddingTop() + statusHeight;
            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
        // Recycled only after every attribute has been read, since the TypedArray must not be used
        // after recycle.
        ta.recycle();
    }

    // 返回
    public void goBack() {
        try {
            Context context = getContext();
            if (context instanceof Activity) {
                ((Activity) context).onBackPressed();
            }
        } catch (Exception ex) {
        }
    }

    public String getTitle() {
        // Returns an empty string instead of failing when the title view is absent.
        if (titleView == null) return "";
        return titleView.getText().toString();
    }
    
    public void setLeftIcon(Drawable icon) {
        closeIcon.setImageDrawable(icon);
    }
    
    public void setTitle(String title) {
        titleView.setText(title);
    }
    
    /**
     * TextView.setTextSize(float) treats the value as scaled pixels (sp).
     */
    public void setTitleSize(float dp) {
        titleView.setTextSize(dp);
    }
    /**
     * cid is a colour resource id, resolved through this view's resources.
     */
    public void setTitleColor(int cid) {
        titleView.setTextColor(getResources().getColor(cid));
    }
    
    /**
     * Replaces the default goBack listener; a null listener is ignored, so the default cannot be
     * cleared this way.
     */
    public void setOnClickCloseListener(OnClickListener listener) {
        if (listener != null) {
            closeIcon.setOnClickListener(listener);
        }
    }
    
    public void setOnRightClickListener(OnClickListener listener) {
        if (listener != null) {
            rightTextView.setOnClickListener(listener);
        }
    }
    
    public void setRightText(String text) {
        rightTextView.setText(text);
    }
}
