/*
 * Shows two course video lists, bank "13" on page 0 and bank "11" on page 1, under a tab strip,
 * and keeps bank_id in step with the selected page. Callbacks from each list fragment record which
 * positions were clicked, apply a one-time resume offset and save learning records. For bank "11"
 * they also pause non-VIP users after 300000 ms of a video and offer the VIP dialog. When a video
 * completes, or a video is picked in the bottom dialog or passed in the extras, the list is
 * scrolled with smoothMoveToPosition. When scrolling then settles, flags choose one of three
 * auto-play routines. The start button opens AnswerQuestionActivity with request code 1, and VIP
 * purchase uses request code 101.
 */
package com.talrotor.platform.ui.activity.training;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;
import cn.jzvd.JZVideoPlayerStandard;

import com.jakewharton.rxbinding2.view.RxView;
import com.talrotor.platform.R;
import com.talrotor.platform.app.RxjavaSubscriber;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.http.bean.zxzx.VideoBean;
import com.talrotor.platform.ui.activity.pay.OpenUpVipActivity;
import com.talrotor.platform.ui.base.PersonalFragmentAdapter;
import com.talrotor.platform.ui.data.SerializableMap;
import com.talrotor.platform.ui.dialog.AnswerQuestionBottomDialog;
import com.talrotor.platform.ui.dialog.CourseListBottomDialog;
import com.talrotor.platform.ui.fragment.train.CourseVideoListFrament;
import com.talrotor.platform.utils.PreferencesUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Hosts both course lists; its fields carry the shared scroll, auto-play and VIP state that the
 * anonymous listeners created in initEvent read and change.
 */
@Deprecated
public class SafeTrainingNewActivity extends BaseAppCompatActivity {
    @BindView(R.id.ib_safe_training_new_back)
    ImageButton mIb_back;
    @BindView(R.id.tv_safe_training_new_page)
    TextView mTv_page_list;
    @BindView(R.id.tv_safe_training_new_start)
    TextView mTv_start;
    @BindView(R.id.mi_safe_training_new)
    MagicIndicator mIndicator;
    @BindView(R.id.vp_safe_training_new)
    ViewPager mViewPager;

    private CommonNavigatorAdapter commonNavigatorAdapter;
    /**
     * Tab titles; index 0 matches the bank "13" fragment and index 1 the bank "11" fragment that
     * addFragment adds in the same order.
     */
    private List<String> titles = new ArrayList<>();
    private PersonalFragmentAdapter mAdapter;
    private List<Fragment> fragments;

    /**
     * Read from preferences with an empty default and passed to saveLearningRecord as is.
     */
    private String mToken;
    /**
     * Starts as the "video_id" extra, where a nonzero value requests a jump to that video, and is
     * later replaced by the id of the video at the clicked position.
     */
    private int video_id;
    /**
     * Offset from the "time_record" extra; each list applies it only on its first seek callback.
     */
    private int time_record;
    /**
     * Always "13" or "11" after a page change. If extras exist without "topicId", Bundle.getString
     * gives null and the start button does nothing until a page is selected.
     */
    private String bank_id = "13";   //默认免费课程
    /**
     * Set once the VIP dialog has fired for a video already in mSeen, so later progress reports
     * for that video do not reopen it.
     */
    private boolean isLoad = false;
    /**
     * Cached lists filled by the first callback that delivers data; button, save and jump logic
     * index into them.
     */
    private List<VideoBean> mDates_free = new ArrayList<>();
    private List<VideoBean> mDates_charge = new ArrayList<>();
    private CourseVideoListFrament mCourse_charge;
    private CourseVideoListFrament mCourse_free;
    private JZVideoPlayerStandard mCurrPlayer;
    /**
     * Clicked positions, with key and value both the position, so each map works as a set for
     * CourseListBottomDialog.
     */
    private Map<Integer, Integer> Clicked_free = new HashMap<>();
    private Map<Integer, Integer> Clicked_charge = new HashMap<>();
    private Dialog vip_dialog;
    /**
     * Last reported progress in ms for bank "11" videos, keyed by the id from onSeekBarProgress
     * and read by position in onVipStateListener.
     */
    private Map<Integer, Long> mSeen = new HashMap<>();
    /**
     * Pending auto-play for the free or charge list, set on completion or jump and consumed at the
     * next scroll-idle.
     */
    private boolean mIsNext = false;
    private boolean mIsNext_charge = false;
    /**
     * True while a jump to video_id from the extras is still to be scrolled to and played.
     */
    private boolean isNeedJump = false;
    /**
     * Set by showBottomDialog; the next button callback uses mPosition_sign instead of its own
     * position and clears it.
     */
    private boolean isClickButtom = false;
    /**
     * Counters that make a bottom-dialog scroll-idle auto-play once: raised to 1, play, reset to
     * 0.
     */
    private int sign_free;
    private int sign_charge;
    /**
     * Index of the completed or jump-target video, shared by both lists and compared with the list
     * size at scroll-idle.
     */
    private int sign_state;
    private int mPosition_sign;
    /**
     * Number of seek callbacks seen per list; only the first one (value 0) applies time_record.
     */
    private int free_isJump;
    private int charge_isJump;
    private int mPosition;
    /**
     * Second half of a two-step scroll: when smoothMoveToPosition cannot reach mToPosition
     * directly, it sets this so the next scroll-state change calls it again.
     */
    private boolean mShouldScroll;
    private int mToPosition;
    /**
     * Child count of whichever list last scrolled; it bounds the auto-play loops, which do nothing
     * while it is still 0.
     */
    private int mVisibleItemCount;
    private boolean mZx_isVip;

