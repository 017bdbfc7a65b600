/*
 * Drives a QuestionListView with two calls: a paged list of the user's questions, and clearing one
 * consult entry. Each call checks that the view is attached, sends the request, and routes the
 * callback to a success, code-501 or failure method. Only the list call shows and hides loading.
 * mView is the only state, and detach clears it so callbacks that arrive later skip the view.
 */
package com.talrotor.platform.ui.presenter.implement;

import android.content.Context;

import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.ConsultInfo;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.ui.presenter.Presenter;
import com.talrotor.platform.ui.view.zxzx.QuestionListView;

public class QuestionListPresenter implements Presenter {
    private QuestionListView mView;
    private Context context;

    public QuestionListPresenter(Context context, QuestionListView mView) {
        this.context = context;
        this.mView = mView;

    }

    @Override
    public void initialized() {

    }

    public void detach() {
        this.mView = null;
    }

    /**
     * Page and pageSize are sent to the service in that same order. Success goes to
     * showMyQuestionSuccess. Code 501 goes to showError without hiding loading. Any other
     * response, null included, goes to showMyQuestionFail with its message or null.
     */
    public void questionList(String userId, String page, String pageSize) {
        if (mView != null) {
            mView.showLoading("");
            ZxZxClientService.questionList(userId, page, pageSize, new RequestCallback<ConsultInfo>() {
                @Override
                public void onSuccess(@org.jetbrains.annotations.Nullable ConsultInfo info) {
                    if (mView != null) {
                        if (info != null && info.success) {
                            mView.showMyQuestionSuccess(info);
                            mView.hideLoading();
                        } else {
                            if (info != null && info.code == 501) {
                                mView.showError("被踢");
                            } else {
                                mView.showMyQuestionFail(info != null ? info.message : null);
                                mView.hideLoading();
                            }
                        }
                    }
                }

                // Transport failures pass their message straight to showMyQuestionFail and then
                // hide loading.
                @Override
                public void onFailure(@org.jetbrains.annotations.Nullable String msg) {
                    if (mView != null) {
                        mView.showMyQuestionFail(msg);
                        mView.hideLoading();
                    }
                }
            });
        }
    }

    /**
     * Clears the entry consultDetailId for userId, with no loading indicator. Results go to
     * showclearConsultInfoSuccess or showclearConsultInfoFail, and code 501 goes to showError with
     * a fixed message.
     */
    public void clearConsultInfo(String userId, String consultDetailId) {
        if (mView != null) {
            ZxZxClientService.clearConsultInfo(userId, consultDetailId, new RequestCallback<MsgInfo>() {
                @Override
                public void onSuccess(@org.jetbrains.annotations.Nullable MsgInfo info) {
                    if (mView != null) {
                        if (info != null && info.success) {
                            mView.showclearConsultInfoSuccess(info);
                        } else {
                            if (info != null && info.code == 501) {
                                mView.showError("被踢");
                            } else {
                                mView.showclearConsultInfoFail(info != null ? info.message : null);
                            }
                        }
                    }
                }

                // A transport failure reaches the same fail method as a bad response, carrying
                // only its message string.
                @Override
                public void onFailure(@org.jetbrains.annotations.Nullable String msg) {
                    if (mView != null) {
                        mView.showclearConsultInfoFail(msg);
                    }
                }
            });
        }
    }

}
