/*
 * Runs the login screen. It refills the phone and password fields from saved values, checks them
 * when the login button is tapped, and passes them to the presenter. It can also run QQ or WeChat
 * authorization through ShareSDK and send the returned profile to the third-party login service.
 * Presenter results come back through the ZxLoginView callbacks. ShareSDK results come back
 * through the PlatformActionListener callbacks, which move their work onto the UI thread. Each
 * success path writes login flags to preferences, opens ZxMainActivity and finishes this screen.
 */
package com.talrotor.platform.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.collection.ArrayMap;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.jakewharton.rxbinding2.view.RxView;
import com.talrotor.platform.BuildConfig;
import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.base.BaseAppManager;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.qiyu.QiyuHelp;
import com.talrotor.platform.ui.NewWebViewActivity;
import com.talrotor.platform.ui.activity.ZxMainActivity;
import com.talrotor.platform.ui.presenter.implement.ZxLoginPresenter;
import com.talrotor.platform.ui.view.zxzx.ZxLoginView;
import com.talrotor.platform.ui.web.PushInfoActivity;
import com.talrotor.platform.utils.ConnectionUtil;
import com.talrotor.platform.utils.LogUtils;
import com.talrotor.platform.utils.PreferencesUtil;
import com.talrotor.platform.utils.StringUtils;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.utils.UpdateAppUtil;
import com.talrotor.platform.utils.UserInfoUtil;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * 登录页
 */
public class ZxLoginActivity extends BaseAppCompatActivity implements ZxLoginView, PlatformActionListener {
    @BindView(R.id.et_login_phonenumb)
    EditText mEt_phoneNumb;

    @BindView(R.id.tv_login_phone_hint)
    TextView mTv_phone_hint;

    @BindView(R.id.et_login_psd)
    EditText mEt_psd;

    @BindView(R.id.tv_login_psd_hint)
    TextView mTv_psd_hint;

    @BindView(R.id.cb_login_show_or_hide)
    CheckBox mCb_isShow;

    @BindView(R.id.tv_login_login)
    TextView mTv_login;

    @BindView(R.id.login_cBox)
    CheckBox xyBox;

    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always gets a difference above 2000 ms and only shows the toast.
     */
    private long mExitTime;

    private ZxLoginPresenter mPresenter;
    /**
     * Trimmed phone and password captured by doLogin and later saved by showLoginSuccess, so a
     * password login must pass through doLogin before success is reported.
     */
    private String mPhoneNumb;
    private String mPsd;
    /**
     * Created in initViewsAndEvents and used later by the request-code 7777 branch of
     * onActivityResult and by onDestroy.
     */
    private UpdateAppUtil updateAppUtil;

