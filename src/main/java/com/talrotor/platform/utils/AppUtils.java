/*
 * Keeps the Application given to init in a static field, and getAppContext returns it, or null
 * before init has run.
 */
package com.talrotor.platform.utils;

import android.app.Application;
import android.content.Context;

/**
 * 持有Application，供无Context处使用
 */
public final class AppUtils {

    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Context getAppContext() {
        return application;
    }
}
