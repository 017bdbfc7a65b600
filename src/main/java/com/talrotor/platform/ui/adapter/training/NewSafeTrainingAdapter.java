/*
 * Shows safety-training videos through BaseQuickAdapter and keeps two records per position:
 * whether the play button was pressed, and the last playback progress reported. setNewData resets
 * both records for each index of the new list before handing the list on. convert fills each row
 * and wires the player's callbacks to the single NewSafeTrainingListener, adding the row's
 * position and item. Callers read the records back through getArray and getPlayTimeByPosition.
 */
package com.talrotor.platform.ui.adapter.training;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotor.platform.R;
import com.talrotor.platform.http.bean.zxzx.VideoBean;
import com.talrotor.platform.utils.ImageUtils;

import java.util.List;

/**
 * 安全培训视频列表
 */
public class NewSafeTrainingAdapter extends BaseQuickAdapter<VideoBean, BaseViewHolder> {

    private SparseBooleanArray readedArray = new SparseBooleanArray();//阅读过的课程
    private SparseArray<Long> videoTimeArray = new SparseArray<Long>();//播放到某个进度

    /**
     * Must be set before any player callback fires, since each callback calls it without a null
     * check.
     */
    private NewSafeTrainingListener newSafeTrainingListener;

    public void setNewSafeTrainingListener(NewSafeTrainingListener newSafeTrainingListener) {
        this.newSafeTrainingListener = newSafeTrainingListener;
    }

    public NewSafeTrainingAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    public void setNewData(List<VideoBean> data) {
        // Indexes 0 to size-1 are reset to false and 0; keys beyond a shorter new list keep their
        // earlier values.
        for (int i = 0; i < data.size(); i++) {
            readedArray.put(i, false);
            videoTimeArray.put(i, Long.valueOf(0));
        }
        super.setNewData(data);
    }

    public SparseBooleanArray getArray() {
        return readedArray;
    }

    /**
     * Returns null for a position never put in the array, since SparseArray.get without a default
     * gives null.
     */
    public Long getPlayTimeByPosition(int position) {
        return videoTimeArray.get(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoBean bean) {
        // The position is read once here and captured by every callback below, so they report the
        // row this bind was for.
        int position = helper.getLayoutPosition();
        JZVideoPlayerStandard jzVideo = helper.getView(R.id.jz_item_course_list_video);
        jzVideo.setUp(bean.mp4, 1);

        ImageUtils.showImage(mContext, jzVideo.thumbImageView, bean.cover, R.drawable.zx_course_new_list_defult);

        helper.setText(R.id.tv_item_course_list_numb, "第" + (helper.getLayoutPosition() + 1) + "节");
        helper.setText(R.id.tv_item_course_list_title, bean.title);
        helper.setText(R.id.tv_item_course_list_time, bean.duration);

        jzVideo.setOnBtnClickListener(() -> {
            // The listener runs before progress is reset to 0, so during btnClick
            // getPlayTimeByPosition still returns the previous progress.
            readedArray.put(position, true);
            newSafeTrainingListener.btnClick(position, bean);
            videoTimeArray.put(position, Long.valueOf(0));
        });

        jzVideo.setOnVipStateListener(() -> {
            newSafeTrainingListener.onVipState(jzVideo, position, bean);
        });

        jzVideo.setFullScreenBtnClickListener(() -> {
            newSafeTrainingListener.fullScreenBtnClick(position, bean, jzVideo.getDuration());
        });

        jzVideo.setOnVideoPlayCompleteListener(() -> {
            newSafeTrainingListener.onVideoPlayComplete(position, bean);
        });

        jzVideo.setonVideoPlaySaveListener((path, currentPosition) -> {
            newSafeTrainingListener.onVideoPlaySave(path, currentPosition, position, bean);
        });

        jzVideo.setonProgressSeekToListener(() -> {
            newSafeTrainingListener.onProgressSeekTo(jzVideo, position);
        });

        jzVideo.setOnSeekBarProgressListener(new JZVideoPlayer.onSeekBarProgressListener() {
            @Override
            public void onSeekBarProgress(long currentPosition) {
                // Progress is stored before the listener is notified, so the listener can read the
                // new value through getPlayTimeByPosition.
                videoTimeArray.put(position, currentPosition);
                newSafeTrainingListener.onSeekBarProgress(currentPosition, jzVideo, position);
            }

            @Override
            public void onSeekBarProgressChanged(long currentPosition) {
                newSafeTrainingListener.onSeekBarProgressChanged(currentPosition);
            }

        });
    }


    public interface NewSafeTrainingListener {

        @Deprecated
        void fullScreenBtnClick(int position, VideoBean bean, long totalTime);

        void onVideoPlaySave(String path, long currentPosition, int position, VideoBean bean);

        void onVideoPlayComplete(int position, VideoBean bean);

        void btnClick(int position, VideoBean bean);

        void onVipState(JZVideoPlayerStandard videoPlayer, int position, VideoBean bean);

        void onProgressSeekTo(JZVideoPlayerStandard videoPlayer, int position);

        void onSeekBarProgress(long currentPosition, JZVideoPlayerStandard videoPlayer, int position);

        void onSeekBarProgressChanged(long currentPosition);

    }
}
