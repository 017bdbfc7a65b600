/*
 * Shows topic-bank entries as clickable cards in a RecyclerView. onCreateViewHolder inflates a
 * card and attaches one click listener to it. onBindViewHolder fills the title and the optional
 * description from the shared data set and writes the row's position into the view's tag. The
 * click listener reads that tag back to report which row was tapped. Data arrives through the base
 * class's updateData or appendData.
 */
package com.talrotor.platform.ui.adapter.training;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrotor.platform.R;
import com.talrotor.platform.http.bean.zxzx.TopicTypeBean;
import com.talrotor.platform.ui.base.BaseAdapter;

public class TrainingCourseItemAdapter extends BaseAdapter<TopicTypeBean>
{
    private Context mContext;

    public TrainingCourseItemAdapter(Context context)
    {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(mContext).inflate(R.layout.zx_item_training_course_list, parent, false);
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (itemClickListener != null)
                {
                    // The position comes from the tag written in onBindViewHolder, not from the
                    // holder, so it is the index that was last bound to this view.
                    itemClickListener.onItemClick(v, (int) v.getTag());
                }
            }
        });
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        viewHolder.itemView.setTag(position);
        TopicTypeBean topicTypeBean = getDataSet().get(position);
        viewHolder.mTv_title.setText(topicTypeBean.bank_name);
        // An empty or null description hides the line entirely; the else branch has to set VISIBLE
        // again because a recycled view may still be hidden from an earlier row.
        if (TextUtils.isEmpty(topicTypeBean.bank_des))
        {
            viewHolder.mTv_introduce.setVisibility(View.GONE);
        } else
        {
            viewHolder.mTv_introduce.setVisibility(View.VISIBLE);
            viewHolder.mTv_introduce.setText(topicTypeBean.bank_des);
        }

    }

    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.tv_training_course_title)
        TextView mTv_title;
        @BindView(R.id.tv_training_course_introduce)
        TextView mTv_introduce;
        @BindView(R.id.rl_training_course)
        RelativeLayout mRl_training_course;

        public MyViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
