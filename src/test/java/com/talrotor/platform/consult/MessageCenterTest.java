package com.talrotor.platform.consult;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrotor.platform.AppTest;
import com.talrotor.platform.R;
import com.talrotor.platform.ui.activity.message.MessageCenterActivity;
import com.talrotor.platform.ui.activity.message.MessageInfoDetailActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The message centre (F4): the list with unread marks, opening a message marks it read. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {

    @Test
    public void openingAnUnreadMessageShowsItAndMarksItRead() {
        String phone = "13966000011";
        AppTest.server();
        ConsultUser.login(phone);
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        RecyclerView rows = center.findViewById(R.id.common_recyclerView);
        AppTest.waitFor(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 2);

        View newest = rows.getChildAt(0);
        assertEquals("通知", ((TextView) newest.findViewById(R.id.tv_item_message_center_title)).getText().toString());
        assertEquals("春季消防安全提醒", ((TextView) newest.findViewById(R.id.tv_item_message_center_content)).getText().toString());
        assertEquals(View.VISIBLE, newest.findViewById(R.id.iv_item_message_center_point).getVisibility());

        newest.performClick();
        AppTest.waitFor(() -> rows.getChildAt(0).findViewById(R.id.iv_item_message_center_point).getVisibility() != View.VISIBLE);
        List<Map<String, Object>> held = (List<Map<String, Object>>) AppTest.server().user(phone).get("messages");
        assertEquals(1, ((Number) held.get(1).get("state")).intValue());
        assertEquals(0, ((Number) held.get(0).get("state")).intValue());

        Intent open = shadowOf(center).getNextStartedActivity();
        MessageInfoDetailActivity detail = Robolectric.buildActivity(MessageInfoDetailActivity.class, open).setup().get();
        TextView text = detail.findViewById(R.id.tv_message_center_detail_content);
        AppTest.waitFor(() -> text.getText().length() > 0);
        assertEquals("春季天干物燥，请注意用火用电安全。", text.getText().toString());
        assertEquals("春季消防安全提醒", ((TextView) detail.findViewById(R.id.tv_message_center_detail_title)).getText().toString());
    }
}
