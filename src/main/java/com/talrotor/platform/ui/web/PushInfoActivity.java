/*
 * Shows the activity_push_info layout under a ZxActionBar titled "详情". Each time the screen is set
 * up it removes the "pushInfoBy5_7" preference, and it is opened through jump.
 */
package com.talrotor.platform.ui.web;

import android.app.Activity;
import android.content.Intent;

import butterknife.BindView;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.utils.PreferencesUtil;
import com.talrotor.platform.widget.ZxActionBar;

/**
 * 推送信息 详情页
 */
public class PushInfoActivity extends BaseAppCompatActivity {
    @BindView(R.id.push_infoBar)
    ZxActionBar bar;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_push_info;
    }

    @Override
    protected void initViewsAndEvents() {
        setDefaultBarTitle(bar, "详情");
        PreferencesUtil.remove("pushInfoBy5_7");
    }

    public static void jump(Activity activity) {
        Intent jumpIntent = new Intent(activity, PushInfoActivity.class);
        activity.startActivity(jumpIntent);
        // Called right after startActivity, so zero resources replace both the enter and the exit
        // animation of this switch.
        activity.overridePendingTransition(0, 0);
    }
}
