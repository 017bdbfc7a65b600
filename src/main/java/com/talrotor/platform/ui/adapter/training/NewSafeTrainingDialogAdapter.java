/*
 * Lists course lessons as text rows colored by state: grey for read lessons, black for unread
 * ones, and a highlight color for the one at playIndex. setDatas builds a position-to-color table
 * from a read-flag array, then hands the list to BaseQuickAdapter. convert looks up each row's
 * color by its position.
 */
package com.talrotor.platform.ui.adapter.training;

import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotor.platform.R;
import com.talrotor.platform.http.bean.zxzx.VideoBean;
import com.talrotor.platform.utils.AndroidUtil;

import java.util.List;

/**
 * 安全培训更多课程列表
 */
public class NewSafeTrainingDialogAdapter extends BaseQuickAdapter<VideoBean, BaseViewHolder> {

    private SparseIntArray colorsArray = new SparseIntArray();
    private int playIndex;

    public NewSafeTrainingDialogAdapter(int layoutResId, int playIndex) {
        super(layoutResId);
        this.playIndex = playIndex;
    }

    public void setDatas(SparseBooleanArray readArray, List<VideoBean> list) {
        // Uses i both as the loop index and as the key, so it expects keys 0 to size-1, as
        // NewSafeTrainingAdapter.setNewData creates.
        for (int i = 0; i < readArray.size(); i++) {
            if (readArray.get(i)) {
                colorsArray.put(i, AndroidUtil.getColor(R.color.color_bebebe));
            } else {
                colorsArray.put(i, AndroidUtil.getColor(R.color.color_000000));
            }
        }
        //正在播放的视频会变颜色
        colorsArray.put(playIndex, AndroidUtil.getColor(R.color.color_C61235));

        // Runs after the table is built, so the rows drawn by setNewData read the finished colors.
        // The playIndex color, written last, overrides that row's read state.
        super.setNewData(list);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoBean bean) {
        int position = helper.getLayoutPosition();
        helper.setText(R.id.tv_course_list_numb, "第" + (helper.getLayoutPosition() + 1) + "节");
        helper.setText(R.id.tv_course_list_title, bean.title);
        helper.setText(R.id.tv_course_list_time, bean.duration);
        // SparseIntArray.get returns 0 for a position with no entry, so such a row gets color
        // value 0.
        helper.setTextColor(R.id.tv_course_list_numb, colorsArray.get(position));
        helper.setTextColor(R.id.tv_course_list_title, colorsArray.get(position));
    }


}
