/*
 * Lets a user set a new password by phone number and a code. initViewsAndEvents reads the optional
 * "state" extra, fills the phone field from preferences and wires the listeners through initEvent.
 * Tapping get-code checks the network and the phone format, passes the phone to
 * mPresenter.resetPsd and starts the TimeCountDown; onCountDownFinish brings the get-code text
 * back when the timer ends. Tapping the submit view runs doFindPsd, which checks all four fields
 * and then calls mPresenter.goReset. Results come back through the ResetPassWordView callbacks,
 * and showResetRegisterSuccess saves the phone and password to preferences and closes the screen.
 */
package com.talrotor.platform.ui.activity.user;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.ui.presenter.implement.ResetPassWordPresenter;
import com.talrotor.platform.ui.view.zxzx.ResetPassWordView;
import com.talrotor.platform.utils.ConnectionUtil;
import com.talrotor.platform.utils.PreferencesUtil;
import com.talrotor.platform.utils.StringUtils;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.widget.TimeCountDown;
import com.talrotor.platform.widget.ZxActionBar;

/**
 * One instance serves as both the countdown listener and the presenter's view, so the same object
 * is handed to mTv_code_countdown_numb and to ResetPassWordPresenter.
 */
public class ForgetPassWordActivity extends BaseAppCompatActivity implements TimeCountDown.OnTimerCountDownListener, ResetPassWordView {
    @BindView(R.id.ab_forget_password)
    ZxActionBar mActionBar;
    @BindView(R.id.et_forget_phonenumb)
    EditText mEt_phoneNumb;
    /**
     * Countdown widget shown in place of mTv_get_code while a code request is in progress.
     */
    @BindView(R.id.tv_forget_get_code_numb)
    TimeCountDown mTv_code_countdown_numb;
    @BindView(R.id.tv_forget_get_code)
    TextView mTv_get_code;
    @BindView(R.id.tv_forget_phone_hint)
    TextView mTv_phoneNumb_hint;
    @BindView(R.id.et_forget_verification_code)
    EditText mEt_verification_code;
    @BindView(R.id.tv_forget_code_hint)
    TextView mTv_verification_code_hint;
    @BindView(R.id.et_forget_psd)
    EditText mEt_psd;
    @BindView(R.id.cb_forget_show_or_hide)
    CheckBox mCb_isShow;
    @BindView(R.id.tv_forget_psd_hint)
    TextView mTv_psd_hint;
    @BindView(R.id.et_forget_psd_again)
    EditText mEt_psd_again;
    @BindView(R.id.cb_forget_show_or_hide_again)
    CheckBox mCb_isShow_again;
    @BindView(R.id.tv_forget_psd_hint_again)
    TextView mTv_psd_hint_again;
    /**
     * Clears the phone field, except when state is "2", where it is left without a click listener.
     */
    @BindView(R.id.iv_forget_delete)
    ImageView mIv_delete;

    /**
     * The four values below are trimmed copies taken by doFindPsd; mPhoneNumb and mPsd are written
     * to preferences by showResetRegisterSuccess, so doFindPsd must fill them before that callback
     * arrives.
     */
    private String mPhoneNumb;
    private String mCode;
    private String mPsd;
    private String mPsd_again;

