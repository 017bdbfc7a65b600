/*
 * Drives the account screens end to end under Robolectric against the AppServer that
 * AppTest.server() returns. Each test taps views and types into fields, waits for the asynchronous
 * result, and then checks both what the app shows and what the server stored. setUp clears the
 * process-wide cookie store before each test, so a session cookie left by one test cannot carry
 * into the next. The private helpers wrap the Robolectric steps. Accounts supplies registration,
 * the stored login prefs, started-activity lookup and dialog handling, so a test seeds an account
 * first and then builds the screen it exercises.
 */
package com.talrotor.platform.account;

import static com.talrotor.platform.account.Accounts.assertStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talrotor.platform.AppTest;
import com.talrotor.platform.R;
import com.talrotor.platform.app.PrivacyImpl;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.http.okhttp.NewCookieManager;
import com.talrotor.platform.ui.NewWebViewActivity;
import com.talrotor.platform.ui.SplashActivity;
import com.talrotor.platform.ui.activity.GuideActivity;
import com.talrotor.platform.ui.activity.ZxMainActivity;
import com.talrotor.platform.ui.activity.user.AboutActivity;
import com.talrotor.platform.ui.activity.user.AppSetActivity;
import com.talrotor.platform.ui.activity.user.BindPhoneActivity;
import com.talrotor.platform.ui.activity.user.ForgetPassWordActivity;
import com.talrotor.platform.ui.activity.user.ZxLoginActivity;
import com.talrotor.platform.ui.activity.user.ZxRegisterActivity;
import com.talrotor.platform.utils.PreferencesUtil;
import com.talrotor.platform.utils.UserInfoUtil;
import com.talrotor.stubserver.AppServer;

