/*
 * Shows a scrolling list of videos, each row holding a video player, a cover image loaded with
 * Glide, and a title. Rows come from an internal list that setData appends to; the list is never
 * replaced. playPosition records the layout position of the last row whose player button was
 * pressed, so callers can find the active row.
 */
package com.talrotor.platform.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.talrotor.platform.R;
import com.talrotor.platform.http.bean.zxzx.Call119VideoBean;

import java.util.ArrayList;
import java.util.List;

/*
* 功能描述：119视频
*/
public class Call119Adapter extends RecyclerView.Adapter<Call119Adapter.CallViewHolder> {

    private List<Call119VideoBean.RowsEntity> datas;

    public static final int ITEM_VIDEO_VIEW_HEIGHT = 233; //Item高度使用这个值

    /**
     * -1 means no row's player button has been pressed yet; set from the player's button callback
     * in onBindViewHolder.
     */
    public int playPosition = -1;

    public Call119Adapter() {
        datas = new ArrayList<>();
    }

    @Override
    public CallViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.zx_item_call119_item, viewGroup, false);
        return new CallViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CallViewHolder holder, int position) {
        Call119VideoBean.RowsEntity item = getItem(position);
        holder.video.setUp(
                item.mp4, 0
        );
        Glide.with(holder.itemView.getContext())
                .load(item.coverURL)
                .into(holder.video.thumbImageView);
        // The back button is hidden because each player sits inside a list row.
        holder.video.backButton.setVisibility(View.GONE);
        // Reads getLayoutPosition at press time instead of capturing position, so the value stays
        // right after rows shift without a rebind.
        holder.video.setOnBtnClickListener(() -> playPosition = holder.getLayoutPosition());

        //设置标题
        holder.title.setText(item.title);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public Call119VideoBean.RowsEntity getItem(int position) {
        return datas.get(position);
    }

    public void setData(List<Call119VideoBean.RowsEntity> data) {
        // addAll returns true only when something was appended, so an empty list triggers no
        // refresh; data is added after existing items.
        if (this.datas.addAll(data))
            notifyDataSetChanged();
    }

    public void clear() {
        // Does not call notifyDataSetChanged, so the list on screen updates only after a later
        // notify, such as from setData with non-empty data.
        datas.clear();
    }

    public static class CallViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView title;
        JZVideoPlayerStandard video;

        CallViewHolder(View itemView) {
            super(itemView);
            video = itemView.findViewById(R.id.item_call119_jzVideo);
            title = itemView.findViewById(R.id.item_call119_videoTitle);
        }
    }
}
