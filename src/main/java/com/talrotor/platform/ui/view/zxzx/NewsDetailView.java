/*
 * News detail callbacks: a NewsDetailInfo on success, or a message string on failure.
 */
package com.talrotor.platform.ui.view.zxzx;

import com.talrotor.platform.http.bean.zxzx.NewsDetailInfo;
import com.talrotor.platform.ui.view.base.BaseView;

/**
 * 资讯详情
 */

public interface NewsDetailView extends BaseView {
    void showNewsDetailSuccess(NewsDetailInfo newsDetailInfo);

    void showNewsDetailFaile(String msg);
}
