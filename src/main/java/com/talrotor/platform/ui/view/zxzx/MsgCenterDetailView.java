/*
 * Detail callbacks: a MsgDetailInfo on success or a message string when loading fails.
 */
package com.talrotor.platform.ui.view.zxzx;

import com.talrotor.platform.http.bean.zxzx.MsgDetailInfo;
import com.talrotor.platform.ui.view.base.BaseView;

/**
 * 消息中心详情
 */
public interface MsgCenterDetailView extends BaseView {
    void showMsgCenterInfoSuccess(MsgDetailInfo msgDetailInfo);

    void showMsgCenterInfoFail(String msg);
}
