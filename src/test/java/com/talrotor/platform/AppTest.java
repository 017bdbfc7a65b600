package com.talrotor.platform;

import android.app.Activity;
import android.view.View;

import com.talrotor.stubserver.AppServer;

import java.net.URI;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertTrue;

/**
 * What the tests share: the stand-in server on the port of BuildConfig.SERVER_ROOT, and waiting
 * on the main looper until a reply has come in.
 */
public final class AppTest {

    public static AppServer server() {
        return AppServer.start(URI.create(BuildConfig.SERVER_ROOT).getPort());
    }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("no view " + activity.getResources().getResourceEntryName(id), view != null);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
