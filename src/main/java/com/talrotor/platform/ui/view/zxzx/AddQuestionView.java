/*
 * Callbacks for adding a question and for AddAgainQuestion, each reporting a MsgInfo on success or
 * a message on failure.
 */
package com.talrotor.platform.ui.view.zxzx;

import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.ui.view.base.BaseView;

/**
 * 添加问题
 */

public interface AddQuestionView extends BaseView {
    void AddQuestionSuccess(MsgInfo questionInfo);
    void AddQuestionFail(String msg);
    void AddAgainQuestionSuccess(MsgInfo questionInfo);
    void AddAgainQuestionFail(String msg);

}
