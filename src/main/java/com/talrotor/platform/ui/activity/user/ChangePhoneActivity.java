/*
 * Changes the bound phone number in two steps, switched by isNewPhone. In the first step the
 * current number is shown read-only; the code button requests an SMS for the stored number, and
 * the main button sends the entered code to changePhoneByOld. If that succeeds, the flag flips and
 * the form is reset for a new number. In the second step the typed number is checked with
 * checkPhone and bound through changePhoneByNew; on success it is saved to preferences and the
 * page closes. Callbacks that touch views return early once getCodeTxt is null.
 */
package com.talrotor.platform.ui.activity.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.utils.PreferencesUtil;
import com.talrotor.platform.utils.StringUtils;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.utils.UserInfoUtil;
import com.talrotor.platform.widget.VerificationCodeView;
import com.talrotor.platform.widget.ZxActionBar;

/**
 * 修改绑定手机号：先用短信验证码验证原手机号，再验证并绑定新手机号。
 */
public class ChangePhoneActivity extends BaseAppCompatActivity {

    @BindView(R.id.change_phone_bar)
    ZxActionBar bar;
    @BindView(R.id.change_phone_tipTxt)
    AppCompatTextView tipTxt;
    @BindView(R.id.change_phone_phoneEdit)
    EditText phoneEdit;
    @BindView(R.id.change_phone_codeEdit)
    EditText codeEdit;
    @BindView(R.id.change_phone_codeView)
    VerificationCodeView getCodeTxt;
    @BindView(R.id.change_phone_btn)
    AppCompatTextView btn;

    /**
     * false: 验证原手机号，true: 绑定新手机号
     */
    private boolean isNewPhone = false;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.zx_layout_change_phone;
    }

    @Override
    protected void initViewsAndEvents() {
        setDefaultBarTitle(bar, "修改手机号");
        tipTxt.setText("请验证原手机号");
        // The displayed number comes from getPhone(true), while the SMS request uses
        // getPhone(false); the field is disabled so it cannot be edited in this step.
        phoneEdit.setText(UserInfoUtil.getPhone(true));
        phoneEdit.setEnabled(false);
        btn.setText("下一步");
    }

    @OnClick({R.id.change_phone_codeView, R.id.change_phone_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.change_phone_codeView://验证码
                if (!isNewPhone) {
                    // The stored number is not validated; only a number typed in the second step
                    // goes through checkPhone first.
                    getCode(UserInfoUtil.getPhone(false));
                } else if (checkPhone()) {
                    getCode(getNewPhone());
                }
                break;
            case R.id.change_phone_btn:
                if (!isNewPhone) {
                    // The first step needs only a non-empty code, since the number is the stored
                    // one.
                    if (checkCode()) checkOldPhone();
                } else if (checkPhone() && checkCode()) {
                    changePhone();
                }
                break;
        }
    }

    private void getCode(String phone) {
        ZxZxClientService.getVerificationCode(phone, null, new RequestCallback<MsgInfo>() {
            @Override
            public void onSuccess(MsgInfo data) {
                // If the bound views have already been cleared when the reply arrives, the
                // callback does nothing.
                if (getCodeTxt == null) return;
                if (data != null && data.code == 0) {
                    ToastUtils.showToast("短信已发送");
                    // The code view's animation starts only when the server returns code 0.
                    getCodeTxt.startAnim();
                } else {
                    ToastUtils.showToast(data == null ? "短信发送失败" : data.message);
                }
            }

            @Override
            public void onFailure(String message) {
                // Nothing here touches a view, so no null check is needed.
                ToastUtils.showToast("短信发送失败");
            }
        });
    }

    private void checkOldPhone() {
        showProgressDialog("");
        ZxZxClientService.changePhoneByOld(getInputCode(), new RequestCallback<MsgInfo>() {
            @Override
            public void onSuccess(MsgInfo data) {
                // Returns before dismissProgressDialog when the views are gone.
                if (getCodeTxt == null) return;
                dismissProgressDialog();
                if (data != null && data.code == 0) {
                    //原手机号验证通过，绑定新手机号
                    isNewPhone = true;
                    tipTxt.setText("请输入新手机号");
                    phoneEdit.setText("");
                    phoneEdit.setEnabled(true);
                    codeEdit.setText("");
                    // Ends the animation started by the earlier getCode, so the code view is reset
                    // along with the cleared fields.
                    getCodeTxt.endAnim();
                    btn.setText("确定");
                } else {
                    ToastUtils.showToast(data == null ? "验证失败" : data.message);
                }
            }

            @Override
            public void onFailure(String message) {
                if (getCodeTxt == null) return;
                dismissProgressDialog();
                ToastUtils.showToast("验证失败");
            }
        });
    }

    private void changePhone() {
        showProgressDialog("");
        // The number is read before the request, so the value saved on success is the one that was
        // sent, even if the field changes meanwhile.
        String phone = getNewPhone();
        ZxZxClientService.changePhoneByNew(phone, getInputCode(), new RequestCallback<MsgInfo>() {
            @Override
            public void onSuccess(MsgInfo data) {
                if (getCodeTxt == null) return;
                dismissProgressDialog();
                if (data != null && data.code == 0) {
                    // The new number is written to preferences under this fixed key only after the
                    // server confirms the change.
                    PreferencesUtil.put("com.talrotor.platform.phonenumb", phone);
                    ToastUtils.showToast("手机号修改成功");
                    finish();
                } else {
                    ToastUtils.showToast(data == null ? "修改失败" : data.message);
                }
            }

            @Override
            public void onFailure(String message) {
                if (getCodeTxt == null) return;
                dismissProgressDialog();
                ToastUtils.showToast("修改失败");
            }
        });
    }

    private String getNewPhone() {
        return phoneEdit.getText().toString();
    }

    private String getInputCode() {
        return codeEdit.getText().toString();
    }

    private boolean checkPhone() {
        if (TextUtils.isEmpty(getNewPhone())) {
            ToastUtils.showToast("手机号不能为空");
            return false;
        }
        // Runs after the emptiness check; StringUtils.checkTel decides whether the format is
        // accepted.
        if (!StringUtils.checkTel(getNewPhone())) {
            ToastUtils.showToast("请输入正确的手机号");
            return false;
        }
        return true;
    }

    private boolean checkCode() {
        if (TextUtils.isEmpty(getInputCode())) {
            ToastUtils.showToast("验证码不能为空");
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Ends the code view's animation before the activity is destroyed.
        getCodeTxt.endAnim();
        super.onDestroy();
    }
}
