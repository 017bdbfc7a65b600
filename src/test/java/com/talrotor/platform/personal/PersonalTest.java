/*
 * Walks the personal centre and the settings screens against the server from AppTest.server().
 * Each test starts from a fresh user that setUp signs up and logs in through Me.signUp.
 * Robolectric records activity starts without running them. So next builds each screen from the
 * intent the last tap recorded, and results are handed back by hand with receiveResult. Server
 * state is read with AppTest.server().user and, where only tests may set it, written through
 * Me.stored. Most checks poll with AppTest.waitFor because replies arrive asynchronously.
 */
package com.talrotor.platform.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.talrotor.platform.AppTest;
import com.talrotor.platform.R;
import com.talrotor.platform.customView.CustomActionBar;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.ui.NewWebViewActivity;
import com.talrotor.platform.ui.activity.ZxMainActivity;
import com.talrotor.platform.ui.activity.user.AboutActivity;
import com.talrotor.platform.ui.activity.user.AppSetActivity;
import com.talrotor.platform.ui.activity.user.BindQQWechatActivity;
import com.talrotor.platform.ui.activity.user.ChangePhoneActivity;
import com.talrotor.platform.ui.activity.user.HotLineActivity;
import com.talrotor.platform.ui.activity.user.SettingActivity;
import com.talrotor.platform.ui.activity.user.UpdateBgImageActivity;
import com.talrotor.platform.ui.activity.user.UpdateUserNameActivity;
import com.talrotor.platform.ui.activity.user.UpdateUserPsdActivity;
import com.talrotor.platform.ui.activity.user.UpdateUserSexActivity;
import com.talrotor.platform.ui.dialog.DialogBindQQWechat;
import com.talrotor.platform.utils.MyFileUtil;
import com.talrotor.platform.utils.PreferencesUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The personal centre and the settings reached from it. */
@RunWith(RobolectricTestRunner.class)
public class PersonalTest {

    /**
     * Phone of the user signed up for the current test; each sign-up takes a new number.
     */
    private String phone;

    @Before
    public void setUp() {
        // The server is started before sign-up, which sends requests to it.
        AppTest.server();
        phone = Me.signUp();
    }

    /**
     * Creates, starts and resumes an activity of type with intent and returns it.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the screen the last tap in from started. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Fails here if the last started activity is not of type, so a wrong screen is caught at
        // the step that opened it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    private static void rightButton(Activity activity, int bar) {
        // bar is the id of the screen's CustomActionBar; its right button is the screen's confirm
        // action.
        tap(((CustomActionBar) activity.findViewById(bar)).getRightBtn());
    }

    private static void tap(View view) {
        view.performClick();
        // Runs what the click posted to the main thread, such as a dialog or toast, before the
        // test checks.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void personalCentreShowsMyDataAndVip() throws Exception {
        Me.stored(phone).addProperty("isVip", 1); // only a test may make a VIP
        // The personal tab shows only the date part of this end date, as asserted below.
        Me.stored(phone).addProperty("vip_end", "2099-12-31 00:00:00");
        ZxMainActivity main = Robolectric.buildActivity(ZxMainActivity.class).setup().get();
        // tag_3 switches to the personal tab, whose data arrives asynchronously; the wait ends
        // once the VIP hint is filled.
        AppTest.click(main, R.id.tag_3);
        AppTest.waitFor(() -> Me.text(main, R.id.tv_personal_vip_hint).startsWith("VIP"));

        // The name is the phone with indexes 3 to 6 masked: 13957000001 shows as 139****0001.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), Me.text(main, R.id.tv_personal_username));
        assertEquals("VIP会员至 : 2099-12-31", Me.text(main, R.id.tv_personal_vip_hint));
        assertEquals("续费", Me.text(main, R.id.tv_personal_open_vip));
        assertEquals("0", Me.text(main, R.id.tv_personal_xuexi_numb));
        // The VIP state is also kept in preferences.
        assertTrue(PreferencesUtil.getBoolean(main, "zx_isVip", false));
        AppTest.click(main, R.id.iv_personal_update);
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** A birthday kept as a plain date shows on the profile screen opened from the personal centre. */
    @Test
    public void profileShowsABirthdayStoredWithoutATime() throws Exception {
        Me.stored(phone).addProperty("birthday", "1990-01-01");
        ZxMainActivity main = Robolectric.buildActivity(ZxMainActivity.class).setup().get();
        AppTest.click(main, R.id.tag_3);
        // The non-VIP hint marks that the personal data has loaded, so the settings screen opened
        // next has the birthday.
        AppTest.waitFor(() -> Me.text(main, R.id.tv_personal_vip_hint).equals("您还不是VIP会员"));
        AppTest.click(main, R.id.iv_personal_update);
        SettingActivity setting = next(main, SettingActivity.class);
        assertEquals("1990-01-01", Me.text(setting, R.id.tv_setting_birthday_detail));
    }

