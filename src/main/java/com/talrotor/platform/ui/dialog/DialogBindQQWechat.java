/*
 * Shows a non-cancelable dialog for binding or unbinding a QQ or WeChat account with an SMS code.
 * It displays the phone passed to newInstance, a code input and a code-request view. Clicks are
 * dispatched by view id: the confirm button forwards the typed code, and the code view forwards
 * the stored user phone. The host is expected to call startCodeAnim when the code is sent, and
 * dismissal stops that animation.
 */
package com.talrotor.platform.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseDialog;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.utils.UserInfoUtil;
import com.talrotor.platform.widget.VerificationCodeView;

/**
 * description：绑定或解绑qq、微信弹框
 */

public class DialogBindQQWechat extends BaseDialog<DialogBindQQWechat> implements View.OnClickListener {


    public static DialogBindQQWechat newInstance(String phone) {
        Bundle args = new Bundle();
        args.putString("phone",phone);
        DialogBindQQWechat fragment = new DialogBindQQWechat();
        fragment.setArguments(args);
        return fragment;
    }

    EditText codeEdit;
    VerificationCodeView codeView;
    AppCompatTextView phoneTxt;

    @Override
    public Dialog getDialog(Bundle savedInstanceState, int loadType) {
        return new Dialog(getContext(), R.style.Common_Dialog);
    }

    @Override
    public void init(View view, Bundle savedInstanceState) {

        phoneTxt = $(R.id.dialog_unbind_wechat_phoneTxt);
        // This only displays the argument; the code request below sends
        // UserInfoUtil.getPhone(false) instead.
        phoneTxt.setText(getArguments().getString("phone"));
        codeEdit = $(R.id.dialog_unbind_wechat_codeEdit);

        codeView = $(R.id.dialog_unbind_wechat_codeView);
        codeView.setOnClickListener(this);

        setOnClickListener(R.id.dialog_unbind_wechat_Btn,this);
        setOnClickListener(R.id.dialog_unbind_wechat_closePic,this);
    }

    //开始动画
    public void startCodeAnim() {
        codeView.startAnim();
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_bind_qq_wechat;
    }

    @Override
    public void onStart() {
        super.onStart();
        // With cancelable off, back presses and outside touches no longer close it, leaving the
        // close button or a dismiss call.
        getDialog().setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_unbind_wechat_Btn:
                //解绑
                String code = codeEdit.getText().toString();
                // An empty code shows a toast and the callback is skipped.
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast("验证码不能为空");
                }else {
                    dialogChildClickListener.childClick(v,code);
                }
                break;
            case R.id.dialog_unbind_wechat_codeView:
                dialogChildClickListener.childClick(v, UserInfoUtil.getPhone(false));
                break;
            case R.id.dialog_unbind_wechat_closePic:
                dismiss();
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The code view's animation is ended before the base dismissal runs, so it does not keep
        // going after the dialog closes.
        codeView.endAnim();
        super.onDismiss(dialog);
    }


}
