/*
 * Covers the 119 sign-up form against the server from AppTest.server(). signUpScreen reaches the
 * form through the programme screen's sign-up button. submit fills the four text fields and taps
 * the action-bar button. Each test then reads the toast that follows and the server's kept
 * sign-ups from HomeApp.signups(). Toasts are reset before each tap, so a wait for a non-null
 * toast ends only on the reply to that tap.
 */
package com.talrotor.platform.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.RadioGroup;

import com.talrotor.platform.AppTest;
import com.talrotor.platform.R;
import com.talrotor.platform.ui.activity.ToSignUpActivity;
import com.talrotor.platform.ui.activity.UrgencyCall119Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Signing up for the 119 programme. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    /**
     * The server is started before any screen that sends requests; the form is then built from the
     * intent the programme screen's button recorded.
     */
    private ToSignUpActivity signUpScreen() {
        AppTest.server();
        UrgencyCall119Activity programme = Robolectric.buildActivity(UrgencyCall119Activity.class).setup().get();
        AppTest.click(programme, R.id.tv_call119_signin);
        return Robolectric.buildActivity(ToSignUpActivity.class, shadowOf(programme).getNextStartedActivity()).setup().get();
    }

    private static void submit(ToSignUpActivity screen, String name, String phone, String job, String city) {
        ((EditText) screen.findViewById(R.id.et_to_sign_up_name)).setText(name);
        ((EditText) screen.findViewById(R.id.et_to_sign_up_phonenumb)).setText(phone);
        ((EditText) screen.findViewById(R.id.et_to_sign_up_profession)).setText(job);
        ((EditText) screen.findViewById(R.id.et_to_sign_up_city)).setText(city);
        ShadowToast.reset();
        AppTest.click(screen, R.id.id_tv_view_actionBar_rightBtn);
    }

    @Test
    public void signUpIsKeptByTheServer() throws Exception {
        ToSignUpActivity screen = signUpScreen();
        ((RadioGroup) screen.findViewById(R.id.rg_to_sign_up_sex)).getChildAt(1).performClick();
        // The second radio button of the sex group was chosen just before this, and the kept
        // record is expected to show it as 女.
        submit(screen, "李华", "13941000010", "安全员", "上海");
        AppTest.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("您已报名", ShadowToast.getTextOfLatestToast());
        String kept = HomeApp.signups();
        // The check matches a run of the stored JSON, so the key order name, sex, job, city, phone
        // is part of what is asserted.
        assertTrue(kept, kept.contains("\"name\":\"李华\",\"sex\":\"女\",\"job\":\"安全员\",\"city\":\"上海\",\"phone\":\"13941000010\""));
    }

    @Test
    public void missingDetailsAndARepeatedPhoneAreRefused() throws Exception {
        ToSignUpActivity screen = signUpScreen();
        // A city of a single space is refused before any request, so the toast is there right
        // after the tap without waiting, and the phone is not kept.
        submit(screen, "王强", "13941000011", "电工", " ");
        assertEquals("请输入详细信息!", ShadowToast.getTextOfLatestToast());
        assertFalse(HomeApp.signups().contains("13941000011"));

        // The first full submit is accepted; waiting for its toast before repeating keeps the two
        // requests in order, so the second is the one refused for a phone already signed up.
        submit(screen, "王强", "13941000011", "电工", "北京");
        AppTest.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        submit(screen, "王强", "13941000011", "电工", "北京");
        AppTest.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("该手机号已报名", ShadowToast.getTextOfLatestToast());
    }
}
