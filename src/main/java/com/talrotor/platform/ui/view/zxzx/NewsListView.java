/*
 * News list callbacks: the list arrives as a HotNewsInfo, or failure as a message.
 */
package com.talrotor.platform.ui.view.zxzx;

import com.talrotor.platform.http.bean.zxzx.HotNewsInfo;
import com.talrotor.platform.ui.view.base.BaseView;

/**
 * 资讯列表
 */

public interface NewsListView extends BaseView {
    void showNewsListSuccess(HotNewsInfo hotNewsInfo);

    void showNewsListFaile(String msg);
}
