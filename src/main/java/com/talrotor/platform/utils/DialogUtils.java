package com.talrotor.platform.utils;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.refreshload.CommonProgressBar;

/**
 * 弹窗工具类
 */
public class DialogUtils {

    /**
     * builder for progress dialog
     *
     * @param activity    {@link Activity}
     * @param progressMsg progressMsg
     * @return {@link AlertDialog.Builder}
     */
    public static AlertDialog.Builder createProgressDialog(Activity activity, String progressMsg) {

        // Returns only a builder, so the caller must create and show the dialog. The progress
        // animation starts before the dialog is shown.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.ZxDialog);
        View view = View.inflate(activity, R.layout.zx_layout_dialog_progress, null);
        CommonProgressBar progressBar = (CommonProgressBar) view.findViewById(R.id.id_cpb_dialog_progress_progress);
        TextView tvProgress = (TextView) view.findViewById(R.id.id_tv_dialog_progress_tips);
        // A null or empty message falls back to the default text.
        tvProgress.setText(TextUtils.isEmpty(progressMsg) ? "请稍后..." : progressMsg);
        progressBar.startProgress();
        builder.setView(view);
        return builder;
    }

    /**
     * @param activity    {@link Activity}
     * @param progressMsg progressMsg
     * @return {@link Dialog} progressDialog
     */
    public static Dialog showProgressDialog(Activity activity, String progressMsg) {
        AlertDialog.Builder builder = createProgressDialog(activity, progressMsg);
        Dialog dialog = builder.create();
        // Neither back press nor an outside tap closes the dialog. It stays until
        // dismissProgressDialog or dismiss is called.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * Dismisses the progress dialog.
     *
     * @param dialog The {@link Dialog}
     *               If dialog was null then this call is ignored
     */
    public static void dismissProgressDialog(Dialog dialog) {
        // A null dialog is ignored, so callers need no check of their own.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
