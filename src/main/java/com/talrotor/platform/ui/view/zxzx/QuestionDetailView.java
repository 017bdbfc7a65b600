/*
 * Callbacks that receive a QuestionDetailInfo on success or a message string on failure.
 */
package com.talrotor.platform.ui.view.zxzx;

import com.talrotor.platform.http.bean.zxzx.QuestionDetailInfo;
import com.talrotor.platform.ui.view.base.BaseView;

/**
 * 问题详情
 */
public interface QuestionDetailView extends BaseView {
    void showQuestionDetailSuccess(QuestionDetailInfo questionDetailInfo);

    void showQuestionDetailFail(String msg);
}
