/*
 * Password change callbacks: a MsgInfo on success, or a message string on failure.
 */
package com.talrotor.platform.ui.view.zxzx;

import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.ui.view.base.BaseView;

/**
 * 修改密码
 */
public interface UpdatePassWordView extends BaseView {
    void showUpdatePassWordSuccess(MsgInfo msgInfo);

    void showUpdatePassWordFaile(String msg);
}
