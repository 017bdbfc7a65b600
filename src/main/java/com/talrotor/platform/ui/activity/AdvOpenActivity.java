/*
 * Splash ad screen. It shows the ad image passed in the extras and counts down four seconds on the
 * skip button, then logs in through SplashDatePresenter with the phone and password from the
 * extras, or opens ZxLoginActivity. The skip button, the end of the countdown and a
 * PushClickBy5_7Event from EventBus all lead to that choice. The presenter answers through
 * showLoginSuccess or showLoginFail, and each of these opens the next screen and finishes this
 * one. onDestroy cancels the timer, unregisters from EventBus and detaches the presenter.
 */
package com.talrotor.platform.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.http.bean.zxzx.ScreenBean;
import com.talrotor.platform.http.msg.PushClickBy5_7Event;
import com.talrotor.platform.ui.activity.user.ZxLoginActivity;
import com.talrotor.platform.ui.presenter.implement.SplashDatePresenter;
import com.talrotor.platform.ui.view.zxzx.SplashView;
import com.talrotor.platform.utils.ImageUtils;
import com.talrotor.platform.utils.LogUtils;
import com.talrotor.platform.utils.PreferencesUtil;
import com.talrotor.platform.utils.StatusBarCompat;
import com.talrotor.platform.utils.UserInfoUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AdvOpenActivity extends BaseAppCompatActivity implements SplashView {

    @BindView(R.id.zx_tvSkip)
    TextView tvSkip;
    @BindView(R.id.zx_adv_open_iv)
    ImageView mIv_screen;

    private String mAd_file;
    private String mPhone;
    private String mPassword;
    private SplashDatePresenter mPresenter;
    private CountDownTimer timer;

    @Override
    protected void initViewsAndEvents() {
        EventBus.getDefault().register(this);
        StatusBarCompat.transparentStatusBar(this);
        // Extras are optional. Missing ones leave the fields null, which sends jump() to the login
        // screen.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mPhone = bundle.getString("phoneNumb");
            mPassword = bundle.getString("psd");
            mAd_file = bundle.getString("ad_file");
        }

        if (!TextUtils.isEmpty(mAd_file)) {
            ImageUtils.showImage(this, mIv_screen, mAd_file, 0);
        }

        tvSkip.setOnClickListener(v -> {
            // Cancelled before jumping so that onFinish cannot call jump() a second time.
            timer.cancel();
            jump();
        });
        mPresenter = new SplashDatePresenter(this, this);
        Countdown();
    }

    private void Countdown() {
        // Runs 4000 ms with a tick every 1000 ms. The label uses integer division, so 3999 ms left
        // shows as 3s.
        timer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long l) {
                tvSkip.setText(getString(R.string.tiaoguo) + " " + l / 1000 + "s");
            }

            @Override
            public void onFinish() {
                jump();
            }
        }.start();
    }

    private void jump() {
        // Both values must be non-empty for an automatic login, and the result comes back through
        // showLoginSuccess or showLoginFail.
        if (!TextUtils.isEmpty(mPhone) && !TextUtils.isEmpty(mPassword)) {
            mPresenter.goLogin(mPhone, mPassword);
        } else {
            startActivity(new Intent(AdvOpenActivity.this, ZxLoginActivity.class));
            finish();
        }
    }

    @Subscribe
    public void jumpToMainNow(PushClickBy5_7Event bean) {
        if (bean.isNeedShowPushInfo()) {
            // The pushInfoBy5_7 preference is set before leaving, and the countdown is cancelled
            // afterwards so it cannot navigate a second time.
            PreferencesUtil.put("pushInfoBy5_7", true);
            if (UserInfoUtil.isLogin()) {
                mPresenter.goLogin(mPhone, mPassword);
            } else {
                startActivity(new Intent(AdvOpenActivity.this, ZxLoginActivity.class));
                finish();
            }
            if (null != timer) {
                timer.cancel();
                LogUtils.i("推送点击，立刻停止定时器");
            }
        }
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showLoginSuccess(MsgInfo t) {
        // Stores the literal string token under the token key, not a value taken from the reply.
        PreferencesUtil.putString(AdvOpenActivity.this, "com.talrotor.platform.token", "token");
        startActivity(new Intent(this, ZxMainActivity.class));
        finish();
    }

    @Override
    public void showLoginFail(String message) {
        startActivity(new Intent(this, ZxLoginActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != timer) {
            timer.cancel();
        }
        EventBus.getDefault().unregister(this);
        mPresenter.detach();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.zx_layout_adv_open;
    }

    @Override
    public void showScreenPhotoSuccess(ScreenBean t) {

    }

    @Override
    public void showScreenPhotoFail() {

    }
}
