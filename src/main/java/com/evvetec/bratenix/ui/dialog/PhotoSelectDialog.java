package com.evvetec.bratenix.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;

import app.bratenix.binding.PhotoSelectDialogBinding;

import f.b.a.b;

import l.e_2;
import l.q_2;
import l.z.b.a;
import l.z.c.r;

@e_2
public final class PhotoSelectDialog extends BaseDialog<PhotoSelectDialogBinding> {

    public final a<q_2> takePhotoClick;
    public final a<q_2> selectPhotoClick;

    public PhotoSelectDialog(
        b appCompatActivity,
        a<q_2> takePhotoClick,
        a<q_2> selectPhotoClick
    ) {
        super(appCompatActivity);
        r.e(appCompatActivity, "activity");
        r.e(takePhotoClick, "takePhotoClick");
        r.e(selectPhotoClick, "selectPhotoClick");
        this.takePhotoClick = takePhotoClick;
        this.selectPhotoClick = selectPhotoClick;
    }

    /**
     * The caller's callback runs first and the dialog is dismissed after it, so the callback still
     * sees the dialog showing.
     */
    public static final void onTakePhotoClick(PhotoSelectDialog this$0, View view) {
        r.e(this$0, "this$0");
        this$0.takePhotoClick.invoke();
        this$0.dismiss();
    }

    public static final void onSelectPhotoClick(PhotoSelectDialog this$0, View view) {
        r.e(this$0, "this$0");
        this$0.selectPhotoClick.invoke();
        this$0.dismiss();
    }

    /**
     * Closing only dismisses; neither callback is invoked.
     */
    public static final void onCancelClick(PhotoSelectDialog this$0, View view) {
        r.e(this$0, "this$0");
        this$0.dismiss();
    }

    @Override
    public void initView() {
        // BaseDialog.onCreate has created the binding by now, so the listeners attach to the
        // inflated views.
        PhotoSelectDialogBinding binding = getBinding();
        // 监听点击事件
        binding.selectPhotoText.setOnClickListener(view -> onTakePhotoClick(this, view));
        binding.headText.setOnClickListener(view -> onSelectPhotoClick(this, view));
        binding.closeIcon.setOnClickListener(view -> onCancelClick(this, view));
    }

    @Override
    public PhotoSelectDialogBinding createBinding(LayoutInflater inflater) {
        r.e(inflater, "inflater");
        PhotoSelectDialogBinding binding = PhotoSelectDialogBinding.inflate(inflater);
        r.d(binding, "inflate(inflater)");
        return binding;
    }
}
