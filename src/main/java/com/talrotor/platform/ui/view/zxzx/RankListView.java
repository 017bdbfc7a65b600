/*
 * Callbacks for two loads, the rank list as RankListInfo and the user as UserInfo, each paired
 * with a string failure callback.
 */
package com.talrotor.platform.ui.view.zxzx;

import com.talrotor.platform.http.bean.zxzx.RankListInfo;
import com.talrotor.platform.http.bean.zxzx.UserInfo;
import com.talrotor.platform.ui.view.base.BaseView;

/**
 * 排行榜
 */

public interface RankListView extends BaseView {
    void showRankListSuccess(RankListInfo rankListInfo);

    void showRankListFail(String msg);

    void showUserInfoSuccess(UserInfo userInfo);

    void showUserInfoFail(String msg);
}
