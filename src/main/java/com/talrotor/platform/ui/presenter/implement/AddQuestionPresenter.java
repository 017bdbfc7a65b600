/*
 * Sends new questions and follow-up questions through ZxZxClientService and reports the outcome to
 * an AddQuestionView. Each request shows loading first, then the callback sorts the reply into
 * success or failure; a reply that is null or not marked success shows its message as a toast and
 * reaches the matching fail callback. detach nulls the view, and every callback checks the view
 * again, so replies that arrive after detach are dropped.
 */
package com.talrotor.platform.ui.presenter.implement;

import android.content.Context;

import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.ui.presenter.Presenter;
import com.talrotor.platform.ui.view.zxzx.AddQuestionView;
import com.talrotor.platform.utils.ToastUtils;

public class AddQuestionPresenter implements Presenter {
    private Context context;
    private AddQuestionView mView;

    public AddQuestionPresenter(Context context, AddQuestionView mView) {
        this.context = context;
        this.mView = mView;
    }


    public void detach() {
        mView = null;
    }
    //    添加提问
    public void addQuestion(String token, String question_title, String question_content) {
        // Nothing is sent once the view has been detached.
        if (mView != null) {
            mView.showLoading("");
            ZxZxClientService.addQuestion(token, question_title, question_content, mView, new RequestCallback<MsgInfo>() {
                @Override
                public void onSuccess(MsgInfo resultBean) {
                    if (mView != null) {
                        if (resultBean!=null && resultBean.success){
                            mView.AddQuestionSuccess(resultBean);
                        }else {
                            // A null reply yields a null message, which is passed to both the
                            // toast and AddQuestionFail.
                            String message = resultBean != null ? resultBean.message : null;
                            ToastUtils.showToast(message);
                            mView.AddQuestionFail(message);
                        }
                    }
                }

                @Override
                public void onFailure(String msg) {
                    // Transport failures reach AddQuestionFail with the failure text but show no
                    // toast, unlike replies the server rejects.
                    if (mView != null) {
                        mView.AddQuestionFail(msg);
                    }
                }
            });
        }

    }

    //添加追问
    public void addAgainQuestion(String token,String id,String question_title, String question_content) {
        // Same flow as addQuestion, with the extra id sent ahead of title and content and results
        // going to the AddAgainQuestion callbacks.
        if (mView != null) {
            mView.showLoading("");
            ZxZxClientService.addAgainQuestion(token,id,question_title, question_content, mView, new RequestCallback<MsgInfo>() {
                @Override
                public void onSuccess(MsgInfo resultBean) {
                    if (mView != null) {
                        if (resultBean != null && resultBean.success) {
                            mView.AddAgainQuestionSuccess(resultBean);
                        }else {
                            String message = resultBean != null ? resultBean.message : null;
                            ToastUtils.showToast(message);
                            mView.AddAgainQuestionFail(message);
                        }
                    }
                }

                @Override
                public void onFailure(String msg) {
                    if (mView != null) {
                        mView.AddAgainQuestionFail(msg);
                    }
                }
            });
        }

    }

    @Override
    public void initialized() {

    }
}
