/*
 * Shows one training topic's video lessons: a player on top, a lesson list below, and an
 * introduction panel that can be swapped for a larger one. initViewsAndEvents reads the token and
 * the intent extras and asks TrainingCoursePresenter for the course. The presenter answers through
 * the TrainingCourseView callbacks, and showVideoCourseSuccess builds the list, picks the starting
 * lesson and copies its fields into shared state (mVideoBean, vip_tag, mBank_id_special,
 * mId_special). Row taps, the player's seek-bar and button callbacks, and the answer button all
 * read that state. Non-VIP viewers of VIP lessons are stopped after five minutes and offered a VIP
 * dialog, whose purchase result updates mZx_isVip.
 */
package com.talrotor.platform.ui.activity.training;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.http.bean.zxzx.VideoBean;
import com.talrotor.platform.http.bean.zxzx.VideoInfo;
import com.talrotor.platform.http.msg.GetUserDateEvent;
import com.talrotor.platform.ui.activity.pay.OpenUpVipActivity;
import com.talrotor.platform.ui.adapter.training.CourseNodeAdapter;
import com.talrotor.platform.ui.base.BaseAdapter;
import com.talrotor.platform.ui.presenter.implement.TrainingCoursePresenter;
import com.talrotor.platform.ui.view.zxzx.TrainingCourseView;
import com.talrotor.platform.utils.PreferencesUtil;
import com.talrotor.platform.utils.StorageListSPUtils;
import com.talrotor.platform.widget.refreshload.CommonProgressBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class TrainingCourseActivity extends BaseAppCompatActivity implements TrainingCourseView {
    private static final String TAG = TrainingCourseActivity.class.getSimpleName();

    @BindView(R.id.ll_society_course_content)
    LinearLayout content;
    @BindView(R.id.society_course_activity_emptyView)
    LinearLayout emptyView;
    @BindView(R.id.pb_society_course_progressBar)
    CommonProgressBar progressBar;
    @BindView(R.id.jz_society_course)
    JZVideoPlayerStandard video;
    @BindView(R.id.tv_society_course_title)
    TextView mTv_title;
    @BindView(R.id.tv_society_course_introduce)
    TextView mTv_introduce;
    @BindView(R.id.tv_society_course_introduce_title)
    TextView mTv_introduce_title;
    @BindView(R.id.tv_society_course_introduce_content)
    TextView mTv_introduce_content;
    @BindView(R.id.rl_society_course_content_introduce)
    RelativeLayout mRl_introduce_special;
    @BindView(R.id.rl_society_course_content)
    RelativeLayout mRl_introduce_normal;
    @BindView(R.id.rv_society_course)
    RecyclerView mRecyclerView;
    /**
     * topicId selects the course the presenter loads, and bank_time is forwarded unchanged to
     * every answer screen.
     */
    private String mToken, topicId, bankName,bank_time;
    /**
     * Picks the starting lesson by id; 0, which is also what getInt returns when the extra is
     * absent, means the first lesson in the list.
     */
    private int video_id;
    /**
     * Id, question-bank id and VIP tag of the lesson currently loaded in the player; vip_tag 1
     * marks a VIP-only lesson and 2 an open one.
     */
    private int mBank_id_special;
    private int mId_special, vip_tag;
    private Dialog vip_dialog;
    private static final String TAG_VIDEO_HISTORY = "tagVideoHistory";
    /**
     * Upper bound on the stored history list in saveVideoHistory; reaching it drops the oldest
     * entry.
     */
    private static final int DEFAULT_VIDEO_HISTORY_COUNT = 200;
    private StorageListSPUtils mStorageListSPUtils;
    private List<String> mVideoHistoryLists;
    private LinearLayoutManager mLinearLayoutManager;
    private CourseNodeAdapter mCourseNodeAdapter;
    private List<VideoBean> mDataSet;
    /**
     * True while the large introduction panel is shown, so that a back press closes the panel
     * before leaving the screen.
     */
    private boolean isSpecialShow = false;
    /**
     * Set once the preview limit has tripped; after that the limit check is skipped and the
     * player's VIP-state callback opens the dialog instead.
     */
    private boolean isLoad = false;
    private VideoBean mVideoBean;
    private TrainingCoursePresenter mPresenter;
    /**
     * Reread from preferences in every onResume, and set true in memory after a successful
     * purchase result.
     */
    private boolean mZx_isVip;
    /**
     * Set in onDestroy so presenter results that arrive afterwards return without touching the
     * views.
     */
    private boolean isExit = false;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.zx_layout_society_course;
    }

    @Override
    protected void initViewsAndEvents() {
        // Defaults to an empty token when none is stored; the same token is sent with every
        // presenter call.
        mToken = PreferencesUtil.getString(TrainingCourseActivity.this, "com.talrotor.platform.token", "");
        Bundle bundle = this.getIntent().getExtras();
        // Without extras, topicId stays null and video_id stays 0, so the first lesson is chosen.
        if (bundle != null) {
            topicId = bundle.getString("topicId");
            bankName = bundle.getString("bankName");
            bank_time = bundle.getString("bank_time");
            video_id = bundle.getInt("video_id");
        }
        mPresenter = new TrainingCoursePresenter(this, TrainingCourseActivity.this);
        // The answer comes back later through one of the showVideoCourse callbacks; the list and
        // player listeners are only set up on success.
        mPresenter.getVideoCourse(mToken, topicId);
    }

    /**
     * Runs on every successful load, so each reload builds a fresh layout manager and adapter and
     * wires the listeners again.
     */
    private void initView() {
        mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Change animations are turned off so a selected row redraws in place without a
        // cross-fade; the cast relies on the default item animator being a SimpleItemAnimator.
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // The adapter is given the starting lesson id alongside the activity.
        mCourseNodeAdapter = new CourseNodeAdapter(this, video_id);
        mRecyclerView.setAdapter(mCourseNodeAdapter);
        initEvent();
    }

    private void initEvent() {
        // Taps are resolved through the adapter's own data list, so a position maps to whatever
        // the adapter holds at tap time.
        mDataSet = mCourseNodeAdapter.getDataSet();
        mCourseNodeAdapter.setOnItemClickListener(new BaseAdapter.onRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Loads the tapped lesson, titles it with its 1-based position (row 0 shows as 1),
                // copies its ids and VIP tag into the shared fields used by the answer button and
                // the seek-bar limit, then starts playback by clicking the player's own start
                // button.
                video.setUp(mDataSet.get(position).mp4, 0);
                mVideoBean = mDataSet.get(position);
                mTv_title.setText("第" + (position + 1) + "节 " + mVideoBean.title);
                mTv_introduce_title.setText(mVideoBean.title);
                mTv_introduce.setText(mVideoBean.video_des);
                mTv_introduce_content.setText(mVideoBean.video_des);
                mId_special = mDataSet.get(position).id;
                mBank_id_special = mDataSet.get(position).bank_id;
                vip_tag = mDataSet.get(position).vip_tag;
                video.startButton.performClick();
                mCourseNodeAdapter.refreshBureau(position);
            }
        });

        // When the player reports its normal-state callback, the whole screen is closed.
        video.setListener(new JZVideoPlayerStandard.onListener() {
            @Override
            public void OnNormalListener() {
                finish();
            }
        });

        // Only after the preview limit has tripped does this callback open the dialog, so a viewer
        // who dismissed it sees it again.
        video.setOnVipStateListener(new JZVideoPlayer.onVipStateListener() {
            @Override
            public void OnVipStateListener() {
                if (isLoad) {
                    showOpenVipDialog();
                }
            }
        });

        // Each press of the player's button records a learning entry for the current lesson; the
        // ids go as strings with an empty last argument, and success posts GetUserDateEvent.
        video.setOnBtnClickListener(new JZVideoPlayer.onBtnClickListener() {
            @Override
            public void OnBtnClickListener() {
                mPresenter.saveLearningRecord(mToken, String.valueOf(mBank_id_special), String.valueOf(mId_special), "");
            }
        });

        video.setOnSeekBarProgressListener(new JZVideoPlayer.onSeekBarProgressListener() {
            @Override
            public void onSeekBarProgressChanged(long time) {

            }

            @Override
            public void onSeekBarProgress(long time) {
                // Only VIP-only lessons are limited: a VIP gets isNext set to true, while for
                // anyone else a progress report of 300000 pauses playback and 299999 does not.
                if (vip_tag == 1) {
                    if (mZx_isVip) {
                        video.isNext = true;
                    } else {
                        if (!isLoad) {
                            // non-VIP users may only watch the first five minutes
                            if (time >= 300000L) {
                                // Set before pausing so that later progress reports skip this
                                // block; the limit therefore trips at most once while this
                                // activity lives.
                                isLoad = true;
                                JZVideoPlayerStandard.goOnPlayOnPause();
                                video.isNext = false;
                                showOpenVipDialog();
                            }
                        }
                    }
                }

            }
        });
    }

    private void showOpenVipDialog() {
        // Returns early while a dialog is already showing, so repeated triggers never stack
        // dialogs; otherwise a new dialog is built on every call.
        if (vip_dialog != null) {
            if (vip_dialog.isShowing()) {
                return;
            }
        }
        vip_dialog = new Dialog(this, R.style.dialog);
        vip_dialog.setContentView(R.layout.zx_open_vip_dialog);
        TextView mTv_pay_open = (TextView) vip_dialog.findViewById(R.id.tv_open_vip_pay_dialog_open);
        ImageView mIv_exit = (ImageView) vip_dialog.findViewById(R.id.iv_open_vip_dialog_back);

        mTv_pay_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TrainingCourseActivity.this, OpenUpVipActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putString("in", "TrainingCourse");
                intent.putExtras(mBundle);
                // Request code 101 lets onActivityResult recognise the purchase screen, where
                // result 1401 counts as a completed purchase.
                startActivityForResult(intent, 101);
            }
        });

        mIv_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vip_dialog.dismiss();
            }
        });

        // Outside touches are ignored, and the key listener returns false so keys keep their
        // default handling and back can still cancel the dialog.
        vip_dialog.setCanceledOnTouchOutside(false);
        vip_dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return false;
            }
        });
        vip_dialog.show();
    }

    /**
     * Merges the stored list into memory and keeps each item once, newest last, capped at 200.
     * Example: stored [a, b, c] and saving b gives [a, c, b]; with 200 entries, saving a new z
     * drops the first entry and appends z. An empty stored list leaves the in-memory list as it
     * was.
     */
    private void saveVideoHistory(String item) {
        List<String> lists = mStorageListSPUtils.loadDataList(TAG_VIDEO_HISTORY);
        if (lists.size() != 0) {
            mVideoHistoryLists.clear();
            mVideoHistoryLists.addAll(lists);
        }

        if (!mVideoHistoryLists.contains(item)) {
            if (mVideoHistoryLists.size() >= DEFAULT_VIDEO_HISTORY_COUNT) {
                mVideoHistoryLists.remove(0);
                mVideoHistoryLists.add(mVideoHistoryLists.size(), item);
            } else {
                mVideoHistoryLists.add(item);
            }

        } else {//如果已存在则移到末尾
            // The scan keeps the last matching index; contains() has already confirmed a match, so
            // i is never -1 when removed.
            int i = -1;
            for (int j = 0; j < mVideoHistoryLists.size(); j++) {
                if (item.equals(mVideoHistoryLists.get(j))) {
                    i = j;
                }
            }
            mVideoHistoryLists.remove(i);
            mVideoHistoryLists.add(mVideoHistoryLists.size(), item);
        }

        mStorageListSPUtils.saveDataList(TAG_VIDEO_HISTORY, mVideoHistoryLists);
    }

    @OnClick(R.id.tv_society_course_login)
    public void societyAnswer() {
        // vip_tag 1 needs VIP and vip_tag 2 is open to everyone; any other value does nothing.
        // Both paths read mVideoBean, set by showVideoCourseSuccess and by each row tap.
        if (vip_tag == 1) {
            if (mZx_isVip) {
                Intent mAnswerIntent = new Intent(TrainingCourseActivity.this, AnswerQuestionActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putString("sign", "1");
                mBundle.putString("topicId", String.valueOf(mVideoBean.bank_id));
                mBundle.putString("bank_time", bank_time);
                mAnswerIntent.putExtras(mBundle);
                // Request code 1 lets onActivityResult chain further answer screens for the same
                // lesson.
                startActivityForResult(mAnswerIntent, 1);
            } else {
                showOpenVipDialog();
            }
        } else if (vip_tag == 2) {
            Intent mAnswerIntent = new Intent(TrainingCourseActivity.this, AnswerQuestionActivity.class);
            Bundle mBundle = new Bundle();
            mBundle.putString("sign", "1");
            mBundle.putString("topicId", String.valueOf(mVideoBean.bank_id));
            mBundle.putString("bank_time", bank_time);
            mAnswerIntent.putExtras(mBundle);
            startActivityForResult(mAnswerIntent, 1);
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 1, result 1 reopens the answer screen with sign "1" and result 2 opens it
        // with sign "2"; any other result ends the chain. Both read the bank id from mVideoBean.
        switch (requestCode) {
            case 1:
                if (resultCode == 1) {
                    Intent mAnswerAgainIntent = new Intent(TrainingCourseActivity.this, AnswerQuestionActivity.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putString("sign", "1");
                    mBundle.putString("topicId", String.valueOf(mVideoBean.bank_id));
                    mBundle.putString("bank_time", bank_time);
                    mAnswerAgainIntent.putExtras(mBundle);
                    startActivityForResult(mAnswerAgainIntent, 1);

                } else if (resultCode == 2) {
                    Intent mAnswerNextIntent = new Intent(TrainingCourseActivity.this, AnswerQuestionActivity.class);
                    Bundle mBundle1 = new Bundle();
                    mBundle1.putString("sign", "2");
                    mBundle1.putString("topicId", String.valueOf(mVideoBean.bank_id));
                    mBundle1.putString("bank_time", bank_time);
                    mAnswerNextIntent.putExtras(mBundle1);
                    startActivityForResult(mAnswerNextIntent, 1);
                }

                break;

            case 101:
                // Result 1401 marks the viewer as VIP in memory and closes the dialog; onResume,
                // which runs after this, then rereads the stored flag.
                if (resultCode == 1401) {
                    mZx_isVip = true;
                    if (vip_dialog != null) {
                        if (vip_dialog.isShowing()) {
                            vip_dialog.dismiss();
                        }
                    }
                }
                break;
        }
    }

    @OnClick(R.id.tv_iv_society_course_gointroduce)
    public void goIntroduce() {
        isSpecialShow = true;
        mRl_introduce_normal.setVisibility(View.GONE);
        mRl_introduce_special.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.iv_society_course_introduce_delete)
    public void goIntroduceBack() {
        isSpecialShow = false;
        mRl_introduce_special.setVisibility(View.GONE);
        mRl_introduce_normal.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first, and if it consumes it nothing else happens.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        // Next, an open large introduction panel is closed instead of leaving the screen.
        if (isSpecialShow) {
            isSpecialShow = false;
            mRl_introduce_special.setVisibility(View.GONE);
            mRl_introduce_normal.setVisibility(View.VISIBLE);
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every player is released whenever the screen is paused.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isExit is set before the presenter is detached, so any late callback returns early.
        isExit = true;
        mPresenter.detach();
    }

    /**
     * Null checks let these callbacks run even when the bound views are not present.
     */
    @Override
    public void showLoading(String msg) {
        if (content != null)
            content.setVisibility(View.GONE);

        if (emptyView != null)
            emptyView.setVisibility(View.GONE);

        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.startProgress();
        }
    }

    /**
     * Left empty; each result callback hides the progress bar itself.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errorMsg) {

        if (progressBar != null) {
            progressBar.stopAnim();
            progressBar.setVisibility(View.GONE);
        }

        if (content != null)
            content.setVisibility(View.GONE);

        if (emptyView != null)
            emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showVideoCourseSuccess(VideoInfo info) {
        if (isExit) {
            return;
        }
        if (progressBar != null) {
            progressBar.stopAnim();
            progressBar.setVisibility(View.GONE);
        }

        if (emptyView != null)
            emptyView.setVisibility(View.GONE);

        if (content != null)
            content.setVisibility(View.VISIBLE);
        initView();

        // With a non-zero video_id every item whose id matches is applied, so the last match wins,
        // and with no match none of the shared fields or texts are set; with 0 the first item is
        // used. Null or empty data leaves the fresh adapter empty while the content stays visible.
        if (info.data != null) {
            if (info.data.size() > 0) {
                if (video_id != 0) {
                    for (int i = 0; i < info.data.size(); i++) {
                        if (info.data.get(i).id == video_id) {
                            mVideoBean = info.data.get(i);
                            video.setUp(info.data.get(i).mp4, 0);
                            // Glide loads the lesson cover into the player's thumbnail view.
                            Glide.with(this).load(info.data.get(i).cover).into(video.thumbImageView);
                            mBank_id_special = info.data.get(i).bank_id;
                            vip_tag = info.data.get(i).vip_tag;
                            mId_special = info.data.get(i).id;
                            mTv_title.setText("第" + (i + 1) + "节 " + info.data.get(i).title);

                            mTv_introduce_title.setText(info.data.get(i).title);
                            mTv_introduce.setText(info.data.get(i).video_des);
                            mTv_introduce_content.setText(info.data.get(i).video_des);
                        }
                    }
                } else {
                    mVideoBean = info.data.get(0);
                    video.setUp(mVideoBean.mp4, 0);
                    Glide.with(this).load(mVideoBean.cover).into(video.thumbImageView);
                    mBank_id_special = info.data.get(0).bank_id;
                    vip_tag = info.data.get(0).vip_tag;
                    mId_special = info.data.get(0).id;
                    mTv_title.setText("第1节 " + mVideoBean.title);

                    mTv_introduce_title.setText(mVideoBean.title);
                    mTv_introduce.setText(mVideoBean.video_des);
                    mTv_introduce_content.setText(mVideoBean.video_des);
                }
                // The adapter receives the full list only after the starting lesson is chosen.
                mCourseNodeAdapter.updateData(info.data);
            }
        }
    }

    @Override
    public void showVideoCourseEmpty(String errorMsg) {
        // Empty and failed loads end the same way: the progress bar stops and the empty view
        // replaces the content.
        if (isExit) {
            return;
        }
        if (progressBar != null) {
            progressBar.stopAnim();
            progressBar.setVisibility(View.GONE);
        }

        if (content != null)
            content.setVisibility(View.GONE);

        if (emptyView != null)
            emptyView.setVisibility(View.VISIBLE);

    }

    @Override
    public void showVideoCourseFail(String errorMsg) {
        if (isExit) {
            return;
        }
        if (progressBar != null) {
            progressBar.stopAnim();
            progressBar.setVisibility(View.GONE);
        }

        if (content != null)
            content.setVisibility(View.GONE);

        if (emptyView != null)
            emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSaveCourseSuccess(MsgInfo info) {
        // A successful save posts GetUserDateEvent so subscribers can reload user data; a failed
        // save is ignored.
        EventBus.getDefault().post(new GetUserDateEvent());
    }

    @Override
    public void showSaveCourseFail(String message) {

    }

    @Override
    protected void onResume() {
        // The VIP flag is refreshed before super.onResume, defaulting to false when it has never
        // been stored.
        mZx_isVip = PreferencesUtil.getBoolean(TrainingCourseActivity.this, "zx_isVip", false);
        super.onResume();
    }
}
