/*
 * Lists message-center rows through BaseQuickAdapter and shows a dot on each unread row. Beside
 * the library's data list it keeps a position-keyed flag array. setNewData rebuilds the flags from
 * each row's state, and addData appends flags after the existing keys. convert reads the flag for
 * the bound position, and refreshPointState clears one flag and redraws every row.
 */
package com.talrotor.platform.ui.adapter.message;

import android.util.SparseBooleanArray;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotor.platform.R;
import com.talrotor.platform.http.bean.zxzx.MessageCenterBean;

import java.util.Collection;
import java.util.List;

public class MessageCenterAdapter extends BaseQuickAdapter<MessageCenterBean.RowsEntity, BaseViewHolder> {

    public MessageCenterAdapter(int layoutResId) {
        super(layoutResId);
    }

    private SparseBooleanArray dianArray = new SparseBooleanArray(); //记录小点状态

    @Override
    public void setNewData(List<MessageCenterBean.RowsEntity> data) {
        if (data != null && data.size() > 0) {
            dianArray.clear();
            for (int i = 0; i < data.size(); i++) {
                MessageCenterBean.RowsEntity entity = data.get(i);
                // A state of 0 stores true, so the row at that index shows its dot; any other
                // state stores false.
                dianArray.put(i, entity.state == 0);// 0 ：未读
            }
        }
        super.setNewData(data);
    }

    @Override
    public void addData(Collection<? extends MessageCenterBean.RowsEntity> newData) {
        // The cast requires the caller to pass a List. New flags take keys size(), size()+1 and so
        // on, which line up with adapter positions only while the existing keys run from 0 to
        // size()-1 without gaps.
        List<? extends MessageCenterBean.RowsEntity> data = ((List<? extends MessageCenterBean.RowsEntity>) newData);
        for (int i = 0; i < data.size(); i++) {
            MessageCenterBean.RowsEntity entity = data.get(i);
            dianArray.put(dianArray.size(), entity.state == 0);
        }
        super.addData(newData);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageCenterBean.RowsEntity entity) {
        holder.setText(R.id.tv_item_message_center_title, entity.tails.msg_type_value);
        holder.setText(R.id.tv_item_message_center_time, entity.create_time);
        holder.setText(R.id.tv_item_message_center_content, entity.tails.msg_title);
        // setGone shows the dot when the flag is true and hides it otherwise; a position with no
        // stored flag reads as false.
        holder.setGone(R.id.iv_item_message_center_point, dianArray.get(holder.getLayoutPosition()));
    }

    /**
     * 刷新小点的状态--已读,未读
     *
     * @param position 指定需要刷新的小点位置
     */
    public void refreshPointState(int position) {
        // Only a position from 0 to dianArray.size()-1 is changed; any other value leaves the
        // flags as they are, though every row is still redrawn.
        for (int i = 0; i < dianArray.size(); i++) {
            if (position == i) {
                dianArray.put(i, false);
            }
        }
        notifyDataSetChanged();
    }


}
