/*
 * Shows a prompt asking the user to open a permission setting, with two buttons. The "down" button
 * only dismisses; the "open" button dismisses and then passes the clicked view to
 * dialogChildClickListener so the host can act.
 */
package com.talrotor.platform.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseDialog;

/**
 *  提示打开小米弹出授权弹框设置
 */

public class MiuiDialog extends BaseDialog<MiuiDialog> {

    @Override
    public Dialog getDialog(Bundle savedInstanceState, int loadType) {
        // Built with the shared Common_Dialog style and no extra window settings.
        return new Dialog(getContext(), R.style.Common_Dialog);
    }

    @Override
    public void init(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.dialog_miui_downBtn).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.dialog_miui_openBtn).setOnClickListener(v -> {
            // The dialog closes before the host is notified, so the host's handling runs after
            // dismissal.
            dismiss();
            dialogChildClickListener.childClick(v);
        });
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_miui;
    }
}
