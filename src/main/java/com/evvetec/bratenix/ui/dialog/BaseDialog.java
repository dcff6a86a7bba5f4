package com.evvetec.bratenix.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;

import cm.lib.view.CMDialog;

import f.b.a.b;
import f.c0.a;

import l.e_2;
import l.z.c.r;

@e_2
public abstract class BaseDialog<B extends a> extends CMDialog {
    public B binding;

    public BaseDialog(b activity) {
        super(activity);
    }

    /**
     * Reading the binding before onCreate has assigned it fails rather than returning null, so
     * subclasses must not touch it earlier.
     */
    public final B getBinding() {
        B current = binding;
        if (current != null) {
            return current;
        }
        r.v("viewBinding");
        throw null;
    }

    public final void setBinding(B newBinding) {
        r.e(newBinding, "<set-?>");
        this.binding = newBinding;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        r.d(layoutInflater, "layoutInflater");
        // The binding must be set before setContentView and initView, because both read it through
        // getBinding.
        setBinding(createBinding(layoutInflater));
        setContentView(getBinding().getRoot());
        initView();
    }

    public abstract void initView();

    public abstract B createBinding(LayoutInflater layoutInflater);
}