import java.io.File;
import java.lang.reflect.Field;
import java.security.Permission;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Account jobs from the start: guide and splash, login, QQ/WeChat and binding, register, reset, legal pages, a login on another device, forced update, logout, delete. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Read back after each action to check stored users, live sessions and the SMS codes the
     * server issued.
     */
    private AppServer server;

    /**
     * The cookie store is shared across tests, so it is emptied before any screen sends a request;
     * setPrivacy is called on the PrivacyImpl singleton before any activity is built.
     */
    @Before
    public void setUp() {
        server = AppTest.server();
        NewCookieManager.getCookieManager().clearCookie();
        PrivacyImpl.getInstance().setPrivacy();
    }

    /**
     * Takes the intent that from started for class c, skipping any other started intents, and
     * fails the test if there is none. It then builds c from that same intent, so the extras the
     * caller put in reach the new screen.
     */
    private static <T extends Activity> T open(Activity from, Class<T> c) {
        Intent next = Accounts.started(from, c);
        assertNotNull("started " + c.getSimpleName(), next);
        return Robolectric.buildActivity(c, next).setup().get();
    }

    /**
     * Builds a fresh login screen with no intent extras and runs it through setup, so its views
     * are ready to be tapped.
     */
    private static ZxLoginActivity login() {
        return Robolectric.buildActivity(ZxLoginActivity.class).setup().get();
    }

    /**
     * Sets the text directly on the view; any TextWatcher on the field still fires, as it would
     * for typed input.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Polls until the most recent toast equals text. A toast with the same text shown earlier
     * would also match, so callers wait only after the action that should raise it.
     */
    private static void waitForToast(String text) {
        AppTest.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void a2GuideLeadsToLoginAndTheSplashAdCanBeSkipped() {
        // Tapping enter on the guide must store the first-login flag as false (its default when
        // unset is true) and open the login screen.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        AppTest.click(guide, R.id.tv_enter);
        assertEquals(false, PreferencesUtil.get("zxIsFirstLogin", true));
        assertStarted(guide, ZxLoginActivity.class);

        // Login prefs are written directly, with no server account behind them, so the splash
        // starts with a stored login.
        Accounts.loggedIn("13700000020", "abc123");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView skip = splash.findViewById(R.id.tvSkip);
        AppTest.waitFor(() -> { // the ad list arrives, then three seconds of the countdown
            // Each poll moves the paused main looper clock on by 500 ms so the countdown's delayed
            // posts can run. Robolectric does not advance that clock by itself, so without this
            // step the skip view would not appear.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return skip.isShown();
        });
        // Only the prefix is compared, so the check does not depend on the rest of the label's
        // text.
        assertTrue(skip.getText().toString().startsWith("跳过"));
        assertTrue(splash.findViewById(R.id.adv_open_iv).isShown());
        AppTest.waitFor(() -> ((ImageView) splash.findViewById(R.id.adv_open_iv)).getDrawable() != null); // the ad's picture
        // Skipping the ad must go straight to the main screen.
        AppTest.click(splash, R.id.tvSkip);
        assertStarted(splash, ZxMainActivity.class);
    }

    @Test
    public void a3LoginWithPhoneAndPassword() {
        String phone = "13700000030";
        // Registering leaves the user logged in, so loginOut resets that state and the screen has
        // to do a real login.
        Accounts.register(phone, "abc123");
        UserInfoUtil.loginOut();

        ZxLoginActivity login = login();
        type(login, R.id.et_login_phonenumb, phone);
        type(login, R.id.et_login_psd, "abc123");
        ((CheckBox) login.findViewById(R.id.login_cBox)).setChecked(true);
        // The agreement box is ticked before the tap. Without it the login shows the agreement
        // dialog instead, as the last test checks.
        AppTest.click(login, R.id.tv_login_login);
        // The login request completes asynchronously, so the test waits on the stored login flag.
        AppTest.waitFor(() -> UserInfoUtil.isLogin());

        assertStarted(login, ZxMainActivity.class);
        // Any dialog shown on the way must lack the update button, because the seeded version_code
        // is left at its normal value in this test.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertNull("no update offered at the current version", d.findViewById(R.id.tv_update_update));
        }
        assertEquals(phone, UserInfoUtil.getPhone(false));
        // The cookie the app now holds must name a live session on the server.
        assertTrue(server.isSession(Accounts.token()));
    }

    @Test
    public void a4QqSignInIsCancelledAndAServerBindingAnswerLeadsToBindPhone() {
        ZxLoginActivity login = login();
        ((CheckBox) login.findViewById(R.id.login_cBox)).setChecked(true);
        // The QQ tap ends at once with the cancel toast. The rest of the flow is therefore driven
        // by calling the third-party login service directly.
        AppTest.click(login, R.id.login_qq);
        assertEquals("用户取消", ShadowToast.getTextOfLatestToast());

        // The answer's data is passed to BindPhoneActivity as the id extra, as the login screen
        // would pass it after a server binding answer.
        MsgInfo answer = (MsgInfo) Accounts.<MsgInfo>call(cb -> ZxZxClientService.loginForQQWechat("qq-13700000040", "小明", "", true, null, cb));
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class,
                new Intent(login, BindPhoneActivity.class).putExtra("id", answer.data)).setup().get();
        String phone = "13700000040";
        type(bind, R.id.bind_phone_phoneEdit, phone);
        // Requesting a code makes the server record it, and lastSmsCode reads it back so the test
        // can type the same code.
        AppTest.click(bind, R.id.bind_phone_codeView);
        waitForToast("短信已发送");
        type(bind, R.id.bind_phone_codeEdit, server.lastSmsCode(phone));
        AppTest.click(bind, R.id.bind_phone_btn);
        // A successful bind finishes the screen, so finishing marks the end of the request.
        AppTest.waitFor(bind::isFinishing);

        assertEquals(101, shadowOf(bind).getResultCode());
        // The server's record for the new phone must hold the QQ uid as its first binds entry.
        assertEquals("qq-13700000040", ((Map<?, ?>) ((List<?>) server.user(phone).get("binds")).get(0)).get("uid"));
    }

    @Test
    public void a5RegisterWithAnSmsCode() {
        ZxLoginActivity login = login();
        // The register tap starts ZxRegisterActivity, and open rebuilds the screen from that
        // intent.
        AppTest.click(login, R.id.tv_login_register);
        ZxRegisterActivity register = open(login, ZxRegisterActivity.class);
        String phone = "13700000050";
        type(register, R.id.et_register_phonenumb, phone);
        AppTest.click(register, R.id.tv_register_get_code);
        waitForToast("短信已发送");
        // Once the code has been sent, the countdown view replaces the request button's role.
        assertTrue(register.findViewById(R.id.tv_register_get_code_numb).isShown());

        type(register, R.id.et_register_verification_code, server.lastSmsCode(phone));
        type(register, R.id.et_register_psd, "abc123");
        ((CheckBox) register.findViewById(R.id.register_cBox)).setChecked(true);
        AppTest.click(register, R.id.tv_register_register);
        waitForToast("注册成功，自动为您跳转至首页...");

        assertStarted(register, ZxMainActivity.class);
        // The server keeps the password exactly as entered, so it can be compared as plain text.
        assertEquals("abc123", server.user(phone).get("password"));
        // Registration itself leaves the user logged in, with no separate login step.
        assertTrue(UserInfoUtil.isLogin());
    }

    @Test
    public void a6ResetAForgottenPassword() {
        String phone = "13700000060";
        Accounts.register(phone, "abc123");
        ZxLoginActivity login = login();
        // The forgot-password link starts ForgetPassWordActivity, which open builds from that
        // intent.
        AppTest.click(login, R.id.tv_login_forget_psd);
        ForgetPassWordActivity forget = open(login, ForgetPassWordActivity.class);
        type(forget, R.id.et_forget_phonenumb, phone);
        AppTest.click(forget, R.id.tv_forget_get_code);
        waitForToast("短信已发送");

        type(forget, R.id.et_forget_verification_code, server.lastSmsCode(phone));
        type(forget, R.id.et_forget_psd, "new456");
        type(forget, R.id.et_forget_psd_again, "new456");
        AppTest.click(forget, R.id.tv_forget_findpsd);
        // The reset screen finishes on success.
        AppTest.waitFor(forget::isFinishing);

        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("new456", server.user(phone).get("password"));
        // The new password must reach both the server record and the login prefs.
        assertEquals("new456", PreferencesUtil.get("com.talrotor.platform.password", ""));
    }

    @Test
    public void a7AgreementAndPrivacyPagesLoadTheirUrls() {
        ZxLoginActivity login = login();
        // The agreement link opens NewWebViewActivity with the service-agreement URL and its
        // title.
        AppTest.click(login, R.id.login_xy_txt);
        NewWebViewActivity page = open(login, NewWebViewActivity.class);
        assertEquals("https://app.example/recruit/#/service", shadowOf((WebView) page.findViewById(R.id.new_webView)).getLastLoadedUrl());
        assertEquals("服务协议", ((TextView) page.findViewById(R.id.new_webView_titleTxt)).getText().toString());

        // The same login screen is reused. open takes the next started intent, which is now the
        // privacy page's because the agreement intent was already consumed.
        AppTest.click(login, R.id.login_ys_txt);
        page = open(login, NewWebViewActivity.class);
        assertEquals("https://cdn.company.example/zz_service.html", shadowOf((WebView) page.findViewById(R.id.new_webView)).getLastLoadedUrl());
    }

    @Test
    public void a8SigningInOnAnotherDeviceSendsTheMainScreenBackToLogin() throws Exception {
        String phone = "13700000080";
        Accounts.register(phone, "abc123");
        // This login runs through AppTest.call, outside the app's own cookie store. It acts as a
        // login from another device while the app still holds its registration cookie.
        AppTest.call("account/login?account=" + phone + "&password=abc123"); // another device

        ActivityController<ZxMainActivity> controller = Robolectric.buildActivity(ZxMainActivity.class).setup();
        ZxMainActivity main = controller.get();
        // The one-slot array lets the lambda keep the intent it found, because a lambda can only
        // capture effectively final locals. started consumes intents from the queue, so the result
        // has to be kept here.
        Intent[] back = new Intent[1];
        AppTest.waitFor(() -> (back[0] = Accounts.started(main, ZxLoginActivity.class)) != null);

        // Being sent back to login also clears the stored login state, including the phone.
        assertFalse(UserInfoUtil.isLogin());
        assertEquals("", UserInfoUtil.getPhone(false));
        // The login screen built from that intent shows the other-device message in a dialog.
        Robolectric.buildActivity(ZxLoginActivity.class, back[0]).setup();
        assertEquals("您的账号已在其他设备登录！", Accounts.message());
        // The controller is kept so the main screen can be destroyed once the test is done with
        // it.
        controller.destroy();
    }

    @Test
    public void a9ANewerServerVersionForcesAnUpdate() throws Exception {
        // Reflection reaches the server's private seed JSON. Setting app.version_code to 2 makes
        // the server offer a newer version, and the finally block puts it back to 1.
        Field seed = AppServer.class.getDeclaredField("seed");
        seed.setAccessible(true);
        JsonObject app = ((JsonObject) seed.get(server)).getAsJsonObject("app");
        // Keeps the current security manager, which may be null, so the finally block can restore
        // it.
        SecurityManager none = System.getSecurityManager();
        app.addProperty("version_code", "2");
        System.setSecurityManager(new SecurityManager() { // the installer step ends the app: keep the test JVM
            // Every permission check passes, so only checkExit refuses, and the rest of the test
            // runs as it would with no manager installed.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // A System.exit call throws here instead of stopping the JVM that runs the tests.
                throw new SecurityException("exit");
            }
        });
        try {
            // With a stored login, building the login screen must bring up the update dialog; the
            // test polls until any dialog exists.
            Accounts.loggedIn("13700000090", "abc123");
            ZxLoginActivity login = login();
            AppTest.waitFor(() -> ShadowDialog.getLatestDialog() != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The dialog cannot be cancelled, which is what makes the update forced.
            assertFalse(shadowOf(dialog).isCancelable());
            dialog.findViewById(R.id.tv_update_update).performClick();
            Intent[] install = new Intent[1];
            // The update first downloads the package and then starts the installer intent, so the
            // test polls the started-activity queue until that intent appears.
            AppTest.waitFor(() -> (install[0] = shadowOf(login).getNextStartedActivity()) != null);

            assertEquals(Intent.ACTION_VIEW, install[0].getAction());
            assertEquals("application/vnd.android.package-archive", install[0].getType());
            // The package is offered through the app's FileProvider authority.
            assertEquals("com.talrotor.platform.ui.fileprovider", install[0].getData().getAuthority());
            // The download lands in cacheDir/temp.apk with the full 4096 bytes.
            assertEquals(4096, new File(login.getCacheDir(), "temp.apk").length());
            // The forced update also clears the stored login.
            assertFalse(UserInfoUtil.isLogin());
        } finally {
            // Both values are restored so that later tests see neither the forced update nor the
            // exit block.
            System.setSecurityManager(none);
            app.addProperty("version_code", "1");
        }
    }

    @Test
    public void a10LogOutFromSettings() {
        Accounts.register("13700000100", "abc123");
        // The token is read before logging out, so the old session can still be checked on the
        // server afterwards.
        String token = Accounts.token();
        AppSetActivity settings = Robolectric.buildActivity(AppSetActivity.class).setup().get();
        AppTest.click(settings, R.id.rl_setting_exit);
        // A confirmation dialog comes first. confirm presses its positive button and idles the
        // main looper so the logout request starts.
        assertEquals("您确定要退出登录吗？", Accounts.message());
        Accounts.confirm();
        waitForToast("退出登录成功");

        assertStarted(settings, ZxLoginActivity.class);
        assertFalse(UserInfoUtil.isLogin());
        assertEquals("", UserInfoUtil.getPhone(false));
        // The session must be ended on the server, not only in the app.
        assertFalse(server.isSession(token));
    }

    @Test
    public void a11DeleteTheAccountAfterTwoConfirmations() {
        String phone = "13700000110";
        Accounts.register(phone, "abc123");
        AppSetActivity settings = Robolectric.buildActivity(AppSetActivity.class).setup().get();
        // The delete entry sits on the About screen, which is reached from settings.
        AppTest.click(settings, R.id.app_set_aboutLayout);
        AboutActivity about = open(settings, AboutActivity.class);
        AppTest.click(about, R.id.app_set_zxTxt);
        // Two confirmations come before the delete request.
        assertTrue(Accounts.message().startsWith("您的账号注销后"));
        Accounts.confirm();
        assertTrue(Accounts.message().startsWith("账号注销后，该账号下的所有信息都会被清除"));
        Accounts.confirm();
        // The third dialog appears only after the delete answer arrives, so the test waits for it
        // before pressing.
        AppTest.waitFor(() -> Accounts.message().startsWith("您的账号已注销"));
        Accounts.confirm();

        assertStarted(about, ZxLoginActivity.class);
        // The user record is removed from the server.
        assertNull(server.user(phone));
        assertFalse(UserInfoUtil.isLogin());
    }

    @Test
    public void loginRegisterAndResetRejectWhatTheyCheck() {
        String phone = "13700000070";
        Accounts.register(phone, "abc123");
        // The user is logged out so that each login screen below starts without a session.
        UserInfoUtil.loginOut();
        ZxLoginActivity empty = login();
        // With an empty phone, the error appears in the hint view under the field.
        AppTest.click(empty, R.id.tv_login_login);
        assertEquals("手机号码不能为空！", ((TextView) empty.findViewById(R.id.tv_login_phone_hint)).getText().toString());

        ZxLoginActivity unchecked = login(); // each screen takes one login tap a second
        type(unchecked, R.id.et_login_phonenumb, phone);
        type(unchecked, R.id.et_login_psd, "abc999");
        // With the agreement box unticked, the tap opens a dialog naming the service agreement
        // instead of sending the login.
        AppTest.click(unchecked, R.id.tv_login_login);
        assertTrue(Accounts.message().contains("《服务协议》"));

        ZxLoginActivity wrong = login();
        type(wrong, R.id.et_login_phonenumb, phone);
        type(wrong, R.id.et_login_psd, "abc999");
        ((CheckBox) wrong.findViewById(R.id.login_cBox)).setChecked(true);
        // With the box ticked, the wrong password reaches the server, which answers with the
        // wrong-password toast.
        AppTest.click(wrong, R.id.tv_login_login);
        waitForToast("密码错误");
        assertFalse(UserInfoUtil.isLogin());

        ZxRegisterActivity register = Robolectric.buildActivity(ZxRegisterActivity.class).setup().get();
        String newPhone = "13700000071";
        type(register, R.id.et_register_phonenumb, newPhone);
        AppTest.click(register, R.id.tv_register_get_code);
        waitForToast("短信已发送");
        // Appending a digit makes the code differ from the issued one, so the server refuses it
        // and creates no user.
        type(register, R.id.et_register_verification_code, server.lastSmsCode(newPhone) + "9");
        type(register, R.id.et_register_psd, "abc123");
        ((CheckBox) register.findViewById(R.id.register_cBox)).setChecked(true);
        AppTest.click(register, R.id.tv_register_register);
        waitForToast("验证码错误");
        assertNull(server.user(newPhone));

        ForgetPassWordActivity forget = Robolectric.buildActivity(ForgetPassWordActivity.class).setup().get();
        type(forget, R.id.et_forget_phonenumb, phone);
        // No code was ever requested here. The two new passwords differ, so the screen stops at
        // its own check with a hint, and the server keeps the registered password.
        type(forget, R.id.et_forget_verification_code, "123456");
        type(forget, R.id.et_forget_psd, "new456");
        type(forget, R.id.et_forget_psd_again, "new789");
        AppTest.click(forget, R.id.tv_forget_findpsd);
        assertEquals("两次输入的新密码不一致！", ((TextView) forget.findViewById(R.id.tv_forget_psd_hint_again)).getText().toString());
        assertEquals("abc123", server.user(phone).get("password"));
    }
}
