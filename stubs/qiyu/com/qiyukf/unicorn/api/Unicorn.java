/*
 * Stand-in for the Qiyu customer-service SDK's entry point (com.qiyukf.unicorn.api.Unicorn), a
 * host service that can't be had here: it shows a
 * "service unavailable" notice instead of a chat page.
 */
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.widget.Toast;

public final class Unicorn {

    public static final String EXTRA_NOTIFY_CONTENT = "com.qiyukf.nim.EXTRA.NOTIFY_CONTENT";

    public static void init(Context context) {
    }

    public static void logout() {
    }

    public static void clearCache() {
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Toast.makeText(context, "在线客服暂不可用", Toast.LENGTH_SHORT).show();
    }
}