    /**
     * Reads extras before building pages, adds the fragments before the adapter takes the list,
     * and calls initEvent last because it registers listeners on both fragments.
     */
    @Override
    protected void initViewsAndEvents() {
        mToken = PreferencesUtil.getString(this, "com.talrotor.platform.token", "");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            video_id = extras.getInt("video_id");
            time_record = extras.getInt("time_record");
            bank_id = extras.getString("topicId");
        }

        // Any nonzero video_id from the extras marks a pending jump that the adapter-finish and
        // scroll-idle callbacks carry out.
        if (video_id != 0) {
            isNeedJump = true;
        }
        mIb_back.setImageResource(R.drawable.zx_back_out);
        titles.add("社会消防安全");
        titles.add("物业安保人员");
        fragments = new ArrayList<>();
        addFragment();
        mAdapter = new PersonalFragmentAdapter(getSupportFragmentManager());
        initMagicIndicator();
        mAdapter.setFragmentList(fragments);
        mViewPager.setAdapter(mAdapter);
        // Bank "11" is page 1; e.g. topicId "11" opens on the second tab, and onPageSelected
        // confirms bank_id.
        if (TextUtils.equals(bank_id, "11")) {
            mViewPager.setCurrentItem(1);
        }
        initEvent();
    }

    /**
     * 初始化指示器
     */
    private void initMagicIndicator() {
        // Builds the tab strip from titles, so its tab count and order follow fragments.
        commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(SafeTrainingNewActivity.this, R.color.color_e5afb5));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(SafeTrainingNewActivity.this, R.color.color_ffffff));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only changes the page; bank_id is updated by the page-change listener in
                        // initEvent.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setRoundRadius(10);
                // MODE_EXACTLY keeps the underline at the fixed 50 dp set below, whatever the
                // title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 50));
                indicator.setColors(ContextCompat.getColor(SafeTrainingNewActivity.this, R.color.color_ffffff));
                return indicator;
            }
        };
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        mIndicator.setBackgroundColor(Color.parseColor("#C41335"));
        mIndicator.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(UIUtil.dip2px(this, 15));
        // Links indicator and pager so swipes move the underline and tab taps move the pager.
        ViewPagerHelper.bind(mIndicator, mViewPager);
    }

    /**
     * Order defines page indexes: free bank "13" at 0 and charge bank "11" at 1, matching titles
     * and the bank_id mapping in onPageSelected.
     */
    private void addFragment() {
        mCourse_free = CourseVideoListFrament.getInstance("13");
        mCourse_charge = CourseVideoListFrament.getInstance("11");
        fragments.add(mCourse_free);
        fragments.add(mCourse_charge);
    }

    /**
     * Registers every listener on both fragments; addFragment must already have created them.
     */
    private void initEvent() {
        mIb_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SafeTrainingNewActivity.this.finish();
            }
        });

        // throttleFirst drops extra taps within one second, so a double tap opens only one bottom
        // dialog.
        RxView.clicks(mTv_page_list).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                showBottomDialog();
            }
        });

        // Bank "11" needs VIP, else the dialog is shown with isJump 1; bank "13" starts directly.
        // Request code 1 lets onActivityResult relaunch the quiz.
        RxView.clicks(mTv_start).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (TextUtils.equals(bank_id, "11")) {
                    if (mZx_isVip) {
                        Intent intent = new Intent(SafeTrainingNewActivity.this, AnswerQuestionActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("sign", "1");
                        bundle.putString("topicId", bank_id);
                        bundle.putString("bank_time", "30");
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 1);
                    } else {
                        showOpenVipDialog(1);
                    }
                } else if (TextUtils.equals(bank_id, "13")) {
                    Intent intent = new Intent(SafeTrainingNewActivity.this, AnswerQuestionActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("sign", "1");
                    bundle.putString("topicId", bank_id);
                    bundle.putString("bank_time", "30");
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1);
                }
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps bank_id matching the page so the start button, bottom dialog and preview
                // limit act on the visible list.
                if (i == 0) {
                    bank_id = "13";
                } else if (i == 1) {
                    bank_id = "11";
                }
                // Pauses the current player on a page switch unless its currentState is 5.
                if (JZVideoPlayerManager.getCurrentJzvd() != null && JZVideoPlayerManager.getCurrentJzvd().currentState != 5) {
                    JZVideoPlayerStandard.goOnPlayOnPause();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        //免费视频课程按钮回调
        mCourse_free.setOnBtnClickListener(new CourseVideoListFrament.OnBtnClickListener() {
            @Override
            public void onBtnClickListener(int position, List<VideoBean> dates) {
                // The first call with an empty cache only stores the list and leaves video_id
                // alone. After that, e.g. a dialog pick of 4 with isClickButtom set makes
                // mPosition 4 and video_id the id of mDates_free entry 4.
                mPosition = position;
                if (mDates_free.size() > 0) {
                    if (isClickButtom) {
                        mPosition = mPosition_sign;
                        isClickButtom = false;
                    }
                    video_id = mDates_free.get(mPosition).id;
                    // Stores the position as both key and value, so repeated clicks leave one
                    // entry.
                    Clicked_free.put(mPosition, mPosition);
                } else {
                    mDates_free = dates;
                }
            }
        });

        //付费视频课程按钮回调
        mCourse_charge.setOnBtnClickListener(new CourseVideoListFrament.OnBtnClickListener() {
            @Override
            public void onBtnClickListener(int position, List<VideoBean> dates) {
                mPosition = position;
                if (mDates_charge.size() > 0) {
                    if (isClickButtom) {
                        mPosition = mPosition_sign;
                        isClickButtom = false;
                    }
                    video_id = mDates_charge.get(mPosition).id;
                    Clicked_charge.put(mPosition, mPosition);
                } else {
                    mDates_charge = dates;
                }
            }
        });

        //免费视频课程视频进度回调
        mCourse_free.setOnProgressSeekToListener(new CourseVideoListFrament.OnProgressSeekToListener() {
            @Override
            public void onProgressSeekToListener(JZVideoPlayerStandard player, int position) {
                // With time_record 120, the first seek in this list gets 120 and each later one
                // gets 0, since free_isJump is then above 0.
                if (time_record != 0 && free_isJump == 0) {
                    player.seekTo = time_record;
                } else {
                    player.seekTo = 0;
                }
                free_isJump++;
            }
        });

        //付费视频课程视频进度回调
        mCourse_charge.setOnProgressSeekToListener(new CourseVideoListFrament.OnProgressSeekToListener() {
            @Override
            public void onProgressSeekToListener(JZVideoPlayerStandard player, int position) {
                if (time_record != 0 && charge_isJump == 0) {
                    player.seekTo = time_record;
                } else {
                    player.seekTo = 0;
                }
                charge_isJump++;
            }
        });

        //视频学习时间保存
        mCourse_free.setOnVideoPlaySaveListener(new CourseVideoListFrament.OnVideoPlaySaveListener() {
            @Override
            public void onVideoPlaySaveListener(String bank_id, long timeRecord, int id) {
                // id is used as an index into mDates_free, and "13" is sent in place of the
                // bank_id parameter, which shadows the field here.
                mCourse_free.mPresenter.saveLearningRecord(mToken, "13", String.valueOf(mDates_free.get(id).id), String.valueOf(timeRecord));
            }
        });
        //视频学习时间保存
        mCourse_charge.setOnVideoPlaySaveListener(new CourseVideoListFrament.OnVideoPlaySaveListener() {
            @Override
            public void onVideoPlaySaveListener(String bank_id, long timeRecord, int id) {
                // Same as the free list, with mDates_charge and bank "11".
                mCourse_charge.mPresenter.saveLearningRecord(mToken, "11", String.valueOf(mDates_charge.get(id).id), String.valueOf(timeRecord));
            }
        });

        //免费视频课程
        mCourse_free.setOnSeekBarProgressListener(new CourseVideoListFrament.OnSeekBarProgressListener() {
            @Override
            public void onSeekBarProgress(long time, JZVideoPlayerStandard player, int id) {

            }

            @Override
            public void onSeekBarProgressChanged(long progress) {

            }
        });

        //付费视频课程
        mCourse_charge.setOnSeekBarProgressListener(new CourseVideoListFrament.OnSeekBarProgressListener() {
            @Override
            public void onSeekBarProgress(long time, JZVideoPlayerStandard player, int id) {
                // The preview limit applies only while the charge page is selected.
                if (TextUtils.equals(bank_id, "11")) {
                    //如果不是会员
                    if (!mZx_isVip) {
                        // 非会员观看超过5分钟时暂停并弹出开通会员弹窗
                        if (mSeen.containsKey(id)) {
                            // Trace for one id: the first report at 10000 ms stores it and clears
                            // isLoad; a later report at 300000 ms pauses, shows the dialog and
                            // sets isLoad, so further reports stay quiet.
                            if (time >= 300000 && !isLoad) {
                                JZVideoPlayerStandard.goOnPlayOnPause();
                                player.isNext = false;
                                showOpenVipDialog(0);
                                mSeen.put(id, time);
                                isLoad = true;
                            }
                        } else {
                            // A first report already at or past 300000 ms pauses at once, and the
                            // time is still recorded.
                            if (time >= 300000) {
                                JZVideoPlayerStandard.goOnPlayOnPause();
                                player.isNext = false;
                                showOpenVipDialog(0);
                            }
                            mSeen.put(id, time);
                            isLoad = false;
                        }
                    } else {
                        // VIP users may let the player go on to the next video.
                        player.isNext = true;
                    }
                }
            }

            @Override
            public void onSeekBarProgressChanged(long progress) {

            }
        });

        //免费视频课程接口返回状态
        mCourse_free.setOnVipStateListener(new CourseVideoListFrament.OnVipStateListener() {
            @Override
            public void onVipStateListener(JZVideoPlayerStandard player, int position) {

            }
        });

        //付费视频课程接口返回状态
        mCourse_charge.setOnVipStateListener(new CourseVideoListFrament.OnVipStateListener() {
            @Override
            public void onVipStateListener(JZVideoPlayerStandard player, int position) {
                // For non-VIP users, a position whose recorded progress is above 300000 ms stops
                // auto-next and shows the dialog; a position with no record lets the player go on.
                if (!mZx_isVip) {
                    if (mSeen.containsKey(position)) {
                        if (mSeen.get(position) > 300000) {
                            player.isNext = false;
                            showOpenVipDialog(0);
                        }
                    } else {
                        if (mSeen.get(position) != null) {
                            if (mSeen.get(position) > 300000) {
                                player.isNext = false;
                                showOpenVipDialog(0);
                            }
                        } else {
                            player.isNext = true;
                        }
                    }
                }
            }
        });

        //免费视频课程播放完成的回调
        mCourse_free.setOnVideoPlayCompleteListener(new CourseVideoListFrament.OnVideoPlayCompleteListener() {
            @Override
            public void onVideoPlayCompleteListener(int id) {
                // Scrolls to adapter position id + 2, e.g. completing id 3 targets 5; the mIsNext
                // flag makes the scroll-idle handler start the next video.
                mIsNext = true;
                sign_state = id;
                smoothMoveToPosition(mCourse_free.getRecyclerView(), id + 2);
            }
        });

        //付费视频课程播放完成的回调
        mCourse_charge.setOnVideoPlayCompleteListener(new CourseVideoListFrament.OnVideoPlayCompleteListener() {
            @Override
            public void onVideoPlayCompleteListener(int id) {
                mIsNext_charge = true;
                sign_state = id;
                smoothMoveToPosition(mCourse_charge.getRecyclerView(), id + 2);
            }
        });

        //免费视频课程滚动
        mCourse_free.addOnScrollListener(new CourseVideoListFrament.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Finishes a two-step scroll started by smoothMoveToPosition before the idle
                // handling below.
                if (mShouldScroll) {
                    mShouldScroll = false;
                    smoothMoveToPosition(mCourse_free.getRecyclerView(), mToPosition);
                }

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Priority on idle: a bottom-dialog pick first, then a pending jump, then a
                    // pending next video after completion.
                    if (isClickButtom) {
                        sign_free++;
                        if (sign_free == 1) {
                            autoPlayVideo(mCourse_free.getRecyclerView());
                            sign_free = 0;
                        }
                    } else if (isNeedJump) {
                        autoPlayVideo1(mCourse_free.getRecyclerView());
                        isNeedJump = false;
                        mIsNext = true;
                    } else {
                        if (mIsNext) {
                            // With 10 items and sign_state 8 the sizes match, so the
                            // visibility-checked, delayed autoPlayVideo runs; otherwise
                            // playAutoPlayVideo starts the first player found.
                            if (mDates_free.size() == sign_state + 2) {
                                autoPlayVideo(mCourse_free.getRecyclerView());
                            } else {
                                playAutoPlayVideo(mCourse_free.getRecyclerView());
                            }
                            mIsNext = false;
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Written to the shared field, so the list that scrolled last sets the auto-play
                // loop bound.
                mVisibleItemCount = mCourse_free.getLayoutManager().getChildCount();
            }
        });

        //付费视频课程滚动
        mCourse_charge.addOnScrollListener(new CourseVideoListFrament.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (mShouldScroll) {
                    mShouldScroll = false;
                    smoothMoveToPosition(mCourse_charge.getRecyclerView(), mToPosition);
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (isClickButtom) {
                        sign_charge++;
                        if (sign_charge == 1) {
                            autoPlayVideo(mCourse_charge.getRecyclerView());
                            sign_charge = 0;
                        }
                    } else if (isNeedJump) {
                        autoPlayVideo1(mCourse_charge.getRecyclerView());
                        isNeedJump = false;
                        mIsNext_charge = true;
                    } else {
                        if (mIsNext_charge) {
                            if (mDates_charge.size() == sign_state + 2) {
                                autoPlayVideo(mCourse_charge.getRecyclerView());
                            } else {
                                playAutoPlayVideo(mCourse_charge.getRecyclerView());
                            }
                            mIsNext_charge = false;
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                mVisibleItemCount = mCourse_charge.getLayoutManager().getChildCount();
            }
        });

        //免费课程适配器加载完数据回调
        mCourse_free.setOnAdapterFinishListener(new CourseVideoListFrament.OnAdapterFinishListener() {
            @Override
            public void OnAdapterFinishListener(List<VideoBean> mDate, JZVideoPlayerStandard player) {
                // Keeps the first non-empty load, so a later reload does not replace the cached
                // list.
                if (mDates_free.size() == 0) {
                    mDates_free = mDate;
                }
                // For a match at index 0 it scrolls to 2 and hands over to the mIsNext path. For
                // any other index it scrolls to i + 1 and leaves isNeedJump set, so scroll-idle
                // plays it with autoPlayVideo1.
                if (isNeedJump && video_id != 0) {
                    for (int i = 0; i < mDates_free.size(); i++) {
                        if (mDates_free.get(i).id == video_id) {
                            sign_state = i;
                            if (i == 0) {
                                smoothMoveToPosition(mCourse_free.getRecyclerView(), 2);
                                isNeedJump = false;
                                mIsNext = true;
                            } else {
                                smoothMoveToPosition(mCourse_free.getRecyclerView(), i + 1);
                            }
                        }
                    }
                }
            }
        });

        //付费课程适配器加载完数据回调
        mCourse_charge.setOnAdapterFinishListener(new CourseVideoListFrament.OnAdapterFinishListener() {
            @Override
            public void OnAdapterFinishListener(List<VideoBean> mDate, JZVideoPlayerStandard player) {
                if (mDates_charge.size() == 0) {
                    mDates_charge = mDate;
                }
                // Same jump handling as the free list, using the charge cache and mIsNext_charge.
                if (isNeedJump && video_id != 0) {
                    for (int i = 0; i < mDates_charge.size(); i++) {
                        if (mDates_charge.get(i).id == video_id) {
                            sign_state = i;
                            if (i == 0) {
                                smoothMoveToPosition(mCourse_charge.getRecyclerView(), 2);
                                isNeedJump = false;
                                mIsNext_charge = true;
                            } else {
                                smoothMoveToPosition(mCourse_charge.getRecyclerView(), i + 1);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Setting isClickButtom first makes both the next button callback and the next scroll-idle
     * treat the pick as a bottom-dialog choice.
     */
    private void showBottomDialog() {
        isClickButtom = true;
        if (JZVideoPlayerManager.getCurrentJzvd() != null && JZVideoPlayerManager.getCurrentJzvd().currentState != 5) {
            JZVideoPlayerStandard.goOnPlayOnPause();
        }
        // Any bank_id other than "11", null included, opens the free list's dialog.
        if (TextUtils.equals(bank_id, "11")) {
            SerializableMap serializableMap = new SerializableMap();
            serializableMap.setMap(Clicked_charge);
            CourseListBottomDialog answerQuestionBottomDialog = CourseListBottomDialog.newInstance(mCourse_charge.mDate, mPosition, video_id, serializableMap);
            answerQuestionBottomDialog.show(getSupportFragmentManager(), AnswerQuestionBottomDialog.class.getName());
            answerQuestionBottomDialog.setOnButtonClickListener(new CourseListBottomDialog.OnButtonClickListener() {
                @Override
                public void onViewDestroy() {
                }

                @Override
                public void onPageSizeClick(int position) {
                    mPosition_sign = position;
                    // Scrolls to position + 1 and keeps position in mPosition_sign for the button
                    // callback.
                    smoothMoveToPosition(mCourse_charge.getRecyclerView(), position + 1);
                    answerQuestionBottomDialog.dismiss();
                }
            });
        } else {
            SerializableMap serializableMap = new SerializableMap();
            serializableMap.setMap(Clicked_free);
            CourseListBottomDialog answerQuestionBottomDialog = CourseListBottomDialog.newInstance(mCourse_free.mDate, mPosition, video_id, serializableMap);
            answerQuestionBottomDialog.show(getSupportFragmentManager(), AnswerQuestionBottomDialog.class.getName());
            answerQuestionBottomDialog.setOnButtonClickListener(new CourseListBottomDialog.OnButtonClickListener() {
                @Override
                public void onViewDestroy() {
                }

                @Override
                public void onPageSizeClick(int position) {
                    mPosition_sign = position;
                    smoothMoveToPosition(mCourse_free.getRecyclerView(), position + 1);
                    answerQuestionBottomDialog.dismiss();
                }
            });
        }
    }

    /**
     * 自动播放视频
     */
    private void autoPlayVideo(final RecyclerView recyclerView) {
        // Checks at most mVisibleItemCount children and stops at the first player that is fully
        // visible, meaning its local visible rect spans top 0 to its full height, whether or not
        // it starts it.
        for (int i = 0; i < mVisibleItemCount; i++) {
            if (recyclerView != null && recyclerView.getChildAt(i) != null
                    && recyclerView.getChildAt(i).findViewById(R.id.jz_item_course_list_video) != null) {
                mCurrPlayer = recyclerView.getChildAt(i).findViewById(R.id.jz_item_course_list_video);

                Rect rect = new Rect();
                mCurrPlayer.getLocalVisibleRect(rect);
                int videoheight = mCurrPlayer.getHeight();
                if (rect.top == 0 && rect.bottom == videoheight) {
                    // Starts only from currentState 0 or 7; otherwise the break still ends the
                    // search.
                    if (mCurrPlayer.currentState == 0 || mCurrPlayer.currentState == 7) {

                        // Waits 800 ms on a new thread, then clicks start on the main thread.
                        // mCurrPlayer is read at that time, so a newer call within the delay
                        // decides which player starts.
                        Flowable.create(new FlowableOnSubscribe<String>() {
                            @Override
                            public void subscribe(FlowableEmitter<String> e) throws Exception {
                                Thread.sleep(800);
                                e.onNext("");
                            }
                        }, BackpressureStrategy.BUFFER)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new RxjavaSubscriber<String>() {
                            @Override
                            public void onNext(String s) {
                                // Skips the click if the activity is no longer at least RESUMED
                                // when the delay ends.
                                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                                    mCurrPlayer.startButton.performClick();
                                }
                            }
                        });
                    }
                    break;
                }
            }
        }
    }

    /**
     * Same full-visibility search as autoPlayVideo, but starts the player at once with no
     * lifecycle check; used for the extras jump.
     */
    private void autoPlayVideo1(final RecyclerView recyclerView) {
        for (int i = 0; i < mVisibleItemCount; i++) {
            if (recyclerView != null && recyclerView.getChildAt(i) != null
                    && recyclerView.getChildAt(i).findViewById(R.id.jz_item_course_list_video) != null) {
                JZVideoPlayerStandard firstVisiblePlayer = recyclerView.getChildAt(i).findViewById(R.id.jz_item_course_list_video);

                Rect rect = new Rect();
                firstVisiblePlayer.getLocalVisibleRect(rect);
                int videoheight = firstVisiblePlayer.getHeight();
                if (rect.top == 0 && rect.bottom == videoheight) {
                    if (firstVisiblePlayer.currentState == 0 || firstVisiblePlayer.currentState == 7) {
                        firstVisiblePlayer.startButton.performClick();
                    }
                    break;
                }
            }
        }
    }

    /**
     * 自动播放视频
     */
    private void playAutoPlayVideo(final RecyclerView recyclerView) {

        // Takes the first child holding a player, visible or not, and clicks start unless its
        // currentState is 3 or 1.
        for (int i = 0; i < mVisibleItemCount; i++) {

            if (recyclerView != null && recyclerView.getChildAt(i) != null
                    && recyclerView.getChildAt(i).findViewById(R.id.jz_item_course_list_video) != null) {
                JZVideoPlayerStandard firstVisiblePlayer = recyclerView.getChildAt(i).findViewById(R.id.jz_item_course_list_video);

                if (firstVisiblePlayer.currentState != 3
                        && firstVisiblePlayer.currentState != 1) {
                    firstVisiblePlayer.startButton.performClick();
                }
                break;

            }
        }
    }

    /**
     * RecyclerView 移动到当前位置
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int n) {
        // 首先获取第一个可见位置和最后一个可见位置
        int firstChild = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // Layout positions of the first and last attached children define the visible window.
        int lastChild = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (n < firstChild) {
            // 如果跳转位置在第一个可见位置之前，就smoothScrollToPosition可以直接跳转，
            mRecyclerView.smoothScrollToPosition(n);
        } else if (n <= lastChild) {
            // 跳转位置在第一个可见项之后，且在最后一个可见项之前，
            // smoothScrollToPosition根本不会动，此时调用smoothScrollBy来滑动到指定位置
            int movePosition = n - firstChild;
            // Example: first 4, last 9, n 6 gives movePosition 2, and scrolling by that child's
            // top brings it to the top edge.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 如果要跳转的位置在最后可见项之后，则先调用smoothScrollToPosition将要跳转的位置滚动到可见位置
            // 再通过onScrollStateChanged控制再次调用当前方法，从而执行上面的else if判断
            mRecyclerView.smoothScrollToPosition(n);
            // Example: first 4, last 9, n 12 scrolls toward 12, then the fragment's scroll-state
            // callback calls this again with 12 to align it by the middle branch.
            mToPosition = n;
            mShouldScroll = true;
        }
    }

    /**
     * 弹窗
     */
    private void showOpenVipDialog(int isJump) {
        // At most one VIP dialog is shown; repeated triggers while it is open are ignored.
        if (vip_dialog != null && vip_dialog.isShowing()) {
            return;
        }
        vip_dialog = new Dialog(this, R.style.dialog);
        vip_dialog.setContentView(R.layout.zx_open_vip_dialog);
        TextView open = vip_dialog.findViewById(R.id.tv_open_vip_pay_dialog_open);
        TextView sign1 = vip_dialog.findViewById(R.id.tv_open_vip_dialog_sign1);
        TextView sign2 = vip_dialog.findViewById(R.id.tv_open_vip_dialog_sign2);
        ImageView back = vip_dialog.findViewById(R.id.iv_open_vip_dialog_back);

        // isJump 1 is the quiz-start case and swaps in ranking text; 0, from the preview limit,
        // keeps the layout's text.
        if (isJump == 1) {
            sign1.setText("挑战排名成绩，");
            sign2.setText("请先开通会员~!");
        }

        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SafeTrainingNewActivity.this, OpenUpVipActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("in", "TrainingCourse");
                intent.putExtras(bundle);
                // Request code 101; onActivityResult reacts only to result 1401.
                startActivityForResult(intent, 101);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vip_dialog.dismiss();
            }
        });

        // Outside touches do not close it; the key listener returns false, so key events, back
        // included, keep the dialog's default handling.
        vip_dialog.setCanceledOnTouchOutside(false);
        vip_dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return false;
            }
        });
        vip_dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1 or 2 from the quiz relaunches it with sign "1" or "2" under request code 1
        // again, so the loop goes on until another result code comes back.
        if (requestCode == 1) {
            if (resultCode == 1) {
                Intent intent = new Intent(this, AnswerQuestionActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("sign", "1");
                bundle.putString("topicId", bank_id);
                bundle.putString("bank_time", "30");    //30
                intent.putExtras(bundle);
                startActivityForResult(intent, 1);
            } else if (resultCode == 2) {
                Intent intent = new Intent(this, AnswerQuestionActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("sign", "2");
                bundle.putString("topicId", bank_id);
                bundle.putString("bank_time", "30");    //30
                intent.putExtras(bundle);
                startActivityForResult(intent, 1);
            }
        } else if (requestCode == 101) {
            // onResume runs after this and reloads mZx_isVip from preferences, so the value set
            // here lasts only if the preference also reads true.
            if (resultCode == 1401) {
                System.out.println("------------->开通会员成功");
                mZx_isVip = true;
                if (vip_dialog != null && vip_dialog.isShowing()) {
                    vip_dialog.dismiss();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The player library gets the back press first, and the activity closes only when it
        // returns false.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Re-reading the VIP flag each time the activity resumes picks up changes made in other
     * screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mZx_isVip = PreferencesUtil.getBoolean(this, "zx_isVip", false);
    }

    /**
     * Releasing every player on pause keeps playback from running in the background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        JZVideoPlayer.releaseAllVideos();
    }

    /**
     * Clears the player's saved progress, then detaches each fragment's presenter if it exists.
     */
    @Override
    protected void onDestroy() {
        JZUtils.clearSavedProgress(this, null);
        super.onDestroy();
        if (mCourse_free != null && mCourse_free.mPresenter != null) {
            mCourse_free.mPresenter.detach();
        }
        if (mCourse_charge != null && mCourse_charge.mPresenter != null) {
            mCourse_charge.mPresenter.detach();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.zx_layout_safe_training_new;
    }
}
