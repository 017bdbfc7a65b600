/*
 * Checks app-wide services against the server from AppTest.server(). These are JPush registration,
 * the routing of a tapped-notice broadcast, the view event sent when an article opens, the crash
 * screen and its restart, and the picture viewer fed with an image uploaded to the server. setUp
 * starts the server and runs the privacy initialisation before each test. The crash test installs
 * a SecurityManager that blocks process exit, so the handler's exit call comes back as an
 * exception and the test JVM keeps running.
 */
package com.talrotor.platform.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cn.jpush.android.api.JPushInterface;

import com.talrotor.platform.AppTest;
import com.talrotor.platform.BuildConfig;
import com.talrotor.platform.R;
import com.talrotor.platform.app.PrivacyImpl;
import com.talrotor.platform.ui.SplashActivity;
import com.talrotor.platform.ui.activity.NewsDetailActivity;
import com.talrotor.platform.ui.activity.ZxMainActivity;
import com.talrotor.platform.ui.activity.shop.pic_info.PicInfoActivity;
import com.talrotor.platform.ui.activity.user.CrashActivity;
import com.talrotor.platform.ui.web.PushInfoActivity;

import java.security.Permission;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Push, usage statistics, the crash screen and the picture viewer. */
@RunWith(RobolectricTestRunner.class)
public class InfraTest {

    /**
     * The Robolectric application: it reads the push ID, sends the notice broadcasts and records
     * activities started from outside any activity.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppTest.server();
        PrivacyImpl.getInstance().init(app); // what agreeing to the privacy dialog starts
        PrivacyImpl.getInstance().setPrivacy();
    }

    @Test
    public void pushIsRegisteredAndAClickedNoticeOpensItsPage() {
        // The main screen is built after sign-up; the server is then polled until this user's
        // pushId equals the registration ID JPush reports.
        String phone = Me.signUp();
        ZxMainActivity main = Robolectric.buildActivity(ZxMainActivity.class).setup().get();
        String id = JPushInterface.getRegistrationID(app);
        assertTrue(!id.isEmpty());
        AppTest.waitFor(() -> id.equals(AppTest.server().user(phone).get("pushId")));

        // The broadcast is limited to the app's package and category, and its extra is the JSON
        // payload; a JBH_ZXZX type with a value is expected to open the notice page.
        Intent notice = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory(app.getPackageName())
                .setPackage(app.getPackageName()).putExtra("cn.jpush.android.EXTRA", "{\"pushType\":\"JBH_ZXZX\",\"pushValue\":\"1\"}");
        app.sendBroadcast(notice);
        // Receivers run on the main looper, so it is idled before looking for the started
        // activity.
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(PushInfoActivity.class.getName(), opened.getComponent().getClassName());
        Robolectric.buildActivity(PushInfoActivity.class, opened).setup();

        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory(app.getPackageName())
                .setPackage(app.getPackageName()).putExtra("cn.jpush.android.EXTRA", "{\"pushType\":\"vipDue\"}"));
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).getNextStartedActivity()); // other kinds open nothing
        // The main screen stays open through both notices.
        assertTrue(!main.isFinishing());
    }

    @Test
    public void openingAnArticleSubmitsAViewEvent() {
        Me.signUp();
        Intent intent = new Intent(app, NewsDetailActivity.class).putExtra("id", 4242).putExtra("title", "消防常识");
        Robolectric.buildActivity(NewsDetailActivity.class, intent).setup();
        AppTest.waitFor(() -> AppTest.server().stats().stream().anyMatch(e -> "4242".equals(e.get("arg1"))));
        Map<String, Object> event = AppTest.server().stats().stream().filter(e -> "4242".equals(e.get("arg1"))).findFirst().get();
        assertEquals("APP_VIEW_WIKI_DETAIL", event.get("code"));
        assertEquals("消防常识", event.get("arg2"));
        assertEquals("android", event.get("platform"));
    }

    /** Turns the crash handler's process exit into an exception the test can catch. */
    private static final class NoExit extends SecurityManager {
        @Override
        public void checkExit(int status) {
            // Makes System.exit return to withoutExit as a SecurityException whose message starts
            // with "exit".
            throw new SecurityException("exit " + status);
        }

