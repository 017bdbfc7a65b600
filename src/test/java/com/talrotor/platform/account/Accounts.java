package com.talrotor.platform.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.talrotor.platform.AppTest;
import com.talrotor.platform.BuildConfig;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.http.bean.zxzx.RegisterBean;
import com.talrotor.platform.http.okhttp.NewCookieManager;
import com.talrotor.platform.utils.PreferencesUtil;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import okhttp3.Cookie;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;


/** Account set-up for tests: server calls through ZxZxClientService, and the prefs login leaves. */
final class Accounts {

    private Accounts() {
    }

    /** Runs a ZxZxClientService call and returns what reached its callback (a String on failure). */
    static <T> Object call(Consumer<RequestCallback<T>> request) {
        AtomicReference<Object> out = new AtomicReference<>();
        request.accept(new RequestCallback<T>() {
            @Override
            public void onSuccess(T result) {
                out.set(result);
            }

            @Override
            public void onFailure(String error) {
                out.set(String.valueOf(error));
            }
        });
        AppTest.waitFor(() -> out.get() != null);
        return out.get();
    }

    /** Registers phone with the code the server issues; the user is then logged in. */
    static void register(String phone, String password) {
        NewCookieManager.getCookieManager().clearCookie();
        Accounts.<MsgInfo>call(cb -> ZxZxClientService.getVerificationCode(phone, null, cb));
        Accounts.<RegisterBean>call(cb -> ZxZxClientService.goRegister(phone, AppTest.server().lastSmsCode(phone), password, null, cb));
        loggedIn(phone, password);
    }

    /** The prefs ZxLoginActivity sets after a login. */
    static void loggedIn(String phone, String password) {
        PreferencesUtil.put("com.talrotor.platform.isLogin2_3_2_7", true);
        PreferencesUtil.put("com.talrotor.platform.token", "token");
        PreferencesUtil.put("com.talrotor.platform.phonenumb", phone);
        PreferencesUtil.put("com.talrotor.platform.password", password);
        PreferencesUtil.put("com.talrotor.platform.isLogin", true);
    }

    /** The session token the app's cookie store sends. */
    static String token() {
        List<Cookie> cookies = NewCookieManager.getCookieManager().get(BuildConfig.SERVER_ROOT);
        return cookies.isEmpty() ? null : cookies.get(0).value();
    }

    /** The started activity of class c, skipping others started before it, or null. */
    static Intent started(Activity from, Class<?> c) {
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && c.getName().equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }

    /** The latest dialog's message text. */
    static String message() {
        TextView text = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        return text.getText().toString();
    }

    /** Presses the latest alert dialog's positive button. */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    static void assertStarted(Activity from, Class<?> c) {
        Intent i = started(from, c);
        assertEquals(c.getName(), i == null ? null : i.getComponent().getClassName());
    }
}
