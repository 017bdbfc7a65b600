/*
 * Lists course lessons as text rows and colors the lesson whose id equals mVideoId with a
 * highlight, the rest in black. onBindViewHolder picks the color from the id and records each
 * holder in mHolderMap by position. refreshBureau later changes the highlighted id and recolors
 * the recorded holders in place. Row clicks go to the itemClickListener from BaseAdapter, with the
 * position kept in the row's tag.
 */
package com.talrotor.platform.ui.adapter.training;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrotor.platform.R;
import com.talrotor.platform.http.bean.zxzx.VideoBean;
import com.talrotor.platform.ui.base.BaseAdapter;

import java.util.HashMap;
import java.util.Map;

public class CourseNodeAdapter extends BaseAdapter<VideoBean> {

    private Context mContext;
    /**
     * Maps each position to the last holder bound there, so refreshBureau can recolor rows without
     * rebinding. A recycled holder can sit under several keys at once. Its color follows the
     * position it is currently bound to.
     */
    private Map<Integer, MyViewHolder> mHolderMap;
    /**
     * Id of the highlighted lesson; set by the constructor and replaced by refreshBureau.
     */
    private int mVideoId;

    public CourseNodeAdapter(Context mContext, int mVideoId) {
        this.mVideoId = mVideoId;
        this.mContext = mContext;
        this.mHolderMap = new HashMap<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.zx_item_course_list, parent, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener makes taps do nothing.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, (Integer) v.getTag());
                }
            }
        });
        CourseNodeAdapter.MyViewHolder holder = new CourseNodeAdapter.MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final MyViewHolder viewHolder = (MyViewHolder) holder;
        // The tag is read by the click handler and by refreshBureau to learn the row's current
        // position.
        viewHolder.itemView.setTag(position);
        VideoBean bean = getDataSet().get(position);

        // Matching is by lesson id, not by position, so the highlight follows the lesson if the
        // list order changes.
        if (bean.id == mVideoId) {
            viewHolder.mTv_numb.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
            viewHolder.mTv_title.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
        } else {
            viewHolder.mTv_numb.setTextColor(mContext.getResources().getColor(R.color.color_000000));
            viewHolder.mTv_title.setTextColor(mContext.getResources().getColor(R.color.color_000000));
        }

        // Lesson numbers count from one; for example, position 2 shows 第3节.
        viewHolder.mTv_numb.setText("第" + String.valueOf(position + 1) + "节");
        viewHolder.mTv_title.setText(bean.title);
        viewHolder.mTv_time.setText(bean.duration);

        // Entries are only added or overwritten here, so the map grows to the number of distinct
        // positions ever bound.
        mHolderMap.put(position, viewHolder);
    }

    /**
     * Recolors only holders already in mHolderMap. mVideoId is set to the clicked row's id, so rows
     * bound later are colored by the id check to match.
     */
    public void refreshBureau(int clikePosition) {
        mVideoId = getDataSet().get(clikePosition).id;

        for (Map.Entry<Integer, MyViewHolder> entry : mHolderMap.entrySet()) {
            // Position comes from the tag, not the map key, because a holder stored under an old
            // key now shows the row of its latest bind. For example, a holder under keys 0 and 8
            // with tag 8 turns red only if clikePosition is 8.
            int position = (Integer) entry.getValue().itemView.getTag();
            MyViewHolder holder = entry.getValue();

            // This compares positions, while onBindViewHolder compares ids. The two agree when the
            // ids in the list are distinct.
            if (position == clikePosition) {
                holder.mTv_numb.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                holder.mTv_title.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
            } else {
                holder.mTv_numb.setTextColor(mContext.getResources().getColor(R.color.color_000000));
                holder.mTv_title.setTextColor(mContext.getResources().getColor(R.color.color_000000));
            }
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_course_list_numb)
        TextView mTv_numb;
        @BindView(R.id.tv_course_list_title)
        TextView mTv_title;
        @BindView(R.id.tv_course_list_time)
        TextView mTv_time;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
