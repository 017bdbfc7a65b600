package com.talrotor.platform.personal;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talrotor.platform.AppTest;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.okhttp.NewCookieManager;
import com.talrotor.platform.utils.PreferencesUtil;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** A user of this area's tests: signed up with an SMS code and logged in as the login screen leaves it. */
final class Me {

    static final String PASSWORD = "abc123";
    private static int next;

    private Me() {
    }

    /** A new phone 13957xxxxxx, registered on the stand-in server and logged in. */
    static String signUp() {
        String phone = String.format("13957%06d", ++next);
        NewCookieManager.getCookieManager().clearCookie(); // as the last logout left it
        PreferencesUtil.put("com.talrotor.platform.isLogin", true);
        AtomicReference<Object> reply = new AtomicReference<>();
        ZxZxClientService.getVerificationCode(phone, null, callback(reply));
        AppTest.waitFor(() -> reply.get() != null);
        reply.set(null);
        ZxZxClientService.goRegister(phone, AppTest.server().lastSmsCode(phone), PASSWORD, null, callback(reply));
        AppTest.waitFor(() -> reply.get() != null);
        PreferencesUtil.put("com.talrotor.platform.isLogin2_3_2_7", true);
        PreferencesUtil.put("com.talrotor.platform.token", "token");
        PreferencesUtil.put("com.talrotor.platform.phonenumb", phone);
        PreferencesUtil.put("com.talrotor.platform.password", PASSWORD);
        return phone;
    }

    /** Sends an SMS code to phone as the app does and returns it. */
    static String smsCode(String phone) {
        AtomicReference<Object> reply = new AtomicReference<>();
        ZxZxClientService.getVerificationCode(phone, null, callback(reply));
        AppTest.waitFor(() -> reply.get() != null);
        return AppTest.server().lastSmsCode(phone);
    }

    static <T> RequestCallback<T> callback(AtomicReference<Object> reply) {
        return new RequestCallback<T>() {
            @Override
            public void onSuccess(T result) {
                reply.set(result == null ? "" : result);
            }

            @Override
            public void onFailure(String message) {
                reply.set(message == null ? "" : message);
            }
        };
    }

    /** The server's own record of the user with phone (to set what only tests may set). */
    @SuppressWarnings("unchecked")
    static JsonObject stored(String phone) throws ReflectiveOperationException {
        java.lang.reflect.Field users = AppTest.server().getClass().getDeclaredField("users");
        users.setAccessible(true);
        return ((Map<String, JsonObject>) users.get(AppTest.server())).get(phone);
    }

    /** Clicks the first view under root that shows text. */
    static boolean clickText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (clickText(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
