/*
 * Shows a list of learning records and reports row taps by position. Each row has a cover image, a
 * title, a category, a total length and how far the record has been watched. setData swaps the
 * whole list and redraws every row. onBindViewHolder stores the row's position in the item view's
 * tag, and the one shared onClick reads that tag back to hand the position to the registered
 * listener.
 */
package com.talrotor.platform.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JZUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talrotor.platform.R;
import com.talrotor.platform.http.bean.zxzx.LearningRecordBean;
import com.talrotor.platform.utils.ViewUtil;

import java.util.List;

/**
 * 学习记录
 */
@Deprecated
public class LearningRecordAdapter extends RecyclerView.Adapter<LearningRecordAdapter.MyViewHolder> implements View.OnClickListener {

    /**
     * Null until setData is called; getItemCount then reports zero, so onBindViewHolder is never
     * reached with a null list.
     */
    private List<LearningRecordBean.RowsEntity> list;
    private Context mContext;
    private LearningRecordAdapter.OnItemClickListener mOnItemClickListener = null;

    public LearningRecordAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<LearningRecordBean.RowsEntity> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public LearningRecordAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.zx_item_learning_record, parent, false);
        LearningRecordAdapter.MyViewHolder holder = new MyViewHolder(inflate);
        // The adapter itself is the click listener for every row, so rows are told apart only by
        // the tag set in onBindViewHolder.
        inflate.setOnClickListener(this);
        ViewUtil.setOnTouchEvent_DOWN(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The tag holds the position as of this bind; onClick casts it back to int.
        holder.itemView.setTag(position);
        LearningRecordBean.RowsEntity entity = list.get(position);
        holder.mTv_title.setText(entity.tails.title);
        holder.mSv_photo.setImageURI(Uri.parse(entity.tails.cover));
        holder.mTv_type.setText(entity.tails.bank_name);
        holder.mTv_total_time.setText(entity.tails.duration);
        // A zero watch time is shown as a fixed 00:00 label; other values are formatted by
        // JZUtils.stringForTime.
        if (entity.time == 0) {
            holder.mTv_time.setText("已观看00:00");
        } else {
            holder.mTv_time.setText("已观看" + JZUtils.stringForTime(entity.time));
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sv_item_learning_record_photo)
        SimpleDraweeView mSv_photo;
        @BindView(R.id.tv_item_learning_record_title)
        TextView mTv_title;
        @BindView(R.id.tv_item_learning_record_time)
        TextView mTv_time;
        @BindView(R.id.tv_item_learning_record_type)
        TextView mTv_type;
        @BindView(R.id.tv_item_learning_record_total_time)
        TextView mTv_total_time;

        public MyViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onClick(View view) {
        // Taps are ignored until setOnItemClickListener is called, and also after it is given
        // null.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    public void setOnItemClickListener(LearningRecordAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
