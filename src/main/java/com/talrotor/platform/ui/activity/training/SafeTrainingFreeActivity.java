/*
 * Lists the safety-training course videos for one question bank, plays them inline in a
 * RecyclerView and opens the answering screen. initViewsAndEvents reads the token and launch
 * extras, initView builds the presenter and adapter and requests data, and showVideoCourseSuccess
 * fills mDatas and the adapter. Adapter callbacks, the bottom course-list dialog and video
 * completion each call smoothMoveToPosition. When scrolling goes idle, the scroll listener picks
 * an auto-play routine from the flags isClickButtom, isNeedJump and mIsNext, which the callbacks
 * set and the idle handler reads and clears together with the shared position fields.
 */
package com.talrotor.platform.ui.activity.training;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;
import cn.jzvd.JZVideoPlayerStandard;

import com.jakewharton.rxbinding2.view.RxView;
import com.talrotor.platform.R;
import com.talrotor.platform.app.RxjavaSubscriber;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.http.bean.zxzx.VideoBean;
import com.talrotor.platform.http.bean.zxzx.VideoInfo;
import com.talrotor.platform.http.msg.GetUserDateEvent;
import com.talrotor.platform.ui.adapter.training.CourseListAdapter;
import com.talrotor.platform.ui.data.SerializableMap;
import com.talrotor.platform.ui.dialog.AnswerQuestionBottomDialog;
import com.talrotor.platform.ui.dialog.CourseListBottomDialog;
import com.talrotor.platform.ui.presenter.implement.TrainingCoursePresenter;
import com.talrotor.platform.ui.view.zxzx.TrainingCourseView;
import com.talrotor.platform.utils.ConnectionUtil;
import com.talrotor.platform.utils.PreferencesUtil;
import com.talrotor.platform.widget.PullToRefresh.PullToRefreshListener;
import com.talrotor.platform.widget.PullToRefresh.PullToRefreshRecyclerView;
import com.talrotor.platform.widget.ZxActionBar;
import com.talrotor.platform.widget.refreshload.CommonProgressBar;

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

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class SafeTrainingFreeActivity extends BaseAppCompatActivity implements TrainingCourseView, PullToRefreshListener {

    @BindView(R.id.ab_training_free)
    ZxActionBar backActionBar;
    @BindView(R.id.training_free_emptyView)
    LinearLayout emptyView;
    @BindView(R.id.pb_training_free_progressbar)
    CommonProgressBar progressBar;
    @BindView(R.id.rv_training_free)
    PullToRefreshRecyclerView mRecyclerView;
    @BindView(R.id.tv_safe_training_new_page)
    TextView mTv_page_list;
    @BindView(R.id.tv_safe_training_new_start)
    TextView mTv_start;

    /**
     * Counter used by the idle-scroll branch after a dialog pick; it is raised to 1 and reset to 0
     * in the same pass.
     */
    private int sign_free;
    private String bank_id = "13";       //安培培训固定id为13的值
    /**
     * Keys and values are both the data index, so the map acts as a set of clicked items; it is
     * handed to the course-list dialog.
     */
    private Map<Integer, Integer> Clicked_free = new HashMap<Integer, Integer>();      //Map集合储存点击后的index值
    private String mToken;
    /**
     * Data index of the last item whose button was pressed; passed to the dialog as the current
     * selection.
     */
    private int mPosition;
    /**
     * Written by the dialog and read once by the adapter button callback while isClickButtom is
     * true.
     */
    private int mPosition_sign;         //点击后的position值
    /**
     * When true, the next idle scroll state starts a video; set after a video completes or a jump
     * to index 0 lands.
     */
    private boolean mIsNext = false;
    /**
     * True when launched with a nonzero video_id; cleared once the list has scrolled to that video
     * and started it.
     */
    private boolean isNeedJump = false;
    /**
     * Id of the video to jump to when launched, later the id of the last clicked item; 0 means
     * none, since Bundle.getInt returns 0 for a missing key.
     */
    private int video_id;
    private int time_record;
    /**
     * Data index of the completed or jump-target video; compared with the size of mDatas to choose
     * a play routine.
     */
    private int sign_state;
    /**
     * Child count of the layout manager, refreshed on every onScrolled; the play routines scan
     * only this many children, so before the first onScrolled they find nothing.
     */
    private int mVisibleItemCount;
    private CourseListAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Together with mToPosition, holds the second step of a scroll toward an item that was below
     * the screen.
     */
    private boolean mShouldScroll;
    private int mToPosition;
    public TrainingCoursePresenter mPresenter;
    /**
     * A field rather than a local so that the delayed subscriber in autoPlayVideo can still reach
     * the chosen player.
     */
    private JZVideoPlayerStandard mCurrPlayer;

    /**
     * Last loaded response, handed to the course-list dialog.
     */
    public VideoInfo mDate;
    /**
     * Checked by showVideoCourseSuccess so that results arriving after onDestroy are ignored.
     */
    private boolean isExit = false;      //是否退出界面标识
    /**
     * Set from preferences in onPause and by a 1401 result for request code 101.
     */
    private boolean mZx_isVip;

    /**
     * Set in showBottomDialog and cleared by the adapter button callback.
     */
    private boolean isClickButtom = false;     //是否是底部点击事件打开videoPlage

    private List<VideoBean> mDatas = new ArrayList<>();   // 视频 集合

    @Override
    protected void initViewsAndEvents() {

        backActionBar.setBackBtnResource(R.drawable.zx_back_out);
        backActionBar.setActionBarBackgroundColor("#C41335");
        backActionBar.setMiddleTitle("社会消防安全", R.color.color_ffffff);

        // 获取token
        mToken = PreferencesUtil.getString(this, "com.talrotor.platform.token", "");

        Bundle bundle = getIntent().getExtras();
        // 判断bundle是否为空
        if (bundle != null) {
            // Extras override the defaults, so bank_id takes whatever "topicId" holds when a
            // bundle is present.
            video_id = bundle.getInt("video_id");
            time_record = bundle.getInt("time_record");
            bank_id = bundle.getString("topicId");
        }

        // A nonzero id means one specific video should be scrolled to and played once the adapter
        // reports a bound player.
        if (video_id != 0){
            isNeedJump = true;
        }

        // Passing null clears the player's saved progress for every video, so playback starts from
        // the beginning; onDestroy does the same.
        JZUtils.clearSavedProgress(this, null);

        // initView must run first, because initEvent registers listeners on the adapter that
        // initView creates.
        initView();
        initEvent();
    }

    private void initView() {
        // M层和P层绑定
        mPresenter = new TrainingCoursePresenter(this, this);
        mAdapter = new CourseListAdapter(SafeTrainingFreeActivity.this);

        mLayoutManager = new LinearLayoutManager(SafeTrainingFreeActivity.this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        // Pull refresh and load more are both disabled; the whole list comes from one presenter
        // request.
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setPullToRefreshListener(this);

        // The spinner stays until the presenter result arrives or requestData gives up.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.startProgress();
        }

        requestData();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    public void requestData() {
        // With no connection and nothing loaded, the spinner stops and the list is marked failed
        // without calling the presenter; if data is already loaded, the request goes out even
        // offline.
        if (!ConnectionUtil.isConn(this) && mDatas.size() <= 0) {
            if (progressBar != null) {
                progressBar.stopAnim();
                progressBar.setVisibility(View.GONE);
            }
            mRecyclerView.setRefreshFail();
            return;
        }

        mPresenter.getVideoCourse(mToken, bank_id);
    }


    private void initEvent() {
        // 返回事件
        backActionBar.getBackBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 目录列表事件
        RxView.clicks(mTv_page_list).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                showBottomDialog();
            }

        });

        // 开始答题事件
        RxView.clicks(mTv_start).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Answering opens only for bank "13"; request code 1 routes the result to
                // onActivityResult, which can relaunch the same screen.
                if (TextUtils.equals(bank_id, "13")){
                    Intent intent = new Intent(SafeTrainingFreeActivity.this, AnswerQuestionActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("sign", "1");
                    bundle.putString("topicId",bank_id);
                    bundle.putString("bank_time", "30");
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1);
                }
            }

        });

        // 底部点击事件
        mAdapter.setOnBtnClickListener(new CourseListAdapter.OnBtnClickListener() {
            @Override
            public void onBtnClickListener(int position) {
                // The adapter's index is used unless the tap follows a dialog pick, in which case
                // the dialog's index replaces it and the flag is cleared.
                mPosition = position;
                if (mDatas.size() > 0) {
                    if (isClickButtom){
                        mPosition = mPosition_sign;
                        isClickButtom = false;
                    }
                    // The size check means an empty list leaves video_id and the map unchanged.
                    video_id = mDatas.get(mPosition).id;                        //存储点击后的id
                    Clicked_free.put(mPosition, mPosition);
                }
            }
        });

        mAdapter.setOnVideoPlaySaveListener(new CourseListAdapter.OnVideoPlaySaveListener() {
            @Override
            public void onVideoPlaySaveListener(String title, long timeRecord, int position) {
                // 存储播放记录
                mPresenter.saveLearningRecord(mToken, "13", String.valueOf(mDatas.get(position).id), String.valueOf(timeRecord));
            }
        });

        mAdapter.setOnVideoPlayCompleteListener(new CourseListAdapter.OnVideoPlayCompleteListener() {
            @Override
            public void onVideoPlayCompleteListener(int position) {
                // Completion at index i scrolls to i + 2, the next data index plus the same
                // one-position offset the dialog's position + 1 uses; for example finishing index
                // 2 scrolls to 4. mIsNext makes the idle handler start it.
                mIsNext = true;
                sign_state = position;
                smoothMoveToPosition(mRecyclerView, position + 2);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // After a scroll toward an item below the screen, this second call aligns that
                // item to the top once it is laid out.
                if (mShouldScroll) {
                    mShouldScroll = false;
                    smoothMoveToPosition(recyclerView, mToPosition);
                }
                // Playback starts only on idle; the branches are checked in order, so a dialog
                // pick wins over a pending jump, which wins over the next-video case.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (isClickButtom){
                        // sign_free goes from 0 to 1, autoPlayVideo runs and the counter returns
                        // to 0.
                        sign_free += 1;
                        if (sign_free == 1){
                            autoPlayVideo(recyclerView);
                            sign_free = 0;
                        }
                    }else if (isNeedJump){
                        autoPlayVideo1(recyclerView);
                        isNeedJump = false;
                        mIsNext = true;
                    }else if (mIsNext) {
                        // When sign_state + 2 equals the list size, for example index 3 of 5, the
                        // finished video was second to last and the fully visible check with
                        // delayed start is used; otherwise the first child holding a player is
                        // started.
                        if (mDatas.size() == sign_state+2){
                            autoPlayVideo(recyclerView);
                        }else {
                            playAutoPlayVideo(recyclerView);
                        }
                        mIsNext = false;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // getChildCount counts all attached children, including partly visible ones.
                mVisibleItemCount = recyclerView.getLayoutManager().getChildCount();   //计算可见item数量
            }
        });


        mAdapter.setOnAdapterCompleteListener(new CourseListAdapter.OnAdapterCompleteListener() {
            @Override
            public void onAdapterCompleteListener(JZVideoPlayerStandard jz_item_course_list_video) {
                // Runs when the adapter reports a bound player; every data index whose id matches
                // the jump id is recorded in sign_state and scrolled to.
                if (isNeedJump && video_id != 0){
                    for (int i = 0;i<mDatas.size();i++){
                        if (mDatas.get(i).id == video_id){
                            sign_state = i;
                            // For index 0 the jump ends here and mIsNext routes the idle handler
                            // to the next-video branch; for other indexes isNeedJump stays true,
                            // so the idle handler calls autoPlayVideo1.
                            if (i == 0){
                                smoothMoveToPosition(mRecyclerView, 2);
                                isNeedJump = false;
                                mIsNext = true;
                            }else {
                                smoothMoveToPosition(mRecyclerView, i+1);
                            }
                        }
                    }
                }
            }
        });
    }

    private void showBottomDialog() {
        // The flag makes the next idle scroll auto-play and makes the next adapter button callback
        // use mPosition_sign.
        isClickButtom = true;

        // 暂停视频
        if (JZVideoPlayerManager.getCurrentJzvd() != null && JZVideoPlayerManager.getCurrentJzvd().currentState != 5) {
            JZVideoPlayerStandard.goOnPlayOnPause();    // 暂停视频播放
        }

        // 将map传递到dialog Fragment 中
        SerializableMap mSerializableMap = new SerializableMap();
        // The clicked-index map, current index and video id let the dialog mark visited and
        // current entries.
        mSerializableMap.setMap(Clicked_free);
        final CourseListBottomDialog mDialog = CourseListBottomDialog.newInstance(mDate, mPosition, video_id, mSerializableMap);
        mDialog.show(getSupportFragmentManager(), AnswerQuestionBottomDialog.class.getName());
        mDialog.setOnButtonClickListener(new CourseListBottomDialog.OnButtonClickListener() {
            @Override
            public void onPageSizeClick(int position) {
                mPosition_sign = position;
                // Dialog index i scrolls to layout position i + 1; for example picking 0 scrolls
                // to 1.
                smoothMoveToPosition(mRecyclerView, position + 1);
                mDialog.dismiss();
            }

            @Override
            public void onViewDestroy() {

            }
        });
    }

    // 自定义方法，按需自动播放视频
    private void autoPlayVideo(RecyclerView recyclerView) {
        // Looks for the first child whose player's local visible rect runs from 0 to its full
        // height, meaning it is entirely on screen.
        for (int i = 0; i < mVisibleItemCount; i++) {
            if (recyclerView == null || recyclerView.getChildAt(i) == null || recyclerView.getChildAt(i).findViewById(R.id.jz_item_course_list_video) == null) {
                continue;
            }
            mCurrPlayer = (JZVideoPlayerStandard) recyclerView.getChildAt(i).findViewById(R.id.jz_item_course_list_video);
            Rect rect = new Rect();
            mCurrPlayer.getLocalVisibleRect(rect);
            int videoheight = mCurrPlayer.getHeight();
            if (rect.top == 0 && rect.bottom == videoheight) {
                // 开始播放
                if (mCurrPlayer.currentState == 0
                        || mCurrPlayer.currentState == 7) {
                    // The start waits 800 ms on a new thread and is delivered on the main thread;
                    // the click happens only if the activity is still at least RESUMED, so a start
                    // that falls due after leaving the screen is dropped.
                    Flowable.create(new FlowableOnSubscribe<String>() {
                        @Override
                        public void subscribe(FlowableEmitter<String> e) throws Exception {
                            Thread.sleep(800);
                            e.onNext("");
                        }

                    }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RxjavaSubscriber<String>() {
                                @Override
                                public void onNext(String s) {
                                    if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                                        mCurrPlayer.startButton.performClick();
                                    }
                                }

                            });


                }
                // Returns after the first fully visible player whether or not it was started;
                // partly visible players are skipped.
                return;
            }
        }
    }

    // 自定义方法，按需自动播放视频
    private void autoPlayVideo1(RecyclerView recyclerView) {
        // Same full-visibility check as autoPlayVideo but starts at once; used for the launch
        // jump.
        for (int i = 0; i < mVisibleItemCount; i++) {
            if (recyclerView == null || recyclerView.getChildAt(i) == null || recyclerView.getChildAt(i).findViewById(R.id.jz_item_course_list_video) == null) {
                continue;
            }
            JZVideoPlayerStandard videoPlayer = (JZVideoPlayerStandard) recyclerView.getChildAt(i).findViewById(R.id.jz_item_course_list_video);
            Rect rect = new Rect();
            videoPlayer.getLocalVisibleRect(rect);
            int videoheight = videoPlayer.getHeight();
            if (rect.top == 0 && rect.bottom == videoheight) {
                // 开始播放
                if (videoPlayer.currentState == 0
                        || videoPlayer.currentState == 7) {

                    videoPlayer.startButton.performClick();
                }
                return;
            }
        }
    }

    private void playAutoPlayVideo(RecyclerView recyclerView) {
        // No visibility check: the first child holding a player is clicked unless its state is 3
        // or 1, and the scan stops there.
        for (int i = 0; i < mVisibleItemCount; i++) {
            if (recyclerView == null || recyclerView.getChildAt(i) == null || recyclerView.getChildAt(i).findViewById(R.id.jz_item_course_list_video) == null) {
                continue;
            }
            JZVideoPlayerStandard videoPlayer = (JZVideoPlayerStandard) recyclerView.getChildAt(i).findViewById(R.id.jz_item_course_list_video);
            if (videoPlayer.currentState != 3 && videoPlayer.currentState != 1) {
                videoPlayer.startButton.performClick();
            }
            return;
        }
    }


    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // firstItem and lastItem are the layout positions of the first and last attached children.
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见项之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见项之后，且已经显示在当前屏幕
            int movePosition = position - firstItem;
            // Child index is the target minus the first position; for example first 4 and target 6
            // give child 2, and scrolling by its top moves it to the top edge.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            // smoothScrollToPosition only brings the target into view, so the target is stored and
            // the scroll listener repeats the move to align it.
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 1, result 1 relaunches with sign "1" and result 2 with sign "2", again
        // under code 1, so the answering loop continues until another result comes back.
        switch (requestCode) {
            case 1:
                if (resultCode == 1) {
                    Intent intent = new Intent(this, AnswerQuestionActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("sign", "1");
                    bundle.putString("topicId",bank_id);
                    bundle.putString("bank_time", "30");
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1);
                } else if (resultCode == 2) {
                    Intent intent = new Intent(this, AnswerQuestionActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("sign", "2");
                    bundle.putString("topicId",bank_id);
                    bundle.putString("bank_time", "30");
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1);
                }
                break;
            case 101:                  //返回会员开通是否成功
                // Result 1401 marks the user as VIP.
                if (resultCode == 1401) {
                    System.out.println("------------->开通会员成功");
                    mZx_isVip = true;
                }
            default:
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // When the video player handles the back press itself, the activity is not closed.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // 获取会员是否开通会员服务
        mZx_isVip = PreferencesUtil.getBoolean(this, "zx_isVip", false);
        super.onPause();
        // Releases every player so none keeps playing after the screen is left.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        JZUtils.clearSavedProgress(this, null);
        // Set before detaching the presenter so that results still in flight are ignored.
        isExit = true;
        super.onDestroy();
        // M层和P层解绑绑定
        mPresenter.detach();
    }

    @Override
    public void showVideoCourseSuccess(VideoInfo mData) {
        if (isExit) {
            return;
        }
        if (progressBar != null) {
            progressBar.stopAnim();
            progressBar.setVisibility(View.GONE);
        }
        // mDatas is replaced in full and the same list object is passed to the adapter.
        mDate = mData;
        mDatas.clear();
        mDatas.addAll(mData.data);

        mRecyclerView.setRefreshComplete();
        // 为了处理数据的重复加载问题
        mRecyclerView.removeAllFooterViews();


        // An empty result shows emptyView and adds no footer.
        if (mDatas.size() > 0) {
            emptyView.setVisibility(View.GONE);

            View footerView = View.inflate(this, R.layout.zx_item_personal_loadend, null);
            footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mRecyclerView.addFooterView(footerView);
        } else if (mDatas.size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
        }


        mAdapter.setData(mDatas);
    }

    @Override
    public void showVideoCourseFail(String message) {
        if (isExit) {

        }

    }

    @Override
    public void showVideoCourseEmpty(String message) {

    }

    @Override
    public void showSaveCourseSuccess(MsgInfo msgInfo) {
        // A successful save posts GetUserDateEvent, notifying EventBus subscribers for that event.
        EventBus.getDefault().post(new GetUserDateEvent());
    }

    @Override
    public void showSaveCourseFail(String errMsg) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    protected int getContentViewLayoutID() {
        // Layout resource for this screen; its ids must match those looked up in the bindings.
        return R.layout.zx_layout_safe_training_free;
    }
}
