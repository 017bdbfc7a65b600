/*
 * Helpers shared by the home and news tests. signIn writes the login preferences, then registers
 * the phone with the AppServer: it requests a verification code and submits the code the server
 * recorded, blocking on each reply. signedIn then builds the main activity on top of that. The
 * other helpers find a tab fragment, tap an indicator title and read the server's sign-ups by
 * reflection.
 */
package com.talrotor.platform.home;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.talrotor.platform.AppTest;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.RegisterBean;
import com.talrotor.platform.ui.activity.ZxMainActivity;
import com.talrotor.platform.utils.PreferencesUtil;
import com.talrotor.stubserver.AppServer;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** The home and news tests' user: registered on the stand-in server, with the prefs the login screen sets. */
final class HomeApp {

    private HomeApp() {
    }

    static ZxMainActivity signedIn(String phone) {
        signIn(phone);
        return Robolectric.buildActivity(ZxMainActivity.class).setup().get();
    }

    static void signIn(String phone) {
        AppTest.server();
        PreferencesUtil.put("com.talrotor.platform.isLogin", true);
        PreferencesUtil.put("com.talrotor.platform.isLogin2_3_2_7", true);
        PreferencesUtil.put("com.talrotor.platform.token", "token");
        PreferencesUtil.put("com.talrotor.platform.phonenumb", phone);
        PreferencesUtil.put("com.talrotor.platform.password", "abc123");
        // Each callback stores either the reply bean or a "failed: ..." string, so waitFor ends on
        // success and on failure alike. reply is cleared between the two requests so the second
        // wait cannot end on the first answer.
        AtomicReference<Object> reply = new AtomicReference<>();
        ZxZxClientService.getVerificationCode(phone, null, callback(reply));
        AppTest.waitFor(() -> reply.get() != null);
        reply.set(null);
        // The code passed is the one the server last recorded for this phone, so the code request
        // must have finished first.
        ZxZxClientService.goRegister(phone, AppTest.server().lastSmsCode(phone), "abc123", null, callback(reply));
        AppTest.waitFor(() -> reply.get() != null);
        // A failure string or a bean of another type fails the sign-in, with the phone in the
        // message.
        assertTrue("registered " + phone, reply.get() instanceof RegisterBean);
    }

    /** The main screen's tab fragment of that class. */
    static <T extends Fragment> T tab(ZxMainActivity main, Class<T> type) {
        // Returns the first fragment of that type. It throws AssertionError when the main activity
        // has not added one.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** Taps the title of tab index in a MagicIndicator's title bar. */
    static void tapTitle(View indicator, int index) {
        ((CommonNavigator) ((MagicIndicator) indicator).getNavigator()).getTitleContainer().getChildAt(index).performClick();
        // The main looper is idled so the page change caused by the click is applied before the
        // caller reads the pager or its fragments.
        ShadowLooper.idleMainLooper();
    }

    /** The 119 sign-ups the server keeps, as JSON text. */
    static String signups() throws ReflectiveOperationException {
        // Reads the AppServer's private global field by reflection and returns its signups member
        // as text. String.valueOf turns a missing member into the string null.
        Field global = AppServer.class.getDeclaredField("global");
        global.setAccessible(true);
        return String.valueOf(((com.google.gson.JsonObject) global.get(AppTest.server())).get("signups"));
    }

    /**
     * The callback is generic, so one helper serves both the code request and the registration,
     * whatever bean type each returns.
     */
    private static <T> RequestCallback<T> callback(AtomicReference<Object> reply) {
        return new RequestCallback<T>() {
            @Override
            public void onSuccess(T t) {
                reply.set(t);
            }

            @Override
            public void onFailure(String errMsg) {
                reply.set("failed: " + errMsg);
            }
        };
    }
}
