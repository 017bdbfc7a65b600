/*
 * Dialog built from a layout id and callbacks that are set through chained setters, on top of
 * BaseDialog. getContentView returns the stored layout. getDialog makes a plain Dialog with the
 * given theme and the gravity from getDialogGravity. init hands the inflated content view and the
 * dialog to the init callback. destroyAll clears the init callback and then fires the dismiss
 * callback.
 */
package com.talrotor.platform.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

/**
 * 通过布局和回调构建的dialog
 */
public class BuildDialog extends BaseDialog<BuildDialog> {
    /**
     * Zero until setContentView is called.
     */
    private int contentView = 0;

    public static BuildDialog create() {
        return new BuildDialog();
    }

    @Override
    public int getContentView() {
        return contentView;
    }

    @Override
    public Dialog getDialog(Bundle savedInstanceState, int theme) {
        Dialog dialog = new Dialog(getContext(), theme);
        dialog.getWindow().setGravity(getDialogGravity());
        return dialog;
    }

    @Override
    public void init(View contentView, Bundle savedInstanceState) {
        // Without an init callback, the dialog shows its layout with no extra logic.
        if (dialogInitLogicListener != null)
            dialogInitLogicListener.init(contentView, getDialog());
    }

    private DialogInitLogicListener dialogInitLogicListener;
    private DialogDismissLogicListener dialogDismissLogicListener;

    public BuildDialog setContentView(int contentView) {
        this.contentView = contentView;
        return this;
    }

    public BuildDialog setDialogInitLogic(DialogInitLogicListener dialogInitLogicListener) {
        this.dialogInitLogicListener = dialogInitLogicListener;
        return this;
    }

    public BuildDialog setDialogDismissLogic(DialogDismissLogicListener dialogDismissLogicListener) {
        this.dialogDismissLogicListener = dialogDismissLogicListener;
        return this;
    }

    @Override
    public void destroyAll() {
        super.destroyAll();
        dialogInitLogicListener = null;
        // The dismiss listener is not cleared, so it fires on every destroyAll.
        if (dialogDismissLogicListener != null)
            dialogDismissLogicListener.dissmiss();
    }

    public interface DialogInitLogicListener {
        void init(View contentView, Dialog dialog);
    }

    public interface DialogDismissLogicListener {
        void dissmiss();
    }
}
