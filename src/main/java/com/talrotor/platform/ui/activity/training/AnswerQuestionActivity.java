/*
 * Runs a question-answering screen in one of two modes chosen by the "sign" extra. With "1", the
 * presenter loads an exam, the pager is built, and a countdown starts. A Timer thread posts a tick
 * message every second to AnswerHandler, which updates minute and second on the handler's thread
 * and submits automatically at zero. Each submission flushes the adapter's answers into its map
 * and asks the presenter for a score, and the returned ScoreDialog relaunches or navigates away.
 * Any other sign shows wrong answers for the exam ID saved in preferences by the last loaded exam,
 * with no timer.
 */
package com.talrotor.platform.ui.activity.training;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrotor.platform.BuildConfig;
import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.http.bean.zxzx.ErrorInfo;
import com.talrotor.platform.http.bean.zxzx.ErrorTopicBean;
import com.talrotor.platform.http.bean.zxzx.ExamBean;
import com.talrotor.platform.http.bean.zxzx.ExamInfo;
import com.talrotor.platform.http.bean.zxzx.ExamListBean;
import com.talrotor.platform.http.bean.zxzx.ExamTopicInfo;
import com.talrotor.platform.http.bean.zxzx.ScoreBean;
import com.talrotor.platform.http.bean.zxzx.ScoreInfo;
import com.talrotor.platform.ui.activity.RankListActivity;
import com.talrotor.platform.ui.adapter.training.AnswerQuestionAdapter;
import com.talrotor.platform.ui.data.SerializableMap;
import com.talrotor.platform.ui.dialog.AnswerQuestionBottomDialog;
import com.talrotor.platform.ui.dialog.ScoreDialog;
import com.talrotor.platform.ui.presenter.implement.AnswerQuestionPresenter;
import com.talrotor.platform.ui.view.zxzx.AnswerQuestionView;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.LogUtils;
import com.talrotor.platform.utils.PreferencesUtil;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.utils.UserInfoUtil;
import com.talrotor.platform.widget.AnswerViewPagerScroller;
import com.talrotor.platform.widget.NoPreloadViewPager;
import com.talrotor.platform.widget.VoteSubmitViewPager;

