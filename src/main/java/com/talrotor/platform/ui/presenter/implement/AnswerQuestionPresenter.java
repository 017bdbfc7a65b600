/*
 * Drives an exam screen through three requests to ZxZxClientService: loading questions for a bank
 * and catalog, submitting answers for a score, and fetching error topics by id. Each request shows
 * loading and then routes the reply to a matching success or fail method on AnswerQuestionView.
 * The exam-topic reply is judged by code 0, while the score and error-topic replies count only
 * when marked success, and for those two a code of 501 goes to showError with a fixed message
 * instead of the fail method. detach nulls the view, and callbacks check it before using the view.
 */
package com.talrotor.platform.ui.presenter.implement;

import android.content.Context;

import com.talrotor.platform.R;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.ErrorInfo;
import com.talrotor.platform.http.bean.zxzx.ExamInfo;
import com.talrotor.platform.http.bean.zxzx.ExamListBean;
import com.talrotor.platform.http.bean.zxzx.ScoreInfo;
import com.talrotor.platform.ui.presenter.Presenter;
import com.talrotor.platform.ui.view.zxzx.AnswerQuestionView;
import com.talrotor.platform.utils.ToastUtils;

import java.util.List;

public class AnswerQuestionPresenter implements Presenter {
    private Context context;
    private AnswerQuestionView mView;


    public AnswerQuestionPresenter(Context context, AnswerQuestionView mView) {
        this.context = context;
        this.mView = mView;
    }

    public void detach() {
        mView = null;
    }


    public void getExamTopic(String token,String bank_id,String catalog_id){
        if (mView != null) {
            mView.showLoading("");
            ZxZxClientService.getExamTopic(token,bank_id,catalog_id, mView, new RequestCallback<ExamInfo>() {
                @Override
                public void onSuccess(ExamInfo resultBean) {
                    if (AnswerQuestionPresenter.this.mView != null && resultBean != null) {
                        // Success here is judged by code == 0, not by the success flag; any other
                        // code passes the server message to showAnswerrQuestionFail.
                        if (resultBean.code == 0){
                            mView.showAnswerrQuestionSuccess(resultBean);
                        }else {
                            mView.showAnswerrQuestionFail(resultBean.message);
                        }
                    }else {
                        ToastUtils.showToast(R.string.noNetWork);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    if (AnswerQuestionPresenter.this.mView != null) {
                        mView.showAnswerrQuestionFail(msg);

                    }

                }
            });
        }

    }

    /**
     * Unlike the other requests, token and bank_id are ints here, and the answer list is handed to
     * the client service as given.
     */
    public void getExamScore(int token,int bank_id,List<ExamListBean> list){
        if (mView != null) {
            mView.showLoading("");
            ZxZxClientService.getExamScore(token,bank_id,list,  mView,new RequestCallback<ScoreInfo>() {
                @Override
                public void onSuccess(ScoreInfo resultBean) {
                    if (AnswerQuestionPresenter.this.mView != null) {
                        if (resultBean != null && resultBean.success) {
                            mView.showExamScoreSuccess(resultBean);
                        }else {
                            if (resultBean != null && resultBean.code == 501) {
                                mView.showError("被踢");
                            }else {
                                // With no reply at all, the fail message falls back to the
                                // noNetWork string resource, read through the stored context.
                                mView.showExamScoreFail(resultBean != null ? resultBean.message : context.getString(R.string.noNetWork));
                            }
                        }
                    }
                }

                @Override
                public void onFailure(String msg) {
                    if (AnswerQuestionPresenter.this.mView != null) {
                        mView.showExamScoreFail(msg);
                        // A transport failure reports its text and then hides loading.
                        mView.hideLoading();
                    }
                }
            });
        }
    }

    public void getErrorTopic(String token,int id){
        if (mView !=null){
            mView.showLoading("");
            ZxZxClientService.getErrorTopic(token,id,mView,new RequestCallback<ErrorInfo>() {
                @Override
                public void onSuccess(ErrorInfo resultBean) {
                    if (AnswerQuestionPresenter.this.mView != null) {
                        if (resultBean != null && resultBean.success) {
                            mView.showErrorTopicSuccess(resultBean);
                            // In getErrorTopic, loading is hidden after each outcome except code
                            // 501.
                            mView.hideLoading();
                        }else {
                            if (resultBean != null && resultBean.code == 501) {
                                mView.showError("被踢");
                            }else {
                                // As in getExamScore, a null reply falls back to the noNetWork
                                // string.
                                mView.showErrorTopicFail(resultBean != null ? resultBean.message : context.getString(R.string.noNetWork));
                                mView.hideLoading();
                            }
                        }

                    }

                }

                @Override
                public void onFailure(String msg) {
                    if (AnswerQuestionPresenter.this.mView != null) {
                        mView.showErrorTopicFail(msg);
                        mView.hideLoading();
                        }

                }
            });
        }
    }

    @Override
    public void initialized() {

    }
}
