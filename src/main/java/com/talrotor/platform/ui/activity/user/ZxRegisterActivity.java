/*
 * Shows the sign-up form and leaves all network work to ZxRegisterPresenter, whose results come
 * back through the ZxRegisterView callbacks further down. When the typed phone number is valid,
 * the screen asks whether it is already registered, and a tap on the code button requests an SMS
 * code and starts a countdown widget in place of the button's label. On register, doRegister
 * validates the phone number, code, password and agreement checkbox in that order and only then
 * sends them to the presenter. A success callback stores the session in preferences and moves to
 * the main screen. The three input fields start non-focusable and become focusable on first touch,
 * and onDestroy cancels a started timer before detaching the presenter.
 */
package com.talrotor.platform.ui.activity.user;

import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.qiyu.QiyuHelp;
import com.talrotor.platform.ui.NewWebViewActivity;
import com.talrotor.platform.ui.activity.ZxMainActivity;
import com.talrotor.platform.ui.presenter.implement.ZxRegisterPresenter;
import com.talrotor.platform.ui.view.zxzx.ZxRegisterView;
import com.talrotor.platform.utils.ConnectionUtil;
import com.talrotor.platform.utils.PreferencesUtil;
import com.talrotor.platform.utils.StringUtils;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.widget.TimeCountDown;

/**
 * Acts as the countdown listener and as the presenter's view; the presenter receives this activity
 * twice when it is built, once as context and once as view.
 */
public class ZxRegisterActivity extends BaseAppCompatActivity implements TimeCountDown.OnTimerCountDownListener, ZxRegisterView {
    @BindView(R.id.et_register_phonenumb)
    EditText mEt_phoneNumb;
    @BindView(R.id.tv_register_phone_hint)
    TextView mTv_phoneNumb_hint;
    @BindView(R.id.et_register_verification_code)
    EditText mEt_verification_code;
    @BindView(R.id.tv_register_code_hint)
    TextView mTv_verification_code_hint;
    @BindView(R.id.tv_register_get_code)
    TextView mTv_get_code;
    /**
     * Shown only while a code request is counting down; mTv_get_code is hidden for that time, and
     * the two trade places again in onCountDownFinish.
     */
    @BindView(R.id.tv_register_get_code_numb)
    TimeCountDown mTv_code_countdown_numb;
    @BindView(R.id.et_register_psd)
    EditText mEt_psd;
    @BindView(R.id.tv_register_psd_hint)
    TextView mTv_psd_hint;
    @BindView(R.id.cb_register_show_or_hide)
    CheckBox mCb_isShow;
    @BindView(R.id.iv_register_delete)
    ImageView mIv_delete;
    @BindView(R.id.tv_register_register)
    TextView mTv_register;
    @BindView(R.id.register_cBox)
    CheckBox xyBox;

    /**
     * Filled from the inputs by doRegister; showRegisterSuccess reads mPhoneNumb and mPsd later,
     * so they must still hold the submitted values at that point.
     */
    private String mCode, mPhoneNumb, mPsd;

