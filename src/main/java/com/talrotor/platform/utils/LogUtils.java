/*
 * Forwards error and info messages to android.util.Log, under a fixed default tag or the caller's
 * tag, only while the public LOG_SWITCH flag is true.
 */
package com.talrotor.platform.utils;

import android.util.Log;

import com.talrotor.platform.BuildConfig;

/**
 * 日志工具，BuildConfig.LOG_SWITCH 关闭时不输出
 */
public final class LogUtils {

    private static final String TAG = "zx_log";

    public static boolean LOG_SWITCH = BuildConfig.LOG_SWITCH;

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (LOG_SWITCH) {
            // String.valueOf logs a null message as the text null.
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (LOG_SWITCH) {
            Log.i(tag, String.valueOf(msg));
        }
    }
}
