/*
 * Shows at most four training videos on the home page. setNewData trims the list before handing it
 * on, and convert fills the cover, title and description. A click opens NewSafeTrainingActivity
 * for the clicked video with fixed isFree and topicId values.
 */
package com.talrotor.platform.ui.adapter;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotor.platform.R;
import com.talrotor.platform.http.bean.zxzx.HomeVideoListBean;
import com.talrotor.platform.ui.activity.training.NewSafeTrainingActivity;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.ImageUtils;

import java.util.List;

public class HomeVideoAdapter extends BaseQuickAdapter<HomeVideoListBean.FreeEntity, BaseViewHolder> {

	public HomeVideoAdapter() {
		super(R.layout.item_home_video);
		setOnItemClickListener((adapter, view, position) -> {
			HomeVideoListBean.FreeEntity item = getItem(position);
			// Extras for the training screen: isFree false and topicId 11 for every item, plus the
			// clicked video's id.
			ArrayMap<String, Object> params = new ArrayMap<>();
			params.put("isFree", false);
			params.put("topicId", 11);
			params.put("video_id", item.id);
			AndroidUtil.jumpActivity(mContext, NewSafeTrainingActivity.class, params);
		});
	}

	@Override
	public void setNewData(List<HomeVideoListBean.FreeEntity> data) {
		// A seven-item list keeps its first four. subList is a view backed by the caller's list,
		// not a copy.
		if (data.size() > 4) {
			super.setNewData(data.subList(0, 4));
		} else {
			super.setNewData(data);
		}

	}

	@Override
	protected void convert(@NonNull BaseViewHolder helper, HomeVideoListBean.FreeEntity item) {
		ImageUtils.showImage(mContext, helper.getView(R.id.item_home_video_pic), item.cover, R.drawable.zx_home_page_video_view1);
		helper.setText(R.id.item_home_video_titleTxt, item.hot_title);
		helper.setText(R.id.item_home_video_contentTxt, item.hot_des);
	}
}
