/*
 * Registration callbacks for three calls, registering, the AccountIsExit check and requesting a
 * verification code, each with a MsgInfo success and a string failure.
 */
package com.talrotor.platform.ui.view.zxzx;

import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.ui.view.base.BaseView;

/**
 * 注册
 */

public interface ZxRegisterView extends BaseView {
    void showRegisterSuccess(MsgInfo MsgInfo);

    void showRegisterFail(String msg);

    void showAccountIsExitSuccess(MsgInfo MsgInfo);

    void showAccountIsExitFail(String msg);

    void showVerificationCodeSuccess(MsgInfo MsgInfo);

    void showVerificationCodeFail(String msg);

}
