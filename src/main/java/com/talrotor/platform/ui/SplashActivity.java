/*
 * Runs the launch screen. It shows a privacy dialog if needed, then either opens the guide screen
 * on first launch or asks the presenter for a splash ad image. After a countdown it hands the
 * stored phone and password to the presenter's auto-login. The presenter reports back through the
 * SplashView callbacks, which start the countdown or open the main or login screen. The single
 * timer field is shared by both countdowns and is cancelled by a skip tap, a push-click event and
 * onDestroy, so only one path navigates away.
 */
package com.talrotor.platform.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrotor.platform.R;
import com.talrotor.platform.app.PrivacyImpl;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.http.bean.zxzx.ScreenBean;
import com.talrotor.platform.http.msg.PushClickBy5_7Event;
import com.talrotor.platform.ui.activity.GuideActivity;
import com.talrotor.platform.ui.activity.ZxMainActivity;
import com.talrotor.platform.ui.activity.user.ZxLoginActivity;
import com.talrotor.platform.ui.dialog.PrivacyDialog;
import com.talrotor.platform.ui.dialog.RequestPermissionDialog;
import com.talrotor.platform.ui.presenter.implement.SplashDatePresenter;
import com.talrotor.platform.ui.view.zxzx.SplashView;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.ImageUtils;
import com.talrotor.platform.utils.LogUtils;
import com.talrotor.platform.utils.PreferencesUtil;
import com.talrotor.platform.utils.UserInfoUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;

