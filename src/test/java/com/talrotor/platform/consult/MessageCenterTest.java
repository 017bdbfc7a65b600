/*
 * Exercises the message centre against the stub server. A signed-in user's list shows two
 * messages, newest first, with an unread dot. Tapping a row should mark that message read on the
 * server. It should then open the message's detail screen or, for a consultation reply, the
 * consultation screen with its id. The helper waits for the adapter to load the expected count,
 * because the list fills asynchronously.
 */
package com.talrotor.platform.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.talrotor.platform.AppTest;
import com.talrotor.platform.R;
import com.talrotor.platform.ui.activity.consult.AskerDetailActivity;
import com.talrotor.platform.ui.activity.message.MessageCenterActivity;
import com.talrotor.platform.ui.activity.message.MessageInfoDetailActivity;

import com.talrotor.stubserver.AppServer;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The message centre: the list with unread marks; opening a message marks it read and shows it or its consultation. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {

    /**
     * Polls the adapter's data rather than the laid-out children, so count is the number of
     * messages loaded, not the number of rows on screen.
     */
    private static RecyclerView open(MessageCenterActivity center, int count) {
        RecyclerView rows = center.findViewById(R.id.common_recyclerView);
        AppTest.waitFor(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == count);
        return rows;
    }

    @Test
    public void openingAnUnreadMessageShowsItAndMarksItRead() throws Exception {
        String phone = "13966000011";
        AppTest.server();
        ConsultUser.login(phone);
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        RecyclerView rows = open(center, 2);

        View newest = rows.getChildAt(0);
        assertEquals("通知", ((TextView) newest.findViewById(R.id.tv_item_message_center_title)).getText().toString());
        assertEquals("春季消防安全提醒", ((TextView) newest.findViewById(R.id.tv_item_message_center_content)).getText().toString());
        assertTrue(newest.findViewById(R.id.iv_item_message_center_point).isShown());

        newest.performClick();
        // Either hidden or gone ends this wait; it only needs the dot to be no longer visible.
        AppTest.waitFor(() -> rows.getChildAt(0).findViewById(R.id.iv_item_message_center_point).getVisibility() != View.VISIBLE);
        List<Map<String, Object>> held = (List<Map<String, Object>>) AppTest.server().user(phone).get("messages");
        // The server keeps messages oldest first while the list shows newest first. Tapping row 0
        // should therefore set state 1 on index 1 and leave index 0 at 0.
        assertEquals(1, ((Number) held.get(1).get("state")).intValue());
        assertEquals(0, ((Number) held.get(0).get("state")).intValue());

        Intent open = shadowOf(center).getNextStartedActivity();
        MessageInfoDetailActivity detail = Robolectric.buildActivity(MessageInfoDetailActivity.class, open).setup().get();
        TextView text = detail.findViewById(R.id.tv_message_center_detail_content);
        AppTest.waitFor(() -> text.getText().length() > 0);
        assertEquals("春季天干物燥，请注意用火用电安全。", text.getText().toString());
        assertEquals("春季消防安全提醒", ((TextView) detail.findViewById(R.id.tv_message_center_detail_title)).getText().toString());

        // a reply to a consultation opens that consultation
        Field users = AppServer.class.getDeclaredField("users");
        // Reaches the stub server's private users map by reflection. It appends a third message of
        // type 2 whose tails name consultation 77 to the object held in that map, so the next list
        // request includes it.
        users.setAccessible(true);
        JsonObject reply = new JsonObject(), tails = new JsonObject();
        tails.addProperty("msg_consultid", "77");
        reply.addProperty("id", 699);
        reply.addProperty("msg_type", 2);
        reply.addProperty("state", 0);
        reply.add("tails", tails);
        ((Map<String, JsonObject>) users.get(AppTest.server())).get(phone).getAsJsonArray("messages").add(reply);
        // Opens a fresh message centre so that the list is requested again. It now holds three
        // messages, with the reply at the top.
        MessageCenterActivity again = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        open(again, 3).getChildAt(0).performClick();
        // The reply is the newest message and is stored at index 2, so tapping row 0 should set
        // that entry's state to 1.
        AppTest.waitFor(() -> ((Number) ((List<Map<String, Object>>) AppTest.server().user(phone).get("messages")).get(2).get("state")).intValue() == 1);
        Intent consult = shadowOf(again).getNextStartedActivity();
        assertEquals(AskerDetailActivity.class.getName(), consult.getComponent().getClassName());
        // The consultation id from the reply's tails travels as the string extra named id.
        assertEquals("77", consult.getStringExtra("id"));
    }
}
