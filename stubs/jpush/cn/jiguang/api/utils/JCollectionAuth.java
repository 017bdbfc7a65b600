/*
 * Stand-in for JCore's JCollectionAuth (not served; a host service): the switch for the push
 * service waking itself up, which has nothing to wake here.
 */
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {

    private JCollectionAuth() {
    }

    public static void enableAutoWakeup(Context context, boolean enable) {
    }
}
