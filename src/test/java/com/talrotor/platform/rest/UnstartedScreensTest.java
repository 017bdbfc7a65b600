/*
 * Logs a user in, then opens screens that nothing else in the app starts, one after another, each
 * from an explicit intent, and polls each one's view tree until its expected text appears. The
 * user is put straight into the test server's user map by reflection, and a real login call then
 * completes against that server. A search fragment and three dialogs are then checked inside one
 * shared host activity. logIn has to run before any screen is built, because it sets the login
 * preferences and waits for the login call to finish.
 */
package com.talrotor.platform.rest;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talrotor.platform.AppTest;
import com.talrotor.platform.base.BaseDialog;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.ui.activity.AdvOpenActivity;
import com.talrotor.platform.ui.activity.FireControlActivity;
import com.talrotor.platform.ui.activity.ProductCheckActivity;
import com.talrotor.platform.ui.activity.business.AttractBusinessActivity;
import com.talrotor.platform.ui.activity.learn.ExamRecordActivity;
import com.talrotor.platform.ui.activity.learn.LearningCertificateActivity;
import com.talrotor.platform.ui.activity.pay.OpenUpVipPayStateActivity;
import com.talrotor.platform.ui.activity.pay.VipPayResultActivity;
import com.talrotor.platform.ui.activity.search.SearchShopFragment;
import com.talrotor.platform.ui.activity.search.ZxSearchActivity;
import com.talrotor.platform.ui.activity.shop.contract.UploadContractActivity;
import com.talrotor.platform.ui.activity.training.SafeTrainingActivity;
import com.talrotor.platform.ui.activity.training.SafeTrainingFreeActivity;
import com.talrotor.platform.ui.activity.training.SafeTrainingNewActivity;
import com.talrotor.platform.ui.activity.training.TrainingCourseActivity;
import com.talrotor.platform.ui.activity.user.PolicyActivity;
import com.talrotor.platform.ui.activity.user.UpdateUserLocalActivity;
import com.talrotor.platform.ui.dialog.MiuiDialog;
import com.talrotor.platform.ui.dialog.OpenVipDialog;
import com.talrotor.platform.ui.dialog.TrainScoreDialog;
import com.talrotor.platform.utils.PreferencesUtil;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The screens nothing in the app starts: each opens from an explicit intent and shows what it loads; the unused dialogs show. */
@RunWith(RobolectricTestRunner.class)
public class UnstartedScreensTest {

    /**
     * Used both as the key of the planted user in the server's map and as the login name.
     */
    private static final String PHONE = "13917000001";

