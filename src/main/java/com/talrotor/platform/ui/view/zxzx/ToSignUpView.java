/*
 * Sign-up callbacks: a MsgInfo on success or a message string on failure.
 */
package com.talrotor.platform.ui.view.zxzx;

import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.ui.view.base.BaseView;

/**
 * 报名
 */
public interface ToSignUpView extends BaseView {
    void showToSignUpSuccess(MsgInfo msgInfo);

    void showToSignUpFail(String msg);
}
