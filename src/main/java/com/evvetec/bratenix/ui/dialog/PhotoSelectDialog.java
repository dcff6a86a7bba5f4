/*
 * Dialog offering take-photo and choose-photo actions. The caller supplies one callback for each
 * action at construction. initView attaches click listeners to the binding's two text views and
 * its close icon. Each action handler runs its callback and then dismisses the dialog. BaseDialog
 * creates the binding through createBinding before it calls initView.
 */
package com.evvetec.bratenix.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;

import app.bratenix.binding.PhotoSelectDialogBinding;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoSelectDialog extends BaseDialog<PhotoSelectDialogBinding> {

    /**
     * Runs when the take-photo option is tapped, before the dialog is dismissed; selectPhotoClick
     * plays the same role for the choose-photo option.
     */
    public final Function0<Unit> takePhotoClick;
    public final Function0<Unit> selectPhotoClick;

    public PhotoSelectDialog(
        AppCompatActivity appCompatActivity,
        Function0<Unit> takePhotoClick,
        Function0<Unit> selectPhotoClick
    ) {
        super(appCompatActivity);
        Intrinsics.checkNotNullParameter(appCompatActivity, "activity");
        Intrinsics.checkNotNullParameter(takePhotoClick, "takePhotoClick");
        Intrinsics.checkNotNullParameter(selectPhotoClick, "selectPhotoClick");
        this.takePhotoClick = takePhotoClick;
        this.selectPhotoClick = selectPhotoClick;
    }

    /**
     * Static handler that takes the dialog explicitly so the lambdas in initView can delegate to
     * it; the callback runs first, so if it throws, dismiss is never reached.
     */
    public static final void onTakePhotoClick(PhotoSelectDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.takePhotoClick.invoke();
        dialog.dismiss();
    }

    public static final void onSelectPhotoClick(PhotoSelectDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.selectPhotoClick.invoke();
        dialog.dismiss();
    }

    /**
     * Closes the dialog without invoking either callback.
     */
    public static final void onCancelClick(PhotoSelectDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }

    @Override
    public void initView() {
        PhotoSelectDialogBinding binding = getBinding();
        // 监听点击事件
        binding.takePhotoText.setOnClickListener(view -> onTakePhotoClick(this, view));
        binding.selectPhotoText.setOnClickListener(view -> onSelectPhotoClick(this, view));
        binding.closeIcon.setOnClickListener(view -> onCancelClick(this, view));
    }

    @Override
    public PhotoSelectDialogBinding createBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent view; BaseDialog.onCreate then makes its root the dialog
        // content.
        PhotoSelectDialogBinding binding = PhotoSelectDialogBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
        return binding;
    }
}
