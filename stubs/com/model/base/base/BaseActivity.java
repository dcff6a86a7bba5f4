// Stand-in for the com.model.base library (not served): an activity that shows a view binding and
// runs its hooks in order.
package com.model.base.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

public abstract class BaseActivity<B extends ViewBinding> extends AppCompatActivity {
    private B viewBinding;

    public B getViewBinding() {
        return viewBinding;
    }

    public abstract B createViewBinding(LayoutInflater inflater);

    public void init() {
    }

    public void initInterceptor() {
    }

    public void initData() {
    }

    public void afterInit() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initInterceptor();
        viewBinding = createViewBinding(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        init();
        initData();
        afterInit();
    }
}
