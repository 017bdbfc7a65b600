/*
 * Error screen shown after a crash. initViewsAndEvents reads the crash library's config from the
 * launching intent, and the restart button restarts the app with that config.
 */
package com.talrotor.platform.ui.activity.user;

import butterknife.OnClick;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;

/**
 * 程序崩溃后的提示页（CustomActivityOnCrash），可重新启动到 SplashActivity
 */
public class CrashActivity extends BaseAppCompatActivity {

    /**
     * Read from the intent once and passed unchanged to restartApplication.
     */
    private CaocConfig config;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.zx_layout_crash;
    }

    @Override
    protected void initViewsAndEvents() {
        config = CustomActivityOnCrash.getConfigFromIntent(getIntent());
        // Started without the library's extras: nothing to restart.
        if (config == null) {
            finish();
        }
    }

    @OnClick(R.id.crash_restartBtn)
    public void onClick() {
        CustomActivityOnCrash.restartApplication(this, config);
    }
}
