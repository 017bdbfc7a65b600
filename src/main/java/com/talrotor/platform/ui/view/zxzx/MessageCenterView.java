/*
 * Callbacks for two requests, loading the message list as MessageCenterInfo and the
 * sign-message-state call returning MsgInfo, each with a string failure.
 */
package com.talrotor.platform.ui.view.zxzx;

import com.talrotor.platform.http.bean.zxzx.MessageCenterInfo;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.ui.view.base.BaseView;

/**
 * 消息中心
 */

public interface MessageCenterView extends BaseView {

    void showMessageListSuccess(MessageCenterInfo MessageInfo);

    void showMessageListFail(String msg);

    void showsignMsgStateSuccess(MsgInfo MsgInfo);

    void showsignMsgStateFail(String msg);


}
