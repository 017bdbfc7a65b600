/*
 * Posts every toast to the main looper so callers on any thread can show one; the single variant
 * cancels the toast it last showed before showing the new one.
 */
package com.talrotor.platform.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toast工具，可在任意线程调用
 */
public final class ToastUtils {

    private static Toast singleToast;

    public static void showToast(String msg) {
        show(msg, Toast.LENGTH_SHORT, false);
    }

    public static void showToast(int resId) {
        showToast(AndroidUtil.getString(resId));
    }

    public static void showLongToast(String msg) {
        show(msg, Toast.LENGTH_LONG, false);
    }

    /**
     * 只保留一个Toast，新的替换正在显示的
     */
    public static void showSingleToast(String msg) {
        show(msg, Toast.LENGTH_SHORT, true);
    }

    private static void show(String msg, int duration, boolean single) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // singleToast is read and written only inside these posted runnables, so all its
            // access happens on the main thread.
            if (single && singleToast != null) {
                singleToast.cancel();
            }
            Toast toast = Toast.makeText(AndroidUtil.getAppContext(), msg, duration);
            if (single) {
                singleToast = toast;
            }
            toast.show();
        });
    }
}
