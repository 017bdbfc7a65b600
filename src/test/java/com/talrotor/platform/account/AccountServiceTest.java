/*
 * Calls the account methods of ZxZxClientService directly, with no screens, and checks both their
 * answers and the server's state through AppServer. Accounts.call blocks until each callback
 * fires, so the steps run strictly in order. setUp clears the shared cookie store, so each test
 * starts without a session.
 */
package com.talrotor.platform.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talrotor.platform.AppTest;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.http.bean.zxzx.RegisterBean;
import com.talrotor.platform.http.bean.zxzx.UserInfo;
import com.talrotor.platform.http.okhttp.NewCookieManager;
import com.talrotor.platform.utils.PreferencesUtil;
import com.talrotor.platform.utils.UserInfoUtil;
import com.talrotor.stubserver.AppServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account calls of ZxZxClientService against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountServiceTest {

    private AppServer server;

    @Before
    public void setUp() {
        server = AppTest.server();
        NewCookieManager.getCookieManager().clearCookie();
    }

    /**
     * Asks the server for the login state of a phone. The tests below expect code 0 while a
     * session is live and 401 once it has ended.
     */
    private static MsgInfo islogin(String phone) {
        return (MsgInfo) Accounts.<MsgInfo>call(cb -> ZxZxClientService.getLoginState(phone, cb));
    }

    @Test
    public void registerNeedsTheIssuedCodeThenLoginChecksThePassword() {
        String phone = "13700000001";
        Accounts.<MsgInfo>call(cb -> ZxZxClientService.getVerificationCode(phone, null, cb));
        String code = server.lastSmsCode(phone);
        // The issued code with one extra digit is refused, and no user is created.
        RegisterBean wrong = (RegisterBean) Accounts.<RegisterBean>call(cb -> ZxZxClientService.goRegister(phone, code + "9", "abc123", null, cb));
        assertEquals("验证码错误", wrong.message);
        assertNull(server.user(phone));

        RegisterBean ok = (RegisterBean) Accounts.<RegisterBean>call(cb -> ZxZxClientService.goRegister(phone, code, "abc123", null, cb));
        assertTrue(ok.success);
        assertEquals("abc123", server.user(phone).get("password"));

        MsgInfo bad = (MsgInfo) Accounts.<MsgInfo>call(cb -> ZxZxClientService.goLogin(phone, "abc999", null, cb));
        assertEquals("密码错误", bad.message);
        NewCookieManager.getCookieManager().clearCookie(); // the login screen follows a logout, which clears the cookie the registration left
        MsgInfo good = (MsgInfo) Accounts.<MsgInfo>call(cb -> ZxZxClientService.goLogin(phone, "abc123", null, cb));
        // Code 0 marks a successful login.
        assertEquals(0, good.code);

        // The stored login prefs plus the cookie from the good login let the login-state and
        // user-info calls succeed.
        Accounts.loggedIn(phone, "abc123");
        assertEquals(0, islogin(phone).code);
        UserInfoUtil.getUserInfo();
        // getUserInfo completes asynchronously, and a non-empty user id means its answer has been
        // stored.
        AppTest.waitFor(() -> !UserInfoUtil.getUserId().isEmpty());
        // The saved nickname is the phone with its middle four digits masked: 13700000001 becomes
        // 137****0001.
        assertEquals("137****0001", PreferencesUtil.get("zx_nickname", ""));
        assertEquals(phone, UserInfoUtil.getUserInfoData().phone);
    }

    @Test
    public void logOutEndsTheSessionAndDeletingForgetsTheUser() {
        String phone = "13700000002";
        Accounts.register(phone, "abc123");
        Object out = Accounts.<UserInfo>call(cb -> ZxZxClientService.loginOut(cb));
        assertEquals(0, ((UserInfo) out).code);
        // After logout the same phone's session check answers 401.
        assertEquals(401, islogin(phone).code);

        NewCookieManager.getCookieManager().clearCookie();
        // Logging in again gives writtenOff a fresh session to act on.
        Accounts.<MsgInfo>call(cb -> ZxZxClientService.goLogin(phone, "abc123", null, cb));
        MsgInfo off = (MsgInfo) Accounts.<MsgInfo>call(ZxZxClientService::writtenOff);
        assertEquals(0, off.code);
        assertNull(server.user(phone));
        // Deleting the account also ends the session the cookie names.
        assertFalse(server.isSession(Accounts.token()));
        MsgInfo again = (MsgInfo) Accounts.<MsgInfo>call(cb -> ZxZxClientService.goLogin(phone, "abc123", null, cb));
        // Once deleted, the account cannot log in again.
        assertEquals("该账号不存在", again.message);
    }

    @Test
    public void aLoginReplacesTheSessionCookieTheAppKeeps() {
        String phone = "13700000003";
        Accounts.register(phone, "abc123");
        // Registration already left a session cookie. The login below must replace it with a new
        // value that the server also recognises.
        String registered = Accounts.token();
        Accounts.<MsgInfo>call(cb -> ZxZxClientService.goLogin(phone, "abc123", null, cb));
        assertNotEquals(registered, Accounts.token());
        assertTrue(server.isSession(Accounts.token()));
    }
}
