/*
 * Lists exam records, each row holding two alternative layouts: one shown for records of type "3",
 * with a wrong-answer count, the other for every other type. setData replaces the whole list and
 * refreshes it; before the first call the adapter reports no rows. Each row's position is stored
 * in its view's tag at bind time, and the adapter itself is the click listener for every row,
 * forwarding the tag to the OnItemClickListener.
 */
package com.talrotor.platform.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrotor.platform.R;
import com.talrotor.platform.http.bean.zxzx.ExamRecordBean;
import com.talrotor.platform.utils.ViewUtil;

import java.util.List;

public class ExamRecordAdapter extends RecyclerView.Adapter<ExamRecordAdapter.MyViewHolder> implements View.OnClickListener {
    /**
     * Null until setOnItemClickListener is called; clicks are ignored until then.
     */
    private OnItemClickListener mOnItemClickListener = null;
    private Context mContext;
    private List<ExamRecordBean.RowsEntity> list;

    public ExamRecordAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<ExamRecordBean.RowsEntity> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    // 用来定义 item 内容的布局文件
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //使用LayoutInflater把布局转换为view对象,参数是(上下文，布局，父容器,是否往父容器中添加)
        View view = LayoutInflater.from(mContext).inflate(R.layout.zx_item_exam_record, parent, false);
        // The listener is set once per created view, not per bind; the tag set in onBindViewHolder
        // tells onClick which position the view currently shows.
        MyViewHolder holder = new MyViewHolder(view);
        //为item设置点击监听
        view.setOnClickListener(this);
        ViewUtil.setOnTouchEvent_DOWN(view);
        //返回一个ViewHolder实例
        return holder;
    }

    // 负责绑定数据
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        //holder.itemView，mRecyclerView的每个item视图项都是一个itemView
        holder.itemView.setTag(position);
        // list is non-null here, since getItemCount returns 0 while it is null and no rows are
        // bound.
        ExamRecordBean.RowsEntity entity = list.get(position);
        // TextUtils.equals tolerates a null type, which compares unequal and falls through to the
        // finished layout.
        if (TextUtils.equals(entity.tails.type, "3")) {
            holder.mLl_finish.setVisibility(View.GONE);
            holder.mLl_error.setVisibility(View.VISIBLE);
            holder.mTv_error_date.setText(entity.tails.start_time);
            holder.mTv_error_name.setText(entity.tails.bank_name);
            // Converted to a String because setText with an int would treat the number as a string
            // resource id.
            holder.mTv_error_numb.setText(String.valueOf(entity.tails.wrong));
            // Appends the unit suffix, so a score of 85 shows as "85分".
            holder.mTv_error_recordnumb.setText(entity.tails.score+"分");
        } else {
            holder.mLl_error.setVisibility(View.GONE);
            holder.mLl_finish.setVisibility(View.VISIBLE);
            holder.mTv_finish_date.setText(entity.tails.start_time);
            holder.mTv_finish_name.setText(entity.tails.bank_name);
            holder.mTv_finish_recordnumb.setText(entity.tails.score+"分");
        }
    }

    // 用来填充 item 的个数
    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag is the Integer position stored in onBindViewHolder, unboxed by the cast.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item_exam_record_finish)
        LinearLayout mLl_finish;
        @BindView(R.id.ll_item_exam_record_error)
        LinearLayout mLl_error;
        @BindView(R.id.tv_item_exam_record_finish_date)
        TextView mTv_finish_date;
        @BindView(R.id.tv_item_exam_record_error_date)
        TextView mTv_error_date;
        @BindView(R.id.tv_item_exam_record_finish_name)
        TextView mTv_finish_name;
        @BindView(R.id.tv_item_exam_record_error_name)
        TextView mTv_error_name;
        @BindView(R.id.tv_item_exam_record_error_numb)
        TextView mTv_error_numb;
        @BindView(R.id.tv_item_exam_record_finish_recordnumb_special)
        TextView mTv_error_recordnumb;
        @BindView(R.id.tv_item_exam_record_finish_recordnumb)
        TextView mTv_finish_recordnumb;
        @BindView(R.id.tv_item_exam_record_error_continue)
        TextView mTv_error_continue;

        /**
         * ButterKnife.bind locates the matching ViewBinding class and fills the annotated fields
         * from this row view.
         */
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    //define interface
    public interface OnItemClickListener {
        /**
         * postion is the adapter position taken from the clicked row's tag.
         */
        void onItemClick(View view, int postion);
    }
}
