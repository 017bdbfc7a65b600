/*
 * Covers the consultation screens against AppServer. ConsultActivity lists a user's questions, and
 * InitiateProblemActivity either asks a new one (problemState 1) or adds a follow-up to one
 * (problemState 2 with a pid). AskerDetailActivity shows a single question with its follow-ups.
 * Each test logs a phone in through ConsultUser, then checks both the screens and the consults
 * array the server keeps for that user. Where the app has no way to change server data, such as an
 * incoming answer, the test edits the server's private users map through reflection.
 */
package com.talrotor.platform.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.talrotor.platform.AppTest;
import com.talrotor.platform.R;
import com.talrotor.platform.customView.CustomActionBar;
import com.talrotor.platform.ui.activity.ConsultActivity;
import com.talrotor.platform.ui.activity.consult.AskerDetailActivity;
import com.talrotor.platform.ui.activity.consult.InitiateProblemActivity;
import com.talrotor.platform.widget.ZxActionBar;
import com.talrotor.stubserver.AppServer;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** My consultations, asking a question, reading one and adding a follow-up. */
@RunWith(RobolectricTestRunner.class)
public class ConsultTest {

    @Before
    public void setUp() {
        // The returned server is not kept; each helper below fetches it again when it needs it.
        AppTest.server();
    }

    /**
     * Builds the form from the given intent, fills in the title and content, and taps the
     * action-bar send button. It then idles the main looper once, so toasts from the form's own
     * checks are posted before the caller reads them. The form is returned so the caller can wait
     * for it to finish or check that it stayed open.
     */
    private static InitiateProblemActivity publish(Intent intent, String title, String content) {
        InitiateProblemActivity form = Robolectric.buildActivity(InitiateProblemActivity.class, intent).setup().get();
        ((EditText) form.findViewById(R.id.et_initiate_problem_title)).setText(title);
        ((EditText) form.findViewById(R.id.et_initiate_problem_content)).setText(content);
        ((CustomActionBar) form.findViewById(R.id.ab_initiate_problem)).getRightBtn().performClick();
        ShadowLooper.idleMainLooper();
        return form;
    }

