/*
 * Thin static wrappers around the Unicorn customer-service SDK: initializing it, logging out,
 * clearing its cache and opening a service chat. paseIntentByNotificationClick opens a chat only
 * when the intent carries the SDK's notification extra, and then removes that extra.
 */
package com.talrotor.platform.qiyu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

/**
 * 在线客服
 */
public final class QiyuHelp {

    public static void init(Context context) {
        // The application context is passed so the SDK does not keep a reference to an Activity.
        Unicorn.init(context.getApplicationContext());
    }

    public static void logout() {
        Unicorn.logout();
    }

    public static void clearCache() {
        Unicorn.clearCache();
    }

    /**
     * 打开客服会话
     *
     * @param source 来源页面
     * @param title  来源页面标题
     */
    public static void openPage(Context context, String source, String title) {
        Unicorn.openServiceActivity(context, title, new ConsultSource(source, title, null));
    }

    /**
     * 点击客服消息通知后打开会话
     */
    public static void paseIntentByNotificationClick(Intent intent, Activity activity) {
        if (intent != null && intent.hasExtra(Unicorn.EXTRA_NOTIFY_CONTENT)) {
            // The activity's simple class name is used as the source, with a fixed title.
            openPage(activity, activity.getClass().getSimpleName(), "客服消息");
            // Removing the extra means handling the same intent again does not open a second chat.
            intent.removeExtra(Unicorn.EXTRA_NOTIFY_CONTENT);
        }
    }
}
