/*
 * Fills each consult row from one list entry in convert and shows a dot while the entry has unread
 * replies. refreshPointState zeroes an entry's unread count and rebinds that row so the dot goes
 * away.
 */
package com.talrotor.platform.ui.adapter.consult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotor.platform.R;
import com.talrotor.platform.http.bean.zxzx.ConsultBean;

/**
 * 我的咨询列表，未读回复显示小点
 */
public class ConsultAdapter extends BaseQuickAdapter<ConsultBean.QuestionEntity.RowsEntity, BaseViewHolder> {

    public ConsultAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ConsultBean.QuestionEntity.RowsEntity entity) {
        holder.setText(R.id.tv_item_consult_list_title, entity.title);
        holder.setText(R.id.tv_item_consult_list_content, entity.descr);
        holder.setText(R.id.tv_item_consult_list_time, entity.created);
        // setGone(id, true) shows the view (BRVAH 2.x)
        holder.setGone(R.id.iv_item_consult_list_point, entity.unread_number > 0);
    }

    /**
     * 已读后去掉指定位置的小点
     */
    public void refreshPointState(int position) {
        // Mutates the entry in place; position must be a valid index into getData, or get throws.
        getData().get(position).unread_number = 0;
        notifyItemChanged(position);
    }
}
