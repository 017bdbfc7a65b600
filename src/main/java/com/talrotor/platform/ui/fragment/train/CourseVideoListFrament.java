/*
 * Shows one bank's course videos in a vertical recycler list and hands every list and player event
 * to listeners that a host registers. initViewsAndEvents reads the login token from preferences
 * and bank_id from the arguments that getInstance stored. It builds the adapter and starts one
 * load through TrainingCoursePresenter, which answers through the TrainingCourseView callbacks
 * below. A successful reply replaces mDatas and passes that same list to the adapter and to the
 * button and adapter-finish listeners. The isExit flag set in onDestroy makes late replies do
 * nothing.
 */
package com.talrotor.platform.ui.fragment.train;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.talrotor.platform.R;
import com.talrotor.platform.base.ZxBaseFragment;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.http.bean.zxzx.VideoBean;
import com.talrotor.platform.http.bean.zxzx.VideoInfo;
import com.talrotor.platform.http.msg.GetUserDateEvent;
import com.talrotor.platform.ui.adapter.training.CourseListAdapter;
import com.talrotor.platform.ui.presenter.implement.TrainingCoursePresenter;
import com.talrotor.platform.ui.view.zxzx.TrainingCourseView;
import com.talrotor.platform.utils.ConnectionUtil;
import com.talrotor.platform.utils.PreferencesUtil;
import com.talrotor.platform.widget.PullToRefresh.PullToRefreshListener;
import com.talrotor.platform.widget.PullToRefresh.PullToRefreshRecyclerView;
import com.talrotor.platform.widget.refreshload.CommonProgressBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Plays as a view for the presenter and as a pull-to-refresh target, although both pull refresh
 * and load-more are turned off at setup.
 */
