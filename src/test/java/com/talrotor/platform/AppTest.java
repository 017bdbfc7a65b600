package com.talrotor.platform;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.talrotor.platform.app.PrivacyImpl;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.http.okhttp.NewCookieManager;
import com.talrotor.platform.utils.PreferencesUtil;
import com.talrotor.stubserver.AppServer;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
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

    /** Registers phone on the server (once) and signs in through the app's login call, with the prefs the login screen sets. */
    public static void login(String phone) throws Exception {
        server();
        PrivacyImpl.getInstance().setPrivacy();
        if (server().user(phone) == null) {
            call("account/sendsmsAPP?phone=" + phone);
            call("account/register?phone=" + phone + "&pwd1=abc123&code=" + server().lastSmsCode(phone));
        }
        NewCookieManager.getCookieManager().clearCookie();
        PreferencesUtil.put("com.talrotor.platform.isLogin2_3_2_7", true);
        PreferencesUtil.put("com.talrotor.platform.token", "token");
        PreferencesUtil.put("com.talrotor.platform.phonenumb", phone);
        PreferencesUtil.put("com.talrotor.platform.password", "abc123");
        PreferencesUtil.put("com.talrotor.platform.isLogin", true);
        AtomicBoolean done = new AtomicBoolean();
        ZxZxClientService.goLogin(phone, "abc123", null, new RequestCallback<MsgInfo>() {
            @Override
            public void onSuccess(MsgInfo info) {
                assertTrue(info.message, info.success);
                done.set(true);
            }

            @Override
            public void onFailure(String message) {
                throw new AssertionError(message);
            }
        });
        waitFor(done::get);
    }

    /** A plain GET of a server path, as another client would send it. */
    public static void call(String path) throws Exception {
        try (InputStream in = new URL(BuildConfig.SERVER_ROOT + path).openStream()) {
            in.readAllBytes();
        }
    }

    /** The server's live record of the user: tests set here what only staff or a payment would change. */
    @SuppressWarnings("unchecked")
    public static JsonObject stored(String phone) {
        try {
            Field users = AppServer.class.getDeclaredField("users");
            users.setAccessible(true);
            return ((Map<String, JsonObject>) users.get(server())).get(phone);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("no view " + activity.getResources().getResourceEntryName(id), view != null);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
