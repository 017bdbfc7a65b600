/*
 * Callbacks for the Jpush register request: a MsgInfo on success or a message on failure.
 */
package com.talrotor.platform.ui.view.zxzx;

import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.ui.view.base.BaseView;

/**
 * 极光注册
 */
public interface JpushRegisterView extends BaseView {
    void showJpushRegisterSuccess(MsgInfo MsgInfo);

    void showJpushRegisterFail(String msg);
}
