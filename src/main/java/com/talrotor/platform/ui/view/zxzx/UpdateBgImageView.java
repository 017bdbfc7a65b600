/*
 * Background image callbacks: a BackgroudViewListInfo on success or a message string on failure.
 */
package com.talrotor.platform.ui.view.zxzx;

import com.talrotor.platform.http.bean.zxzx.BackgroudViewListInfo;
import com.talrotor.platform.ui.view.base.BaseView;

/**
 * 更换背景图
 */
public interface UpdateBgImageView extends BaseView {
    void showUpdateBgImageSuccess(BackgroudViewListInfo backgroudViewListInfo);

    void showUpdateBgImageFaile(String msg);
}
