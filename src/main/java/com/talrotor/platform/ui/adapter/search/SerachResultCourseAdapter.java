/*
 * Shows course search results in a RecyclerView, with one title and cover image per row. setData
 * replaces the list and redraws everything. onCreateViewHolder inflates a row, wires the adapter
 * itself as that row's click listener, and binds the holder's views through ButterKnife.
 * onBindViewHolder stores the row position as the view's tag, and onClick reads that tag back to
 * report the clicked position to the registered listener.
 */
package com.talrotor.platform.ui.adapter.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrotor.platform.R;
import com.talrotor.platform.http.bean.zxzx.SearchCourseBean;
import com.talrotor.platform.utils.ImageUtils;
import com.talrotor.platform.utils.ViewUtil;
import com.talrotor.platform.widget.RoundImageBgView;

import java.util.List;

@Deprecated
public class SerachResultCourseAdapter extends RecyclerView.Adapter<SerachResultCourseAdapter.MyViewHolder> implements View.OnClickListener {
    private Context mContext;
    private List<SearchCourseBean.RowsEntity> list;
    private OnItemClickListener mOnItemClickListener = null;

    public SerachResultCourseAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<SearchCourseBean.RowsEntity> data) {
        // The list is held as given, not copied, so later changes to it show only after another
        // notify call.
        this.list = data;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.zx_item_search_recult_course, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        // One listener serves every row, and a row is told apart only by the tag set in
        // onBindViewHolder.
        view.setOnClickListener(this);
        ViewUtil.setOnTouchEvent_DOWN(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The tag is the adapter position at bind time; for example, the third row gets 2, which
        // onClick unboxes and passes on.
        holder.itemView.setTag(position);
        SearchCourseBean.RowsEntity rowsEntity = list.get(position);
        holder.mTv_title1.setText(rowsEntity.title);
        ImageUtils.showImage(mContext, holder.mIv_photo1, rowsEntity.cover, 0);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is not reached before setData is given
        // a list.
        return list == null ? 0 : list.size();
    }

    @Override
    public void onClick(View v) {
        // Without a registered listener, a click is ignored.
        if (mOnItemClickListener != null)
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_course_video_one)
        RoundImageBgView mIv_photo1;
        @BindView(R.id.tv_course_video_title1)
        TextView mTv_title1;
        @BindView(R.id.rl_course_view_one)
        RelativeLayout mRl_one;

        public MyViewHolder(View view) {
            super(view);
            // Fills the three annotated fields through the generated binding class, which throws
            // if any view is missing.
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
