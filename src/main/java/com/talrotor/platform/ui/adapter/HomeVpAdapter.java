/*
 * Drives a home-page ViewPager over two fixed video cards. The constructor inflates one view per
 * card and builds the matching HomeVPBean list, so views and datas share indices. instantiateItem
 * sets up the JzvdStd player and texts for a position and adds the cached view to the container;
 * destroyItem removes that same view. Each card's more link opens a screen chosen by the bean's
 * id.
 */
package com.talrotor.platform.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.ArrayMap;
import androidx.viewpager.widget.PagerAdapter;

import com.talrotor.platform.BuildConfig;
import com.talrotor.platform.R;
import com.talrotor.platform.ui.activity.NewsDetailActivity;
import com.talrotor.platform.ui.activity.UrgencyCall119Activity;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.ImageUtils;
import com.talrotor.platform.widget.jzvd.JZMediaExo;
import com.talrotor.platform.widget.jzvd.JzvdStd;

import java.util.ArrayList;
import java.util.List;

public class HomeVpAdapter extends PagerAdapter {

	/**
	 * Inflated once and reused. A page view is never recreated, only added to and removed from the
	 * container.
	 */
	private final List<View> views = new ArrayList<>();
	/**
	 * Must have at least as many entries as views, because getCount counts views while getItemData
	 * indexes datas by the same position.
	 */
	private final List<HomeVPBean> datas = new ArrayList<>();

	public HomeVpAdapter(Context context) {
		// Inflated without a parent; instantiateItem attaches it to the pager later.
		View childView = LayoutInflater.from(context).inflate(R.layout.item_home_vp, null);
		View childView2 = LayoutInflater.from(context).inflate(R.layout.item_home_vp, null);
		views.add(childView);
		views.add(childView2);

		HomeVPBean b1 = new HomeVPBean("1", "", "《蓝焰》荣获全国微电影比赛一等奖", "示例平台 荣誉出品", BuildConfig.SERVER_ROOT + "%E8%93%9D%E7%84%B0.mp4", "", "1", "", R.drawable.ic_hvp_ly);
		// For the id "1" card, jumpValue is the news id and must parse as an int, because the
		// click handler calls Integer.parseInt on it.
		b1.jumpValue = "14137";
		datas.add(b1);

		HomeVPBean b2_1 = new HomeVPBean("3", "《紧急呼叫119》瑞金医院篇", "《紧急呼叫119》瑞金医院篇", "国内第一个消防急救实验观察类真人秀节目", BuildConfig.SERVER_ROOT + "64d3c359733a4983a2b2dc7d22bd3aed/5250991091e242ffb4a303970095657d-625b659217983870cbfac26359f7ac1a.mp4", BuildConfig.SERVER_ROOT + "64d3c359733a4983a2b2dc7d22bd3aed/5250991091e242ffb4a303970095657d-S00000001-100000.m3u8", "1", BuildConfig.SERVER_ROOT + "pic10_1@2x.png", R.drawable.zx_home_page_video_view4);
		datas.add(b2_1);
	}

	private HomeVPBean getItemData(int position) {
		return datas.get(position);
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removes the cached view for this position and ignores the object passed in, which works
		// because instantiateItem returns that same view.
		container.removeView(views.get(position));
	}

	@NonNull
	@SuppressLint("UnsafeExperimentalUsageError")
	@Override
	public Object instantiateItem(@NonNull ViewGroup container, int position) {
		View view = views.get(position);
		HomeVPBean data = getItemData(position);

		JzvdStd video = view.findViewById(R.id.item_hv_video);

		// The mp4 address serves both as the playback source and as the poster image address
		// passed to ImageUtils.showImage; coverURL is not used.
		video.setUp(data.mp4, data.title, 0, JZMediaExo.class);
		ImageUtils.showImage(container.getContext(), video.posterImageView, data.mp4, data.res);

		AppCompatTextView titleTxt = view.findViewById(R.id.item_hv_titleTxt);
		view.findViewById(R.id.item_hv_moreTxt).setOnClickListener(v -> {
			Context c = v.getContext();
			// Only ids "1" and "3" act, and any other id leaves the link inert. "1" opens the news
			// page with the parsed jumpValue and the title; "3" opens UrgencyCall119Activity
			// without extras.
			switch (data.id) {
				case "1":
					ArrayMap<String, Object> arrayMap = new ArrayMap<>();
					arrayMap.put("id", Integer.parseInt(data.jumpValue));
					arrayMap.put("title", data.title);
					AndroidUtil.jumpActivity(c, NewsDetailActivity.class, arrayMap);
					break;
				case "3":
					AndroidUtil.jumpActivity(c, UrgencyCall119Activity.class, null);
					break;
			}
		});

		AppCompatTextView contentTxt = view.findViewById(R.id.item_hv_contentTxt);
		titleTxt.setText(data.title);
		contentTxt.setText(data.description);

		// destroyItem must remove a page before it is instantiated again, because addView rejects
		// a view that already has a parent.
		container.addView(view);
		return view;
	}

	@Override
	public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
		// Holds because instantiateItem returns the page view itself as its key.
		return view == object;
	}

	@Keep
	private static class HomeVPBean {
		/**
		 * Every text field starts as an empty string, and jumpValue is only ever set after
		 * construction.
		 */
		public String id = "", videoid = "", title = "", description = "", mp4 = "", m3u8 = "", show = "", coverURL = "", jumpValue = "";
		public int res = 0;

		public HomeVPBean(String id, String videoid, String title, String description, String mp4, String m3u8, String show, String coverURL, int res) {
			this.id = id;
			this.videoid = videoid;
			this.title = title;
			this.description = description;
			this.mp4 = mp4;
			this.m3u8 = m3u8;
			this.show = show;
			this.coverURL = coverURL;
			this.res = res;
		}
	}
}
