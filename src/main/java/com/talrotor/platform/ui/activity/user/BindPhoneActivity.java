/*
 * Attaches a phone number to the account named by the "id" intent extra. The code view requests an
 * SMS code for the entered phone, and the bind button sends the id, phone and code to the server.
 * Both actions must first pass checkPhone, and binding must also pass checkCode, so no request is
 * sent with an empty field. Server callbacks return early once getCodeTxt is null. On success the
 * server message is handed back as the "token" extra with result code 101, and the activity
 * finishes.
 */
package com.talrotor.platform.ui.activity.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.utils.LogUtils;
import com.talrotor.platform.utils.StringUtils;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.widget.VerificationCodeView;
import com.talrotor.platform.widget.ZxActionBar;

public class BindPhoneActivity extends BaseAppCompatActivity {

    @BindView(R.id.bind_phone_bar)
    ZxActionBar bar;
    @BindView(R.id.bind_phone_codeView)
    VerificationCodeView getCodeTxt;
    @BindView(R.id.bind_phone_phoneEdit)
    EditText phoneEdit;
    @BindView(R.id.bind_phone_codeEdit)
    EditText codeEdit;
    /**
     * Account id taken from the launching intent; it is sent to the server unchanged, even when
     * the extra is missing and it is null.
     */
    private String id;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initViewsAndEvents() {
        setDefaultBarTitle(bar, "绑定手机号");
        id = getIntent().getStringExtra("id");
    }

    @OnClick({R.id.bind_phone_codeView, R.id.bind_phone_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bind_phone_codeView://验证码
                // checkPhone shows its own toast, so a failed check simply stops here.
                if (checkPhone()) getCode();
                break;
            case R.id.bind_phone_btn://绑定手机号
                // && short-circuits, so the code is checked only after the phone passes, and at
                // most one error toast appears.
                if (checkPhone() && checkCode()) bindPhone();
                break;
        }
    }

    private void getCode() {
        ZxZxClientService.getVerificationCode(phoneEdit.getText().toString(), null, new RequestCallback<MsgInfo>() {
            @Override
            public void onSuccess(MsgInfo data) {
                // getCodeTxt becomes null once the views are released, so a response that arrives
                // after the screen has closed does nothing.
                if (getCodeTxt == null) return;
                if (data != null) {
                    if (data.code == 0) {
                        ToastUtils.showToast("短信已发送");
                    } else {
                        ToastUtils.showToast(data.message);
                        LogUtils.e("短信发送失败");
                    }
                    // The code view's animation starts whenever a response body comes back,
                    // including one with a non-zero code; only a null body skips it.
                    getCodeTxt.startAnim();
                } else ToastUtils.showToast("短信发送失败");
            }

            @Override
            public void onFailure(String message) {
                if (getCodeTxt == null) return;
                LogUtils.e(message);
                ToastUtils.showToast("短信发送失败");
            }
        });
    }

    private void bindPhone() {
        // Shown before the request; both callbacks dismiss it.
        showProgressDialog("");
        ZxZxClientService.loginBindPhone(id, phoneEdit.getText().toString(), codeEdit.getText().toString(), new RequestCallback<MsgInfo>() {
            @Override
            public void onSuccess(MsgInfo data) {
                if (getCodeTxt == null) return;
                dismissProgressDialog();
                if (data != null) {
                    // Both conditions must hold. For example, code 0 with success false falls into
                    // the error branch.
                    if (data.code == 0 && data.success) {
                        Intent intent = new Intent(BindPhoneActivity.this, ZxLoginActivity.class);
                        // On success the message field carries the token, which the caller reads
                        // from the result intent under code 101.
                        intent.putExtra("token", data.message);
                        setResult(101, intent);
                        finish();
                    } else {
                        String msg = data.message;
                        // A null or empty server message falls back to a generic failure toast.
                        if (msg == null || msg.length() == 0) ToastUtils.showToast("绑定失败");
                        else ToastUtils.showToast(msg);
                    }
                } else ToastUtils.showToast("绑定失败");
            }

            @Override
            public void onFailure(String message) {
                if (getCodeTxt == null) return;
                dismissProgressDialog();
                LogUtils.e(message);
                ToastUtils.showToast("绑定失败");
            }
        });
    }

    private boolean checkPhone() {
        boolean ret = true;
        // Empty input gets its own toast and skips the format check, so the user sees only one
        // message.
        if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
            ToastUtils.showToast("手机号不能为空");
            ret = false;
        } else if ((!StringUtils.checkTel(phoneEdit.getText().toString()))) {
            ToastUtils.showToast("请输入正确的手机号");
            ret = false;
        }
        return ret;
    }

    private boolean checkCode() {
        if (TextUtils.isEmpty(codeEdit.getText().toString())) {
            ToastUtils.showToast("验证码不能为空");
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Stops the code view's animation before the activity is torn down.
        getCodeTxt.endAnim();
        super.onDestroy();
    }
}
