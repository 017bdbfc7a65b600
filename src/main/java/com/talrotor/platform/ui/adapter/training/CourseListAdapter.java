/*
 * Shows a list of course videos as RecyclerView rows, each with a video player, a lesson number, a
 * title and a duration. setData stores the list and redraws it. onBindViewHolder fills a row and
 * wires the player's callbacks so each one forwards to an adapter-level listener, adding the row's
 * position. Every listener is optional, and a forward is skipped while its listener is null.
 * checkPositionlist remembers the positions whose play button was pressed, so the marker view
 * stays hidden when such a row is bound again.
 */
package com.talrotor.platform.ui.adapter.training;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.talrotor.platform.R;
import com.talrotor.platform.http.bean.zxzx.VideoBean;
import com.talrotor.platform.utils.ImageUtils;
import com.talrotor.platform.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.MyViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<VideoBean> list;

    /**
     * Eight optional callbacks, set through the setters below. All start null and stay null until
     * a setter is called.
     */
    private OnItemClickListener mOnItemClickListener = null;
    private OnSeekBarProgressListener mOnSeekBarProgressListener = null;
    private OnVipStateListener mOnVipStateListener = null;
    private OnBtnClickListener mOnBtnClickListener = null;
    private OnVideoPlayCompleteListener mOnVideoPlayCompleteListener = null;
    private OnAdapterCompleteListener mOnAdapterCompleteListener = null;
    private OnVideoPlaySaveListener mOnVideoPlaySaveListener = null;
    private OnProgressSeekToListener mOnProgressSeekToListener = null;

    /**
     * Positions whose play button has been pressed; onBindViewHolder hides thumbImageView_sign for
     * these. Entries are never removed, and setData does not clear them, so a new list keeps the
     * old positions.
     */
    private List<Integer> checkPositionlist;

    public CourseListAdapter(Context mContext) {
        this.mContext = mContext;
        checkPositionlist = new ArrayList<>();
    }

    /**
     * Keeps the caller's list object itself, so later changes to it show on the next bind; a null
     * list gives zero rows through getItemCount.
     */
    public void setData(List<VideoBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public CourseListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because the RecyclerView adds the row itself.
        final View view = LayoutInflater.from(mContext).inflate(R.layout.zx_item_new_course_list, parent, false);
        CourseListAdapter.MyViewHolder holder = new CourseListAdapter.MyViewHolder(view);
        // The adapter is the click listener of each row; onClick reads the position back from the
        // view tag set in onBindViewHolder.
        view.setOnClickListener(this);
        ViewUtil.setOnTouchEvent_DOWN(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(CourseListAdapter.MyViewHolder holder, int position) {

        // The tag tells onClick which row was tapped.
        holder.itemView.setTag(position);

        VideoBean bean = list.get(position);

        // Tagging the marker with the position lets the play-button callback check it against
        // checkPositionlist.
        holder.mVideo.thumbImageView_sign.setTag(position);

        holder.mVideo.setUp(bean.mp4, 1);
        ImageUtils.showImage(mContext, holder.mVideo.thumbImageView, bean.cover, R.drawable.zx_course_new_list_defult);

        // Lesson numbers count from one: position 0 shows 第1节 and position 4 shows 第5节.
        holder.mTv_numb.setText("第" + (position + 1) + "节");
        holder.mTv_title.setText(bean.title);
        holder.mTv_time.setText(bean.duration);

        // 配置进度
        holder.mVideo.setOnSeekBarProgressListener(new JZVideoPlayer.onSeekBarProgressListener() {
            @Override
            public void onSeekBarProgressChanged(long currentPosition) {

                // Each bind replaces the player's listeners, so a recycled holder reports the
                // position captured at its latest bind.
                if (mOnSeekBarProgressListener != null)
                    mOnSeekBarProgressListener.onSeekBarProgressChanged(currentPosition);
            }

            @Override
            public void onSeekBarProgress(long currentPosition) {

                // This callback also passes the player and the row's position, so the receiver can
                // act on that row.
                if (mOnSeekBarProgressListener != null)
                    mOnSeekBarProgressListener.onSeekBarProgress(currentPosition, holder.mVideo, position);
            }
        });

        holder.mVideo.setOnVipStateListener(new JZVideoPlayer.onVipStateListener() {
            @Override
            public void OnVipStateListener() {

                if (mOnVipStateListener != null)
                    mOnVipStateListener.onVipStateListener(holder.mVideo, position);
            }
        });

        holder.mVideo.setOnBtnClickListener(new JZVideoPlayer.onBtnClickListener() {
            @Override
            public void OnBtnClickListener() {
                // The tag holds the same Integer as position, so contains compares by value. The
                // first press adds the position and hides the marker. Later presses skip the add,
                // so no duplicates enter the list.
                if (!checkPositionlist.contains(holder.mVideo.thumbImageView_sign.getTag())) {
                    checkPositionlist.add(position);
                    holder.mVideo.thumbImageView_sign.setVisibility(View.GONE);
                }

                // The outer listener is told on every press, not only the first one.
                if (mOnBtnClickListener != null)
                    mOnBtnClickListener.onBtnClickListener(position);
            }
        });

        holder.mVideo.setonProgressSeekToListener(new JZVideoPlayer.onProgressSeekToListener() {
            @Override
            public void OnProgressSeekToListener() {
                if (mOnProgressSeekToListener != null)
                    mOnProgressSeekToListener.onProgressSeekToListener(holder.mVideo, position);
            }
        });

        holder.mVideo.setonVideoPlaySaveListener(new JZVideoPlayer.onVideoPlaySaveListener() {
            @Override
            public void OnVideoPlaySaveListener(String path, long currentPosition) {
                if (mOnVideoPlaySaveListener != null)
                    mOnVideoPlaySaveListener.onVideoPlaySaveListener(path, currentPosition, position);
            }
        });

        holder.mVideo.setOnVideoPlayCompleteListener(new JZVideoPlayer.onVideoPlayCompleteListener() {
            @Override
            public void OnVideoPlayCompleteListener() {
                if (mOnVideoPlayCompleteListener != null)
                    mOnVideoPlayCompleteListener.onVideoPlayCompleteListener(position);
            }
        });

        // Fires only while binding the row at index 1. Rebinding that row fires it again, and a
        // list with fewer than two rows never fires it.
        if (position == 1) {
            if (mOnAdapterCompleteListener != null)
                mOnAdapterCompleteListener.onAdapterCompleteListener(holder.mVideo);
        }

        // Both branches are needed because holders are reused: a holder hidden for one position
        // must be shown again when it is bound to a position not in the list.
        if (checkPositionlist.contains(position))
            holder.mVideo.thumbImageView_sign.setVisibility(View.GONE);
        else
            holder.mVideo.thumbImageView_sign.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onClick(View v) {
        // The tag is the Integer position set in onBindViewHolder.
        if (mOnItemClickListener != null)
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
    }

    /**
     * Holds the row's four views. ButterKnife.bind fills the annotated fields, which are
     * package-visible so the binding class can assign them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.jz_item_course_list_video)
        JZVideoPlayerStandard mVideo;
        @BindView(R.id.tv_item_course_list_numb)
        TextView mTv_numb;
        @BindView(R.id.tv_item_course_list_title)
        TextView mTv_title;
        @BindView(R.id.tv_item_course_list_time)
        TextView mTv_time;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Each setter replaces any earlier listener; passing null turns that callback off.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {

        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnSeekBarProgressListener(OnSeekBarProgressListener mOnSeekBarProgressListener) {

        this.mOnSeekBarProgressListener = mOnSeekBarProgressListener;
    }

    public void setOnVipStateListener(OnVipStateListener mOnVipStateListener) {

        this.mOnVipStateListener = mOnVipStateListener;
    }

    public void setOnBtnClickListener(OnBtnClickListener mOnBtnClickListener) {

        this.mOnBtnClickListener = mOnBtnClickListener;
    }

    public void setOnVideoPlayCompleteListener(OnVideoPlayCompleteListener mOnVideoPlayCompleteListener) {

        this.mOnVideoPlayCompleteListener = mOnVideoPlayCompleteListener;
    }

    public void setOnAdapterCompleteListener(OnAdapterCompleteListener mOnAdapterCompleteListener) {

        this.mOnAdapterCompleteListener = mOnAdapterCompleteListener;
    }

    public void setOnVideoPlaySaveListener(OnVideoPlaySaveListener mOnVideoPlaySaveListener) {

        this.mOnVideoPlaySaveListener = mOnVideoPlaySaveListener;
    }

    public void setOnProgressSeekToListener(OnProgressSeekToListener mOnProgressSeekToListener) {

        this.mOnProgressSeekToListener = mOnProgressSeekToListener;
    }

    /**
     * Receives the tapped row's view and its adapter position.
     */
    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    // 播放进度改变
    public interface OnSeekBarProgressListener {
        /**
         * Gets only the player's current position; the method below adds the player and the row.
         */
        public void onSeekBarProgressChanged(long currentPosition);

        public void onSeekBarProgress(long currentPosition, JZVideoPlayerStandard videoPlayer, int position);
    }

    // 权限状态改变
    public interface OnVipStateListener {
        public void onVipStateListener(JZVideoPlayerStandard videoPlayer, int position);
    }

    // 播放按钮点击
    public interface OnBtnClickListener {
        public void onBtnClickListener(int position);
    }

    // 结束播放
    public interface OnVideoPlayCompleteListener {
        public void onVideoPlayCompleteListener(int position);
    }

    // 第二项绑定时回调
    public interface OnAdapterCompleteListener {
        public void onAdapterCompleteListener(JZVideoPlayerStandard videoPlayer);
    }

    // 保存播放进度
    public interface OnVideoPlaySaveListener {
        public void onVideoPlaySaveListener(String path, long currentPosition, int position);
    }

    // 拖动播放进度
    public interface OnProgressSeekToListener {
        public void onProgressSeekToListener(JZVideoPlayerStandard videoPlayer, int position);
    }
}
