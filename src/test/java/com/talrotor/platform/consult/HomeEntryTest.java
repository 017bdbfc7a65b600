/*
 * Checks the home screen's entry points for a signed-in user. The search bar and the envelope each
 * start their own screen, and the customer-service icon shows a toast saying the chat is
 * unavailable. The test then delivers a new intent carrying a chat-notification extra to the
 * running home screen. It expects the same toast and expects the extra to be removed.
 */
package com.talrotor.platform.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.qiyukf.unicorn.api.Unicorn;
import com.talrotor.platform.AppTest;
import com.talrotor.platform.R;
import com.talrotor.platform.ui.activity.ZxMainActivity;
import com.talrotor.platform.ui.activity.message.MessageCenterActivity;
import com.talrotor.platform.ui.activity.search.SuperSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Home's entries: search, the envelope and customer service, also from a chat notification. */
@RunWith(RobolectricTestRunner.class)
public class HomeEntryTest {

    @Test
    public void homeOpensSearchMessagesAndTheChat() {
        AppTest.server();
        ConsultUser.login("13966000031");
        ActivityController<ZxMainActivity> main = Robolectric.buildActivity(ZxMainActivity.class).setup();
        // Waits until the home layout that holds the customer-service icon exists, before any tap.
        AppTest.waitFor(() -> main.get().findViewById(R.id.home_telPic) != null);

        AppTest.click(main.get(), R.id.home_searchLayout2);
        assertEquals(SuperSearchActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        AppTest.click(main.get(), R.id.id_iv_search_email);
        assertEquals(MessageCenterActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());

        AppTest.click(main.get(), R.id.home_telPic);
        assertEquals("在线客服暂不可用", ShadowToast.getTextOfLatestToast());

        // Clears earlier toasts so that the wait below ends only on a toast raised by the
        // notification intent.
        ShadowToast.reset();
        Intent tapped = new Intent(main.get(), ZxMainActivity.class).putExtra(Unicorn.EXTRA_NOTIFY_CONTENT, "msg");
        main.newIntent(tapped);
        AppTest.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("在线客服暂不可用", ShadowToast.getTextOfLatestToast());
        // Checks the extra on the test's own intent object, so handling the new intent must remove
        // the extra from the intent it was given.
        assertFalse(tapped.hasExtra(Unicorn.EXTRA_NOTIFY_CONTENT));
    }
}
