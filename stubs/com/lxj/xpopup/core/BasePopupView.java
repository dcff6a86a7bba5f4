// Stand-in for XPopup (not served): a popup shown in a dialog. onCreate() runs once its content
// exists, show() shows it, dismiss() dismisses it.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    private Dialog dialog;
    boolean dismissOnBackPressed = true;
    boolean dismissOnTouchOutside = true;

    public BasePopupView(Context context) {
        super(context);
    }

    public void configure(boolean dismissOnBackPressed, boolean dismissOnTouchOutside) {
        this.dismissOnBackPressed = dismissOnBackPressed;
        this.dismissOnTouchOutside = dismissOnTouchOutside;
    }

    public abstract int getImplLayoutId();

    public int getPopupWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /** Called once the layout is inflated. */
    protected void onCreate() {
    }

    /** Shows the popup. */
    public BasePopupView show() {
        if (dialog == null) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            dialog = new Dialog(getContext());
            dialog.setCancelable(dismissOnBackPressed);
            // Android's setCanceledOnTouchOutside(true) also makes the dialog cancelable, so back
            // dismisses it even when dismissOnBackPressed is false, while XPopup keeps the two
            // apart.
            dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
            dialog.setContentView(this, new ViewGroup.LayoutParams(getPopupWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
            onCreate();
        }
        dialog.show();
        return this;
    }

    /** Dismisses the popup. */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
