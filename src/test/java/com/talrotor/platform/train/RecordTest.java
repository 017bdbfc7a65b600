/*
 * Robolectric tests of the record screens: certificates, the learning record, exam and practice
 * records and the ranking. Each test signs in a phone number of its own through TrainApp and
 * builds the server state it needs with the app's own service calls (VIP, a passed real exam, a
 * saved learning record, a sat paper). It then builds the activity, waits until its list is filled
 * and checks row texts. Taps are followed with TrainApp.next, which asserts the started intent and
 * builds that screen from it. Assertions read the stored server record where a value is generated,
 * such as the certificate number.
 */
package com.talrotor.platform.train;

import static com.talrotor.platform.train.TrainApp.next;
import static com.talrotor.platform.AppTest.stored;
import static com.talrotor.platform.train.TrainApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.JZMediaManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrotor.platform.AppTest;
import com.talrotor.platform.R;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.ui.activity.RankListActivity;
import com.talrotor.platform.ui.activity.learn.LearningRecordActivity;
import com.talrotor.platform.ui.activity.learn.NewExamRecordActivity;
import com.talrotor.platform.ui.activity.pay.NewVipPayActivity;
import com.talrotor.platform.ui.activity.training.AnswerQuestionActivity;
import com.talrotor.platform.ui.activity.training.CertificateActivity;
import com.talrotor.platform.ui.activity.training.CertificateInfoActivity;
import com.talrotor.platform.ui.activity.training.NewSafeTrainingActivity;
import com.talrotor.platform.ui.dialog.ShareCertificateOkDialog;
import com.talrotor.platform.ui.dialog.ShareDialog;
import com.talrotor.platform.utils.MyFileUtil;
import com.talrotor.platform.utils.UserInfoUtil;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Certificates, the learning record, exam and practice records and the ranking. */
@RunWith(RobolectricTestRunner.class)
public class RecordTest {

