// Stand-in for XPopup (not served): a popup shown in a dialog. The short member names are the
// ones the project's files call: C() runs once its content exists, G() shows it, s() dismisses it.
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
    public void C() {
    }

    /** Shows the popup. */
    public BasePopupView G() {
        if (dialog == null) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            dialog = new Dialog(getContext());
            dialog.setCancelable(dismissOnBackPressed);
            dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
            dialog.setContentView(this, new ViewGroup.LayoutParams(getPopupWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
            C();
        }
        dialog.show();
        return this;
    }

    /** Dismisses the popup. */
    public void s() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