public class SplashActivity extends BaseAppCompatActivity implements SplashView, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.tvSkip)
    TextView tvSkip;
    @BindView(R.id.id_ll_activityLoading_progressContainer)
    LinearLayout progressContainer;
    @BindView(R.id.id_tv_activityLoading_progress)
    ProgressBar downloadProgressBar;
    @BindView(R.id.id_tv_activityLoading_percent)
    TextView downloadPercentTv;
    @BindView(R.id.adv_open_iv)
    ImageView mIv_screen;
    @BindView(R.id.splash_layout)
    FrameLayout rootLayout;

    /**
     * Holds whichever countdown is currently running, so any cancel call stops the 6 s ad
     * countdown and the 2 s guide countdown alike.
     */
    private CountDownTimer timer;
    private static final int UPDATE = 1001;
    String[] mPerms = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.INTERNET};
    /**
     * Chooses the path: true leads to the guide screen, false leads to the ad image and
     * auto-login.
     */
    private boolean mIsFirst;
    private String mPhone, mPassword;
    private String mAd_file;
    /**
     * Time of the last skip tap in milliseconds; it starts at 0, so the first tap always passes
     * the 2050 ms gap check.
     */
    private long lastTime;
    /**
     * Set once the ad becomes visible, so that later ticks keep refreshing the skip label.
     */
    private boolean sign = false;
    private SplashDatePresenter mPresenter;
    private static final int RC_LOCATION_CONTACTS_PERM = 10;
    private static final int RC_SETTINGS_SCREEN = 11;
    RequestPermissionDialog dialogPermission;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.zx_layout_splash;
    }

    @Override
    protected void initViewsAndEvents() {
        // Needed for jumpToMainNow to receive events; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);//注册EventBus
        mPresenter = new SplashDatePresenter(this, this);
        // Credentials are read before any countdown or dialog, because goLogin and the guide
        // extras use them later; a missing value gives an empty string.
        mPhone = (String) PreferencesUtil.get("com.talrotor.platform.phonenumb", "");
        mPassword = (String) PreferencesUtil.get("com.talrotor.platform.password", "");
        // Defaults to true when nothing is stored; if the stored value is not a Boolean, the cast
        // throws and the ad path is taken instead.
        try {
            mIsFirst = (Boolean) PreferencesUtil.get("zxIsFirstLogin", true);
        } catch (Exception e) {
            mIsFirst = false;
        }
        tvSkip.getBackground().setAlpha(50); //0~255透明度值
        PreferencesUtil.remove("ConfirmOrder_PayResultActivity");
        PreferencesUtil.remove("OrderInfo_ConfirmOrderActivity");
        if (PrivacyImpl.getInstance().agreePrivacy()) {
            checkpermission();
        } else {
            AndroidUtil.checkFragmentByTag(getSupportFragmentManager(), "PrivacyDialog");
            PrivacyDialog dialog = new PrivacyDialog();
            // Only the agree view marks privacy as accepted and continues; a click on any other
            // child view closes the activity.
            dialog.setDialogChildClickListener((view, which) -> {
                if (view.getId() == R.id.dialog_privacy_downTxt) {
                    LogUtils.i("用户已同意隐私政策");
                    PrivacyImpl.getInstance().init(view.getContext().getApplicationContext());
                    PrivacyImpl.getInstance().setPrivacy();
                    checkpermission();
                } else
                    finish();
            });
            dialog.show(getSupportFragmentManager(), "PrivacyDialog");
        }
    }

    //6s倒计时
    private void Countdown() {
        // Runs 6000 ms in 1000 ms steps; onTick gets the remaining milliseconds, and integer
        // division truncates them, so 3999 ms remaining reads as 3 and triggers the switch to the
        // ad.
        timer = new CountDownTimer(6000, 1000) {
            @Override
            public void onTick(long l) {
                // Ticks can still arrive after the views have been unbound, so this returns early
                // when they are null.
                if (rootLayout == null) return;
                long second = l / 1000;
                if (second == 3) {
                    rootLayout.setVisibility(View.GONE);
                    mIv_screen.setVisibility(View.VISIBLE);
                    ImageUtils.showImage(SplashActivity.this, mIv_screen, mAd_file, 0);
                    tvSkip.setVisibility(View.VISIBLE);
                    tvSkip.setText(getString(R.string.tiaoguo) + " " + second + "s");
                    sign = true;
                }
                // After the switch, each later tick shows whole seconds left, for example 2s and
                // then 1s.
                if (sign)
                    tvSkip.setText(getString(R.string.tiaoguo) + " " + second + "s");
            }

            @Override
            public void onFinish() {
                // Auto-login with the stored credentials; showLoginSuccess or showLoginFail then
                // decides the next screen.
                mPresenter.goLogin(mPhone, mPassword);
            }
        }.start();
    }

    //2s倒计时
    private void Countdown1() {
        // A plain 2 s delay with no per-tick work, then the guide screen, passing the credentials
        // under the keys phoneNumb and psd.
        timer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                Intent i = new Intent(SplashActivity.this, GuideActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("phoneNumb", mPhone);
                bundle.putString("psd", mPassword);
                i.putExtras(bundle);
                startActivity(i);
                finish();
            }
        }.start();
    }

    @OnClick(R.id.tvSkip)
    public void skip() {
        // The timer is cancelled first so its onFinish cannot call goLogin a second time.
        if (timer != null) timer.cancel();
        // A tap within 2050 ms of the previous tap does nothing, and every tap resets lastTime.
        if (System.currentTimeMillis() - lastTime >= 2050)
            mPresenter.goLogin(mPhone, mPassword);
        lastTime = System.currentTimeMillis();
    }

    @Subscribe
    public void jumpToMainNow(PushClickBy5_7Event event) {
        // Acts only when the event asks for it; a logged-in user goes through goLogin, anyone else
        // goes straight to the login screen.
        if (event.isNeedShowPushInfo()) {
            if (UserInfoUtil.isLogin())
                mPresenter.goLogin(mPhone, mPassword);
            else {
                startActivity(new Intent(this, ZxLoginActivity.class));
                finish();
            }
            PreferencesUtil.put("pushInfoBy5_7", true);
            // The countdown is stopped so it does not start a second navigation after this one.
            if (timer != null) {
                timer.cancel();
                LogUtils.i("推送点击，立刻停止定时器");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancelling here keeps tick and finish callbacks from touching a destroyed activity.
        if (timer != null)
            timer.cancel();
    }


    @Override
    public void showScreenPhotoSuccess(ScreenBean bean) {
        // Index 0 holds the standard image and index 1 the full-screen one. On a full-screen
        // device with 2 or more entries, index 1 is used; otherwise index 0. An empty list leaves
        // mAd_file unset, but the countdown still starts.
        List<ScreenBean.DataEntity> data = bean.data;
        if (data.size() > 0) {
            if (AndroidUtil.checkFullScreen(this)) {//需要全面屏
                if (data.size() >= 2) {//有全面屏数据,保存，应用
                    mAd_file = data.get(1).ad_file;
                    LogUtils.i("已设置全面屏广告图");
                } else {//没有全面屏数据，就用标准数据
                    mAd_file = data.get(0).ad_file;
                    LogUtils.e("需要设置全面屏广告图，但是后台没有返回全面屏数据，已直接使用非全面屏数据");
                }
            } else {//标准屏
                LogUtils.i("已设置非全面屏广告图");
                mAd_file = data.get(0).ad_file;
            }
        }
        Countdown();
    }

    @Override
    public void showScreenPhotoFail() {
        // A failed fetch still runs the full countdown and auto-login, just with no ad file set.
        Countdown();
    }

    @Override
    public void showLoading(String msg) {

    }


    @Override
    public void showLoginSuccess(MsgInfo msg) {
        // The message text is stored as the token before the main screen opens.
        if (msg != null)
            PreferencesUtil.putString(this, "com.talrotor.platform.token", msg.message);
        startActivity(new Intent(this, ZxMainActivity.class));
        finish();
    }

    @Override
    public void showLoginFail(String msg) {
        startActivity(new Intent(this, ZxLoginActivity.class));
        finish();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Requests no permissions itself; it branches on mIsFirst to either wait 2 s for the guide or
     * fetch the ad image.
     */
    private void checkpermission() {
        if (mIsFirst)
            Countdown1();
        else
            mPresenter.getScreen();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions reads the results and calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Granted and denied lead to the same jump, so a refusal does not block launch.
        jump();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        jump();
    }

    /**
     * Same branch as checkpermission, but it opens the guide at once instead of after the 2 s
     * delay.
     */
    private void jump() {
        if (mIsFirst) {
            Intent i = new Intent(this, GuideActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("phoneNumb", mPhone);
            bundle.putString("psd", mPassword);
            i.putExtras(bundle);
            startActivity(i);
            finish();
        } else {
            mPresenter.getScreen();
        }
    }
}
