/*
 * Changes the account password. Tapping "done" validates the three fields locally: all must be
 * non-empty, the old password must equal the one stored in preferences, the new password must
 * equal the confirmation, and it must pass StringUtils.checkZxPassword. Only then is
 * UpdatePassWordPresenter.updatePsd called with the stored token. The presenter answers through
 * the UpdatePassWordView callbacks. On success the new password is stored and the screen closes;
 * on failure or error mUpdating is cleared so another attempt is possible. Two checkboxes toggle
 * plain-text display of the new-password fields, and the forget icon opens ForgetPassWordActivity.
 */
package com.talrotor.platform.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.customView.CustomActionBar;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.ui.dialog.PsdHintDialog;
import com.talrotor.platform.ui.presenter.implement.UpdatePassWordPresenter;
import com.talrotor.platform.ui.view.zxzx.UpdatePassWordView;
import com.talrotor.platform.utils.PreferencesUtil;
import com.talrotor.platform.utils.StringUtils;
import com.talrotor.platform.utils.ToastUtils;

public class UpdateUserPsdActivity extends BaseAppCompatActivity implements UpdatePassWordView {


    @BindView(R.id.ab_update_userpsd)
    CustomActionBar mActionBar;
    @BindView(R.id.et_updatepsd_psd)
    EditText mEt_old_psd;
    @BindView(R.id.et_updatepsd_psd_new)
    EditText mEt_new_psd;
    @BindView(R.id.et_updatepsd_psd_affirm)
    EditText mEt_affirm_psd;
    @BindView(R.id.cb_update_psd_new)
    CheckBox cb_psd_new;
    @BindView(R.id.cb_update_psd_new_affirm)
    CheckBox cb_psd_new_affirm;

    private UpdatePassWordPresenter mPresenter;
    private String mToken;
    /**
     * Kept as a field because showUpdatePassWordSuccess stores it after the request returns. It
     * holds the value read at the last accepted click, not the field's current text.
     */
    private String new_psd;
    /**
     * Time of the last right-button click. It is updated on ignored clicks too, except when an
     * empty-field toast returns early.
     */
    private long lastTime;
    /**
     * True from sending the request until showUpdatePassWordFaile or showError runs. Success
     * finishes the screen without clearing it.
     */
    private boolean mUpdating;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.zx_layout_update_psd;
    }


    @Override
    protected void initViewsAndEvents() {
        mActionBar.setTitle("修改密码");
        mActionBar.setRightTextView("完成");
        // An empty string is used when no token is stored; it is passed to the presenter
        // unchanged.
        mToken = PreferencesUtil.getString(this, "com.talrotor.platform.token", "");
        mPresenter = new UpdatePassWordPresenter(this, this);
        initEvent();
    }

    private void initEvent() {
        mActionBar.getBackBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mActionBar.getRightBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored clicks still reset lastTime at the end of the handler. For example: a
                // click at 0 ms is accepted; a click at 600 ms is ignored and sets lastTime to
                // 600; a click at 1200 ms is ignored again (only 600 ms later); a click at 1700 ms
                // is accepted.
                if (!mUpdating && System.currentTimeMillis() - lastTime >= 1000) {
                    String old_psd = mEt_old_psd.getText().toString();
                    new_psd = mEt_new_psd.getText().toString();
                    String affirm_psd = mEt_affirm_psd.getText().toString();
                    // Only the first empty field, in the order old, new, confirm, gets a toast.
                    // Each return skips the lastTime update below.
                    if (TextUtils.isEmpty(old_psd) || TextUtils.isEmpty(new_psd) || TextUtils.isEmpty(affirm_psd)) {
                        if (TextUtils.isEmpty(old_psd)) {
                            ToastUtils.showSingleToast("原密码不能为空");
                            return;
                        }
                        if (TextUtils.isEmpty(new_psd)) {
                            ToastUtils.showSingleToast("新密码不能为空");
                            return;
                        }
                        if (TextUtils.isEmpty(affirm_psd)) {
                            ToastUtils.showSingleToast("确认密码不能为空");
                            return;
                        }
                    } else {
                        //原密码是否正确
                        if (TextUtils.equals(PreferencesUtil.getString(UpdateUserPsdActivity.this, "com.talrotor.platform.password", ""), old_psd)) {
                            //两次密码是否一致
                            if (TextUtils.equals(new_psd, affirm_psd)) {
                                //验证密码规则
                                if (StringUtils.checkZxPassword(new_psd)) {
                                    //调用接口修改
                                    mUpdating = true;
                                    // The flag is set before the call, so later taps are ignored
                                    // until a failure or error callback clears it.
                                    mPresenter.updatePsd(mToken, old_psd, new_psd, affirm_psd);
                                } else {
                                    // A rule failure, like a mismatch, only opens a hint dialog;
                                    // no request is sent and mUpdating stays false.
                                    new PsdHintDialog(UpdateUserPsdActivity.this, "密码必须是6-16位字母或者数字组合，可以是纯数字、纯字母，也可以是数字+字母组合").show();
                                }
                            } else {
                                new PsdHintDialog(UpdateUserPsdActivity.this, "两次填写的密码不一致").show();
                            }
                        } else {
                            ToastUtils.showSingleToast("原密码不正确");
                        }
                    }
                }
                // Runs after every click that passed the early returns, whether or not the guard
                // accepted it.
                lastTime = System.currentTimeMillis();
            }
        });

    }

    @OnClick({R.id.cb_update_psd_new, R.id.cb_update_psd_new_affirm, R.id.iv_updatepsd_forget})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_update_psd_new:
                // CompoundButton toggles its checked state before click listeners run, so
                // isChecked() already holds the new state. Checked shows plain text.
                if (cb_psd_new.isChecked()) {
                    // 显示为普通明文
                    mEt_new_psd.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                } else {
                    // 显示为密码格式
                    mEt_new_psd.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                }
                break;
            case R.id.cb_update_psd_new_affirm:
                if (cb_psd_new_affirm.isChecked()) {
                    // 显示为普通明文
                    mEt_affirm_psd.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                } else {
                    // 显示为密码格式
                    mEt_affirm_psd.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                }
                break;
            case R.id.iv_updatepsd_forget:
                //忘记密码，跳转忘记密码
                Intent intent = new Intent(UpdateUserPsdActivity.this, ForgetPassWordActivity.class);
                Bundle bundle = new Bundle();
                // The screen it opens reads the "state" extra; this screen always passes "2".
                bundle.putString("state", "2");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    /**
     * Both loading callbacks are empty, so no progress indicator is shown during the request.
     */
    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Stores new_psd in preferences so the next old-password comparison matches the changed
     * password.
     */
    @Override
    public void showUpdatePassWordSuccess(MsgInfo msg) {
        //保存新密码
        PreferencesUtil.putString(UpdateUserPsdActivity.this, "com.talrotor.platform.password", new_psd);
        ToastUtils.showSingleToast(msg.message);
        finish();
    }

    @Override
    public void showUpdatePassWordFaile(String error) {
        // Clears the in-progress flag without showing anything; the error text is not displayed
        // here.
        mUpdating = false;
    }

    @Override
    public void showError(String msg) {
        mUpdating = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter so later responses do not reach this destroyed view.
        mPresenter.detach();
    }
}
