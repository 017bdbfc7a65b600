/*
 * Loads the detail of one question into a QuestionDetailView. QuestionDetail shows loading and
 * calls the service with userId, attValue and the view itself. While mView is attached, the
 * callback reports success or failure and hides loading on each of those paths. detach clears
 * mView so late responses are dropped.
 */
package com.talrotor.platform.ui.presenter.implement;

import android.content.Context;

import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.QuestionDetailInfo;
import com.talrotor.platform.ui.presenter.Presenter;
import com.talrotor.platform.ui.view.zxzx.QuestionDetailView;
import com.talrotor.platform.utils.ToastUtils;

public class QuestionDetailPresenter implements Presenter {
    private QuestionDetailView mView;
    private Context context;

    public QuestionDetailPresenter(Context context, QuestionDetailView mView) {
        this.context = context;
        this.mView = mView;
    }

    @Override
    public void initialized() {

    }

    public void detach() {
        this.mView = null;
    }

    public void QuestionDetail(String userId, String attValue) {
        if (mView != null) {
            mView.showLoading("");
            ZxZxClientService.getQuestionDetail(userId, attValue, mView, new RequestCallback<QuestionDetailInfo>() {
                @Override
                public void onSuccess(@org.jetbrains.annotations.Nullable QuestionDetailInfo info) {
                    if (mView != null) {
                        // There is no separate code-501 branch here: any response whose success is
                        // not true is treated as a failure.
                        if (info != null && info.success) {
                            mView.showQuestionDetailSuccess(info);
                            mView.hideLoading();
                        } else {
                            // The toast is raised only for a non-null body. A null body reaches
                            // the view as a null message, with no toast.
                            String message = info != null ? info.message : null;
                            if (info != null) {
                                ToastUtils.showToast(message);
                            }
                            mView.showQuestionDetailFail(message);
                            mView.hideLoading();
                        }
                    }
                }

                @Override
                public void onFailure(@org.jetbrains.annotations.Nullable String msg) {
                    // Transport failures pass their message straight to the view and hide loading,
                    // without a toast.
                    if (mView != null) {
                        mView.showQuestionDetailFail(msg);
                        mView.hideLoading();
                    }
                }
            });
        }
    }

}
