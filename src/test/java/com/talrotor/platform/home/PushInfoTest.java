/*
 * Checks a start-up in which a pushed notice is tapped while the splash screen is still up. The
 * test signs in, marks privacy agreed and first login done, lets the splash run, then posts the
 * push-click event on the default EventBus. Robolectric only records started activities, so the
 * test follows each recorded intent by hand: splash to main screen to notice page. At the end it
 * checks that the pushInfoBy5_7 preference reads false.
 */
package com.talrotor.platform.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.talrotor.platform.AppTest;
import com.talrotor.platform.R;
import com.talrotor.platform.app.PrivacyImpl;
import com.talrotor.platform.http.msg.PushClickBy5_7Event;
import com.talrotor.platform.ui.SplashActivity;
import com.talrotor.platform.ui.activity.ZxMainActivity;
import com.talrotor.platform.ui.web.PushInfoActivity;
import com.talrotor.platform.utils.PreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A pushed notice tapped while the app starts: the main screen opens its page. */
@RunWith(RobolectricTestRunner.class)
public class PushInfoTest {

    @Test
    public void noticeTappedDuringTheSplashOpensItsPageAfterLogin() {
        HomeApp.signIn("13941000008");
        PrivacyImpl.getInstance().setPrivacy();
        // Together with the two lines above, this sets the state the test needs before the splash
        // starts: a signed-in user, privacy already agreed and first login done.
        PreferencesUtil.put("zxIsFirstLogin", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs the work the splash posted to the main thread, so its start-up has run before the
        // push event arrives.
        shadowOf(Looper.getMainLooper()).idle();

        // The event is posted only after the splash is set up and idled, so it reaches a live
        // splash, as a tap during start-up would.
        EventBus.getDefault().post(new PushClickBy5_7Event(true));
        // Polls until the splash finishes; only then has it recorded the screen it starts next.
        AppTest.waitFor(() -> splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ZxMainActivity.class.getName(), next.getComponent().getClassName());

        // Built from the splash's own intent so any extras reach the main screen, which must start
        // the notice page during its setup.
        ZxMainActivity main = Robolectric.buildActivity(ZxMainActivity.class, next).setup().get();
        Intent notice = shadowOf(main).getNextStartedActivity();
        assertEquals(PushInfoActivity.class.getName(), notice.getComponent().getClassName());
        PushInfoActivity page = Robolectric.buildActivity(PushInfoActivity.class, notice).setup().get();
        assertEquals("详情", ((TextView) page.findViewById(R.id.id_tv_view_actionBar_middleTitle)).getText().toString());
        assertFalse((Boolean) PreferencesUtil.get("pushInfoBy5_7", false));
    }
}
