/*
 * Gives the status bar height by delegating to AndroidUtil, and makes an activity's status bar
 * transparent with content drawn beneath it.
 */
package com.talrotor.platform.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏高度与透明状态栏
 */
public class StatusBarCompat {

    public static int getStatusBarHeight(Context context) {
        return AndroidUtil.getStatusBarHeight(context);
    }

    /**
     * 内容延伸到状态栏下面，状态栏背景透明
     */
    public static void transparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // Clearing the translucent flag and enabling system bar drawing lets the window paint the
        // status bar with the color set next, here fully transparent.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decorView = window.getDecorView();
        // Existing visibility flags are kept; the two layout flags put content under the status
        // bar.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