    private long mExitTime;
    private ZxRegisterPresenter mPresenter;
    /**
     * Set to true once the countdown has been started, so that cancel() is only called on a timer
     * that was started.
     */
    private boolean isInit = false;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.zx_layout_main_register;
    }

    @Override
    protected void initViewsAndEvents() {
        // Must be created before initEvent, because the phone watcher and the click handlers call
        // into it.
        mPresenter = new ZxRegisterPresenter(this, this);
        mEt_phoneNumb.clearFocus();
        mEt_verification_code.clearFocus();
        mEt_psd.clearFocus();
        // Making the fields non-focusable keeps any of them from taking focus when the screen
        // opens; the touch listeners in initEvent turn focus back on.
        mEt_phoneNumb.setFocusable(false);
        mEt_verification_code.setFocusable(false);
        mEt_psd.setFocusable(false);
        mTv_code_countdown_numb.setOnTimerCountDownListener(this);
        initEvent();
    }

    private void initEvent() {
        mEt_phoneNumb.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit hides the phone hint before the change is applied, so a stale error
                // does not stay on screen while the user corrects the number.
                mTv_phoneNumb_hint.setVisibility(View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only checks when the text is exactly 11 characters and passes checkTel; for
                // example, typing the 11th digit fires one isExist call, while 10 or 12 characters
                // fire none.
                if (!TextUtils.isEmpty(s) && s.toString().length() == 11) {
                    if (StringUtils.checkTel(s.toString())) {
                        mPresenter.isExist(s.toString());
                    }
                }
            }
        });
        mEt_verification_code.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                mTv_verification_code_hint.setVisibility(View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mEt_psd.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // GONE rather than INVISIBLE here, so the password hint also gives up its layout
                // space.
                mTv_psd_hint.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mEt_phoneNumb.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Enabling focus inside the touch handler means a field can only become editable
                // through a touch.
                mEt_phoneNumb.setFocusable(true);
                mEt_phoneNumb.setFocusableInTouchMode(true);
                mEt_phoneNumb.requestFocus();
                // Returning false lets the EditText still handle the touch itself, so the cursor
                // is placed and the keyboard opens as usual.
                return false;
            }
        });
        mEt_verification_code.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mEt_verification_code.setFocusable(true);
                mEt_verification_code.setFocusableInTouchMode(true);
                mEt_verification_code.requestFocus();
                return false;
            }
        });
        mEt_psd.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mEt_psd.setFocusable(true);
                mEt_psd.setFocusableInTouchMode(true);
                mEt_psd.requestFocus();
                return false;
            }
        });
    }

    /**
     * One handler for all six clickable views; it branches on the view id.
     */
    @OnClick({R.id.tv_register_get_code, R.id.iv_register_delete, R.id.tv_register_register,R.id.cb_register_show_or_hide,R.id.register_xy_txt,R.id.register_ys_txt})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_register_get_code:
                //获取验证码
                if(!ConnectionUtil.isConn(this)){
                    ToastUtils.showSingleToast(getResources().getString(R.string.check_net));
                    return;
                }
                // An empty number shows the empty hint, and a malformed one shows the format hint;
                // neither case sends a request.
                String phone = mEt_phoneNumb.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    mTv_phoneNumb_hint.setVisibility(View.VISIBLE);
                    mTv_phoneNumb_hint.setText("手机号不能为空");
                } else {
                    if (StringUtils.checkTel(phone)) {
                        // The countdown starts as soon as the request is sent and does not wait
                        // for a reply; showVerificationCodeFail undoes it if the request fails.
                        mPresenter.getVerificationCode(phone);
                        if(mTv_get_code != null){
                            mTv_get_code.setVisibility(View.INVISIBLE);
                        }
                        if(mTv_code_countdown_numb != null) {
                            mTv_code_countdown_numb.setVisibility(View.VISIBLE);
                            isInit = true;
                            mTv_code_countdown_numb.initTimer();
                        }
                    } else {
                        mTv_phoneNumb_hint.setVisibility(View.VISIBLE);
                        mTv_phoneNumb_hint.setText("请输入正确格式的手机号码");
                    }
                }
                break;
            case R.id.tv_register_register:
                // The connectivity check comes first, so no field validation or hint appears while
                // offline; only the toast does.
                if(!ConnectionUtil.isConn(this)){
                    ToastUtils.showSingleToast(getResources().getString(R.string.check_net));
                    return;
                }
                doRegister();
                break;
            case R.id.iv_register_delete:
                //清空手机号码输入框
                if (!TextUtils.isEmpty(mEt_phoneNumb.getText().toString()))
                    mEt_phoneNumb.setText("");
                break;
            case R.id.register_xy_txt:
                //点击《服务协议》
                NewWebViewActivity.jump(ZxRegisterActivity.this,"https://app.platform.example/recruit/#/service","服务协议",0);
                break;
            case R.id.register_ys_txt:
                //点击《隐私政策》
                NewWebViewActivity.jumpByService(ZxRegisterActivity.this);
                break;
            case R.id.cb_register_show_or_hide:
                //点击小眼睛
                if (mCb_isShow.isChecked()) {
                    mEt_psd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mEt_psd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Changing the transformation method moves the cursor, so it is put back at the
                // end of the text.
                mEt_psd.setSelection(mEt_psd.getText().length());
                break;
        }
    }

    /**
     * Validates in a fixed order and returns at the first failure, so only one hint shows at a
     * time; for example, with an empty code and a bad password, only the code hint appears.
     */
    private void doRegister() {
        mPhoneNumb = mEt_phoneNumb.getText().toString().trim();
        mCode = mEt_verification_code.getText().toString().trim();
        mPsd = mEt_psd.getText().toString().trim();

        if (TextUtils.isEmpty(mPhoneNumb)) {
            mTv_phoneNumb_hint.setText("手机号码不能为空！");
            mTv_phoneNumb_hint.setVisibility(View.VISIBLE);
            return;
        } else if (!StringUtils.checkTel(mPhoneNumb)) {
            mTv_phoneNumb_hint.setVisibility(View.VISIBLE);
            mTv_phoneNumb_hint.setText("请输入正确格式的手机号码");
            return;
        } else {
            // The phone hint is hidden only once the number passes; the code check below has no
            // matching branch to hide its own hint.
            mTv_phoneNumb_hint.setVisibility(View.INVISIBLE);
        }
        if (TextUtils.isEmpty(mCode)) {
            mTv_verification_code_hint.setText("请输入验证码！");
            mTv_verification_code_hint.setVisibility(View.VISIBLE);
            return;
        }
        if (TextUtils.isEmpty(mPsd)) {
            mTv_psd_hint.setVisibility(View.VISIBLE);
            mTv_psd_hint.setText(getResources().getString(R.string.empty_password));
            return;
        } else if (!StringUtils.checkZxPassword(mPsd)) {
            mTv_psd_hint.setVisibility(View.VISIBLE);
            mTv_psd_hint.setText(getResources().getString(R.string.zx_password_rule));
            return;
        } else {
            mTv_psd_hint.setVisibility(View.GONE);
        }
        // Without the agreement checkbox, submission stops at the dialog; the dialog does not tick
        // the box, so the user has to check it and tap register again.
        if(!xyBox.isChecked()){
            showTipDialog();
            return;
        }
        mPresenter.goRegister(mPhoneNumb, mCode, mPsd);
    }

    private void showTipDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage(Html.fromHtml("请您务必审慎阅读、充分理解" + "<font color='#C41335'>" +
                "<b>" + "《用户协议》" + "</b>" + "</font>" + "和" + "<font color='#C41335'>" + "<b>" +
                "《隐私政策》" + "</b>" + "</font>" + "各条款！<br>如您同意，请选中" +
                "&nbsp;&nbsp;“同意《服务协议》和《隐私政策》”开始接受我们的服务"));
        // Not cancelable, so the dialog can only be closed with one of its two buttons, and both
        // buttons only dismiss it.
        builder.setCancelable(false);
        builder.setNegativeButton("暂不使用", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.setPositiveButton("我知道了", (dialog, which) -> {
            dialog.dismiss();
        }).show();
    }

    @Override
    public void onCountDownStart() {

    }

    @Override
    public void onCountDownError() {
    }

    @Override
    public void onCountDownLoading(int secondsUntilFinished) {

    }

    /**
     * Also called directly by showVerificationCodeFail, so it has to cope with a timer that never
     * ran; the null checks and the fixed label text make a repeat call harmless.
     */
    @Override
    public void onCountDownFinish() {
        if(mTv_code_countdown_numb != null) {
            mTv_code_countdown_numb.setVisibility(View.INVISIBLE);
        }
        if(mTv_get_code != null){
            mTv_get_code.setVisibility(View.VISIBLE);
            mTv_get_code.setText("重新获取");
        }
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showRegisterSuccess(MsgInfo msgInfo) {
        // Writes the login flags and the stored credentials before starting the main screen, so
        // they are already set when that screen opens.
        boolean isFirstRegister=true;
        PreferencesUtil.put("com.talrotor.platform.isLogin2_3_2_7",isFirstRegister);
        PreferencesUtil.put("com.talrotor.platform.token", "token");
        PreferencesUtil.put("com.talrotor.platform.phonenumb", mPhoneNumb);
        PreferencesUtil.put("com.talrotor.platform.password", mPsd);
        PreferencesUtil.put("com.talrotor.platform.isLogin", true);
        QiyuHelp.init(getApplicationContext());
        ToastUtils.showToast("注册成功，自动为您跳转至首页...");
        startActivity(new Intent(ZxRegisterActivity.this, ZxMainActivity.class));
        // Finishing removes the registration screen, so Back from the main screen does not return
        // to it.
        finish();
    }

    @Override
    public void showRegisterFail(String errorMsg) {
        ToastUtils.showSingleToast(errorMsg);
    }

    @Override
    public void showVerificationCodeSuccess(MsgInfo msgInfo) {
        ToastUtils.showSingleToast(msgInfo.message);
    }

    @Override
    public void showVerificationCodeFail(String errorMsg) {
        ToastUtils.showSingleToast(errorMsg);
        // Stops a running countdown only if one was started, then restores the button through
        // onCountDownFinish so the user can ask for a code again.
        if(mTv_code_countdown_numb != null && isInit) {
            mTv_code_countdown_numb.cancel();
        }
        onCountDownFinish();
    }

    @Override
    public void showAccountIsExitSuccess(MsgInfo msgInfo) {
        // A reply whose message equals the not-registered text is not shown; any other message is
        // shown as a toast.
        if (!TextUtils.equals(msgInfo.message, "该手机号未注册")) {
            ToastUtils.showSingleToast(msgInfo.message);
        }
    }

    @Override
    public void showAccountIsExitFail(String errorMsg) {
        // The same filter applies to the failure path, so the not-registered text stays silent
        // whether it arrives as a success or as a failure.
        if (!TextUtils.equals(errorMsg, "该手机号未注册")) {
            ToastUtils.showSingleToast(errorMsg);
        }
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showSingleToast(errorMsg);
    }


    @Override
    protected void onDestroy() {
        // The timer is cancelled before super.onDestroy() so its callbacks stop; the presenter is
        // detached afterwards.
        if(mTv_code_countdown_numb != null && isInit) {
            mTv_code_countdown_numb.cancel();
        }
        super.onDestroy();
        mPresenter.detach();
    }
}