    /**
     * The list screens share one recycler id, and the adapter's data holds the rows that have
     * loaded.
     */
    private static BaseQuickAdapter<?, ?> list(Activity activity) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.common_recyclerView)).getAdapter();
    }

    /**
     * Reads the consults array from the server's record for the phone, cast to a list of maps.
     */
    private static List<Map<String, Object>> consults(String phone) {
        return (List<Map<String, Object>>) AppTest.server().user(phone).get("consults");
    }

    @Test
    public void askedQuestionIsKeptListedAndItsReplyDotCleared() throws Exception {
        String phone = "13966000001";
        ConsultUser.login(phone);
        ConsultActivity screen = Robolectric.buildActivity(ConsultActivity.class).setup().get();
        // Once loading ends with no consultations, the empty-state view is shown.
        AppTest.waitFor(() -> screen.findViewById(R.id.stateView_empty).isShown());

        ((ZxActionBar) screen.findViewById(R.id.ab_consult)).getRightBtn().performClick();
        // The action-bar button on the list screen starts the form, and publish builds it from
        // that started intent.
        InitiateProblemActivity form = publish(shadowOf(screen).getNextStartedActivity(), "灭火器", "多久检查一次");
        AppTest.waitFor(form::isFinishing);
        // Finishing the form makes the list reload, so the test waits for the new row to appear.
        AppTest.waitFor(() -> list(screen).getData().size() == 1);

        assertEquals("发起问题成功！", ShadowToast.getTextOfLatestToast());
        // The server stores the question content under descr.
        assertEquals("多久检查一次", consults(phone).get(0).get("descr"));
        RecyclerView rows = screen.findViewById(R.id.common_recyclerView);
        assertEquals("灭火器", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_item_consult_list_title)).getText().toString());

        // an answer arrives on the server: the row shows a dot until it is opened
        Field users = AppServer.class.getDeclaredField("users");
        // Sets unread_number to 1 directly on the stored consult.
        users.setAccessible(true);
        ((Map<String, JsonObject>) users.get(AppTest.server())).get(phone).getAsJsonArray("consults")
                .get(0).getAsJsonObject().addProperty("unread_number", 1);
        // A new list screen is built so the changed record is loaded.
        ConsultActivity again = Robolectric.buildActivity(ConsultActivity.class).setup().get();
        AppTest.waitFor(() -> list(again).getData().size() == 1);
        RecyclerView rows2 = again.findViewById(R.id.common_recyclerView);
        View dot = rows2.getChildAt(0).findViewById(R.id.iv_item_consult_list_point);
        assertTrue(dot.isShown());

        rows2.getChildAt(0).performClick();
        // Opening the row makes the app mark the question read on the server, which drops
        // unread_number to 0.
        AppTest.waitFor(() -> ((Number) consults(phone).get(0).get("unread_number")).intValue() == 0);
        Intent detail = shadowOf(again).getNextStartedActivity();
        assertEquals(AskerDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The consult's numeric server id is passed to the detail screen as a string extra.
        assertEquals(String.valueOf(((Number) consults(phone).get(0).get("id")).intValue()), detail.getStringExtra("id"));
        // Returning the count to 0 also hides the row's dot.
        AppTest.waitFor(() -> rows2.getChildAt(0).findViewById(R.id.iv_item_consult_list_point).getVisibility() != View.VISIBLE);
    }

    @Test
    public void followUpIsAddedToTheConsultation() {
        String phone = "13966000002";
        ConsultUser.login(phone);
        Intent ask = new Intent().putExtra("problemState", 1).putExtra("pid", 0).putExtra("in", "");
        // The form finishes only after the server has stored the question, so its id can be read
        // next.
        AppTest.waitFor(publish(ask, "疏散", "通道宽度")::isFinishing);
        String id = String.valueOf(((Number) consults(phone).get(0).get("id")).intValue());

        AskerDetailActivity detail = Robolectric.buildActivity(AskerDetailActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        TextView title = detail.findViewById(R.id.tv_asker_detail_title);
        // The detail loads asynchronously, and the title appearing shows that it has loaded.
        AppTest.waitFor(() -> "疏散".contentEquals(title.getText()));
        assertEquals("个人用户", ((TextView) detail.findViewById(R.id.tv_asker_detail_company)).getText().toString());

        ((ZxActionBar) detail.findViewById(R.id.ab_asker_detail)).getRightBtn().performClick();
        Intent followUp = shadowOf(detail).getNextStartedActivity();
        // The follow-up button starts the form with problemState 2.
        assertEquals(2, followUp.getIntExtra("problemState", 0));
        AppTest.waitFor(publish(followUp, "补充", "楼梯间")::isFinishing);
        LinearLayout mine = detail.findViewById(R.id.ll_asker_detail_my_asker);
        // After the follow-up is sent, the detail screen reloads and lists exactly one entry among
        // the user's own asks.
        AppTest.waitFor(() -> mine.getChildCount() == 1);

        assertEquals("追加问题成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("楼梯间", ((TextView) mine.findViewById(R.id.tv_my_asker_add_content)).getText().toString());
        // The server counts follow-ups in total.
        assertEquals(1, ((Number) consults(phone).get(0).get("total")).intValue());
    }

    @Test
    public void formChecksItsFieldsAndKeepsThemWhenTheServerRefuses() {
        String phone = "13966000003";
        ConsultUser.login(phone);
        Intent ask = new Intent().putExtra("problemState", 1);
        // Each case gives the title, the content and the expected toast. The cases are an empty
        // title, a title with a space, empty content, and content holding a character written as a
        // surrogate pair.
        String[][] cases = {{"", "正文", "标题不能为空！"}, {"a b", "正文", "标题只能是数字、英文字母和中文"},
                {"标题", "", "正文不能为空！"}, {"标题", "问题\uD83D\uDE00", "正文只能是数字、英文字母和中文"}};
        for (String[] c : cases) {
            // The same intent is reused, and each pass builds a new form.
            InitiateProblemActivity form = publish(ask, c[0], c[1]);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            // A refused form stays open, so the user keeps what was typed.
            assertFalse(form.isFinishing());
        }
        // None of the refused forms reached the server, so consults is either absent or empty.
        assertTrue(consults(phone) == null || consults(phone).isEmpty());

        // a follow-up to a question the user doesn't have
        InitiateProblemActivity form = publish(new Intent().putExtra("problemState", 2).putExtra("pid", 1), "补充", "内容");
        // String.valueOf turns a missing toast into the text null, so the poll keeps waiting until
        // the server's refusal arrives.
        AppTest.waitFor(() -> "咨询不存在".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Even a refusal from the server leaves the form open with its fields.
        assertFalse(form.isFinishing());
    }
}
