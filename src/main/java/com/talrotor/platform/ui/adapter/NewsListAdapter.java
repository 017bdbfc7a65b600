/*
 * Binds news items in one of two row layouts: a text-only row when the item has no thumbnail, or a
 * row with title, time and image when it does. Both layouts live in each row, and each bind shows
 * one and hides the other, so a reused row never keeps the previous item's layout.
 */
package com.talrotor.platform.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotor.platform.BuildConfig;
import com.talrotor.platform.R;
import com.talrotor.platform.http.bean.zxzx.HotNewsBean;
import com.talrotor.platform.utils.ImageUtils;

public class NewsListAdapter extends BaseQuickAdapter<HotNewsBean.ListEntity, BaseViewHolder> {
    public NewsListAdapter() {
        super(R.layout.zx_item_news_list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HotNewsBean.ListEntity listEntity) {
        // Only a null thumbnail picks the text-only row; the ids ending in _n belong to that row
        // and those ending in _s to the image row.
        if (listEntity.thumbnail == null) {
            baseViewHolder.setGone(R.id.rl_item_news_special, false);
            baseViewHolder.setGone(R.id.rl_item_news_normal, true);
            baseViewHolder.setText(R.id.tv_item_news_issue_time_n, listEntity.created);
            baseViewHolder.setText(R.id.tv_item_news_title_n, listEntity.title);
        } else {
            baseViewHolder.setGone(R.id.rl_item_news_special, true);
            baseViewHolder.setGone(R.id.rl_item_news_normal, false);
            baseViewHolder.setText(R.id.tv_item_news_issue_time_s, listEntity.created);
            baseViewHolder.setText(R.id.tv_item_news_title_s, listEntity.title);
            String url = listEntity.thumbnail;
            // Paths not starting with "http" get the server root prefix; full http and https links
            // are used as they are.
            if (!url.startsWith("http")) {
                url = BuildConfig.SERVER_ROOT + listEntity.thumbnail;
            }
            ImageUtils.showImage(mContext, (ImageView) baseViewHolder.getView(R.id.sv_item_news_photo), url, R.drawable.news_list_no_pic);
        }
    }
}
