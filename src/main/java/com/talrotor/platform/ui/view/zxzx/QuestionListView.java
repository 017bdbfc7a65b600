/*
 * Callbacks for two requests, fetching questions as ConsultInfo and clearing consult info, which
 * reports a MsgInfo; each also has a string failure callback.
 */
package com.talrotor.platform.ui.view.zxzx;

import com.talrotor.platform.http.bean.zxzx.ConsultInfo;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.ui.view.base.BaseView;

/**
 * 问题列表
 */
public interface QuestionListView extends BaseView {
    void showMyQuestionSuccess(ConsultInfo consultInfo);
    void showMyQuestionFail(String msg);
    void showclearConsultInfoSuccess(MsgInfo clearInfo);
    void showclearConsultInfoFail(String msg);

}