    @Test
    public void editProfileKeepsEachChangeOnTheServer() throws Exception {
        // Opened directly with an old name extra rather than from the personal centre.
        SettingActivity setting = open(SettingActivity.class, new Intent().putExtra("mName", "old"));
        AppTest.click(setting, R.id.rl_setting_photo);
        // Accepts the permission dialog fragment, then picks the photo dialog entry that starts an
        // activity for a result.
        tap(((DialogFragment) setting.getSupportFragmentManager().findFragmentByTag("PermissionShowDialog")).requireView().findViewById(R.id.dpsDownBtn));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_photo_camear_select_toPhoto));
        File picked = new File(setting.getCacheDir(), "me.png"); // what the gallery hands back
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // An 8 by 8 PNG written to the cache directory is returned as the pick's data URI.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result goes back against the request the screen started, so its request code
        // matches.
        shadowOf(setting).receiveResult(shadowOf(setting).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The upload is done once the server holds a head for the user and the success toast
        // shows.
        AppTest.waitFor(() -> AppTest.server().user(phone).get("head") != null);
        AppTest.waitFor(() -> "头像修改成功".equals(ShadowToast.getTextOfLatestToast()));

        AppTest.click(setting, R.id.rl_setting_username);
        UpdateUserNameActivity name = next(setting, UpdateUserNameActivity.class);
        rightButton(name, R.id.ab_update_username);
        // An empty name is refused with a toast before anything is sent.
        assertEquals("用户名不能为空！", ShadowToast.getTextOfLatestToast());
        ((EditText) name.findViewById(R.id.et_update_username)).setText("消防小王");
        rightButton(name, R.id.ab_update_username);
        // The name screen's result is handed back with no data; the server should then hold the
        // new name.
        shadowOf(setting).receiveResult(name.getIntent(), shadowOf(name).getResultCode(), null);
        AppTest.waitFor(() -> "消防小王".equals(AppTest.server().user(phone).get("name")));

        AppTest.click(setting, R.id.rl_setting_sex);
        UpdateUserSexActivity sex = next(setting, UpdateUserSexActivity.class);
        AppTest.click(sex, R.id.ll_setting_sex_woman);
        shadowOf(setting).receiveResult(sex.getIntent(), shadowOf(sex).getResultCode(), shadowOf(sex).getResultIntent());
        AppTest.waitFor(() -> Me.text(setting, R.id.tv_setting_sexdetail).equals("女"));
        // The server keeps sex as a code: choosing woman stores 2, while the screen shows 女.
        assertEquals("2", AppTest.server().user(phone).get("sex"));

        AppTest.click(setting, R.id.rl_setting_birthday);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The date dialog opens on today, so confirming it stores today's date in the yyyy-MM-dd
        // form, formatted here with the same pattern for comparison.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        AppTest.waitFor(() -> today.equals(AppTest.server().user(phone).get("birthday")));
        AppTest.waitFor(() -> Me.text(setting, R.id.tv_setting_birthday_detail).equals(today));

        AppTest.waitFor(() -> { // the region list loads in the background; until then the row says so
            AppTest.click(setting, R.id.rl_setting_local);
            // The tap is repeated on each poll until a dialog is showing.
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        // Confirms the region picker's default choice by finding its button by text.
        assertTrue(Me.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // An empty region means none chosen yet; once it is set, the screen row must show the same
        // text.
        AppTest.waitFor(() -> !"".equals(AppTest.server().user(phone).get("region")));
        AppTest.waitFor(() -> AppTest.server().user(phone).get("region").equals(Me.text(setting, R.id.iv_setting_local_detail)));
    }

    @Test
    public void changePasswordChecksTheOldOneFirst() throws Exception {
        // Opened directly; an empty form is refused first.
        UpdateUserPsdActivity psd = open(UpdateUserPsdActivity.class, new Intent());
        rightButton(psd, R.id.ab_update_userpsd);
        assertEquals("原密码不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) psd.findViewById(R.id.et_updatepsd_psd)).setText("wrong1");
        ((EditText) psd.findViewById(R.id.et_updatepsd_psd_new)).setText("new456");
        ((EditText) psd.findViewById(R.id.et_updatepsd_psd_affirm)).setText("new456");
        Thread.sleep(1100); // the done button takes one tap a second
        rightButton(psd, R.id.ab_update_userpsd);
        // A wrong old password is refused with a toast and the screen stays open.
        assertEquals("原密码不正确", ShadowToast.getTextOfLatestToast());

        ((EditText) psd.findViewById(R.id.et_updatepsd_psd)).setText(Me.PASSWORD);
        Thread.sleep(1100); // the done button takes one tap a second
        rightButton(psd, R.id.ab_update_userpsd);
        // Success finishes the screen and stores the new password both on the server and in
        // preferences.
        AppTest.waitFor(psd::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("new456", AppTest.server().user(phone).get("password"));
        assertEquals("new456", PreferencesUtil.getString(psd, "com.talrotor.platform.password", ""));
    }

    /** The password was changed on another device, so the server refuses the stored one. */
    @Test
    public void changePasswordKeepsTheStoredOneWhenTheServerRefuses() throws Exception {
        // The server's password now differs from the one in preferences, so the old-password check
        // fails even with the stored value.
        Me.stored(phone).addProperty("password", "other1");
        UpdateUserPsdActivity psd = open(UpdateUserPsdActivity.class, new Intent());
        ((EditText) psd.findViewById(R.id.et_updatepsd_psd)).setText(Me.PASSWORD);
        ((EditText) psd.findViewById(R.id.et_updatepsd_psd_new)).setText("new456");
        ((EditText) psd.findViewById(R.id.et_updatepsd_psd_affirm)).setText("new456");
        // This is the screen's first tap, so no one-second pause is needed before it.
        rightButton(psd, R.id.ab_update_userpsd);
        AppTest.waitFor(() -> "原密码不正确".equals(ShadowToast.getTextOfLatestToast()));
        // A refusal leaves the screen open and the stored password unchanged.
        assertFalse(psd.isFinishing());
        assertEquals(Me.PASSWORD, PreferencesUtil.getString(psd, "com.talrotor.platform.password", ""));
    }

    @Test
    public void changePhoneWithCodesToTheOldAndTheNewNumber() {
        AppSetActivity set = open(AppSetActivity.class, new Intent());
        AppTest.click(set, R.id.app_set_changePhoneLayout);
        ChangePhoneActivity change = next(set, ChangePhoneActivity.class);
        EditText code = change.findViewById(R.id.change_phone_codeEdit);
        AppTest.click(change, R.id.change_phone_btn);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        // The code view requests an SMS to the current phone, after which the sent toast shows.
        AppTest.click(change, R.id.change_phone_codeView);
        AppTest.waitFor(() -> AppTest.server().lastSmsCode(phone) != null && "短信已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Picks a code sure to differ from the one sent: 000000, or 111111 if 000000 was the code.
        code.setText("000000".equals(AppTest.server().lastSmsCode(phone)) ? "111111" : "000000");
        AppTest.click(change, R.id.change_phone_btn);
        AppTest.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        code.setText(AppTest.server().lastSmsCode(phone)); // a wrong try leaves the code valid
        AppTest.click(change, R.id.change_phone_btn);
        // Once the old number is verified, the tip label asks for the new one.
        AppTest.waitFor(() -> "请输入新手机号".equals(Me.text(change, R.id.change_phone_tipTxt)));

        // Swaps the 13957 prefix for 13958 and keeps the rest, so 13957000001 becomes 13958000001,
        // unique per test as the sign-up number is.
        String newPhone = "13958" + phone.substring(5);
        ((EditText) change.findViewById(R.id.change_phone_phoneEdit)).setText(newPhone);
        AppTest.click(change, R.id.change_phone_codeView);
        AppTest.waitFor(() -> AppTest.server().lastSmsCode(newPhone) != null);
        code.setText(AppTest.server().lastSmsCode(newPhone));
        AppTest.click(change, R.id.change_phone_btn);
        AppTest.waitFor(change::isFinishing);
        assertEquals("手机号修改成功", ShadowToast.getTextOfLatestToast());
        // Success moves the user record to the new phone key and updates the phone kept in
        // preferences.
        assertNull(AppTest.server().user(phone));
        assertNotNull(AppTest.server().user(newPhone));
        assertEquals(newPhone, PreferencesUtil.get("com.talrotor.platform.phonenumb", ""));
    }

    @Test
    public void linkIsCancelledBySignInAndUnlinkNeedsTheCode() {
        AtomicReference<Object> reply = new AtomicReference<>(); // a QQ account linked before
        // Links through the client service before the screen opens, so the QQ row starts as
        // linked.
        ZxZxClientService.bindQQWechat("1", "qq-" + phone, "QQ昵称", "", Me.callback(reply));
        AppTest.waitFor(() -> reply.get() != null);

        AppSetActivity set = open(AppSetActivity.class, new Intent());
        AppTest.click(set, R.id.app_set_wechatBindBtn);
        // The WeChat link attempt ends with the user-cancelled toast; the QQ row then shows the
        // linked nickname and its unlink label.
        AppTest.waitFor(() -> "用户取消".equals(ShadowToast.getTextOfLatestToast()));
        AppTest.waitFor(() -> "解绑".equals(Me.text(set, R.id.app_set_qqBindBtn)));
        assertEquals("QQ昵称", Me.text(set, R.id.app_set_qqNameTxt));

        AppTest.click(set, R.id.app_set_qqBindBtn);
        BindQQWechatActivity unbind = next(set, BindQQWechatActivity.class);
        AppTest.click(unbind, R.id.bind_qq_wechat_btn);
        // The unlink dialog is found by its fragment tag, which is the dialog class name.
        View dialog = ((DialogFragment) unbind.getSupportFragmentManager().findFragmentByTag(DialogBindQQWechat.class.getName())).requireView();
        tap(dialog.findViewById(R.id.dialog_unbind_wechat_Btn));
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        tap(dialog.findViewById(R.id.dialog_unbind_wechat_codeView));
        AppTest.waitFor(() -> "短信已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) dialog.findViewById(R.id.dialog_unbind_wechat_codeEdit)).setText(AppTest.server().lastSmsCode(phone));
        tap(dialog.findViewById(R.id.dialog_unbind_wechat_Btn));
        AppTest.waitFor(unbind::isFinishing);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        // 201 is the result code the screen finishes with after an unlink, and the server's link
        // list is then empty.
        assertEquals(201, shadowOf(unbind).getResultCode());
        assertTrue(((java.util.List<?>) AppTest.server().user(phone).get("binds")).isEmpty());
    }

    @Test
    public void pushSettingsAndClearingTheCache() throws Exception {
        // A 1024 × 1024-byte file in the photo folder makes the cache size exactly 1.00M.
        File photos = new File(MyFileUtil.getInstance().getPathForPath(MyFileUtil.PHOTO));
        try (FileOutputStream out = new FileOutputStream(new File(photos, "cached.jpg"))) {
            out.write(new byte[1024 * 1024]);
        }
        AppSetActivity set = open(AppSetActivity.class, new Intent());
        AppTest.click(set, R.id.app_set_messageLayout);
        Intent push = shadowOf(set).getNextStartedActivity();
        // The notification row opens the system notification settings for this app's package.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, push.getAction());
        assertEquals(set.getPackageName(), push.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        // The size is worked out in the background, so the wait runs until the label ends in M.
        AppTest.waitFor(() -> Me.text(set, R.id.app_set_cacheSizeTxt).endsWith("M"));
        assertEquals("1.00M", Me.text(set, R.id.app_set_cacheSizeTxt));
        AppTest.click(set, R.id.app_set_clearCacheLayout);
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After confirming, the cache file is deleted and the label reads 0.00M.
        ShadowLooper.idleMainLooper();
        assertEquals("0.00M", Me.text(set, R.id.app_set_cacheSizeTxt));
        assertTrue(!new File(photos, "cached.jpg").exists());
    }

    @Test
    public void backgroundChoiceIsKeptAndPassedUp() {
        AppSetActivity set = open(AppSetActivity.class, new Intent());
        AppTest.click(set, R.id.app_set_bgChangeLayout);
        UpdateBgImageActivity bg = next(set, UpdateBgImageActivity.class);
        AppTest.waitFor(() -> bg.findViewById(R.id.rl_update_backgroud_v3).getVisibility() == View.GONE); // two on the server
        assertTrue(bg.findViewById(R.id.rl_update_backgroud_v2).isShown());
        // Done with no choice is refused.
        rightButton(bg, R.id.ab_update_backgroud);
        assertEquals("请选择", ShadowToast.getTextOfLatestToast());
        AppTest.click(bg, R.id.rl_update_backgroud_v2);
        rightButton(bg, R.id.ab_update_backgroud);
        // Choosing the second background stores 2 and finishes with result code 1100, which the
        // settings screen passes on as its own result.
        assertEquals(2, PreferencesUtil.getInt(bg, "bg", 0));
        assertEquals(1100, shadowOf(bg).getResultCode());
        shadowOf(set).receiveResult(bg.getIntent(), 1100, null);
        assertEquals(1100, shadowOf(set).getResultCode());
    }

    @Test
    public void aboutAndHotlineDialTheirNumbers() {
        AppSetActivity set = open(AppSetActivity.class, new Intent());
        AppTest.click(set, R.id.app_set_aboutLayout);
        AboutActivity about = next(set, AboutActivity.class);
        // The version label is V followed by dot-separated numbers.
        assertTrue(Me.text(about, R.id.about_versionTxt).matches("V\\d+(\\.\\d+)*"));
        AppTest.click(about, R.id.about_telLayout);
        Intent dial = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The phone row hands its number to the dialler as a tel: URI instead of calling it.
        assertEquals(Uri.parse("tel:4005550100"), dial.getData());
        AppTest.click(about, R.id.about_xyLayout);
        assertEquals(NewWebViewActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        // A resolver is registered for this view intent so the package manager finds an activity
        // for the link tapped below.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://beian.miit.gov.cn/"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "a.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(about.getPackageManager()).addResolveInfoForIntent(web, browser);
        AppTest.click(about, R.id.app_set_bhaTxt);
        assertEquals(Uri.parse("https://beian.miit.gov.cn/"), shadowOf(about).getNextStartedActivity().getData());

        HotLineActivity hotline = open(HotLineActivity.class, new Intent());
        AppTest.click(hotline, R.id.tv_hotline_call_phone);
        dial = shadowOf(hotline).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The hotline screen dials its own number the same way.
        assertEquals(Uri.parse("tel:4000000000"), dial.getData());
    }
}
