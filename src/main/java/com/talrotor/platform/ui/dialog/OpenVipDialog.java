/*
 * Shows the dialog_open_vip layout in a Common_Dialog window that is full width and wraps its
 * content in height. Touching outside the dialog does not close it. init does nothing, so the
 * layout is shown as it is.
 */
package com.talrotor.platform.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseDialog;

@Deprecated
public class OpenVipDialog extends BaseDialog<OpenVipDialog> {

    @Override
    public Dialog getDialog(Bundle savedInstanceState, int style) {
        Dialog dialog = new Dialog(getContext(), R.style.Common_Dialog);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    protected boolean childUserFatherStart() {
        return false;
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_open_vip;
    }

    @Override
    public void init(View view, Bundle savedInstanceState) {

    }
}