        /**
         * Allows every other permission check, so only exit is blocked.
         */
        @Override
        public void checkPermission(Permission perm) {
        }
    }

    /**
     * Runs r with exit blocked. An exit becomes a caught, checked exception; a run without exit
     * passes too. The manager is removed in finally whatever happens.
     */
    private static void withoutExit(Runnable r) {
        System.setSecurityManager(new NoExit());
        try {
            r.run();
        } catch (SecurityException expected) {
            assertTrue(expected.getMessage().startsWith("exit"));
        } finally {
            System.setSecurityManager(null);
        }
    }

    @Test
    @SuppressWarnings("removal")
    public void aCrashShowsTheCrashScreenWhichRestartsTheApp() {
        // Saved and put back in finally, so whatever the crash handling does to the default
        // handler does not carry into later tests.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        try {
            // Calls the installed default handler as a real uncaught exception would; its exit
            // ends up as the expected SecurityException.
            withoutExit(() -> Thread.getDefaultUncaughtExceptionHandler()
                    .uncaughtException(Thread.currentThread(), new IllegalStateException("boom")));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        Intent error = shadowOf(app).getNextStartedActivity();
        assertEquals(CrashActivity.class.getName(), error.getComponent().getClassName());
        // The crash screen's intent carries the stack trace, read back with CustomActivityOnCrash.
        assertTrue(CustomActivityOnCrash.getStackTraceFromIntent(error).contains("boom"));

        CrashActivity crash = Robolectric.buildActivity(CrashActivity.class, error).setup().get();
        // Restart also exits the process, so the click runs under withoutExit as well.
        withoutExit(() -> AppTest.click(crash, R.id.crash_restartBtn));
        ShadowLooper.idleMainLooper(); // the click's own re-enabling, cut short by the exit
        assertTrue(crash.isFinishing());
        assertEquals(SplashActivity.class.getName(), shadowOf(crash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void picturesShowFullScreenAndOneIsSaved() throws Exception {
        // The upload reply's fileId is joined to the render path to form the URL the viewer loads.
        RequestBody file = RequestBody.create(MediaType.parse("image/png"), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        Request upload = new Request.Builder().url(BuildConfig.SERVER_ROOT + "uploadify/upload").post(new MultipartBody.Builder()
                .setType(MultipartBody.FORM).addFormDataPart("imgFile", "pic.png", file).build()).build();
        String name;
        try (Response reply = new OkHttpClient().newCall(upload).execute()) {
            name = new com.google.gson.JsonParser().parse(reply.body().string()).getAsJsonObject().get("fileId").getAsString();
        }
        ArrayList<String> pics = new ArrayList<>(Collections.singletonList(BuildConfig.SERVER_ROOT + "kindeditor/renderFile/" + name));
        // showPic starts the viewer from the application context, so its intent is read from the
        // application's shadow.
        PicInfoActivity.showPic(app, pics, 0);
        PicInfoActivity pic = Robolectric.buildActivity(PicInfoActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // With one picture at index 0, the index and count labels both read 1, so the shown index
        // is one-based.
        assertEquals("1", Me.text(pic, R.id.pic_info_indexTxt));
        assertEquals("1", Me.text(pic, R.id.pic_info_countTxt));

        View photo = ((ViewPager) pic.findViewById(R.id.pic_info_viewPager)).getChildAt(0);
        // A long press on the page leads to the save dialog, shown once the main looper runs.
        assertTrue(photo.performLongClick());
        ShadowLooper.idleMainLooper();
        View save = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_pic_info_save);
        assertNotNull(save);
        save.performClick();
        AppTest.waitFor(() -> "图片已保存至相册".equals(ShadowToast.getTextOfLatestToast()));

        // A plain tap on the photo closes the viewer.
        photo.performClick();
        assertTrue(pic.isFinishing());
    }
}
