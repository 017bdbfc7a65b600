/*
 * User center callbacks: the loaded UserInfo on success, or a failure message.
 */
package com.talrotor.platform.ui.view.zxzx;

import com.talrotor.platform.http.bean.zxzx.UserInfo;
import com.talrotor.platform.ui.view.base.BaseView;

/**
 * 个人中心
 */

public interface UserCenterView extends BaseView {
    void showUserInfoSuccess(UserInfo userInfo);

    void showUserInfoFaile(String msg);
}