    @Test
    public void eachScreenOpensAndShowsWhatItLoads() throws Exception {
        logIn();
        // Each row holds the activity class, the value for the "topicId" extra, and the text that
        // must appear (null skips the wait). UploadContractActivity's row only checks that the
        // screen does not finish itself.
        Object[][] screens = {
                {AdvOpenActivity.class, null, "跳过"},
                {PolicyActivity.class, null, "隐私政策"},
                {AttractBusinessActivity.class, null, "某学校消防工程招标公告"},
                {UpdateUserLocalActivity.class, null, "选择地区"},
                {SafeTrainingActivity.class, null, "社会单位消防安全培训"},
                {TrainingCourseActivity.class, "11", "消防安全责任制"},
                {SafeTrainingNewActivity.class, null, "消防安全责任制"},
                {SafeTrainingFreeActivity.class, "12", "家庭用电安全"},
                {ExamRecordActivity.class, null, "家庭消防安全常识"},
                {UploadContractActivity.class, null, null},
                {FireControlActivity.class, null, "消防云"},
                {ProductCheckActivity.class, null, "产品检测"},
                {ZxSearchActivity.class, null, "消防知识"},
                {VipPayResultActivity.class, null, "支付"},
                {OpenUpVipPayStateActivity.class, null, "开始学习"},
        };
        for (Object[] s : screens) {
            // The extra is put on every intent, so screens without a topic still receive "topicId"
            // with a null value.
            Intent intent = new Intent().putExtra("topicId", (String) s[1]);
            // setup runs create, start, resume and visible; the class in the row is cast unchecked
            // to an Activity type.
            ActivityController<? extends Activity> screen = Robolectric.buildActivity((Class<? extends Activity>) s[0], intent).setup();
            Activity a = screen.get();
            // The lambda captures a; waitFor keeps polling until shows finds the substring
            // anywhere under the decor view.
            if (s[2] != null) AppTest.waitFor(() -> shows(a.getWindow().getDecorView(), (String) s[2]));
            // A screen that rejects its intent or data and finishes itself fails the test here.
            assertFalse(a.isFinishing());
            // This runs for every row, not only the ad screen, so delayed tasks posted by any
            // screen fire before it is destroyed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the ad's countdown runs out
            screen.pause().stop().destroy();
        }
        // Created only: started, Glide would fetch the screen's fixed picture from an outside host.
        ActivityController<LearningCertificateActivity> certificate = Robolectric.buildActivity(LearningCertificateActivity.class).create();
        // create alone inflates the layout, so the title is already in the tree; it is checked
        // once, with no polling.
        assertTrue(shows(certificate.get().getWindow().getDecorView(), "培训证书"));
        certificate.destroy();

        // UploadContractActivity serves only as an AppCompatActivity host; setup is needed so that
        // its fragment manager can commit.
        AppCompatActivity host = Robolectric.buildActivity(UploadContractActivity.class).setup().get();
        SearchShopFragment shop = new SearchShopFragment();
        // commitNow attaches the fragment synchronously, so requireView works straight after this
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shop).commitNow();
        shop.doSth("灭火器");
        // The result list is filled by a server request, so the product name is polled for rather
        // than asserted once.
        AppTest.waitFor(() -> shows(shop.requireView(), "手提式干粉灭火器"));

        for (BaseDialog<?> dialog : new BaseDialog<?>[]{new OpenVipDialog(), new MiuiDialog(), new TrainScoreDialog()}) {
            // Each dialog is shown through the shared host's fragment manager, tagged with its
            // simple class name.
            dialog.setDialogFM(host.getSupportFragmentManager()).setDialogTag(dialog.getClass().getSimpleName()).show();
            // Idling runs the pending show transaction; without it getDialog would not yet have a
            // showing dialog.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(dialog.getDialog().isShowing());
            // Dismissed before the next one is shown, so each dialog is checked on its own.
            dialog.dismiss();
        }
    }

    /**
     * Depth-first search of the view tree: true as soon as any TextView's text contains text as a
     * substring, so "支付" also matches a longer label that includes it. Views that are neither a
     * TextView nor a ViewGroup give false.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** A user of this test's own with one finished practice paper, logged in as the login screen does. */
    @SuppressWarnings("unchecked")
    private static void logIn() throws Exception {
        // Reads the server object's private "users" field by reflection; its map is keyed by
        // phone.
        Field users = AppTest.server().getClass().getDeclaredField("users");
        users.setAccessible(true);
        // Gson's parser accepts the single-quoted JSON. The record carries one finished exam of
        // ten questions, eight right and two wrong.
        JsonObject u = JsonParser.parseString("{'id':91701,'phone':'" + PHONE + "','password':'abc123','name':'r','authStatus':'0','isVip':0,"
                + "'exams':[{'id':91702,'user_id':91701,'type':2,'score':'80','bank_id':12,'start_time':'2024-05-01 10:00:00',"
                + "'end_time':'2024-05-01 10:20:00','que_num':10,'right':8,'wrong':2}]}").getAsJsonObject();
        ((Map<String, JsonObject>) users.get(AppTest.server())).put(PHONE, u);
        // Both preferences are set before the login request is sent.
        PreferencesUtil.put("com.talrotor.platform.isLogin", true);
        PreferencesUtil.put("com.talrotor.platform.token", "token");
        // A one-element array, so the anonymous callback can change a value the lambda below
        // reads.
        boolean[] done = {false};
        ZxZxClientService.goLogin(PHONE, "abc123", null, new RequestCallback<MsgInfo>() {
            public void onSuccess(MsgInfo data) { done[0] = true; }
            // A login failure throws from the callback instead of leaving waitFor polling.
            public void onFailure(String err) { throw new AssertionError(err); }
        });
        AppTest.waitFor(() -> done[0]);
    }
}
