/*
 * Declares a deprecated dialog that inflates dialog_train_score with the Common_Dialog style and
 * sets nothing up in init, so it only shows the layout as it is.
 */
package com.talrotor.platform.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseDialog;

@Deprecated
public class TrainScoreDialog extends BaseDialog<TrainScoreDialog> {

    @Override
    public int getContentView() {
        return R.layout.dialog_train_score;
    }

    @Override
    public Dialog getDialog(Bundle savedInstanceState, int themeResId) {
        return new Dialog(getContext(), R.style.Common_Dialog);
    }

    @Override
    public void init(View view, Bundle bundle) {

    }
}
