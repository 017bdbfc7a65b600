/*
 * Robolectric tests of app start-up. SplashActivity shows a privacy dialog on first launch;
 * agreeing leads to the guide and refusing finishes the activity. Once privacy has been accepted
 * and the first-login flag is cleared, the splash skips the dialog and its countdown ends on
 * login, or on the main screen when the login preferences are set. Each test starts from
 * AppTest.server() and drives the splash by idling the main looper.
 */
package com.talrotor.platform.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.talrotor.platform.AppTest;
import com.talrotor.platform.R;
import com.talrotor.platform.app.PrivacyImpl;
import com.talrotor.platform.ui.activity.GuideActivity;
import com.talrotor.platform.ui.activity.ZxMainActivity;
import com.talrotor.platform.ui.activity.user.ZxLoginActivity;
import com.talrotor.platform.utils.PreferencesUtil;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: the privacy dialog on first launch, then guide, login or the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        AppTest.server();
    }

    private SplashActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs the tasks the splash posted while starting, such as showing the privacy dialog,
        // before the test looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    /** The splash's countdown starts once the ad reply is in; runs it out to the next screen. */
    private static Intent afterCountdown(SplashActivity splash) {
        // A one-element array lets the lambda hand back the started intent; each pass moves the
        // clock by one second until the countdown starts an activity.
        Intent[] next = new Intent[1];
        AppTest.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return (next[0] = shadowOf(splash).getNextStartedActivity()) != null;
        });
        return next[0];
    }

    private static DialogFragment privacyDialog(SplashActivity splash) {
        return (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("PrivacyDialog");
    }

    @Test
    public void firstLaunchAgreeingLeadsToTheGuide() {
        SplashActivity splash = launch();
        DialogFragment dialog = privacyDialog(splash);
        assertNotNull("privacy dialog shown", dialog);

        dialog.requireView().findViewById(R.id.dialog_privacy_downTxt).performClick();
        // Three seconds of looper time let the splash's delayed move to the next screen run after
        // agreeing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertTrue(PrivacyImpl.getInstance().agreePrivacy());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void refusingClosesTheApp() {
        SplashActivity splash = launch();
        privacyDialog(splash).requireView().findViewById(R.id.dialog_privacy_cancelTxt).performClick();
        // Processes the tasks the cancel tap posted before checking that the activity is
        // finishing.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(splash.isFinishing());
        assertFalse(PrivacyImpl.getInstance().agreePrivacy());
    }

    @Test
    public void laterLaunchSkipsTheDialogAndGoesToLoginOrMain() {
        // Marks privacy as agreed and the first login as done, so the splash neither shows the
        // dialog nor sends the user to the guide.
        PrivacyImpl.getInstance().setPrivacy();
        PreferencesUtil.put("zxIsFirstLogin", false);

        SplashActivity splash = launch();
        assertEquals(null, privacyDialog(splash));
        assertEquals(ZxLoginActivity.class.getName(), afterCountdown(splash).getComponent().getClassName());

        // Both login preferences are set together before relaunching; the main screen is expected
        // only with them.
        PreferencesUtil.put("com.talrotor.platform.isLogin", true);
        PreferencesUtil.put("com.talrotor.platform.isLogin2_3_2_7", true);
        // A fresh splash, because the first has already started the login screen.
        Intent main = afterCountdown(launch());
        assertEquals(ZxMainActivity.class.getName(), main.getComponent().getClassName());

        ZxMainActivity activity = Robolectric.buildActivity(ZxMainActivity.class, main).setup().get();
        AppTest.waitFor(() -> true);
        ViewPager tabs = activity.findViewById(R.id.tab_content);
        // The main screen's pager holds four tabs.
        assertEquals(4, tabs.getAdapter().getCount());
    }
}
