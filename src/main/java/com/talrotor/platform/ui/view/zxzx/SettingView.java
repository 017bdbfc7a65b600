/*
 * Profile setting callbacks, one success and one failure method per setting. Every success except
 * the photo upload carries a MsgInfo; the photo upload returns UpdatePhotoInfo, and its failure,
 * unlike the rest, passes no message.
 */
package com.talrotor.platform.ui.view.zxzx;

import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.http.bean.zxzx.UpdatePhotoInfo;
import com.talrotor.platform.ui.view.base.BaseView;

/**
 * 个人设置
 */

public interface SettingView extends BaseView {
    void showUpdateSexSuccess(MsgInfo msgInfo);

    void showUpdateSexFaile(String msg);

    void showUpdateLocalSuccess(MsgInfo msgInfo);

    void showUpdateLocalFaile(String msg);

    void showUpdateAccountSuccess(MsgInfo msgInfo);

    void showUpdateAccountFaile(String msg);

    void showUpdateBirthDaySuccess(MsgInfo msgInfo);

    void showUpdateBirthDayFaile(String msg);

    void showUpdatePhotoSuccess(UpdatePhotoInfo updatePhotoInfo);

    void showUpdatePhotoFaile();

    void showSetHeadSuccess(MsgInfo msgInfo);

    void showSetHeadFaile(String msg);
}
