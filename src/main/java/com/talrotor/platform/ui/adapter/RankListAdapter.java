/*
 * Binds ranking rows, each showing the person's avatar, name, score and time. The rank number
 * comes from the row's position in the list, so ranks follow the order the data arrives in. The
 * first three positions get their own background, number badge and text color, and every other
 * position gets plain white with dark text. Because rows are recycled, each branch of the switch
 * sets the same full set of properties, so a row that moves out of a top slot drops that styling.
 */
package com.talrotor.platform.ui.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotor.platform.BuildConfig;
import com.talrotor.platform.R;
import com.talrotor.platform.http.bean.zxzx.RankListBean;
import com.talrotor.platform.utils.ImageUtils;

public class RankListAdapter extends BaseQuickAdapter<RankListBean.RowsEntity, BaseViewHolder> {

    /**
     * Each row's avatar value is appended to this prefix under the server root.
     */
    private static final String URL = BuildConfig.SERVER_ROOT + "kindeditor/renderFile/";

    public RankListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankListBean.RowsEntity item) {
        String imagePath = URL + item.tails.HEAD;
        ImageUtils.showImage(mContext, (ImageView) helper.getView(R.id.iv_item_rank_list_photo), imagePath, R.drawable.zx_owner_personal);
        helper.setText(R.id.tv_item_rank_list_name, item.tails.NAME);
        // Position 0 shows rank 1, position 1 shows rank 2, and so on.
        helper.setText(R.id.tv_item_rank_list_numb, (helper.getLayoutPosition() + 1) + "");
        helper.setText(R.id.tv_item_rank_list_score, item.score + "分");
        // The time value is shown after a fixed 00: prefix, so a time of 35 reads 00:35.
        helper.setText(R.id.tv_item_rank_list_time, "00:" + item.time);
        // The switch uses the layout position, the same value the rank number is built from, so
        // styling and number always agree.
        switch (helper.getLayoutPosition()) {
            case 0:
                helper.setBackgroundColor(R.id.rl_rank_list_item_view, Color.parseColor("#EEFFF4"));
                helper.setBackgroundRes(R.id.tv_item_rank_list_numb, R.drawable.zx_shape_item_rank_list_green);
                helper.setTextColor(R.id.tv_item_rank_list_numb, Color.parseColor("#ffffff"));
                // Only the first row shows the extra marker over the photo; every other case hides
                // it.
                helper.setGone(R.id.iv_item_rank_list_photo_sign, true);
                helper.setTextColor(R.id.tv_item_rank_list_name, Color.parseColor("#2B9B50"));
                helper.setTextColor(R.id.tv_item_rank_list_time, Color.parseColor("#2B9B50"));
                helper.setTextColor(R.id.tv_item_rank_list_score, Color.parseColor("#2B9B50"));
                break;
            case 1:
                helper.setBackgroundColor(R.id.rl_rank_list_item_view, Color.parseColor("#FFFBF5"));
                helper.setBackgroundRes(R.id.tv_item_rank_list_numb, R.drawable.zx_shape_item_rank_list_yellow);
                helper.setTextColor(R.id.tv_item_rank_list_numb, Color.parseColor("#ffffff"));
                helper.setGone(R.id.iv_item_rank_list_photo_sign, false);
                helper.setTextColor(R.id.tv_item_rank_list_name, Color.parseColor("#FF9500"));
                helper.setTextColor(R.id.tv_item_rank_list_time, Color.parseColor("#FF9500"));
                helper.setTextColor(R.id.tv_item_rank_list_score, Color.parseColor("#FF9500"));
                break;
            case 2:
                helper.setBackgroundColor(R.id.rl_rank_list_item_view, Color.parseColor("#FFF4F6"));
                helper.setBackgroundRes(R.id.tv_item_rank_list_numb, R.drawable.zx_shape_item_rank_list_red);
                helper.setTextColor(R.id.tv_item_rank_list_numb, Color.parseColor("#ffffff"));
                helper.setGone(R.id.iv_item_rank_list_photo_sign, false);
                helper.setTextColor(R.id.tv_item_rank_list_name, Color.parseColor("#c41335"));
                helper.setTextColor(R.id.tv_item_rank_list_time, Color.parseColor("#c41335"));
                helper.setTextColor(R.id.tv_item_rank_list_score, Color.parseColor("#c41335"));
                break;
            default:
                helper.setBackgroundColor(R.id.rl_rank_list_item_view, Color.parseColor("#FFFFFF"));
                // Resource 0 removes the badge background that a recycled top-three row may carry.
                helper.setBackgroundRes(R.id.tv_item_rank_list_numb, 0);
                helper.setTextColor(R.id.tv_item_rank_list_numb, Color.parseColor("#323232"));
                helper.setGone(R.id.iv_item_rank_list_photo_sign, false);
                helper.setTextColor(R.id.tv_item_rank_list_name, Color.parseColor("#323232"));
                helper.setTextColor(R.id.tv_item_rank_list_time, Color.parseColor("#323232"));
                helper.setTextColor(R.id.tv_item_rank_list_score, Color.parseColor("#323232"));
                break;
        }
    }
}