import java.lang.ref.SoftReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class AnswerQuestionActivity extends BaseAppCompatActivity implements AnswerQuestionView {
    @BindView(R.id.tv_answer_question_title)
    TextView mTv_title;

    @BindView(R.id.tv_answer_question_cancel)
    ImageView mIv_back;

    @BindView(R.id.tv_answer_question_pause)
    ImageView mIv_pause;

    @BindView(R.id.vp_answer_question)
    VoteSubmitViewPager mViewPager;

    @BindView(R.id.iv_answer_question_numb)
    TextView mTv_vp_numb;

    @BindView(R.id.iv_answer_question_v1)
    TextView mTv_count;

    @BindView(R.id.rl_answer_question_bottom)
    RelativeLayout mRl_bottom;

    @BindView(R.id.rl_answer_qusetion_post)
    RelativeLayout mRl_bottom_left;

    /**
     * Receives the start (1), stop (0) and tick (10) messages that control the countdown; nulled
     * in onDestroy after its queue is cleared.
     */
    private AnswerHandler handler;
    /**
     * Set in onDestroy so presenter callbacks that arrive later do not build views.
     */
    private boolean isDestroy;

    /**
     * Holds the activity only through a SoftReference, so each message first checks that the
     * activity is still reachable.
     */
    private static class AnswerHandler extends Handler {
        private SoftReference<AnswerQuestionActivity> softReference;

        AnswerHandler(AnswerQuestionActivity activity) {
            softReference = new SoftReference<>(activity);
        }

        private AnswerQuestionActivity getActivity() {
            return softReference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (getActivity() == null) return;
            switch (msg.what) {
                case 0:
                    getActivity().stopTime();
                    break;
                case 1:
                    getActivity().startTime();
                    break;
                case 10:
                    //倒计时
                    checkTimer();
                    break;
                default:
                    break;
            }
        }

        /**
         * Moves the countdown down by one second and redraws the title, padding minute and second
         * to two digits when below 10. For example, minute 2 and second 0 become minute 1 and
         * second 59, shown as "01:59"; minute 12 and second 5 become "12:04".
         */
        private void checkTimer() {
            // At 0:00 the first tick submits the answers, and later ticks only redraw 00:00 and
            // drop the timer.
            if (getActivity().minute == 0) {
                if (getActivity().second == 0) {
                    // isFirst counts how many ticks reach zero, so the automatic submission
                    // happens only on the first one even if more ticks are already queued.
                    if (++getActivity().isFirst == 1) {
                        // Marks the submission as time-driven so showScoreDialog leaves the
                        // elapsed-time text empty.
                        getActivity().autoTimeEnd = true;
                        getActivity().pagerAdapter.pauseToServiceAndAddToMap();
                        getActivity().mPresenter.getExamScore(getActivity().mId, getActivity().getUsedTime(), getActivity().getDataByAnswerMap());
                        getActivity().isPause = false;
                    }
                    getActivity().mTv_title.setText("倒计时 00:00");
                    if (getActivity().timer != null) {
                        getActivity().timer.cancel();
                        getActivity().timer = null;
                    }
                    if (getActivity().timerTask != null) {
                        getActivity().timerTask = null;
                    }
                } else {
                    getActivity().second--;
                    if (getActivity().second >= 10) {
                        getActivity().mTv_title.setText("倒计时 0" + getActivity().minute + ":" + getActivity().second);
                    } else {
                        getActivity().mTv_title.setText("倒计时 0" + getActivity().minute + ":0" + getActivity().second);
                    }
                }
            } else {
                if (getActivity().second == 0) {
                    getActivity().second = 59;
                    getActivity().minute--;
                    if (getActivity().minute >= 10) {
                        getActivity().mTv_title.setText("倒计时 " + getActivity().minute + ":" + getActivity().second);
                    } else {
                        getActivity().mTv_title.setText("倒计时 0" + getActivity().minute + ":" + getActivity().second);
                    }
                } else {
                    getActivity().second--;
                    if (getActivity().second >= 10) {
                        if (getActivity().minute >= 10) {
                            getActivity().mTv_title.setText("倒计时 " + getActivity().minute + ":" + getActivity().second);
                        } else {
                            getActivity().mTv_title.setText("倒计时 0" + getActivity().minute + ":" + getActivity().second);
                        }
                    } else {
                        if (getActivity().minute >= 10) {
                            getActivity().mTv_title.setText("倒计时 " + getActivity().minute + ":0" + getActivity().second);
                        } else {
                            getActivity().mTv_title.setText("倒计时 0" + getActivity().minute + ":0" + getActivity().second);
                        }
                    }
                }
            }
        }
    }

    /**
     * Created by startTime and cancelled and nulled by stopTime, so a later start always builds a
     * fresh Timer and task.
     */
    private Timer timer;
    private TimerTask timerTask;
    private AnswerQuestionPresenter mPresenter;
    private String sign, topicId, old_bank_time;
    private boolean autoTimeEnd = false;
    /**
     * minute and second hold the displayed countdown, set by calculateTime and changed only by
     * ticks; mPosition is the current page, used for the progress text in the pause dialog.
     */
    private int isFirst, minute = 0, second = 30, mId, mExamID, mPosition;
    private int bank_type, bank_mark, exam_score;
    /**
     * Seconds remaining, decremented on the Timer thread while ticks are read on the handler
     * thread, hence volatile; it keeps falling below zero because nothing clamps it.
     */
    private volatile int bank_time;
    private boolean mZx_isVip, isPause = false;
    private List<View> viewItems = new ArrayList<>();
    private List<ExamTopicInfo> dataItems = new ArrayList<>();
    private List<ErrorTopicBean> dataItems_error = new ArrayList<>();
    private AnswerQuestionAdapter pagerAdapter;
    private Dialog mBuilder_timeOut, mBuilder_scroll;
    private String mToken;
    private ExamBean mData;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.zx_layout_answer_question;
    }

    @Override
    protected void initViewsAndEvents() {
        handler = new AnswerHandler(this);
        mToken = (String) PreferencesUtil.get("com.talrotor.platform.token", "");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            sign = bundle.getString("sign");
            topicId = bundle.getString("topicId");
            // Defaults apply when the extras are missing: type 2, pass mark 60, full score 100.
            bank_type = bundle.getInt("bank_type", 2);
            bank_mark = bundle.getInt("bank_mark", 60);
            exam_score = bundle.getInt("exam_score", 100);
            // bank_time comes in as a string; an empty or absent value means 0, which
            // calculateTime turns into a 30-second countdown.
            if (TextUtils.isEmpty(bundle.getString("bank_time"))) {
                bank_time = 0;
            } else {
                bank_time = Integer.parseInt(bundle.getString("bank_time"));
            }
            // Keeps the starting seconds as text so getUsedTime can subtract the remaining count
            // from it.
            old_bank_time = bank_time + "";

            //错题重做ID
            mExamID = Integer.parseInt(bundle.getString("errorId", "0"));
        }
        calculateTime();

        mZx_isVip = UserInfoUtil.isVip();
        mPresenter = new AnswerQuestionPresenter(this, this);
        if (TextUtils.equals(sign, "1")) {
            // Only type 1 hides the pause button; onBackPressed also treats type 1 as the one that
            // pauses instead of leaving.
            if (bank_type == 1) {
                mIv_pause.setVisibility(View.GONE);
            } else {
                mIv_pause.setVisibility(View.VISIBLE);
            }
            LogUtils.e("bank_type --->>> " + bank_type);
            mPresenter.getExamTopic(mToken, topicId, bank_type + "");
        } else {
            //查看错题
            mExamID = PreferencesUtil.getInt(this, "ExamID", 0);
            mTv_title.setText("查看错题");
            mIv_pause.setVisibility(View.GONE);
            mPresenter.getErrorTopic(mToken, mExamID);
            // Hides the submit area, since review mode has no answers to send.
            mRl_bottom_left.setVisibility(View.GONE);
        }

        initEvent();
    }

    /**
     * Builds one inflated page per question and an answer map with an empty result for every
     * question id. It then attaches the adapter and, in exam mode, sends message 1 to start the
     * countdown.
     */
    private void initView(int exId) {
        initViewPagerScroll();
        //初始ViewPager的View
        for (int i = 0; i < dataItems.size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.zx_vote_submit_viewpager_item, null);
            viewItems.add(view);
        }
        // Keyed by question id, so questions sharing an id share a single entry.
        Map<Integer, ExamListBean> answerMap = new HashMap<>();
        for (int i = 0; i < dataItems.size(); i++) {
            ExamListBean examListBean = new ExamListBean();
            examListBean.setQue_id(dataItems.get(i).id);
            examListBean.setResult("");
            answerMap.put(dataItems.get(i).id, examListBean);
        }
        pagerAdapter = new AnswerQuestionAdapter(this, viewItems, true, dataItems, mPresenter, exId, answerMap, mToken);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.getParent().requestDisallowInterceptTouchEvent(false);
        if (TextUtils.equals(sign, "1")) {
            Message msg = new Message();
            msg.what = 1;
            handler.sendMessage(msg);
        }
        // Lets the adapter itself trigger a score request, for example when the last question is
        // answered; it reuses the same used time and answer list as the submit button.
        pagerAdapter.setAnswerQuestionListener(((exam_id, certificate_array) ->
                mPresenter.getExamScore(exam_id, getUsedTime(), getDataByAnswerMap())));
    }

    /**
     * Returns the adapter's answers in question order by looking each question id up in the map.
     * With duplicate ids the same bean appears more than once, and an id missing from the map adds
     * null.
     */
    private ArrayList<ExamListBean> getDataByAnswerMap() {
        ArrayList<ExamListBean> dataList = new ArrayList<>();
        Map<Integer, ExamListBean> answerMap = pagerAdapter.getAnswerMap();
        for (ExamTopicInfo bean :
                dataItems) {
            dataList.add(answerMap.get(bean.id));
        }
        return dataList;
    }

    /**
     * Review-mode variant: pages are built from the filtered wrong answers, and neither an answer
     * map nor a countdown is set up.
     */
    private void initView() {
        initViewPagerScroll();
        //初始ViewPager的View
        for (int i = 0; i < dataItems_error.size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.zx_vote_submit_viewpager_item, null);
            viewItems.add(view);
        }
        pagerAdapter = new AnswerQuestionAdapter(this, viewItems, false, dataItems_error, mPresenter, mToken);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.getParent().requestDisallowInterceptTouchEvent(false);
    }

    /**
     * 设置显示item
     */
    public void setCurrentView(int position) {
        mViewPager.setCurrentItem(position);
    }

    /**
     * 设置监听的事件
     */
    private void initEvent() {
        mIv_back.setOnClickListener(v -> onBackPressed());
        // Tracks the visible page so the counter shows a 1-based number and the pause dialog can
        // report progress.
        mViewPager.setOnPageChangeListener(new NoPreloadViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                mTv_vp_numb.setText(String.valueOf(position + 1));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }
        });
    }

    /**
     * Marks the exam as paused and sends message 0 so the handler stops the Timer.
     */
    private void pause() {
        isPause = true;
        Message msg = new Message();
        msg.what = 0;
        handler.sendMessage(msg);
    }

    @OnClick({R.id.rl_answer_qusetion_post, R.id.rl_answer_question_pagesize, R.id.tv_answer_question_pause})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_answer_question_pause:  //图标暂停
                // Ignored until the exam has loaded, because the pause dialog reads
                // mData.examquelist.
                if (mData == null) return;
                pause();
                showTimeOutDialog(true, "1");
                break;

            case R.id.rl_answer_question_pagesize: //列表题目
                // The question-list sheet is sized from the exam list in exam mode and from the
                // filtered wrong answers otherwise.
                if (TextUtils.equals(sign, "1")) {
                    if (mData == null) return;
                    if (mData.examquelist != null && mData.examquelist.size() > 0)
                        showBottomDialog(mData.examquelist.size());
                } else {
                    if (dataItems_error != null && dataItems_error.size() > 0)
                        showBottomDialog(dataItems_error.size());
                }
                break;

            case R.id.rl_answer_qusetion_post: //交卷
                if (pagerAdapter != null) {
                    // Submits by flushing the adapter's current answers into its map, requesting
                    // the score, and then stopping the countdown through pause().
                    pagerAdapter.pauseToServiceAndAddToMap();
                    mPresenter.getExamScore(mId, getUsedTime(), getDataByAnswerMap());
                    isPause = false;
                    pause();
                } else
                    LogUtils.e("交卷失败：pagerAdapter is null");
                break;

            default:
                break;
        }
    }

    /**
     * Passes the adapter's gray-position map and the current page to the question-list sheet;
     * choosing a number jumps the pager to it.
     */
    private void showBottomDialog(int size) {
        Map<Integer, Integer> grayPosition = pagerAdapter.getGrayPosition();
        SerializableMap map = new SerializableMap();
        map.setMap(grayPosition);
        AnswerQuestionBottomDialog dialog = AnswerQuestionBottomDialog.newInstance(size, mViewPager.getCurrentItem(), map);
        dialog.show(getSupportFragmentManager(), AnswerQuestionBottomDialog.class.getName());
        dialog.setOnButtonClickListener(new AnswerQuestionBottomDialog.OnButtonClickListener() {

            @Override
            public void onViewDestroy() {

            }

            @Override
            public void onPageSizeClick(int position) {
                mViewPager.setCurrentItem(position);
                dialog.dismiss();
            }

            @Override
            public void onPost() {
                dialog.dismiss();
            }
        });
    }

    /**
     * Cancels and drops both Timer and task; a cancelled Timer cannot be rescheduled, so startTime
     * must build new ones.
     */
    private void stopTime() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * Schedules the task at once and then every 1000 ms, so the first tick happens right away.
     * Each run posts message 10 to the handler and decrements bank_time on the Timer thread.
     */
    private void startTime() {
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    Message msg = new Message();
                    msg.what = 10;
                    handler.sendMessage(msg);
                    bank_time--;
                }
            };
        }
        if (timer != null && timerTask != null)
            timer.schedule(timerTask, 0, 1000);
    }

    /**
     * type "0" is the time-up layout, "1" the pause layout with the remaining time and progress,
     * and anything else only asks whether to end. Both callers pass "1" only after checking that
     * mData is set.
     */
    protected void showTimeOutDialog(boolean isCancleable, String type) {//type 1未完成 0 时间结束
        // No new dialog is built while mBuilder_scroll is showing.
        if (mBuilder_scroll != null && mBuilder_scroll.isShowing()) {
            return;
        }
        mBuilder_timeOut = new Dialog(this, R.style.dialog);
        mBuilder_timeOut.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mBuilder_timeOut.setContentView(R.layout.zx_answer_question_timeout_dialog);
        TextView time = mBuilder_timeOut.findViewById(R.id.tv_item_dialog_time);
        TextView msg = mBuilder_timeOut.findViewById(R.id.tv_item_dialog_answer_schedule);
        TextView post = mBuilder_timeOut.findViewById(R.id.tv_item_dialog_answer_request);
        TextView answer = mBuilder_timeOut.findViewById(R.id.tv_item_dialog_answer_go);
        ImageView cancel = mBuilder_timeOut.findViewById(R.id.tv_item_dialog_cancel);
        if (type.equals("0")) {
            time.setText("倒计时 00:00");
            msg.setText("您的答题时间结束!");
            post.setText("现在交卷");
            answer.setText("重新答题");
            cancel.setVisibility(View.GONE);
        } else if (type.equals("1")) {
            if (second >= 10) {
                if (minute >= 10) {
                    time.setText("倒计时 " + minute + ":" + second);
                } else {
                    time.setText("倒计时 0" + minute + ":" + second);
                }
            } else {
                if (minute >= 10) {
                    time.setText("倒计时 " + minute + ":0" + second);
                } else {
                    time.setText("倒计时 0" + minute + ":0" + second);
                }
            }
            msg.setText("做题进度:" + (mPosition + 1) + "/" + mData.examquelist.size());
            post.setText("现在交卷");
            answer.setText("继续答题");
        } else {
            msg.setText("是否结束本次答题？");
        }
        // Closing or continuing clears the pause flag and sends message 1, which starts a new
        // Timer from the current minute and second.
        cancel.setOnClickListener(v -> {
            mBuilder_timeOut.dismiss();
            isPause = false;
            Message msg1 = new Message();
            msg1.what = 1;
            handler.sendMessage(msg1);
        });
        answer.setOnClickListener(v -> {
            // In the time-up layout this button closes the screen with result code 1 instead of
            // resuming.
            if (type.equals("0")) {
                mBuilder_timeOut.dismiss();
                setResult(1);
                finish();
            } else {
                mBuilder_timeOut.dismiss();
                isPause = false;
                Message msg1 = new Message();
                msg1.what = 1;
                handler.sendMessage(msg1);
            }
        });
        // Submitting here does not close the dialog; showExamScoreSuccess or showExamScoreFail
        // dismisses it once the presenter answers.
        post.setOnClickListener(v -> {
            if (pagerAdapter != null) {
                pagerAdapter.pauseToServiceAndAddToMap();
                mPresenter.getExamScore(mId, getUsedTime(), getDataByAnswerMap());
                isPause = false;
            } else {
                LogUtils.e("交卷失败：pagerAdapter is null");
            }
        });

        mBuilder_timeOut.setCanceledOnTouchOutside(false);
        // Returning the flag means that, when it is true, every key event including back is
        // consumed, so keys cannot dismiss the dialog.
        mBuilder_timeOut.setOnKeyListener((dialog, keyCode, event) -> isCancleable);

        mBuilder_timeOut.show();
    }

    /**
     * Elapsed seconds are the starting count minus what remains. For example, 600 with 75 ticks
     * gives 600 - 525 = 75. A start of 0 counts into negatives, so after 30 ticks it gives 0 -
     * (-30) = 30.
     */
    public int getUsedTime() {
        return Integer.parseInt(old_bank_time) - bank_time;
    }

    /**
     * Updates the stored best score, builds the result dialog, and sends message 0 to stop the
     * countdown. Every option in the dialog finishes this screen after its optional navigation.
     */
    private void showScoreDialog(ScoreBean bean) {
        int score = Integer.valueOf(bean.score);
        int right = bean.tails.right;
        setContent(right);
        // Wrong count is total questions minus right; for example, 20 questions with 14 right
        // gives 6.
        int noRight = mData.examquelist.size() - right;
        String timeText = "";
        if (!autoTimeEnd) {
            int time = getUsedTime();
            // Formats seconds as minutes and seconds; for example, 135 becomes "2分15秒" and 45
            // becomes "45秒".
            timeText = (time >= 60) ? ((time / 60) + "分" + (time % 60) + "秒") : (time + "秒");
        }
        ScoreDialog dialog = ScoreDialog.newInstance(bank_type, score, bank_mark, exam_score, right, noRight, timeText);
        dialog.setDialogChildClickListener((view, objs) -> {
            int type = (int) objs[0];
            switch (type) {

                // Option 5 restarts the same topic forced to type 2, while option 3 keeps the
                // current type.
                case 5:
                    ArrayMap<String, Object> datas = new ArrayMap<>();
                    datas.put("sign", "1");
                    datas.put("topicId", topicId);
                    datas.put("bank_time", old_bank_time);
                    datas.put("bank_type", 2);
                    datas.put("bank_mark", bank_mark);
                    datas.put("exam_score", exam_score);
                    jumpActivity(datas, AnswerQuestionActivity.class);
                    break;
                case 4:
                    int certificate_id = bean.tails.certificate_id;
                    ArrayMap<String, Object> datas_4 = new ArrayMap<>();
                    datas_4.put("certificate_id", certificate_id);
                    datas_4.put("isLookInfo", true);
                    jumpActivity(datas_4, CertificateInfoActivity.class);
                    break;
                case 3:
                    ArrayMap<String, Object> datas_3 = new ArrayMap<>();
                    datas_3.put("sign", "1");
                    datas_3.put("topicId", topicId);
                    datas_3.put("bank_time", old_bank_time);
                    datas_3.put("bank_type", bank_type);
                    datas_3.put("bank_mark", bank_mark);
                    datas_3.put("exam_score", exam_score);
                    jumpActivity(datas_3, AnswerQuestionActivity.class);
                    break;
                // Option 2 reopens this screen in review mode; that mode reads the exam ID from
                // preferences, not from these extras.
                case 2:
                    ArrayMap<String, Object> datas_2 = new ArrayMap<>();
                    datas_2.put("sign", "2");
                    datas_2.put("topicId", topicId);
                    datas_2.put("bank_time", old_bank_time);
                    jumpActivity(datas_2, AnswerQuestionActivity.class);
                    break;
                case 1:
                    jumpActivity(RankListActivity.class);
                    break;
                default:
                    break;
            }
            finish();
        });
        dialog.show(getSupportFragmentManager(), ScoreDialog.class.getName());

        Message msg = new Message();
        msg.what = 0;
        handler.sendMessage(msg);
    }

    /**
     * Stores the best score under a preference key chosen by bank_type, written only when the new
     * score is higher.
     */
    private void setContent(int right) {
        int size = mData.examquelist.size();
        // Integer division drops the remainder, so 100 points over 30 questions is 3 each, and 10
        // right gives 30.
        int mScoreEach = exam_score / size;  //每道题分数
        String key = "";
        if (bank_type == 2) {
            key = "zx_bestScore";
        } else if (bank_type == 1) {
            key = "zx_real_bestScore";
        } else {
            key = "abc";
        }
        String pre_score = (String) PreferencesUtil.get(key, "0");
        int score = Integer.parseInt(pre_score);
        int cur_score = right * mScoreEach;
        if (cur_score > score) {
            PreferencesUtil.putString(AndroidUtil.getAppContext(), key, "" + cur_score);
        }
    }

    /**
     * Replaces the pager's private mScroller field by reflection with AnswerViewPagerScroller. If
     * the field lookup or assignment throws, the pager keeps its own scroller.
     */
    private void initViewPagerScroll() {
        try {
            Field mScroller = NoPreloadViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            AnswerViewPagerScroller scroller = new AnswerViewPagerScroller(mViewPager.getContext());
            mScroller.set(mViewPager, scroller);
        } catch (Exception e) {
            if (!BuildConfig.LOG_SWITCH)
                e.printStackTrace();
        }
    }

    @Override
    public void showAnswerrQuestionSuccess(ExamInfo data) {
        // The screen may already be destroyed when the network reply arrives.
        if (isDestroy) return;
        mData = data.data;
        mId = mData.id;
        // Saved so that a later review-mode launch can request this exam's wrong answers.
        PreferencesUtil.putInt(this, "ExamID", mId);
        dataItems.clear();
        if (mData.examquelist != null && mData.examquelist.size() > 0) {
            dataItems.addAll(mData.examquelist);
            initView(mId);
            mTv_count.setText("/" + mData.examquelist.size());
        } else {
            ToastUtils.showToast("暂无数据");
            finish();
        }
    }

    @Override
    public void showAnswerrQuestionFail(String error) {
        finish();
    }

    @Override
    public void showError(String error) {
    }

    /**
     * Closes any pause or time-up dialog before showing the score.
     */
    @Override
    public void showExamScoreSuccess(ScoreInfo data) {
        if (mBuilder_timeOut != null && mBuilder_timeOut.isShowing()) {
            mBuilder_timeOut.dismiss();
        }
        showScoreDialog(data.data);
    }

    /**
     * Closes the screen when the score request fails, leaving no way to retry from here.
     */
    @Override
    public void showExamScoreFail(String error) {
        if (mBuilder_timeOut != null && mBuilder_timeOut.isShowing()) {
            mBuilder_timeOut.dismiss();
        }
        finish();
        ToastUtils.showSingleToast("获取得分失败");
    }

    @Override
    public void showErrorTopicSuccess(ErrorInfo data) {
        if (isDestroy) return;
        dataItems_error.clear();
        for (int i = 0; i < data.data.size(); i++) {
            if (data.data.get(i).tails.type == 1)
                dataItems_error.add(data.data.get(i));
        }
        initView();
        mTv_count.setText("/" + (dataItems_error.size()));
    }

    @Override
    public void showErrorTopicFail(String error) {
    }

    @Override
    public void showLoading(String url) {
        showProgressDialog(url);
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    /**
     * 计算时间
     */
    private void calculateTime() {
        if (bank_time == 0) {
            minute = 0;
            second = 30;
        } else if (bank_time <= 59) {
            minute = 0;
            second = bank_time;
        } else {
            minute = bank_time / 60;
            second = bank_time % 60;
        }
        LogUtils.e("分：" + minute + " === 秒：" + second);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // During a type-1 exam that has loaded, back shows the pause dialog and stops the timer
        // instead of closing the screen.
        if (bank_type == 1 && mData != null) {
            isPause = true;
            showTimeOutDialog(true, "1");
            Message msg = new Message();
            msg.what = 0;
            handler.sendMessage(msg);
        } else
            super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        isDestroy = true;
        if (TextUtils.equals(sign, "1")) {
            stopTime();
            // Setting the countdown to -1:-1 moves it away from the 0:00 state that triggers
            // automatic submission.
            minute = -1;
            second = -1;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        handler.removeCallbacks(timerTask);
        handler.removeMessages(0);
        handler.removeMessages(1);
        handler.removeMessages(10);
        handler.removeCallbacksAndMessages(null);
        handler = null;
        super.onDestroy();
        mPresenter.detach();
    }
}
