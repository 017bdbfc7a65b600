/*
 * Home screen callbacks for three independent loads, the banner, hot news and the index video
 * list, each with its own success type and its own string failure callback, so failures are
 * reported per load.
 */
package com.talrotor.platform.ui.view.zxzx;

import com.talrotor.platform.http.bean.zxzx.BannerBean;
import com.talrotor.platform.http.bean.zxzx.HomeVideoListInfo;
import com.talrotor.platform.http.bean.zxzx.HotNewsBean;
import com.talrotor.platform.ui.view.base.BaseView;

/**
 * 首页
 */

public interface HomePageView extends BaseView {
    void showMainBannerSuccess(BannerBean bannerInfo);

    void showMainBannerFaile(String msg);

    void showMainHotNewsSuccess(HotNewsBean hotNewsBean);

    void showMainHotNewsFaile(String msg);

    void getVideoListIndexSuccess(HomeVideoListInfo videoListInfo);

    void getVideoListIndexFail(String msg);
}
