/*
 * Colors an activity's status bar with a given color, darkened toward black by alpha/255 per
 * channel.
 */
package com.talrotor.platform.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

/**
 * 设置状态栏颜色
 */
public class StatusCompatUtils {

    /**
     * @param color 状态栏颜色
     * @param alpha 0~255，盖在颜色上的黑色的透明度，0 为原色
     */
    public static void setColor(Activity activity, int color, int alpha) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(darken(color, alpha));
    }

    private static int darken(int color, int alpha) {
        // keep is the share of each channel left: alpha 51 gives 0.8, so a red of 200 becomes
        // (int)(160 + 0.5) = 160; the 0.5 rounds to nearest and Color.rgb makes the result opaque.
        float keep = 1 - alpha / 255f;
        return Color.rgb((int) (Color.red(color) * keep + 0.5f),
                (int) (Color.green(color) * keep + 0.5f),
                (int) (Color.blue(color) * keep + 0.5f));
    }
}