    private ResetPassWordPresenter mPresenter;
    /**
     * Set to true only once the timer has been started, so onDestroy cancels the timer only if it
     * ever ran.
     */
    private boolean isInit = false;
    /**
     * Null when the intent has no extras or has no "state" key; TextUtils.equals(null, "2") is
     * false, so the phone stays editable in that case.
     */
    private String state;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.zx_layout_forget_password;
    }

    @Override
    protected void initViewsAndEvents() {
        //来源状态，为 "2" 时手机号不可修改
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            state = bundle.getString("state");
        }
        //ActionBar
        mActionBar.setBackBtnResource(R.drawable.zx_back_out);
        mActionBar.setActionBarBackgroundColor("#C41335");
        mActionBar.setMiddleTitle("找回密码", R.color.color_ffffff);
        //presenter
        mPresenter = new ResetPassWordPresenter(this, this);

        // All four fields lose focus and are made unfocusable so that none of them takes focus
        // when the screen opens; each field's touch listener turns focus back on at the first
        // touch.
        mEt_phoneNumb.clearFocus();
        mEt_verification_code.clearFocus();
        mEt_psd.clearFocus();
        mEt_psd_again.clearFocus();

        mEt_phoneNumb.setFocusable(false);
        mEt_verification_code.setFocusable(false);
        mEt_psd.setFocusable(false);
        mEt_psd_again.setFocusable(false);


        // Reads the key that showResetRegisterSuccess writes; the default "" leaves the field
        // empty. This runs before initEvent adds the text watcher, so the prefill does not hide
        // the hint.
        mEt_phoneNumb.setText(PreferencesUtil.getString(this, "com.talrotor.platform.phonenumb", ""));
        mTv_code_countdown_numb.setOnTimerCountDownListener(this);
        initEvent();
    }

    private void initEvent() {
        mActionBar.getBackBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // With state "2" no touch listener is added, so the phone field keeps the unfocusable
        // setting from initViewsAndEvents and the prefilled number cannot be edited.
        if (TextUtils.equals(state, "2")) {
            mIv_delete.setClickable(false);
            mEt_phoneNumb.setClickable(false);
        } else {
            mEt_phoneNumb.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Hides the error hint as soon as the text is about to change, including when
                    // the delete icon clears the field.
                    mTv_phoneNumb_hint.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            mEt_phoneNumb.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    mEt_phoneNumb.setFocusable(true);
                    mEt_phoneNumb.setFocusableInTouchMode(true);
                    mEt_phoneNumb.requestFocus();
                    // Returning false lets the EditText still handle the touch itself (cursor
                    // placement, keyboard) now that it can take focus.
                    return false;
                }
            });

            mIv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears the field only when it has text, so tapping on an empty field fires
                    // no text watcher.
                    if (!TextUtils.isEmpty(mEt_phoneNumb.getText().toString()))
                        mEt_phoneNumb.setText("");
                }
            });
        }


        // Same pattern for the other three fields: any edit hides that field's error hint.
        mEt_verification_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mTv_verification_code_hint.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mEt_psd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mTv_psd_hint.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mEt_psd_again.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mTv_psd_hint_again.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mEt_verification_code.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mEt_verification_code.setFocusable(true);
                mEt_verification_code.setFocusableInTouchMode(true);
                mEt_verification_code.requestFocus();
                return false;
            }
        });

        mEt_psd.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mEt_psd.setFocusable(true);
                mEt_psd.setFocusableInTouchMode(true);
                mEt_psd.requestFocus();
                return false;
            }
        });

        mEt_psd_again.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mEt_psd_again.setFocusable(true);
                mEt_psd_again.setFocusableInTouchMode(true);
                mEt_psd_again.requestFocus();
                return false;
            }
        });
    }

    /**
     * Single handler for the two show/hide check boxes, the submit view and the get-code view,
     * each wired up by ForgetPassWordActivity_ViewBinding.
     */
    @OnClick({R.id.cb_forget_show_or_hide, R.id.tv_forget_findpsd, R.id.tv_forget_get_code, R.id.cb_forget_show_or_hide_again})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_forget_show_or_hide:
                if (mCb_isShow.isChecked()) {
                    //设置EditText的内容为显示
                    mEt_psd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //设置EditText的内容为隐藏
                    mEt_psd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Changing the transformation method can move the cursor, so it is put back at the
                // end of the text.
                mEt_psd.setSelection(mEt_psd.getText().length());
                break;
            case R.id.cb_forget_show_or_hide_again:
                if (mCb_isShow_again.isChecked()) {
                    //设置EditText的内容为显示
                    mEt_psd_again.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //设置EditText的内容为隐藏
                    mEt_psd_again.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                mEt_psd_again.setSelection(mEt_psd_again.getText().length());
                break;
            case R.id.tv_forget_findpsd:
                // Without a connection only a toast is shown, and no validation or request takes
                // place.
                if (!ConnectionUtil.isConn(this)) {
                    ToastUtils.showSingleToast(getResources().getString(R.string.check_net));
                    return;
                }
                doFindPsd();
                break;
            case R.id.tv_forget_get_code:
                if (!ConnectionUtil.isConn(this)) {
                    ToastUtils.showSingleToast(getResources().getString(R.string.check_net));
                    return;
                }

                String phone = mEt_phoneNumb.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    mTv_phoneNumb_hint.setVisibility(View.VISIBLE);
                    mTv_phoneNumb_hint.setText("手机号不能为空");
                    return;
                }
                // On a valid phone the request goes out, the get-code text is hidden and the
                // countdown is shown and started. isInit is set before initTimer so that onDestroy
                // will cancel the timer.
                if (StringUtils.checkTel(phone)) {
                    mPresenter.resetPsd(phone);
                    mTv_get_code.setVisibility(View.INVISIBLE);
                    if (mTv_code_countdown_numb != null) {
                        mTv_code_countdown_numb.setVisibility(View.VISIBLE);
                        isInit = true;
                        mTv_code_countdown_numb.initTimer();
                    }
                } else {
                    mTv_phoneNumb_hint.setVisibility(View.VISIBLE);
                    mTv_phoneNumb_hint.setText("请输入正确格式的手机号码");
                    return;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks the phone (empty, then format), the code (empty), the new password and the repeat in
     * that order, showing the matching hint. goReset is reached only when the repeat passes
     * checkZxPassword and equals the new password, so the new password meets the same rule. For
     * example, with an invalid "abc" typed twice, the repeat check returns before any request is
     * made.
     */
    private void doFindPsd() {
        mPhoneNumb = mEt_phoneNumb.getText().toString().trim();
        mCode = mEt_verification_code.getText().toString().trim();
        mPsd = mEt_psd.getText().toString().trim();
        mPsd_again = mEt_psd_again.getText().toString().trim();
        //手机号判断
        if (TextUtils.isEmpty(mPhoneNumb)) {
            mTv_phoneNumb_hint.setText("手机号码不能为空！");
            mTv_phoneNumb_hint.setVisibility(View.VISIBLE);
            return;
        } else if (!StringUtils.checkTel(mPhoneNumb)) {
            mTv_phoneNumb_hint.setVisibility(View.VISIBLE);
            mTv_phoneNumb_hint.setText("请输入正确格式的手机号码");
            return;
        } else {
            mTv_phoneNumb_hint.setVisibility(View.INVISIBLE);
        }
        //验证码
        if (TextUtils.isEmpty(mCode)) {
            mTv_verification_code_hint.setText("请输入验证码！");
            mTv_verification_code_hint.setVisibility(View.VISIBLE);
            return;
        }
        //新密码
        if (TextUtils.isEmpty(mPsd)) {
            mTv_psd_hint.setVisibility(View.VISIBLE);
            mTv_psd_hint.setText(getResources().getString(R.string.empty_password));
            return;
        } else if (!StringUtils.checkZxPassword(mPsd)) {
            mTv_psd_hint.setVisibility(View.VISIBLE);
            mTv_psd_hint.setText(getResources().getString(R.string.zx_password_rule));
        } else {
            mTv_psd_hint.setVisibility(View.INVISIBLE);
        }
        //重复密码
        if (TextUtils.isEmpty(mPsd_again)) {
            mTv_psd_hint_again.setVisibility(View.VISIBLE);
            mTv_psd_hint_again.setText(getResources().getString(R.string.empty_password));
            return;
        } else if (!StringUtils.checkZxPassword(mPsd_again)) {
            mTv_psd_hint_again.setVisibility(View.VISIBLE);
            mTv_psd_hint_again.setText(getResources().getString(R.string.zx_password_rule));
            return;
        } else {
            mTv_psd_hint_again.setVisibility(View.INVISIBLE);
            // Equality is compared only after the repeat passes its own format check; a mismatch
            // shows a hint and stops.
            if (!TextUtils.equals(mPsd_again, mPsd)) {
                mTv_psd_hint_again.setVisibility(View.VISIBLE);
                mTv_psd_hint_again.setText("两次输入的新密码不一致！");
                return;
            }
        }
        // Sends the trimmed values; mPhoneNumb and mPsd keep them for the success callback.
        mPresenter.goReset(mPhoneNumb, mCode, mPsd);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onCountDownStart() {

    }

    @Override
    public void onCountDownError() {

    }

    @Override
    public void onCountDownLoading(int value) {
    }

    /**
     * Hides the countdown and shows get-code again with the text "重新获取" ("get again"), so the user
     * can ask for a new code. The null checks guard against views that are no longer bound.
     */
    @Override
    public void onCountDownFinish() {
        if (mTv_code_countdown_numb != null)
            mTv_code_countdown_numb.setVisibility(View.INVISIBLE);
        if (mTv_get_code != null) {
            mTv_get_code.setVisibility(View.VISIBLE);
            mTv_get_code.setText("重新获取");
        }
    }

    @Override
    public void showResetPassWordSuccess(MsgInfo msgInfo) {
        // Shows the message carried by msgInfo as a single toast.
        ToastUtils.showSingleToast(msgInfo.message);
    }

    @Override
    public void showResetPassWordFaile(String msg) {
        ToastUtils.showSingleToast(msg);
    }

    /**
     * After a successful reset, stores the phone and the new password under the preference keys.
     * The phone key is the same one initViewsAndEvents reads to fill the field, and then the
     * screen closes.
     */
    @Override
    public void showResetRegisterSuccess(MsgInfo msgInfo) {
        ToastUtils.showSingleToast(msgInfo.message);
        PreferencesUtil.putString(this, "com.talrotor.platform.phonenumb", mPhoneNumb);
        PreferencesUtil.putString(this, "com.talrotor.platform.password", mPsd);
        finish();
    }

    @Override
    public void showResetRegisterFaile(String msg) {
        ToastUtils.showSingleToast(msg);
    }

    @Override
    protected void onDestroy() {
        // Cancels the timer only if it was started, then detaches the presenter after the base
        // class teardown.
        if (mTv_code_countdown_numb != null && isInit) {
            mTv_code_countdown_numb.cancel();
        }
        super.onDestroy();
        mPresenter.detach();
    }
}
