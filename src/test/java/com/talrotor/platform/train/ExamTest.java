/*
 * Robolectric tests of the training exam flow. TrainApp helpers log in, grant VIP, build paper
 * intents and answer questions, and AppTest.stored reads back what the server recorded for each
 * phone. No two tests share a phone number, so stored exams, auth and certificates don't carry
 * from one test to another. The flow runs from the training screen to TrainSelectActivity. From
 * there it goes either through BandCardActivity to the real exam, or straight to a mock paper in
 * AnswerQuestionActivity. Handing in shows ScoreDialog, whose buttons lead to a review of the
 * wrong answers or to another paper. The exam type read back from the server tells the paths
 * apart: 2 for the mock, 1 for the real exam, 3 for another try.
 */
package com.talrotor.platform.train;

import static com.talrotor.platform.train.TrainApp.answer;
import static com.talrotor.platform.train.TrainApp.next;
import static com.talrotor.platform.AppTest.stored;
import static com.talrotor.platform.train.TrainApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.talrotor.platform.AppTest;
import com.talrotor.platform.R;
import com.talrotor.platform.http.bean.zxzx.TopicTypeBean;
import com.talrotor.platform.ui.activity.training.AnswerQuestionActivity;
import com.talrotor.platform.ui.activity.training.BandCardActivity;
import com.talrotor.platform.ui.activity.training.NewSafeTrainingActivity;
import com.talrotor.platform.ui.activity.training.TrainSelectActivity;
import com.talrotor.platform.ui.dialog.ScoreDialog;
import com.talrotor.platform.utils.PreferencesUtil;
import com.talrotor.platform.widget.ZxActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The VIP topic's exam page, real-name binding, answering and handing in, the score and the review. */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {

    /** Topic 11 as the training screen hands it to the exam page. */
    private static Intent vipTopic() {
        // The topic is worth 100 points over 5 questions, with a pass mark of 60 and a time of 600
        // seconds; the select page shows this time as "600秒".
        TopicTypeBean bean = new TopicTypeBean();
        bean.id = 11;
        bean.bank_name = "社会单位消防安全培训";
        bean.exam_score = 100;
        bean.bank_mark = 60;
        bean.bank_time = "600";
        bean.exam_num = 5;
        bean.exam_types = "1,2";
        bean.vip_tag = 1;
        return new Intent().putExtra("bean", bean);
    }

    private static NewSafeTrainingActivity training() {
        // isFree is false, so the screen shows the paid training topics.
        NewSafeTrainingActivity screen = Robolectric.buildActivity(NewSafeTrainingActivity.class,
                new Intent().putExtra("isFree", false)).setup().get();
        ViewPager pages = screen.findViewById(R.id.new_safe_training_vp);
        // The pager gets its adapter once the training data has loaded; the wait also requires its
        // two pages.
        AppTest.waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 2);
        return screen;
    }

    private static AnswerQuestionActivity paper(Intent intent) {
        AnswerQuestionActivity paper = Robolectric.buildActivity(AnswerQuestionActivity.class, intent).setup().get();
        // The question counter stays empty until the paper has arrived from the server.
        AppTest.waitFor(() -> text(paper, R.id.iv_answer_question_v1).length() > 0);
        return paper;
    }

    private static View score(FragmentActivity paper) {
        // ScoreDialog is added under its class name as tag, and it only appears after the paper
        // has been handed in.
        AppTest.waitFor(() -> paper.getSupportFragmentManager().findFragmentByTag(ScoreDialog.class.getName()) != null);
        return ((DialogFragment) paper.getSupportFragmentManager().findFragmentByTag(ScoreDialog.class.getName())).requireView();
    }

    @Test
    public void vipTopicStopsAtTheGateThenShowsItsExamPage() throws Exception {
        TrainApp.login("13610000003");
        NewSafeTrainingActivity screen = training();
        AppTest.click(screen, R.id.new_safe_training_startTxt);
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue(gate.isShowing() && gate.findViewById(R.id.tv_open_vip_pay_dialog_open) != null);
        // The gate dialog stops the flow: no activity has been started.
        assertNull(shadowOf(screen).getNextStartedActivity());
        // the server keeps the gate too: a paper of the VIP topic is refused and the screen closes
        AnswerQuestionActivity refused = Robolectric.buildActivity(AnswerQuestionActivity.class, TrainApp.paper("11", "600", 2)).setup().get();
        AppTest.waitFor(refused::isFinishing);
        // The refused paper left no exam record on the server.
        assertEquals(0, stored("13610000003").getAsJsonArray("exams").size());

        // A new training screen is built after the VIP grant, so that it loads the changed status.
        TrainApp.vip("13610000003");
        screen = training();
        AppTest.click(screen, R.id.new_safe_training_startTxt);
        TrainSelectActivity page = next(screen, TrainSelectActivity.class);
        // The count text is filled in from a reply, so it marks that the page's data has arrived.
        AppTest.waitFor(() -> text(page, R.id.train_select_allCountTxt).endsWith("人"));
        assertEquals("社会单位消防安全培训", text(page, R.id.train_select_nameTxt));
        assertEquals("600秒", text(page, R.id.train_select_allTipTimeTxt));
        // 20 points per wrong answer matches 100 points spread over 5 questions.
        assertTrue(text(page, R.id.train_select_tipTxt).contains("每错1题扣20分"));
        // the rules come with their own reply: tapping before it is in only says they are on the way
        View rulesBtn = ((ZxActionBar) page.findViewById(R.id.train_select_bar)).getRightBtn();
        // Taps the rules button until the rules dialog exists. The || stops tapping once the
        // dialog is found, and the wait also ends if a tap is not handled.
        AppTest.waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("BaseDialogTag") != null || !rulesBtn.performClick());
        View rules = ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag("BaseDialogTag")).requireView();
        assertTrue(text(rules, R.id.dialog_safe_rule_contentTxt).startsWith("考试时间以题库规定为准\n"));

        AppTest.click(page, R.id.train_select_startExam);
        // Without real-name binding, the real exam sends the user to binding first.
        assertEquals(BandCardActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        AppTest.click(page, R.id.train_select_analogExam);
        AnswerQuestionActivity mock = next(page, AnswerQuestionActivity.class);
        // Opening the mock paper closes the select page.
        assertTrue(page.isFinishing());
        // "/5" matches the topic's 5 questions; type 2 below marks the paper as a mock.
        AppTest.waitFor(() -> text(mock, R.id.iv_answer_question_v1).equals("/5"));
        assertEquals(2, stored("13610000003").getAsJsonArray("exams").get(0).getAsJsonObject().get("type").getAsInt());
    }

    @Test
    public void bindingRealNameChecksTheFieldsThenOpensTheRealExam() throws Exception {
        TrainApp.login("13610000004");
        TrainApp.vip("13610000004");
        TrainSelectActivity page = Robolectric.buildActivity(TrainSelectActivity.class, vipTopic()).setup().get();
        AppTest.click(page, R.id.train_select_startExam);
        BandCardActivity bind = next(page, BandCardActivity.class);
        EditText name = bind.findViewById(R.id.bind_card_nameEdit), id = bind.findViewById(R.id.bind_card_noEdit);

        // The checks run in order: empty name, empty id number, then a local length check (this id
        // has 16 characters) before any request is sent.
        AppTest.click(bind, R.id.bind_card_btn);
        assertEquals("真实姓名不能为空", ShadowToast.getTextOfLatestToast());
        name.setText("张三");
        AppTest.click(bind, R.id.bind_card_btn);
        assertEquals("身份证号不能为空", ShadowToast.getTextOfLatestToast());
        id.setText("1101051949123100");
        AppTest.click(bind, R.id.bind_card_btn);
        assertEquals("身份证号输入有误", ShadowToast.getTextOfLatestToast());
        id.setText("110105194912310021"); // 18 characters, but the check digit is wrong: the server refuses
        AppTest.click(bind, R.id.bind_card_btn);
        // The server's refusal has the same text as the local check, so the toast count of 4 is
        // what shows that the server has answered.
        AppTest.waitFor(() -> "身份证号输入有误".equals(ShadowToast.getTextOfLatestToast()) && ShadowToast.shownToastCount() == 4);
        // A refused binding leaves the auth status at "0".
        assertEquals("0", stored("13610000004").get("authStatus").getAsString());

        id.setText("11010519491231002X");
        AppTest.click(bind, R.id.bind_card_btn);
        // A successful binding sets the auth status preference to "1".
        AppTest.waitFor(() -> "1".equals(PreferencesUtil.get("com.talrotor.platform.authStatus", "")));
        JsonObject auth = stored("13610000004").getAsJsonObject("auth");
        assertEquals("张三", auth.get("real_name").getAsString());
        assertEquals("11010519491231002X", auth.get("id_card_number").getAsString());
        // After binding, the dialog's jump button opens the real exam.
        AppTest.waitFor(() -> bind.getSupportFragmentManager().findFragmentByTag("BaseDialogTag") != null);
        ((DialogFragment) bind.getSupportFragmentManager().findFragmentByTag("BaseDialogTag")).requireView()
                .findViewById(R.id.dialog_bind_card_jumpBtn).performClick();
        AnswerQuestionActivity exam = next(bind, AnswerQuestionActivity.class);
        AppTest.waitFor(() -> text(exam, R.id.iv_answer_question_v1).equals("/5"));
        // The real exam hides the pause button that the mock paper shows.
        assertEquals(View.GONE, exam.findViewById(R.id.tv_answer_question_pause).getVisibility());
        assertEquals(1, stored("13610000004").getAsJsonArray("exams").get(0).getAsJsonObject().get("type").getAsInt());
    }

    @Test
    public void answeringAMockPaperHandsItInAndTheWrongAnswerCanBeReviewed() throws Exception {
        TrainApp.login("13610000005");
        TrainApp.vip("13610000005");
        AnswerQuestionActivity paper = paper(TrainApp.paper("11", "600", 2));
        // The pause dialog reports progress on the first of 5 questions; its go button resumes the
        // paper.
        AppTest.click(paper, R.id.tv_answer_question_pause);
        Dialog paused = ShadowDialog.getLatestDialog();
        assertEquals("做题进度:1/5", ((android.widget.TextView) paused.findViewById(R.id.tv_item_dialog_answer_schedule)).getText().toString());
        paused.findViewById(R.id.tv_item_dialog_answer_go).performClick();

        // Four of the five answers are right, so at 20 points each the score below is 80.
        answer(paper, "发现火灾后首先应当拨打的电话是？", "119");
        answer(paper, "下列哪些做法有助于火场逃生？", "用湿毛巾捂住口鼻", "低姿沿疏散通道撤离");
        answer(paper, "疏散通道可以临时堆放货物。", "错");
        answer(paper, "干粉灭火器使用时应对准火焰的哪个部位？", "顶部");
        answer(paper, "单位应定期组织消防演练。", "对");

        View score = score(paper);
        assertEquals("80", text(score, R.id.dialog_score_scoreTxt));
        assertEquals("合格", text(score, R.id.dialog_score_stateTxt));
        assertTrue(text(score, R.id.dialog_score_txt).startsWith("答错1题，答对4题，用时"));
        JsonObject exam = stored("13610000005").getAsJsonArray("exams").get(0).getAsJsonObject();
        assertEquals(80, exam.get("score").getAsInt());
        // The app keeps the best score in preferences as a string.
        assertEquals("80", PreferencesUtil.get("zx_bestScore", ""));

        // The review replaces the paper screen and holds only the one wrongly answered question.
        score.findViewById(R.id.dialog_score_btn1).performClick(); // 查看错题
        AppTest.waitFor(() -> true);
        assertTrue(paper.isFinishing());
        AnswerQuestionActivity review = next(paper, AnswerQuestionActivity.class);
        AppTest.waitFor(() -> text(review, R.id.iv_answer_question_v1).equals("/1"));
        assertEquals("查看错题", text(review, R.id.tv_answer_question_title));
        // The review page shows the right option for the wrong question.
        assertTrue(TrainApp.findText(review.findViewById(R.id.vp_answer_question), "正确答案 : C") != null);
        TrainApp.findText(review.findViewById(R.id.vp_answer_question), "返回").performClick();
        assertTrue(review.isFinishing());
    }

    @Test
    public void scoreOfAFreePracticeOffersAnotherTry() throws Exception {
        TrainApp.login("13610000006");
        AnswerQuestionActivity paper = paper(TrainApp.paper("12", "300", 3));
        // Handing in with no answers scores 0, and for this topic the score dialog hides its
        // bottom layout.
        AppTest.click(paper, R.id.rl_answer_qusetion_post); // hand in without answering
        View score = score(paper);
        assertEquals("0", text(score, R.id.dialog_score_scoreTxt));
        assertEquals("不及格", text(score, R.id.dialog_score_stateTxt));
        assertEquals(View.GONE, score.findViewById(R.id.dialog_score_bottomLayout).getVisibility());
        assertEquals(0, stored("13610000006").getAsJsonArray("exams").get(0).getAsJsonObject().get("score").getAsInt());

        score.findViewById(R.id.dialog_score_btn2).performClick(); // 再来一次
        // Another try replaces the paper, and the server records a second exam of type 3.
        AnswerQuestionActivity again = next(paper, AnswerQuestionActivity.class);
        assertTrue(paper.isFinishing());
        AppTest.waitFor(() -> text(again, R.id.iv_answer_question_v1).equals("/5"));
        assertEquals(3, stored("13610000006").getAsJsonArray("exams").get(1).getAsJsonObject().get("type").getAsInt());
    }

    @Test
    public void aPaperWhoseTimeRunsOutIsHandedInByItself() throws Exception {
        TrainApp.login("13610000007");
        // A 2-second limit runs out after one right answer. The other four count as wrong, giving
        // 1 × 20 = 20 points.
        AnswerQuestionActivity paper = paper(TrainApp.paper("12", "2", 3));
        answer(paper, "电动自行车应在哪里充电？", "指定充电区域");
        View score = score(paper);
        assertEquals("倒计时 00:00", text(paper, R.id.tv_answer_question_title));
        assertEquals("答错4题，答对1题", text(score, R.id.dialog_score_txt));
        assertEquals(20, stored("13610000007").getAsJsonArray("exams").get(0).getAsJsonObject().get("score").getAsInt());
    }

    /** When time runs out on a page whose answer is picked but not yet moved past, that answer is counted. */
    @Test
    public void timeRunningOutCountsTheAnswerPickedOnTheShownPage() throws Exception {
        TrainApp.login("13610000013");
        AnswerQuestionActivity paper = paper(TrainApp.paper("12", "3", 3));
        // The tap goes to the option's parent view, the row that takes clicks, rather than to the
        // text itself.
        View option = TrainApp.findText(paper.findViewById(R.id.vp_answer_question), "指定充电区域");
        ((View) option.getParent()).performClick(); // no tap on next: the time runs out on this page
        // No next tap follows, so the 3-second limit ends the paper on this page; the picked
        // option still yields 1 right and 20 points.
        View score = score(paper);
        assertEquals("倒计时 00:00", text(paper, R.id.tv_answer_question_title));
        assertEquals("答错4题，答对1题", text(score, R.id.dialog_score_txt));
        assertEquals("20", text(score, R.id.dialog_score_scoreTxt));
        assertEquals(20, stored("13610000013").getAsJsonArray("exams").get(0).getAsJsonObject().get("score").getAsInt());
    }

    @Test
    public void realExamAsksBeforeLeavingAndFollowsTheServersEligibility() throws Exception {
        TrainApp.login("13610000008");
        TrainApp.vip("13610000008");
        // The user gets a passed real exam, and a stored auth status of "1" skips the binding
        // step.
        TrainApp.passRealExam();
        PreferencesUtil.put("com.talrotor.platform.authStatus", "1");
        // a valid certificate: no new exam
        TrainSelectActivity page = Robolectric.buildActivity(TrainSelectActivity.class, vipTopic()).setup().get();
        AppTest.waitFor(() -> text(page, R.id.train_select_allCountTxt).endsWith("人"));
        AppTest.click(page, R.id.train_select_startExam);
        // While the certificate is valid, the exam is refused and no screen is opened.
        assertEquals("您的资格证书还未过期，无需考试", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());

        // once the certificate has run out, the exam taken this quarter still keeps the user out
        stored("13610000008").getAsJsonArray("certificates").get(0).getAsJsonObject().addProperty("end_time", "2000-01-01 00:00:00");
        TrainSelectActivity again = Robolectric.buildActivity(TrainSelectActivity.class, vipTopic()).setup().get();
        AppTest.waitFor(() -> text(again, R.id.train_select_allCountTxt).endsWith("人"));
        // The page shows one participant, which is this user's recorded exam.
        assertEquals("1人", text(again, R.id.train_select_countTxt));
        AppTest.click(again, R.id.train_select_startExam);
        assertEquals("该季度您已参加过考试了，请下季度再来", ShadowToast.getTextOfLatestToast());

        // in a real exam back pauses and asks
        stored("13610000008").remove("exams");
        AnswerQuestionActivity exam = paper(TrainApp.paper("11", "600", 1));
        // Back in a real exam shows a dialog with a continue button and leaves the activity open.
        exam.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertEquals("继续答题", ((android.widget.TextView) ask.findViewById(R.id.tv_item_dialog_answer_go)).getText().toString());
        assertFalse(exam.isFinishing());
    }
}