    @Override
    protected void initViewsAndEvents() {
        // The cast assumes the stored value is a Boolean; the flag is removed once it has been
        // read, so it takes effect for only one launch.
        boolean isLogout = (boolean) PreferencesUtil.get("zxzx_LoginOut", false);
        if (isLogout) {
            LogUtils.e("login", "ZxLoginActivity ===>>> 销毁 KEY_LOGIN_OUT");
            PreferencesUtil.remove("zxzx_LoginOut");
        }
        // Wipes every entry in the preference file Cookies_Prefs (mode 0 is private), so cookies
        // from an earlier session are not sent with the next login.
        getSharedPreferences("Cookies_Prefs", 0).edit().clear().apply();

        // Must be created before initEvent, because the phone watcher calls mPresenter.isExist.
        mPresenter = new ZxLoginPresenter(this, this);

        // Both values default to empty, and an empty value leaves its field untouched.
        String phoneNumb = (String) PreferencesUtil.get("com.talrotor.platform.phonenumb", "");
        String password = (String) PreferencesUtil.get("com.talrotor.platform.password", "");
        if (!TextUtils.isEmpty(phoneNumb)) {
            mEt_phoneNumb.setText(phoneNumb);
        }
        if (!TextUtils.isEmpty(password)) {
            mEt_psd.setText(password);
        }

        // Both fields start out non-focusable, so opening the screen does not focus them; the
        // touch listeners in initEvent make them focusable again on the first tap.
        mEt_phoneNumb.clearFocus();
        mEt_psd.clearFocus();
        mEt_phoneNumb.setFocusable(false);
        mEt_psd.setFocusable(false);
        //editText获取焦点监听事件
        initEvent();

        // Optional notice from the launching intent, shown in a dialog that can only be closed
        // with its button.
        String loginStrNMB = getIntent().getStringExtra("loginStrNMB");
        if (!TextUtils.isEmpty(loginStrNMB)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("温馨提示").setMessage(loginStrNMB).setCancelable(false);
            builder.setPositiveButton("我知道了", (dialogInterface, i) -> {
                dialogInterface.dismiss();
            }).show();
        }

        //检查apk更新
        updateAppUtil = new UpdateAppUtil(this);
        updateAppUtil.checkNewApp();

        // The cast may throw if the preference holds another type; any exception here is only
        // printed, so it cannot break startup.
        try {
            boolean pushInfoBy577 = (boolean) PreferencesUtil.get("pushInfoBy5_7", false);
            if (pushInfoBy577) {
                PushInfoActivity.jump(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initEvent() {
        mEt_phoneNumb.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // INVISIBLE keeps the hint's layout space, while the password hint below uses GONE
                // and gives up its space.
                mTv_phone_hint.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    // The existence check runs only when the text is exactly 11 characters and
                    // checkTel accepts it; typing the 11th digit sends one request, and any later
                    // edit that still leaves 11 valid characters sends another.
                    if (s.toString().length() == 11) {
                        //检查电话号码是否注册
                        if (StringUtils.checkTel(s.toString())) {
                            mPresenter.isExist(s.toString());
                        }
                    }
                }
            }
        });
        mEt_psd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                mTv_psd_hint.setVisibility(View.GONE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Returning false lets the EditText handle the touch as usual, so the cursor and keyboard
        // still work after focus is turned back on.
        mEt_phoneNumb.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mEt_phoneNumb.setFocusable(true);
                mEt_phoneNumb.setFocusableInTouchMode(true);
                mEt_phoneNumb.requestFocus();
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

        // throttleFirst passes the first tap in each one-second window and drops the rest, so a
        // fast double tap starts one login at most.
        RxView.clicks(mTv_login).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                doLogin();
            }
        });
    }

    @OnClick({R.id.cb_login_show_or_hide, R.id.tv_login_register,
            R.id.tv_login_forget_psd, R.id.iv_login_delete, R.id.login_xy_txt, R.id.login_ys_txt,
            R.id.login_wechat, R.id.login_qq})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_login_show_or_hide:
                // Checked shows the password as plain text; unchecked masks it again.
                if (mCb_isShow.isChecked()) {
                    mEt_psd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mEt_psd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Changing the transformation resets the cursor, so it is moved back to the end of
                // the text.
                mEt_psd.setSelection(mEt_psd.getText().length());
                break;

            case R.id.tv_login_register:
                // Without a connection, the register and forgot-password screens are not opened
                // and a toast is shown.
                if (!ConnectionUtil.isConn(this)) {
                    ToastUtils.showSingleToast(getResources().getString(R.string.check_net));
                    return;
                }
                startActivity(new Intent(this, ZxRegisterActivity.class));
                break;

            case R.id.tv_login_forget_psd:
                if (!ConnectionUtil.isConn(this)) {
                    ToastUtils.showSingleToast(getResources().getString(R.string.check_net));
                    return;
                }
                Intent intent = new Intent(this, ForgetPassWordActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("state", "1");
                intent.putExtras(bundle);
                startActivity(intent);
                break;

            case R.id.iv_login_delete:
                // Clearing an already empty field is skipped, which avoids firing the text
                // watchers for no change.
                if (!TextUtils.isEmpty(mEt_phoneNumb.getText().toString())) {
                    mEt_phoneNumb.setText("");
                }
                break;

            case R.id.login_xy_txt: //服务协议
                NewWebViewActivity.jump(this, "https://app.example/recruit/#/service", "服务协议", 0);
                break;
            case R.id.login_ys_txt: //隐私政策
                NewWebViewActivity.jumpByService(this);
                break;

            case R.id.login_wechat: //微信
                // Third-party login, like password login in doLogin, is blocked until the
                // agreement box is checked.
                if (!xyBox.isChecked()) {
                    showTipDialog();
                    return;
                }
                // This dialog is dismissed by onError, by onCancel, or by the callbacks in
                // loginForQQWechat.
                showProgressDialog("", true);
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                // Removing a still-valid authorization makes showUser authorize again and fetch a
                // fresh profile.
                if (wechat.isAuthValid()) {
                    wechat.removeAccount(true);
                }
                wechat.SSOSetting(false);
                wechat.setPlatformActionListener(this);
                // Passing null asks for the authorized user's own profile; the result arrives in
                // onComplete, onError or onCancel of this activity.
                wechat.showUser(null);
                break;

            case R.id.login_qq: //qq
                if (!xyBox.isChecked()) {
                    showTipDialog();
                    return;
                }

                showProgressDialog("", true);
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                if (qq.isAuthValid()) {
                    qq.removeAccount(true);
                }
                qq.SSOSetting(false);
                qq.setPlatformActionListener(this);
                //获取用户资料
                qq.showUser(null);
                break;
        }
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // ShareSDK callbacks may arrive off the main thread, so the UI and network work is posted
        // to the UI thread.
        this.runOnUiThread(() -> {
            PlatformDb platformDb = platform.getDb();//获取平台数据DB

            platformDb.getUserGender();//性别，可能为空字符串
            String userName = platformDb.getUserName(); //用户名
            //头像
            String profile_image_url = platformDb.getUserIcon();
            //用户id
            String userId = platformDb.getUserId();

            // When a user is already logged in, no third-party login request is sent.
            if(!UserInfoUtil.isLogin()) {
                //三方登录
                loginForQQWechat(userId, userName, profile_image_url, platform.getName().equals(QQ.NAME));
            }
        });
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        if (BuildConfig.LOG_SWITCH) {
            throwable.printStackTrace();
            LogUtils.e("code --->>> " + i);
        }

        this.runOnUiThread(() -> {
            // ShareSDK code 8 from WeChat gets an install-or-update message; every other code or
            // platform gets a generic failure toast.
            if(i == 8 && platform.getName().equals(Wechat.NAME)) {
                ToastUtils.showToast("该应用未安装或不是最新版本，请下载或更新后再次使用");
            }else {
                ToastUtils.showToast("授权失败");
            }
            dismissProgressDialog();
        });
    }

    @Override
    public void onCancel(Platform platform, int i) {
        LogUtils.e("用户取消");
        this.runOnUiThread(() -> {
            dismissProgressDialog();
            ToastUtils.showToast("用户取消");
        });
    }

    /**
     * Checks run in a fixed order (network, empty phone, phone format, empty password, password
     * rule, agreement box), and the first failure shows its message and returns. For example, a
     * phone field holding only spaces trims to empty and shows the empty-number hint.
     */
    private void doLogin() {
        if (!ConnectionUtil.isConn(this)) {
            ToastUtils.showSingleToast(getResources().getString(R.string.check_net));
            return;
        }
        mPhoneNumb = mEt_phoneNumb.getText().toString().trim();
        mPsd = mEt_psd.getText().toString().trim();

        if (TextUtils.isEmpty(mPhoneNumb)) {
            mTv_phone_hint.setText("手机号码不能为空！");
            mTv_phone_hint.setVisibility(View.VISIBLE);
            return;
        }
        if (!StringUtils.checkTel(mPhoneNumb)) {
            mTv_phone_hint.setVisibility(View.VISIBLE);
            mTv_phone_hint.setText("请输入正确格式的手机号码");
            return;
        }
        // Clears the phone hint only after both phone checks pass, so a fixed number removes an
        // earlier error.
        mTv_phone_hint.setVisibility(View.INVISIBLE);

        if (TextUtils.isEmpty(mPsd)) {
            mTv_psd_hint.setVisibility(View.VISIBLE);
            mTv_psd_hint.setText(getResources().getString(R.string.empty_password));
            return;
        }
        if (!StringUtils.checkZxPassword(mPsd)) {
            mTv_psd_hint.setVisibility(View.VISIBLE);
            mTv_psd_hint.setText(getResources().getString(R.string.zx_password_rule));
            return;
        }

        mTv_psd_hint.setVisibility(View.GONE);
        if (!xyBox.isChecked()) {
            showTipDialog();
            return;
        }
        // The presenter reports back through showLoginSuccess or showLoginFail.
        mPresenter.goLogin(mPhoneNumb, mPsd);
    }

    /**
     * Both buttons only close the dialog; the user must still check the agreement box before any
     * login can go ahead.
     */
    private void showTipDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // 设置Title的内容
        builder.setTitle("温馨提示");
        // 设置Content来显示一个信息
        builder.setMessage(Html.fromHtml("请您务必审慎阅读、充分理解" + "<font color='#C41335'><b>《服务协议》</b></font>" +
                "和" + "<font color='#C41335'><b>《隐私政策》</b></font>" + "各条款！" +
                "<br>如您同意，请选中&nbsp;&nbsp;“同意《服务协议》和《隐私政策》”开始接受我们的服务"));
        builder.setCancelable(false);
        // 设置一个NegativeButton
        builder.setNegativeButton("暂不使用", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.setPositiveButton("我知道了", (dialog, which) -> {
            dialog.dismiss();
        }).show();
    }

    @Override
    public void onBackPressed() {
        // Example: a press at 10000 ms with mExitTime 0 shows the toast and stores 10000. A press
        // at 11500 ms gives 1500, which is not above 2000, so it finishes, clears the activity
        // stack and ends the process. A press at 13000 ms would show the toast again instead.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            ToastUtils.showSingleToast("再按一次退出程序");
            mExitTime = System.currentTimeMillis();
        } else {
            finish();
            BaseAppManager.getInstance().clear();
            System.exit(0);
        }
    }

    /**
     * 三方登录
     */
    private void loginForQQWechat(String userId, String nickname, String profile_image_url, boolean isQQ) {
        if (isQQ) {
            LogUtils.e("QQ登录");
        } else {
            LogUtils.e("微信登录");
        }

        ZxZxClientService.loginForQQWechat(userId, nickname, profile_image_url, isQQ, this, new RequestCallback<MsgInfo>() {
            @Override
            public void onSuccess(MsgInfo data) {
                // A null bound view is taken to mean this screen is gone, so late results are
                // ignored.
                if (mTv_login == null) {
                    return;
                }

                dismissProgressDialog();
                // A non-empty data string means the account still needs a phone number. That
                // string is passed as id to BindPhoneActivity with request code 100, and the
                // result is handled in onActivityResult.
                if(data.data !=null && data.data.length() > 0) {
                    //需要绑定手机号
                    ToastUtils.showToast("为了您账户安全，请先去绑定手机号");
                    String openId = data.data;

                    ArrayMap<String, Object> arrayMap = new ArrayMap<>();
                    arrayMap.put("id", openId);
                    jumpActivity(arrayMap, BindPhoneActivity.class, 100);
                }else {
                    ToastUtils.showToast("登录成功");
                    // Writes the same login flags as the password path, but saves no phone number
                    // or password.
                    PreferencesUtil.put("com.talrotor.platform.isLogin2_3_2_7", true);
                    PreferencesUtil.put("com.talrotor.platform.token", "token");
                    PreferencesUtil.put("com.talrotor.platform.isLogin", true);

                    jumpActivity(ZxMainActivity.class);
                    finish();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                if (mTv_login == null) {
                    return;
                }
                LogUtils.e("三方登录失败：" + errorMsg);
                ToastUtils.showToast("登录失败");
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void showLoginSuccess(MsgInfo model) {
        // Saves the trimmed values from doLogin, which initViewsAndEvents reads back to refill the
        // fields on the next launch.
        PreferencesUtil.put("com.talrotor.platform.isLogin2_3_2_7", true);
        PreferencesUtil.put("com.talrotor.platform.token", "token");
        PreferencesUtil.put("com.talrotor.platform.phonenumb", mPhoneNumb);
        PreferencesUtil.put("com.talrotor.platform.password", mPsd);
        PreferencesUtil.put("com.talrotor.platform.isLogin", true);
        // QiyuHelp.init is called only on the password login path; the third-party and
        // phone-binding paths skip it.
        QiyuHelp.init(getApplicationContext());
        jumpActivity(ZxMainActivity.class);
        finish();
    }

    @Override
    public void showLoginFail(String message) {
        ToastUtils.showSingleToast(message);
    }

    @Override
    public void showAccountIsExitSuccess(MsgInfo model) {
        // The toast is suppressed only for this exact message; any other message from the
        // existence check is shown.
        if (!TextUtils.equals(model.message, "该手机号已注册")) {
            ToastUtils.showSingleToast(model.message);
        }
    }

    @Override
    public void showAccountIsExitFail(String message) {
        ToastUtils.showSingleToast(message);
    }

    @Override
    public void showLoading(String title) {
        showProgressDialog(title);
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.zx_layout_main_login;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the binding launch in loginForQQWechat, and result code 101 is
        // what this branch expects from BindPhoneActivity. The flags are written only when the
        // result carries data.
        if(requestCode == 100 && resultCode == 101) {
            if(data != null) {
                ToastUtils.showToast("绑定成功，正在为您跳转...");
                data.getStringExtra("token");
                PreferencesUtil.put("com.talrotor.platform.isLogin2_3_2_7", true);
                PreferencesUtil.put("com.talrotor.platform.isLogin", true);
                PreferencesUtil.put("com.talrotor.platform.token", "token");
                jumpActivity(ZxMainActivity.class);
                finish();
            }
        }else if(requestCode == 7777) {
            updateAppUtil.installApp(this);
            finish();
            BaseAppManager.getInstance().clear();
            System.exit(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter so later callbacks no longer reach this screen, then releases the
        // update helper created in initViewsAndEvents.
        mPresenter.detach();
        updateAppUtil.clear();
    }
}
