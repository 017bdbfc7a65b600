/*
 * Deprecated horizontal layout that inflates a banner layout, fills it with five bundled drawable
 * ids and starts a carousel that auto-plays every 3000 ms. All three constructors end in
 * initViews, so every instance is already running once constructed. startTurning and stopTurning
 * let the host pause and resume auto-play. A tap reaches OnBannerClick, which checks connectivity
 * first and then toasts the tapped resource id. MyImageLoader draws each slide through Glide,
 * handing it the raw id as the load source.
 */
package com.talrotor.platform.ui.section.homepage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.talrotor.platform.R;
import com.talrotor.platform.utils.ConnectionUtil;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.widget.banner.Banner;
import com.talrotor.platform.widget.banner.ImageLoader;
import com.talrotor.platform.widget.banner.OnBannerListener;

import java.util.ArrayList;

/**
 * 轮播条
 */

@Deprecated
public class HomeBannerViewPagerItem extends LinearLayout implements OnBannerListener {

    private static final String TAG = "ZxRecommendViewPagerItem";
    private Banner banner;
    /**
     * Drawable resource ids shown by the banner; OnBannerClick indexes the same list with the
     * tapped position.
     */
    private ArrayList<Integer> datas;


    public HomeBannerViewPagerItem(Context context) {
        super(context);
        initViews();
    }

    public HomeBannerViewPagerItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public HomeBannerViewPagerItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }


    //-----------图片加载---------------------------------------------------
    private MyImageLoader mMyImageLoader;

    private void initViews() {
        inflate(getContext(), R.layout.zx_item_home_viewpager, this);
        banner = (Banner) findViewById(R.id.banner);
        //本地数据源
        datas = new ArrayList<>();
        datas.add(R.drawable.zx_banner1);
        datas.add(R.drawable.zx_banner2);
        datas.add(R.drawable.zx_banner3);
        datas.add(R.drawable.zx_banner4);
        datas.add(R.drawable.zx_banner5);
        mMyImageLoader = new MyImageLoader();
        banner.setBannerStyle(4);
        banner.setImageLoader(mMyImageLoader);
        banner.setDelayTime(3000);
        banner.isAutoPlay(true);
        banner.setIndicatorGravity(6);
        banner.setImages(datas).setOnBannerListener(this).start();
    }


    public void startTurning() {
        banner.startAutoPlay();
    }

    public void stopTurning() {
        banner.stopAutoPlay();
    }

    @Override
    public void OnBannerClick(int position) {
        //判断网络连接
        if (!ConnectionUtil.isConn(getContext())) {
            ToastUtils.showSingleToast(getContext().getString(R.string.network_err));
            return;
        }
        if (datas == null || datas.size() == 0) {
            return;
        }
        // The position is used directly as an index into datas, and the toast shows the Integer
        // resource id rather than any image name.
        ToastUtils.showSingleToast("轮播图" + datas.get(position) + "被点击了");
    }


    /**
     * Loads through the application context, so the Glide request is not bound to the view's own
     * context.
     */
    private class MyImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //Glide 加载图片
            Glide.with(context.getApplicationContext())
                    .load(path)
                    .into(imageView);
        }

    }
}
