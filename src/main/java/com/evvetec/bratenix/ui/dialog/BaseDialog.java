/*
 * Base for view-binding dialogs: onCreate has the subclass inflate its binding through
 * createBinding, stores it, makes its root the dialog content, then calls initView so subclasses
 * can wire views through getBinding. The binding is only set in onCreate or by setBinding.
 */
package com.evvetec.bratenix.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;

import cm.lib.view.CMDialog;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseDialog<B extends ViewBinding> extends CMDialog {
    public B binding;

    public BaseDialog(AppCompatActivity activity) {
        super(activity);
    }

    /**
     * Throws an uninitialized-property exception instead of returning null when no binding is set
     * yet, such as a call made before onCreate.
     */
    public final B getBinding() {
        B current = binding;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }

    public final void setBinding(B newBinding) {
        Intrinsics.checkNotNullParameter(newBinding, "<set-?>");
        this.binding = newBinding;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        setBinding(createBinding(layoutInflater));
        setContentView(getBinding().getRoot());
        initView();
    }

    public abstract void initView();

    public abstract B createBinding(LayoutInflater layoutInflater);
}