@Deprecated
public class CourseVideoListFrament extends ZxBaseFragment implements TrainingCourseView,
        PullToRefreshListener {

    /**
     * Created in initViewsAndEvents, so it is null until the fragment's views are set up.
     */
    public TrainingCoursePresenter mPresenter;
    @BindView(R.id.rv_course_list_fragment)
    PullToRefreshRecyclerView mRecyclerView;
    @BindView(R.id.course_list_emptyView)
    LinearLayout emptyView;
    @BindView(R.id.pb_course_list_progressbar)
    CommonProgressBar progressBar;

    private LinearLayoutManager mLayoutManager;
    private CourseListAdapter mAdapter;
    private String mToken;
    private String bank_id;
    /**
     * Latest full reply from the course request, kept public so the host can read fields beyond
     * the video list.
     */
    public VideoInfo mDate;

    /**
     * Each relay in initEvent calls its matching field directly, so the host must register a
     * listener through its setter before the adapter or scroll event fires.
     */
    private CourseVideoListFrament.OnSeekBarProgressListener mOnSeekBarProgressListener = null;
    private CourseVideoListFrament.OnVipStateListener mOnVipStateListener = null;
    private CourseVideoListFrament.OnBtnClickListener mOnBtnClickListener = null;
    private CourseVideoListFrament.OnVideoPlayCompleteListener mOnVideoPlayCompleteListener = null;
    private CourseVideoListFrament.OnScrollListener mOnScrollListener = null;
    private CourseVideoListFrament.OnAdapterFinishListener mOnAdapterFinishListener = null;
    private CourseVideoListFrament.OnVideoPlaySaveListener mOnVideoPlaySaveListener = null;
    private CourseVideoListFrament.OnProgressSeekToListener mOnProgressSeekToListener = null;

    /**
     * Turned on by onDestroy and checked first in the success and fail callbacks, so a reply that
     * lands after teardown never touches the released views.
     */
    private boolean isExit = false;
    /**
     * One list instance for the fragment's whole life: it is cleared and refilled rather than
     * replaced, and the adapter and listeners receive this same reference.
     */
    private List<VideoBean> mDatas = new ArrayList<>();

    /**
     * The bank id goes into the arguments Bundle rather than a field, so it survives re-creation;
     * initViewsAndEvents reads it back with getArguments, so the fragment must be built here.
     */
    public static CourseVideoListFrament getInstance(String mBankid) {
        CourseVideoListFrament videoFragment = new CourseVideoListFrament();
        Bundle bundle = new Bundle();
        bundle.putString("bank_id", mBankid);
        videoFragment.setArguments(bundle);
        return videoFragment;
    }

    @Override
    protected void initViewsAndEvents() {
        JZUtils.clearSavedProgress(activity, null);
        // Falls back to an empty token when none has been stored.
        mToken = PreferencesUtil.getString(activity, "com.talrotor.platform.token", "");
        bank_id = getArguments().getString("bank_id");
        mPresenter = new TrainingCoursePresenter(activity, this);


        mAdapter = new CourseListAdapter(activity);
        mLayoutManager = new LinearLayoutManager(activity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // The listener is still registered below, so onRefresh and onLoadMore can only run if the
        // widget is turned back on elsewhere.
        mRecyclerView.setLoadingMoreEnabled(false);

        mRecyclerView.setPullRefreshEnabled(false);

        mRecyclerView.setPullToRefreshListener(this);

        // Bound views are checked for null throughout, since callbacks may run after the binding
        // has been cleared.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.startProgress();
        }

        // The request is sent before initEvent attaches the adapter relays.
        requestData();
        initEvent();
    }

    private void initEvent() {
        mAdapter.setOnItemClickListener(new CourseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        mAdapter.setOnBtnClickListener(new CourseListAdapter.OnBtnClickListener() {
            @Override
            public void onBtnClickListener(final int position) {
                // Passes the whole mDatas list along with the position, so the receiver can look
                // up the item itself.
                mOnBtnClickListener.onBtnClickListener(position, mDatas);
            }
        });
        mAdapter.setOnSeekBarProgressListener(new CourseListAdapter.OnSeekBarProgressListener() {
            @Override
            public void onSeekBarProgress(long progress, final JZVideoPlayerStandard jz, final int position) {
                mOnSeekBarProgressListener.onSeekBarProgress(progress, jz, position);
            }

            @Override
            public void onSeekBarProgressChanged(long videoSpeed) {
                mOnSeekBarProgressListener.onSeekBarProgressChanged(videoSpeed);
            }
        });
        mAdapter.setOnVipStateListener(new CourseListAdapter.OnVipStateListener() {
            @Override
            public void onVipStateListener(final JZVideoPlayerStandard jz, final int position) {
                mOnVipStateListener.onVipStateListener(jz, position);
            }
        });
        mAdapter.setOnVideoPlayCompleteListener(new CourseListAdapter.OnVideoPlayCompleteListener() {

            @Override
            public void onVideoPlayCompleteListener(final int position) {
                mOnVideoPlayCompleteListener.onVideoPlayCompleteListener(position);
            }
        });
        mAdapter.setOnProgressSeekToListener(new CourseListAdapter.OnProgressSeekToListener() {
            @Override
            public void onProgressSeekToListener(final JZVideoPlayerStandard jz,final int position) {
                mOnProgressSeekToListener.onProgressSeekToListener(jz,position);
            }
        });
        mAdapter.setOnVideoPlaySaveListener(new CourseListAdapter.OnVideoPlaySaveListener() {
            @Override
            public void onVideoPlaySaveListener(final String id,final long progress, int position) {
                mOnVideoPlaySaveListener.onVideoPlaySaveListener(id, progress, position);
            }
        });
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            // Release the player when the item that is currently playing scrolls out of view
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Rows without this player view return null and are skipped.
                JZVideoPlayerStandard jz = view.findViewById(R.id.jz_item_course_list_video);
                if (jz != null && JZUtils.dataSourceObjectsContainsUri(jz.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                    JZVideoPlayer.releaseAllVideos();
                }
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                mOnScrollListener.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                mOnScrollListener.onScrolled(recyclerView, dx, dy);
            }
        });
        mAdapter.setOnAdapterCompleteListener(new CourseListAdapter.OnAdapterCompleteListener() {
            @Override
            public void onAdapterCompleteListener(JZVideoPlayerStandard jz) {
                mOnAdapterFinishListener.OnAdapterFinishListener(mDatas, jz);
            }
        });
    }

    /**
     * Skips the network only when offline and nothing is loaded yet. Offline with 0 items, the
     * spinner stops and the list is marked failed. Offline with 5 items, the presenter is still
     * called and the earlier rows stay on screen until a reply arrives.
     */
    public void requestData() {
        if (!ConnectionUtil.isConn(getContext()) && mDatas.size() <= 0) {
            if (progressBar != null) {
                progressBar.stopAnim();
                progressBar.setVisibility(View.GONE);

            }
            // Used without a null check, unlike progressBar above.
            mRecyclerView.setRefreshFail();


        } else {
            mPresenter.getVideoCourse(mToken, bank_id);

        }
    }


    @Override
    public void showLoading(String msg) {

        // Hides any empty message left from an earlier failure while a new request runs.
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.startProgress();
        }

    }

    @Override
    public void hideLoading() {


    }


    /**
     * Keeps no record of msg: the user sees only the empty view.
     */
    @Override
    public void showError(String msg) {
        if (progressBar != null) {
            progressBar.stopAnim();
            progressBar.setVisibility(View.GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected boolean isLoadStatusFixBar() {
        return false;
    }

    /**
     * Both pull gestures lead to the same full reload, since the request has no paging.
     */
    @Override
    public void onRefresh() {
        requestData();
    }

    @Override
    public void onLoadMore() {
        requestData();


    }


    @Override
    public int layoutId() {
        return R.layout.zx_course_list_fragment;
    }

    @Override
    public void showVideoCourseSuccess(VideoInfo videoInfo) {
        // A reply that arrives after onDestroy is dropped here.
        if (isExit) {
            return;
        }
        if (progressBar != null) {
            progressBar.stopAnim();
            progressBar.setVisibility(View.GONE);
        }
        mDate = videoInfo;
        // Replaces rather than appends, since every request fetches the whole list. videoInfo.data
        // must not be null, because addAll of null throws.
        mDatas.clear();
        mDatas.addAll(videoInfo.data);


        mRecyclerView.setRefreshComplete();

        // Old footers are removed first so repeated loads never stack several end-of-list footers.
        mRecyclerView.removeAllFooterViews();
        if (mDatas.size() > 0) {
            // Uses emptyView without a null check, relying on the isExit guard above to mean the
            // views are still bound.
            emptyView.setVisibility(View.GONE);
            // The footer is added only when there is at least one item. With zero items, only the
            // empty view shows.
            View foot = View.inflate(getContext(), R.layout.zx_item_personal_loadend, null);
            foot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            mRecyclerView.addFooterView(foot);
        } else if (mDatas.size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
        }


        // The adapter is updated last, after the footer and empty state are set.
        mAdapter.setData(mDatas);
    }

    @Override
    public void showVideoCourseEmpty(String msg) {


    }

    @Override
    public void showVideoCourseFail(String msg) {
        // Same teardown guard as the success path, so a failure after onDestroy changes no views.
        if (isExit) {
            return;
        }
        if (progressBar != null) {
            progressBar.stopAnim();
            progressBar.setVisibility(View.GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSaveCourseSuccess(MsgInfo data) {
        // Tells subscribers of GetUserDateEvent on the default EventBus that a course save
        // succeeded. The reply data itself is not used.
        EventBus.getDefault().post(new GetUserDateEvent());

    }

    @Override
    public void showSaveCourseFail(String msg) {

    }

    @Override
    public void onDestroy() {
        // Set before super so any reply handled during or after teardown sees it.
        isExit = true;
        super.onDestroy();
    }

    public void setOnSeekBarProgressListener(CourseVideoListFrament.OnSeekBarProgressListener onSeekBarProgressListener) {
        mOnSeekBarProgressListener = onSeekBarProgressListener;
    }

    public void setOnVipStateListener(CourseVideoListFrament.OnVipStateListener onVipStateListener) {
        this.mOnVipStateListener = onVipStateListener;
    }

    public void setOnBtnClickListener(CourseVideoListFrament.OnBtnClickListener onBtnClickListener) {
        this.mOnBtnClickListener = onBtnClickListener;
    }

    public void setOnVideoPlayCompleteListener(CourseVideoListFrament.OnVideoPlayCompleteListener onVideoPlayCompleteListener) {
        this.mOnVideoPlayCompleteListener = onVideoPlayCompleteListener;
    }

    /**
     * Despite the name it keeps only one listener: each call replaces the previous one.
     */
    public void addOnScrollListener(CourseVideoListFrament.OnScrollListener onScrollListener) {
        mOnScrollListener = onScrollListener;
    }

    public void setOnAdapterFinishListener(CourseVideoListFrament.OnAdapterFinishListener onAdapterFinishListener) {
        this.mOnAdapterFinishListener = onAdapterFinishListener;
    }

    public void setOnVideoPlaySaveListener(CourseVideoListFrament.OnVideoPlaySaveListener onVideoPlaySaveListener) {
        this.mOnVideoPlaySaveListener = onVideoPlaySaveListener;
    }

    public void setOnProgressSeekToListener(CourseVideoListFrament.OnProgressSeekToListener onProgressSeekToListener) {
        this.mOnProgressSeekToListener = onProgressSeekToListener;
    }


    public interface OnSeekBarProgressListener {

        /**
         * The adapter relay passes the current playback progress in this first argument.
         */
        void onSeekBarProgress(long id, JZVideoPlayerStandard jz, int position);

        void onSeekBarProgressChanged(long videoSpeed);
    }

    public interface OnVipStateListener {
        void onVipStateListener(JZVideoPlayerStandard jz, int position);
    }

    public interface OnBtnClickListener {
        void onBtnClickListener(int position, List<VideoBean> mDatas);
    }

    public interface OnVideoPlayCompleteListener {
        void onVideoPlayCompleteListener(int position);
    }

    public interface OnScrollListener {
        void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState);

        void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy);
    }

    public interface OnAdapterFinishListener {
        void OnAdapterFinishListener(List<VideoBean> mDatas, JZVideoPlayerStandard jz);
    }

    public interface OnVideoPlaySaveListener {
        void onVideoPlaySaveListener(String id, long progress, int position);
    }

    public interface OnProgressSeekToListener {
        void onProgressSeekToListener(JZVideoPlayerStandard jz, int position);
    }

    /**
     * Exposes the internal list, layout manager and adapter so the host can scroll, find visible
     * rows and control players directly.
     */
    public PullToRefreshRecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public LinearLayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public CourseListAdapter getAdapter() {
        return mAdapter;
    }


}
