/*
 * Login callbacks for the login itself and the AccountIsExit check, each with a MsgInfo success
 * and a string failure.
 */
package com.talrotor.platform.ui.view.zxzx;

import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.ui.view.base.BaseView;

/**
 * 登录
 */

public interface ZxLoginView extends BaseView {
    void showLoginSuccess(MsgInfo MsgInfo);

    void showLoginFail(String msg);

    void showAccountIsExitSuccess(MsgInfo MsgInfo);

    void showAccountIsExitFail(String msg);
}
