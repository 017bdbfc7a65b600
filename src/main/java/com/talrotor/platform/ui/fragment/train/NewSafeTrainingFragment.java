/*
 * Shows a pull-to-refresh list of video courses for one topic and stops VIP-tagged videos for
 * non-VIP users after five minutes of play, pausing playback and showing an upgrade dialog. Inline
 * playback reports progress through the adapter's listener callbacks. When a playing row scrolls
 * away and the video floats in a small window, a TimerTask polls JZMediaManager every 300 ms and
 * relays through NSTHandler to the thread the handler was created on. Both paths end in
 * checkIsVip, which records the blocked row and time so goOnPlayVideoByPosition can resume there.
 * cancelTiny stops the poller on refresh, on leaving the small window and on destroy.
 */
package com.talrotor.platform.ui.fragment.train;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseFragment;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.http.bean.zxzx.TopicTypeBean;
import com.talrotor.platform.http.bean.zxzx.VideoBean;
import com.talrotor.platform.http.bean.zxzx.VideoInfo;
import com.talrotor.platform.http.msg.GetUserDateEvent;
import com.talrotor.platform.http.msg.VideoTinyEvent;
import com.talrotor.platform.ui.activity.pay.NewVipPayActivity;
import com.talrotor.platform.ui.adapter.training.NewSafeTrainingAdapter;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.LogUtils;
import com.talrotor.platform.utils.RecyclerViewUtil;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.utils.UserInfoUtil;
import com.talrotor.platform.widget.StateView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewSafeTrainingFragment extends BaseFragment implements NewSafeTrainingAdapter.NewSafeTrainingListener {

    @BindView(R.id.new_safe_training_refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.new_safe_training_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.state_fragment_operate)
    StateView emptyStateView;
    @BindView(R.id.state_fragment_net_error)
    StateView netStateView;
    private NewSafeTrainingAdapter adapter;
    private NSTHandler handler;
    private JZVideoPlayerStandard jzVideoPlayerStandard;
    /**
     * Topic read from the arguments in initView; its id selects the course list that requestData
     * fetches.
     */
    private TopicTypeBean bean;
    /**
     * Id of a video to scroll to after loading, or -1 for none. It is reset to -1 once the jump
     * happens.
     */
    private int video_id;
    private boolean isVip;
    /**
     * Row set by btnClick. The small-window poller has no row of its own and checks this one.
     */
    private int playIndex = 0;
    /**
     * Row last checked against the VIP limit, -1 until one is recorded; goOnPlayVideoByPosition
     * does nothing while it is negative.
     */
    private int noVipVideoPosition = -1;
    /**
     * Play time in ms recorded with noVipVideoPosition; used as the seek target when resuming.
     */
    private long noVipVideoTime = 0L;
    private Dialog vip_dialog;
    private Timer tinyTimer;
    private TinyTask tinyTask;
    /**
     * Called by the player library when a video enters or leaves the small floating window;
     * entering starts the progress poller and leaving stops it.
     */
    private JZVideoPlayer.VideoTinyListener videoTinyListener = new JZVideoPlayer.VideoTinyListener() {
        @Override
        public void inTiny() {
            tinyTimer = new Timer();
            tinyTask = new TinyTask();
            // No initial delay and a 300 ms period, so the VIP limit is checked about three times
            // a second while the small window is shown.
            tinyTimer.schedule(tinyTask, 0, 300);
            LogUtils.i("JiaoZiVideoPlayer", "进入小窗模式，开始定时器");
        }

        @Override
        public void outTiny() {
            cancelTiny();
            LogUtils.i("JiaoZiVideoPlayer", "退出小窗模式，已取消定时器");
        }
    };

    /**
     * The arguments are read back in initView, which uses -1 for a missing video_id.
     */
    public static NewSafeTrainingFragment newInstance(TopicTypeBean topicTypeBean, int video_id) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", topicTypeBean);
        bundle.putInt("video_id", video_id);
        NewSafeTrainingFragment fragment = new NewSafeTrainingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public boolean getVipState() {
        return isVip;
    }

    public TopicTypeBean getBean() {
        return bean;
    }

    public ArrayList<VideoBean> getData() {
        return (ArrayList<VideoBean>) adapter.getData();
    }

    public int getPlayIndex() {
        return playIndex;
    }

    public SparseBooleanArray getArray() {
        return adapter.getArray();
    }

    public void jumpToVideoByIndex(int position) {
        smoothMoveToPosition(position);
    }

    /**
     * Resumes a video that was blocked at the VIP limit, for example after the user returns from
     * the pay page. The row must already be laid out, or the method stops after scrolling.
     */
    public void goOnPlayVideoByPosition() {
        if (vip_dialog != null && vip_dialog.isShowing()) {
            vip_dialog.dismiss();
        }
        if (noVipVideoPosition < 0) {
            return;
        }
        jumpToVideoByIndex(noVipVideoPosition);
        View view = recyclerView.getLayoutManager().findViewByPosition(noVipVideoPosition);
        if (view == null) {
            return;
        }
        jzVideoPlayerStandard = view.findViewById(R.id.jz_item_course_list_video);
        if (jzVideoPlayerStandard != null) {
            // The library uses seekTo to start at the recorded time instead of at zero;
            // onProgressSeekTo clears it afterwards.
            jzVideoPlayerStandard.seekTo = noVipVideoTime;
            jzVideoPlayerStandard.startButton.performClick();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_new_safe_training;
    }

    @Override
    protected boolean isLazy() {
        return true;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        handler = new NSTHandler(this);
        // This is a static setting, so it affects every player in the app and not only this list.
        JZVideoPlayerStandard.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        refreshLayout.setColorSchemeColors(AndroidUtil.getColor(R.color.main_color));
        // Pausing, releasing every player and stopping the poller first keeps an old video from
        // playing on while its rows are rebound to the new data.
        refreshLayout.setOnRefreshListener(() -> {
            JZVideoPlayerStandard.goOnPlayOnPause();
            JZVideoPlayer.releaseAllVideos();
            cancelTiny();
            requestData();
        });
        bean = (TopicTypeBean) getArguments().getSerializable("bean");
        video_id = getArguments().getInt("video_id", -1);
        adapter = new NewSafeTrainingAdapter(R.layout.zx_item_new_course_list);
        adapter.setNewSafeTrainingListener(this);
        RecyclerViewUtil.setCommonRecyclerViewAnim(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // The library checks whether the attached row holds the player now in the small
                // window and moves playback back into the row.
                JZVideoPlayerStandard.onChildViewAttachedToWindow(view, R.id.jz_item_course_list_video, videoTinyListener);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // The detached row's player is kept so later calls can reach it; the library may
                // move its video into a small window sized by getTinyLayoutParams.
                jzVideoPlayerStandard = view.findViewById(R.id.jz_item_course_list_video);
                JZVideoPlayerStandard.onChildViewDetachedFromWindow(view, getTinyLayoutParams(), videoTinyListener);
            }

        });
        netStateView.setRefreshBtnClickListener(v -> {
            refreshLayout.setRefreshing(true);
            requestData();
        });
    }

    /**
     * Small window size: half the screen width plus 100 px, with a height of two thirds of that
     * width. A 1080 px wide screen gives 640 by 427 (640 - 640/3 = 640 - 213). The window sits in
     * the bottom-end corner, 45 dp above the bottom.
     */
    private FrameLayout.LayoutParams getTinyLayoutParams() {
        int width = AndroidUtil.getDisplay(getActivity())[0] / 2 + 100;
        int height = width - width / 3;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.gravity = Gravity.BOTTOM | Gravity.END;
        params.bottomMargin = (int) AndroidUtil.getDimen(R.dimen.dp45);
        return params;
    }

    /**
     * Removes queued progress messages and cancels the timer and task. Every step checks for null,
     * so it can run before any small-window session and can run again after one.
     */
    private void cancelTiny() {
        if (handler != null) {
            handler.removeMessages(1000);
        }
        if (tinyTimer != null) {
            tinyTimer.cancel();
        }
        if (tinyTask != null) {
            tinyTask.cancel();
        }
    }

    @Subscribe
    public void exitTiny(VideoTinyEvent event) {
        cancelTiny();
    }

    /**
     * Runs on the Timer's own thread, so it touches no views and sends its readings to the handler
     * as a message.
     */
    private class TinyTask extends TimerTask {

        @Override
        public void run() {
            try {
                if (JZMediaManager.isPlaying()) {
                    long position = JZMediaManager.getCurrentPosition();
                    long duration = JZMediaManager.getDuration();
                    // Percentage played, for example 30000 of 120000 ms gives 25. A duration of 0
                    // is replaced by 1 to avoid dividing by zero. handleMessage reads only the
                    // first two values.
                    long progress = (int) (position * 100 / (duration == 0 ? 1 : duration));
                    Message message = new Message();
                    message.what = 1000;
                    message.obj = new long[]{position, duration, progress};
                    handler.sendMessage(message);
                } else {
                    cancelTiny();
                    LogUtils.i("JiaoZiVideoPlayer", "非播放状态，已取消定时器");
                }
            } catch (Exception e) {
                // Reading the media manager can throw while the small window is closing, so any
                // exception stops the poller instead of ending the timer thread.
                LogUtils.e("JiaoZiVideoPlayer", "退出小窗模式，由于该处还在获取时间，所以会崩溃");
                cancelTiny();
                LogUtils.e("JiaoZiVideoPlayer", "已取消定时器");
                if (LogUtils.LOG_SWITCH)
                    e.printStackTrace();
            }
        }
    }

    /**
     * Static, and holds the fragment only weakly, so queued messages do not keep a destroyed
     * fragment in memory; a message that arrives after the fragment is gone is dropped.
     */
    private static class NSTHandler extends Handler {
        private WeakReference<NewSafeTrainingFragment> weakReference;

        NSTHandler(NewSafeTrainingFragment fragment) {
            if (weakReference == null) {
                weakReference = new WeakReference<>(fragment);
            }
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1000) {
                long[] longs = (long[]) msg.obj;
                long position = longs[0];
                long duration = longs[1];
                NewSafeTrainingFragment fragment = weakReference.get();
                // Position equal to duration means the video has finished, so polling stops. Any
                // other value is checked against the limit with row -1, which means playIndex.
                if (position == duration) {
                    if (fragment != null) {
                        fragment.cancelTiny();
                        LogUtils.i("JiaoZiVideoPlayer", "当前视频播放完成，已取消定时器");
                    }
                } else {
                    if (fragment != null) {
                        fragment.checkIsVip(longs[0], null, -1);
                    }
                }
            }
        }
    }

    @Override
    protected void initData() {
        // isLazy returns true, so this first load runs when the base class calls initData, not
        // when the view is created.
        refreshLayout.setRefreshing(true);
        requestData();
        setFirstTag();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume, so a purchase made on the pay page lifts the limit as soon
        // as the user returns.
        isVip = UserInfoUtil.isVip();
        LogUtils.e("isVip：" + isVip);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelTiny();
        if (handler != null) {
            handler.removeMessages(1000);
            // Clears all queued work, including delayed scroll-and-play runnables from
            // smoothMoveToPosition, before the handler reference is dropped.
            handler.removeCallbacks(tinyTask);
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (vip_dialog != null && vip_dialog.isShowing()) {
            vip_dialog.dismiss();
        }
    }

    /**
     * A success with items replaces the list and may jump to video_id; a null or empty list shows
     * the empty view. A failure keeps any rows already shown and shows the network-error view only
     * when the list is empty.
     */
    private void requestData() {
        ZxZxClientService.getVideoCourse(UserInfoUtil.getToken(), bean.id + "", new RequestCallback<VideoInfo>() {
            @Override
            public void onSuccess(VideoInfo response) {
                netStateView.hidden();
                List<VideoBean> data = response.data;
                if (data != null && data.size() > 0) {
                    adapter.setNewData(data);
                    checkVideoId(data);
                    emptyStateView.hidden();
                } else {
                    emptyStateView.show();
                }
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(String error) {
                ToastUtils.showToast(error);
                emptyStateView.hidden();
                if (adapter.getData().isEmpty()) {
                    netStateView.show();
                } else {
                    netStateView.hidden();
                }
                refreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Finds the first item whose id matches video_id. If none matches, video_id is kept and a
     * later load tries again. If one matches, the list jumps there once.
     */
    private void checkVideoId(List<VideoBean> data) {
        if (video_id >= 0) {
            int position = -1;
            for (int i = 0; i < data.size(); i++) {
                VideoBean videoBean = data.get(i);
                if (video_id == videoBean.id) {
                    position = i;
                    break;
                }
            }
            if (position >= 0) {
                jumpToVideoByIndex(position);
                video_id = -1;
            }
        }
    }

    @Override
    public void onSeekBarProgress(long progress, JZVideoPlayerStandard jzVideoPlayerStandard, int position) {
        // Progress arrives while the bar moves, including seeks, so it counts only while media is
        // playing.
        if (JZMediaManager.isPlaying()) {
            checkIsVip(progress, jzVideoPlayerStandard, position);
        }
    }

    @Override
    public void onSeekBarProgressChanged(long progress) {

    }

    @Override
    public void btnClick(int playIndex, VideoBean bean) {
        this.playIndex = playIndex;
    }

    @Override
    public void onVipState(JZVideoPlayerStandard jzVideoPlayerStandard, int position, VideoBean bean) {
        // Uses the play time the adapter holds for that row instead of the live position.
        long timeByPosition = adapter.getPlayTimeByPosition(position);
        checkIsVip(timeByPosition, jzVideoPlayerStandard, position);
    }

    @Override
    public void onProgressSeekTo(JZVideoPlayerStandard jzVideoPlayerStandard, int position) {
        LogUtils.e("视频开始播放 导致SeekBar第一次移动");
        // Clears a resume offset after first use, so the next start of this player begins at zero.
        jzVideoPlayerStandard.seekTo = 0L;
    }

    @Override
    public void onVideoPlayComplete(int position, VideoBean videoBean) {
        // Plays on to the next row if there is one: finishing row 3 of 5 moves to row 4, while
        // finishing the last row only logs.
        int skipPosition = position + 1;
        if (adapter.getItemCount() > skipPosition) {
            smoothMoveToPosition(skipPosition);
        } else {
            LogUtils.e("视频已经到底了");
        }
    }

    @Override
    public void onVideoPlaySave(String videoUrl, long currentPosition, int position, VideoBean bean) {
        LogUtils.e("保存当前学习记录");
        ZxZxClientService.saveLearningRecord(UserInfoUtil.getToken(), bean.bank_id + "", bean.id + "",
                currentPosition + "", new RequestCallback<MsgInfo>() {
                    @Override
                    public void onSuccess(MsgInfo response) {
                        // Only code 0 posts GetUserDateEvent; failures are ignored.
                        if (response.code == 0) {
                            EventBus.getDefault().post(new GetUserDateEvent());
                        }
                    }

                    @Override
                    public void onFailure(String error) {

                    }
                });
    }

    @Override
    public void fullScreenBtnClick(int position, VideoBean bean, long playTime) {
        // A non-VIP user on a VIP-tagged row past 300000 ms (five minutes) gets the upgrade dialog
        // instead of full screen. The row and its saved time are recorded first, so the dialog can
        // lead back to the same spot. Every other case goes straight to full screen.
        int vipTag = adapter.getItem(position).vip_tag;
        if (!isVip && vipTag == 1) {
            noVipVideoPosition = position;
            noVipVideoTime = adapter.getPlayTimeByPosition(noVipVideoPosition);
            if (playTime > 5 * 60 * 1000) {
                JZVideoPlayer.goOnPlayOnPause();
                showOpenVipDialog(1);
            } else {
                View view = recyclerView.getLayoutManager().findViewByPosition(position);
                jzVideoPlayerStandard = view.findViewById(R.id.jz_item_course_list_video);
                if (jzVideoPlayerStandard != null) {
                    jzVideoPlayerStandard.fullScreen();
                }
            }
        } else {
            View view = recyclerView.getLayoutManager().findViewByPosition(position);
            jzVideoPlayerStandard = view.findViewById(R.id.jz_item_course_list_video);
            if (jzVideoPlayerStandard != null) {
                jzVideoPlayerStandard.fullScreen();
            }
        }
    }

    /**
     * The limit is 300000 ms, compared with play time in ms. Row -1 comes from the small-window
     * poller and means playIndex. The row and time are recorded on every check of a non-VIP user
     * on a VIP row, even under the limit, so a later resume starts at the latest time.
     */
    private void checkIsVip(long progress, JZVideoPlayerStandard jzVideoPlayerStandard, int position) {
        if (position == -1) {
            int index = playIndex;
            VideoBean videoBean = adapter.getItem(index);
            long time = 5 * 60 * 1000;
            if (!isVip && videoBean.vip_tag == 1) {
                noVipVideoPosition = index;
                noVipVideoTime = progress;
                if (progress > time) {
                    JZVideoPlayer.goOnPlayOnPause();
                    showOpenVipDialog(1);
                }
            }
        } else {
            VideoBean videoBean = adapter.getItem(position);
            long time = 5 * 60 * 1000;
            if (!isVip && videoBean.vip_tag == 1) {
                noVipVideoPosition = position;
                noVipVideoTime = progress;
                if (progress > time) {
                    // initView forces full screen to landscape, so a landscape screen means this
                    // row is playing full screen when it is paused.
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        jzVideoPlayerStandard.playOnThisJzvd();
                    }
                    JZVideoPlayer.goOnPlayOnPause();
                    showOpenVipDialog(1);
                }
            }
        }
    }

    /**
     * Scrolls the row to the top of the list, then waits 500 ms for layout so the row's view can
     * be found before playback starts. If the row is still not laid out, the delayed step does
     * nothing.
     */
    private void smoothMoveToPosition(int position) {
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        manager.scrollToPositionWithOffset(position, 0);
        manager.setStackFromEnd(true);
        handler.postDelayed(() -> {
            View view = manager.findViewByPosition(position);
            if (view == null) {
                return;
            }
            jzVideoPlayerStandard = view.findViewById(R.id.jz_item_course_list_video);
            if (jzVideoPlayerStandard != null) {
                Rect rect = new Rect();
                jzVideoPlayerStandard.getLocalVisibleRect(rect);
                int videoHeight = jzVideoPlayerStandard.getHeight();
                // start playback only when the player is fully visible and idle or failed
                if (rect.top == 0 && rect.bottom == videoHeight) {
                    if (jzVideoPlayerStandard.currentState == JZVideoPlayer.CURRENT_STATE_NORMAL
                            || jzVideoPlayerStandard.currentState == JZVideoPlayer.CURRENT_STATE_ERROR) {
                        jzVideoPlayerStandard.startButton.performClick();
                    }
                }
            }
        }, 500);
    }

    /**
     * At most one dialog shows at a time, and repeated limit hits while it is open are ignored.
     * Only the back image closes it, because it is not cancelable.
     */
    private void showOpenVipDialog(int openPageMode) {
        if (vip_dialog != null && vip_dialog.isShowing()) {
            return;
        }
        vip_dialog = new Dialog(getActivity(), R.style.dialog);
        vip_dialog.setContentView(R.layout.zx_open_vip_dialog);
        TextView openVip = vip_dialog.findViewById(R.id.tv_open_vip_pay_dialog_open);
        ImageView back = vip_dialog.findViewById(R.id.iv_open_vip_dialog_back);
        openVip.setOnClickListener(v -> NewVipPayActivity.jumpToOpenVipPage(getActivity(), 258));
        back.setOnClickListener(v -> vip_dialog.dismiss());
        vip_dialog.setCancelable(false);
        vip_dialog.show();
    }
}
