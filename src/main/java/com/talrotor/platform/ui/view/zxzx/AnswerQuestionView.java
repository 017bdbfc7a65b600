/*
 * Callbacks for three separate results: the exam as ExamInfo, the error topics as ErrorInfo and
 * the score as ScoreInfo, each paired with a string failure callback.
 */
package com.talrotor.platform.ui.view.zxzx;

import com.talrotor.platform.http.bean.zxzx.ErrorInfo;
import com.talrotor.platform.http.bean.zxzx.ExamInfo;
import com.talrotor.platform.http.bean.zxzx.ScoreInfo;
import com.talrotor.platform.ui.view.base.BaseView;

/**
 * 回答问题
 */
public interface AnswerQuestionView extends BaseView {
    void showAnswerrQuestionSuccess(ExamInfo answerQuestionInfo);

    void showAnswerrQuestionFail(String msg);
    void showErrorTopicSuccess(ErrorInfo questionInfo);

    void showErrorTopicFail(String msg);
    void showExamScoreSuccess(ScoreInfo scoreInfo);

    void showExamScoreFail(String msg);
}
