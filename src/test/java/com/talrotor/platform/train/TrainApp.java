package com.talrotor.platform.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talrotor.platform.AppTest;
import com.talrotor.platform.R;
import com.talrotor.platform.app.PrivacyImpl;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.ExamInfo;
import com.talrotor.platform.http.bean.zxzx.ExamListBean;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.http.bean.zxzx.ScoreInfo;
import com.talrotor.platform.utils.PreferencesUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the training tests share: a signed-in user of their own, the server's record of it, the next screen. */
final class TrainApp {

    private TrainApp() {
    }

    static void login(String phone) throws Exception {
        PrivacyImpl.getInstance().init(RuntimeEnvironment.getApplication());
        AppTest.login(phone);
    }

    /** Makes the user a VIP as a paid order would: on the server and in the pref the app reads after sign-in. */
    static void vip(String phone) throws Exception {
        JsonObject u = AppTest.stored(phone);
        u.addProperty("isVip", 1);
        u.addProperty("vip_end", "2999-01-01 00:00:00");
        PreferencesUtil.put("zx_isVip", true);
    }

    /** Opens the screen the last tap in from started, as the user would see it. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from, intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        AppTest.waitFor(() -> true);
        return screen;
    }

    /** Binds a real name and sits the real exam of topic 11 with every answer right, through the app's calls. */
    static void passRealExam() {
        AtomicBoolean done = new AtomicBoolean();
        ZxZxClientService.bindCard("11010519491231002X", "张三", new Callback<MsgInfo>(done));
        AppTest.waitFor(done::get);
        sit("11", "1", "A", "B,C", "错", "C", "对");
    }

    /** Sits a paper of the topic and type through the app's calls, with these answers in question order. */
    static void sit(String topicId, String type, String... results) {
        AtomicReference<ExamInfo> paper = new AtomicReference<>();
        ZxZxClientService.getExamTopic("token", topicId, type, null, new Callback<>(paper));
        AppTest.waitFor(() -> paper.get() != null);
        List<ExamListBean> answers = new ArrayList<>();
        for (int i = 0; i < results.length; i++) {
            ExamListBean a = new ExamListBean();
            a.setQue_id(paper.get().data.examquelist.get(i).id);
            a.setResult(results[i]);
            answers.add(a);
        }
        AtomicReference<ScoreInfo> score = new AtomicReference<>();
        ZxZxClientService.getExamScore(paper.get().data.id, 100, answers, null, new Callback<>(score));
        AppTest.waitFor(() -> score.get() != null);
        assertTrue(score.get().message, score.get().success);
    }

    /** The intent the start button of a training topic gives for a paper (sign 1). */
    static Intent paper(String topicId, String time, int type) {
        return new Intent().putExtra("sign", "1").putExtra("topicId", topicId).putExtra("bank_time", time)
                .putExtra("bank_type", type).putExtra("bank_mark", 60).putExtra("exam_score", 100);
    }

    /** On the paper's page showing stem: taps the rows with these option texts, then the page's next button. */
    static void answer(Activity paper, String stem, String... options) {
        View page = findText(paper.findViewById(R.id.vp_answer_question), stem);
        assertNotNull("no question " + stem, page);
        while (page.getParent() != paper.findViewById(R.id.vp_answer_question)) page = (View) page.getParent();
        for (String option : options) {
            View text = findText(page, option);
            assertNotNull("no option " + option, text);
            ((View) text.getParent()).performClick();
        }
        page.findViewById(R.id.vote_submit_select_next).performClick();
        AppTest.waitFor(() -> true);
    }

    static View findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = findText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A callback that keeps the reply (or marks done) and fails the test on a failure. */
    private static final class Callback<T> implements RequestCallback<T> {
        private final Object into;

        Callback(Object into) {
            this.into = into;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onSuccess(T data) {
            if (into instanceof AtomicBoolean) ((AtomicBoolean) into).set(true);
            else ((AtomicReference<T>) into).set(data);
        }

        @Override
        public void onFailure(String message) {
            throw new AssertionError(message);
        }
    }
}
