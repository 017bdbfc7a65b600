package com.talrotor.platform;

import com.facebook.soloader.SoLoader;
import com.talrotor.platform.app.ZxApplication;

/**
 * The app under Robolectric: Fresco's native loader has no library folder here, so it runs in
 * its test mode (robolectric.properties names this class).
 */
public class TestZxApplication extends ZxApplication {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
