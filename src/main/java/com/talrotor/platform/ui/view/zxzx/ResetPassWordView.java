/*
 * Callbacks for two calls, the reset-register request and the password reset, each reporting a
 * MsgInfo on success or a message.
 */
package com.talrotor.platform.ui.view.zxzx;

import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.ui.view.base.BaseView;

/**
 * 重置密码
 */
public interface ResetPassWordView extends BaseView {
    void showResetRegisterSuccess(MsgInfo msgInfo);

    void showResetRegisterFaile(String msg);

    void showResetPassWordSuccess(MsgInfo msgInfo);

    void showResetPassWordFaile(String msg);
}