    /**
     * Waits for exactly rows items in the adapter and at least that many attached child views, so
     * getChildAt(0) afterwards is a bound row; the cast assumes the list's adapter is a
     * BaseQuickAdapter.
     */
    private static RecyclerView list(View root, int rows) {
        RecyclerView list = root.findViewById(R.id.common_recyclerView);
        AppTest.waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == rows && list.getChildCount() >= rows);
        return list;
    }

    @Test
    public void certificateIsListedShownSavedAsAPictureAndShared() throws Exception {
        TrainApp.login("13610000009");
        TrainApp.vip("13610000009");
        TrainApp.passRealExam();
        // The certificate number is generated when the exam is passed, so it is read from the
        // user's stored record rather than written as a literal.
        String number = stored("13610000009").getAsJsonArray("certificates").get(0).getAsJsonObject().get("certificate_number").getAsString();

        CertificateActivity certificates = Robolectric.buildActivity(CertificateActivity.class).setup().get();
        // android.R.id.content is the root the activity's layout is placed in, so the list is
        // found without knowing the layout.
        View row = list(certificates.findViewById(android.R.id.content), 1).getChildAt(0);
        assertEquals("证书编号：" + number, text(row, R.id.item_certificate_list_noTxt));
        assertEquals("社会单位消防安全培训", text(row, R.id.item_certificate_list_titleTxt));
        row.performClick();
        CertificateInfoActivity certificate = next(certificates, CertificateInfoActivity.class);
        // 张三 is the real name that passRealExam binds with bindCard before sitting the exam.
        assertEquals("张三", text(certificate, R.id.certificate_info_nameTxt));
        assertEquals(number, text(certificate, R.id.certificate_info_noTxt));
        assertTrue(text(certificate, R.id.certificate_info_contentTxt).contains("社会单位消防安全培训培训考核，考核成绩合格"));

        // One tap on share both opens ShareDialog and saves the certificate as a picture, so the
        // toast and the file are checked before any dialog button is used.
        AppTest.click(certificate, R.id.certificate_info_shareBtn);
        AppTest.waitFor(() -> certificate.getSupportFragmentManager().findFragmentByTag(ShareDialog.class.getName()) != null);
        assertEquals("图片已保存至相册", ShadowToast.getTextOfLatestToast());
        File[] saved = new File(MyFileUtil.getInstance().getPathForPath("/photo/")).listFiles();
        // Exactly one file is expected in the photo folder, and it must be a non-empty .jpg.
        assertTrue(saved.length == 1 && saved[0].getName().endsWith(".jpg") && saved[0].length() > 0);

        ((DialogFragment) certificate.getSupportFragmentManager().findFragmentByTag(ShareDialog.class.getName())).requireView()
                .findViewById(R.id.dialog_share_wechat).performClick();
        // Choosing WeChat in the share sheet opens a second dialog that tells the user to share
        // the saved picture from the album.
        AppTest.waitFor(() -> certificate.getSupportFragmentManager().findFragmentByTag(ShareCertificateOkDialog.class.getName()) != null);
        View ok = ((DialogFragment) certificate.getSupportFragmentManager().findFragmentByTag(ShareCertificateOkDialog.class.getName())).requireView();
        assertEquals("图片已保存。请打开微信，从相册中选择图片进行分享", text(ok, R.id.dialog_share_certificate_ok_msgTxt));
        ok.findViewById(R.id.dialog_share_certificate_ok_downBtn).performClick();
        // The condition is always true, so this only gives AppTest.waitFor one pass, letting the
        // work it runs before checking happen before the toast is read.
        AppTest.waitFor(() -> true);
        // Robolectric's package manager has no other apps installed by default, so opening WeChat
        // fails with the not-installed toast.
        assertEquals("未安装该应用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void certificateListStopsLoadingWhenTheServerRefuses() {
        // Without a login the request fails; the test checks that the spinner is still turned off
        // on that path.
        AppTest.server(); // signed out: the server answers the list with code 401
        CertificateActivity certificates = Robolectric.buildActivity(CertificateActivity.class).setup().get();
        SwipeRefreshLayout refresh = certificates.findViewById(R.id.common_refreshLayout);
        AppTest.waitFor(() -> !refresh.isRefreshing());
        assertEquals("登录已失效，请重新登录！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void learningRecordReopensTheVideoOfItsTopic() throws Exception {
        TrainApp.login("13610000010");
        // MediaInfo takes a duration and a preparation delay in milliseconds: 270 s long and
        // prepared at once, so ShadowMediaPlayer can play v304.mp4 when the record reopens it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("v304.mp4"), new ShadowMediaPlayer.MediaInfo(270_000, 0));
        // A one-element array, because the anonymous callback can only capture effectively final
        // locals but has to report the result.
        boolean[] saved = {false};
        // Saves a record through the app's own service: 304 matches v304.mp4, played later, and
        // 65000 ms is shown on the row as 01:05 (65 s is 1 min 5 s).
        ZxZxClientService.saveLearningRecord("token", "12", "304", "65000", new RequestCallback<MsgInfo>() {
            @Override
            public void onSuccess(MsgInfo info) {
                saved[0] = info.code == 0;
            }

            @Override
            public void onFailure(String message) {
                throw new AssertionError(message);
            }
        });
        AppTest.waitFor(() -> saved[0]);

        LearningRecordActivity record = Robolectric.buildActivity(LearningRecordActivity.class).setup().get();
        View row = list(record.findViewById(android.R.id.content), 1).getChildAt(0);
        assertEquals("家庭用电安全", text(row, R.id.tv_item_learning_record_title));
        assertEquals("家庭消防安全常识", text(row, R.id.tv_item_learning_record_type));
        assertEquals("01:05", text(row, R.id.tv_item_learning_record_time));
        row.performClick();

        NewSafeTrainingActivity training = next(record, NewSafeTrainingActivity.class);
        ViewPager pages = training.findViewById(R.id.new_safe_training_vp);
        // Tapping the record opens the training screen on its second page, the one holding the
        // recorded topic.
        AppTest.waitFor(() -> pages.getAdapter() != null && pages.getCurrentItem() == 1);
        // Advances the main looper's clock by one second, so delayed tasks due by then run before
        // playback is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppTest.waitFor(JZMediaManager::isPlaying);
        assertEquals("v304.mp4", JZMediaManager.getCurrentDataSource());
    }

    @Test
    public void examAndPracticeRecordsLeadToTheCertificateAndTheWrongAnswers() throws Exception {
        TrainApp.login("13610000011");
        TrainApp.vip("13610000011");
        // The passed real exam gives the 100-point exam row and its certificate; the 60-point
        // paper below supplies the practice row.
        TrainApp.passRealExam();
        // The paper is topic 12, type 3, which the records screen lists under practice; 5
        // questions out of 100 are worth 20 each, so 3 right gives 60.
        TrainApp.sit("12", "3", "B", "对", "A", "A,B,D", "错"); // two wrong: 60
        // Refreshes the user info so the best real score reaches the preference that the records
        // header reads.
        UserInfoUtil.getUserInfo();
        AppTest.waitFor(() -> "100".equals(com.talrotor.platform.utils.PreferencesUtil.get("zx_real_bestScore", "")));

        NewExamRecordActivity records = Robolectric.buildActivity(NewExamRecordActivity.class).setup().get();
        assertEquals("100", text(records, R.id.tv_exam_record_numb));
        // The first fragment is the exam tab; the practice tab's fragment is awaited separately
        // after the pager moves.
        Fragment exams = records.getSupportFragmentManager().getFragments().get(0);
        View exam = list(exams.requireView(), 1).getChildAt(0);
        assertEquals("100分", text(exam, R.id.item_new_exam_record_scoreTxt));
        // The wrong-answers link is hidden for a full-score exam, and the certificate link is
        // shown.
        assertEquals(View.GONE, exam.findViewById(R.id.item_new_exam_record_errorTxt).getVisibility());
        exam.findViewById(R.id.item_new_exam_record_certificateTxt).performClick();
        CertificateInfoActivity certificate = next(records, CertificateInfoActivity.class);
        AppTest.waitFor(() -> text(certificate, R.id.certificate_info_nameTxt).equals("张三"));

        ((ViewPager) records.findViewById(R.id.vp)).setCurrentItem(1);
        // Once the pager moves to the second page, a second fragment appears; the test waits for
        // it before reading index 1.
        AppTest.waitFor(() -> records.getSupportFragmentManager().getFragments().size() == 2);
        Fragment practice = records.getSupportFragmentManager().getFragments().get(1);
        View row = list(practice.requireView(), 1).getChildAt(0);
        assertEquals("60分", text(row, R.id.item_new_exam_record_scoreTxt));
        assertEquals("家庭消防安全常识", text(row, R.id.item_new_exam_record_typeTxt));
        assertEquals(View.GONE, row.findViewById(R.id.item_new_exam_record_certificateTxt).getVisibility());
        row.findViewById(R.id.item_new_exam_record_errorTxt).performClick();
        AnswerQuestionActivity review = next(records, AnswerQuestionActivity.class);
        // The review counter reads /2 because only the two wrongly answered questions of the
        // 60-point practice are shown.
        AppTest.waitFor(() -> text(review, R.id.iv_answer_question_v1).equals("/2"));
        assertTrue(TrainApp.findText(review.findViewById(R.id.vp_answer_question), "正确答案 : 错") != null);
    }

    @Test
    public void rankingAsksForVipBeforePractiseThenListsMyBestMock() throws Exception {
        TrainApp.login("13610000012");
        RankListActivity rank = Robolectric.buildActivity(RankListActivity.class).setup().get();
        // The start button's text is set only once the rank data has loaded, so it serves as the
        // load signal.
        AppTest.waitFor(() -> text(rank, R.id.tv_rank_list_start_practice).equals("开始练习"));
        assertTrue(rank.findViewById(R.id.rl_rank_list_top_view).isShown());
        AppTest.click(rank, R.id.tv_rank_list_start_practice);
        // Without VIP, the start button opens the VIP payment screen, not training.
        assertEquals(NewVipPayActivity.class.getName(), shadowOf(rank).getNextStartedActivity().getComponent().getClassName());

        TrainApp.vip("13610000012");
        // Topic 11 type 2 with the same answers that pass the real exam, so this mock scores 100.
        TrainApp.sit("11", "2", "A", "B,C", "错", "C", "对");
        RankListActivity again = Robolectric.buildActivity(RankListActivity.class).setup().get();
        // A new activity is built, because the rank data is read when the screen is created; 继续练习
        // shows that this user has now practised.
        AppTest.waitFor(() -> text(again, R.id.tv_rank_list_start_practice).equals("继续练习"));
        assertEquals("100分", text(again, R.id.tv_rank_list_score));
        assertEquals(View.GONE, again.findViewById(R.id.rl_rank_list_top_view).getVisibility());
        RecyclerView list = again.findViewById(R.id.common_recyclerView);
        AppTest.waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals("1", text(again, R.id.tv_rank_list_ranknumb));
        AppTest.click(again, R.id.tv_rank_list_start_practice);
        // With VIP, the same button now opens training; next fails if another screen is started.
        next(again, NewSafeTrainingActivity.class);
    }
}
