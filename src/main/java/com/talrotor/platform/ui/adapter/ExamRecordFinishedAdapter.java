/*
 * Shows finished exam records in a RecyclerView, one row per RowsEntity. setData replaces the list
 * and redraws every row. onCreateViewHolder inflates a row, binds its views through MyViewHolder
 * and sends the row's clicks to this adapter. onBindViewHolder stores the row position as the view
 * tag and fills the texts from the entity's tails. onClick reads that tag back and hands it to the
 * listener from setOnItemClickListener, so the tag written at bind time is what tells clicks
 * apart.
 */
package com.talrotor.platform.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrotor.platform.R;
import com.talrotor.platform.http.bean.zxzx.ExamRecordBean;
import com.talrotor.platform.utils.DateUtils;
import com.talrotor.platform.utils.ViewUtil;

import java.util.List;

@SuppressLint("SetTextI18n")
public class ExamRecordFinishedAdapter extends RecyclerView.Adapter<ExamRecordFinishedAdapter.MyViewHolder> implements View.OnClickListener {

    /**
     * The records shown. It is null until setData runs, and getItemCount reports that as zero
     * rows.
     */
    private List<ExamRecordBean.RowsEntity> unfinished;
    private Context mContext;
    /**
     * Stays null until setOnItemClickListener is called, and row clicks do nothing until then.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public ExamRecordFinishedAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<ExamRecordBean.RowsEntity> data) {
        // Keeps the given list itself rather than a copy. Passing null empties the view through
        // getItemCount.
        this.unfinished = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.zx_item_exam_record_finished, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        // The adapter is the single click listener for every row. The row is identified by the tag
        // set in onBindViewHolder.
        view.setOnClickListener(this);
        ViewUtil.setOnTouchEvent_DOWN(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The position is tagged again on every bind because a recycled row view may have held a
        // different position before.
        holder.itemView.setTag(position);
        ExamRecordBean.RowsEntity rowsBean = unfinished.get(position);
        holder.mLl_finish.setVisibility(View.VISIBLE);//已完成
        holder.mTv_finish_date.setText(rowsBean.tails.start_time);
        // Shows the elapsed time between start_time and end_time, as computed by
        // DateUtils.getTimeDifference, after the answer-time label.
        holder.mTv_finish_time.setText("答题用时 : " + DateUtils.getTimeDifference(rowsBean.tails.end_time, rowsBean.tails.start_time));
        holder.mTv_finish_name.setText(rowsBean.tails.bank_name);
        // Appends the points unit to the score, so a score of 85 shows as "85分".
        holder.mTv_finish_recordnumb.setText(rowsBean.tails.score + "分");
    }

    @Override
    public int getItemCount() {
        if (unfinished == null)
            return 0;
        return unfinished.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item_exam_record_finish)
        LinearLayout mLl_finish;
        @BindView(R.id.tv_item_exam_record_finish_recordnumb)
        TextView mTv_finish_recordnumb;
        @BindView(R.id.tv_item_exam_record_finish_time)
        TextView mTv_finish_time;
        @BindView(R.id.tv_item_exam_record_finish_name)
        TextView mTv_finish_name;
        @BindView(R.id.tv_item_exam_record_finish_date)
        TextView mTv_finish_date;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView through the binding class, so they are set
            // before any onBindViewHolder call uses them.
            ButterKnife.bind(this, itemView);
        }
    }

}
