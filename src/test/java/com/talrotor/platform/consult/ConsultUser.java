/*
 * Signs a fresh user into the app for the consultation tests. It accepts the privacy policy,
 * clears cookies, requests a verification code from the stub server, registers with the code that
 * server last sent, and then writes the login prefs. The two network calls run in order, and each
 * is awaited through one shared flag before the next starts.
 */
package com.talrotor.platform.consult;

import static org.junit.Assert.assertTrue;

import com.talrotor.platform.AppTest;
import com.talrotor.platform.app.PrivacyImpl;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.okhttp.NewCookieManager;
import com.talrotor.platform.utils.PreferencesUtil;

import java.util.concurrent.atomic.AtomicBoolean;

import org.robolectric.RuntimeEnvironment;

/** A new user of this area who has agreed to the privacy policy, registered and logged in with the prefs the login screen sets. */
final class ConsultUser {

    static void login(String phone) {
        PrivacyImpl.getInstance().init(RuntimeEnvironment.getApplication());
        PrivacyImpl.getInstance().setPrivacy();
        NewCookieManager.getCookieManager().clearCookie();
        PreferencesUtil.put("com.talrotor.platform.isLogin", true);
        AtomicBoolean done = new AtomicBoolean();
        ZxZxClientService.getVerificationCode(phone, null, callback(done));
        AppTest.waitFor(done::get);
        // Resets the shared flag so that the wait below ends on the registration callback and not
        // on the finished code request.
        done.set(false);
        ZxZxClientService.goRegister(phone, AppTest.server().lastSmsCode(phone), "abc123", null, callback(done));
        AppTest.waitFor(done::get);
        assertTrue(AppTest.server().user(phone) != null);
        PreferencesUtil.put("com.talrotor.platform.isLogin2_3_2_7", true);
        PreferencesUtil.put("com.talrotor.platform.token", "token");
        PreferencesUtil.put("com.talrotor.platform.phonenumb", phone);
        PreferencesUtil.put("com.talrotor.platform.password", "abc123");
    }

    /**
     * Builds a new callback for each call, with T inferred from each service method. A failure
     * message becomes an AssertionError, which fails the test.
     */
    private static <T> RequestCallback<T> callback(AtomicBoolean done) {
        return new RequestCallback<T>() {
            @Override
            public void onSuccess(T bean) {
                done.set(true);
            }

            @Override
            public void onFailure(String message) {
                throw new AssertionError(message);
            }
        };
    }
}
