package com.talrotor.platform;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.core.content.FileProvider;

import com.facebook.soloader.SoLoader;
import com.talrotor.platform.app.ZxApplication;
import com.talrotor.platform.http.okhttp.NewCookieManager;
import com.talrotor.platform.ui.Service.HeartbeatService;

import java.lang.reflect.Field;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;

/**
 * The app under Robolectric (robolectric.properties names this class), with what the device
 * gives it: the manifest's content providers start before the app, as a device starts them
 * (Robolectric would start them only on first use); Fresco's native loader runs in its test mode,
 * as there is no library folder here; Retrofit, which picks its platform by the VM's name, is told
 * it runs on Android, so replies reach the main thread; and binding HeartbeatService reaches the
 * real service. Each test is a new start of the app, so what outlives a start in this JVM is ended
 * as a process's death would: the previous start's heartbeat timer, its EventBus subscribers, its
 * crash handler, its file provider's folders and its cookie store.
 */
public class TestZxApplication extends ZxApplication {

    private static HeartbeatService lastHeartbeat;

    @Override
    public void onCreate() {
        if (lastHeartbeat != null) {
            lastHeartbeat.onDestroy();
        }
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            Thread.setDefaultUncaughtExceptionHandler(null);
            Field paths = FileProvider.class.getDeclaredField("sCache");
            paths.setAccessible(true);
            ((Map<?, ?>) paths.get(null)).clear();
            for (ProviderInfo provider : getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class))
                        .create(provider);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("java.vm.name", "Dalvik");
        SoLoader.setInTestMode();
        super.onCreate();
        NewCookieManager.getCookieManager().clearCookie();
        Intent heartbeat = new Intent(this, HeartbeatService.class);
        lastHeartbeat = Robolectric.setupService(HeartbeatService.class);
        shadowOf(this).setComponentNameAndServiceForBindService(new ComponentName(this, HeartbeatService.class),
                lastHeartbeat.onBind(heartbeat));
    }
}
