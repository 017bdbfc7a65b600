/*
 * Reports whether the system's currently active network is connected, using the
 * ConnectivityManager from the application context; a missing manager or no active network both
 * give false.
 */
package com.talrotor.platform.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络连接判断
 */
public class ConnectionUtil {

    /**
     * @return 当前有可用的网络连接
     */
    public static boolean isConn(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
