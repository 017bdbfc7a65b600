package com.talrotor.platform;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;

import com.facebook.soloader.SoLoader;
import com.talrotor.platform.app.ZxApplication;
import com.talrotor.platform.http.okhttp.NewCookieManager;
import com.talrotor.platform.ui.Service.HeartbeatService;

import org.robolectric.Robolectric;

/**
 * The app under Robolectric (robolectric.properties names this class), with what the device
 * gives it: Fresco's native loader runs in its test mode, as there is no library folder here;
 * Retrofit, which picks its platform by the VM's name, is told it runs on Android, so replies
 * reach the main thread; and binding HeartbeatService reaches the real service. Each test is a
 * new start of the app, so the cookie store's singleton, which outlives it in this JVM, starts
 * empty.
 */
public class TestZxApplication extends ZxApplication {

    @Override
    public void onCreate() {
        System.setProperty("java.vm.name", "Dalvik");
        SoLoader.setInTestMode();
        super.onCreate();
        NewCookieManager.getCookieManager().clearCookie();
        Intent heartbeat = new Intent(this, HeartbeatService.class);
        shadowOf(this).setComponentNameAndServiceForBindService(new ComponentName(this, HeartbeatService.class),
                Robolectric.setupService(HeartbeatService.class).onBind(heartbeat));
    }
}
