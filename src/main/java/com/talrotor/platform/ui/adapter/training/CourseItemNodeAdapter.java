/*
 * Lists course videos as rows showing a lesson number, title and duration, and colors them: grey
 * when the position is one of the clicked map's values, black otherwise, and red for the row whose
 * video id equals mVideoId, or row 0 when mVideoId is 0. A row click reports its position, stored
 * as the view tag, to itemClickListener. Each bound holder is kept in mHolderMap under its
 * position so refreshBureau can recolor visible rows without a rebind.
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
import com.talrotor.platform.ui.data.SerializableMap;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CourseItemNodeAdapter extends BaseAdapter<VideoBean> {

    /**
     * Its values are row positions, compared with the bind position to grey out rows.
     */
    private SerializableMap mClicked_map;
    private int mVideoId;
    private Context mContext;
    /**
     * Position to the holder last bound there.
     */
    private Map<Integer ,MyViewHolder> mHolderMap;


    public CourseItemNodeAdapter(Context context,int videoId,SerializableMap clicked_map) {
        mVideoId=videoId;
        mContext=context;
        mHolderMap=new HashMap<>();
        mClicked_map=clicked_map;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.zx_item_course_list, parent, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The tag is the position written in onBindViewHolder.
                    itemClickListener.onItemClick(v, (Integer) v.getTag());
                }
            }
        });
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder holder1 = (MyViewHolder) holder;
        holder1.itemView.setTag(position);
        VideoBean bean=(VideoBean) getDataSet().get(position);

        Map<Integer,Integer> map= mClicked_map.getMap();
        if (map!=null && map.size()>0){
            // Values, not keys, are checked; for example a map of {5→2} greys row 2.
            if (map.values().contains(position))
            {
                holder1.mTv_numb.setTextColor(mContext.getResources().getColor(R.color.color_bebebe));
                holder1.mTv_title.setTextColor(mContext.getResources().getColor(R.color.color_bebebe));

            }
            else {
                holder1.mTv_numb.setTextColor(mContext.getResources().getColor(R.color.color_000000));
                holder1.mTv_title.setTextColor(mContext.getResources().getColor(R.color.color_000000));

            }

        }else {
            holder1.mTv_numb.setTextColor(mContext.getResources().getColor(R.color.color_000000));
            holder1.mTv_title.setTextColor(mContext.getResources().getColor(R.color.color_000000));
        }
        // Applied after grey or black, so the current video is always red.
        if (bean.id==mVideoId){
            holder1.mTv_numb.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
            holder1.mTv_title.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
        }

        // An id of 0 stands for no current video, so the first row is red.
        if (mVideoId==0 && position==0){
            holder1.mTv_numb.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
            holder1.mTv_title.setTextColor(mContext.getResources().getColor(R.color.color_C61235));

        }


        // Example: position 0 shows 第1节.
        holder1. mTv_numb.setText("第"+String.valueOf(position+1)+"节");
        holder1.mTv_title.setText(bean.title);
        holder1.mTv_time.setText(bean.duration);
        // A recycled holder is dropped from its old position first, so each holder sits under one
        // position only.
        mHolderMap.values().remove(holder1);
        mHolderMap.put(position,holder1);

    }
    public  void refreshBureau(int pos)
    {
        // pos must be a valid index into the data set.
        mVideoId = ((VideoBean) getDataSet().get(pos)).id;
        Iterator<Map.Entry<Integer, MyViewHolder>> it = mHolderMap.entrySet().iterator();

        while (it.hasNext()) {
            Map.Entry<Integer, MyViewHolder> entry = it.next();
            MyViewHolder datas=entry.getValue();
            // The Integer key is unboxed, so positions are compared by value.
            if (entry.getKey()==pos){
                datas.mTv_numb.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
                datas.mTv_title.setTextColor(mContext.getResources().getColor(R.color.color_C61235));
            }
            else {
                // Only red or black is set here; grey rows turn black until they are bound again.
                datas.mTv_numb.setTextColor(mContext.getResources().getColor(R.color.color_000000));
                datas.mTv_title.setTextColor(mContext.getResources().getColor(R.color.color_000000));
            }

        }



    }
    /**
     * Its fields are filled by ButterKnife.bind in the constructor through the matching binding
     * class.
     */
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
