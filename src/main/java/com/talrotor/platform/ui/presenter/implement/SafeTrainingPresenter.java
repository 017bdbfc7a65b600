/*
 * Presenter that loads safety-training topic types for SafeTrainingView through
 * ZxZxClientService.getTopicType. A request starts only while a view is attached. The reply is
 * routed to showTopicTypeSuccess, showTopicTypeEmpty, showTopicTypeFail or, for code 501,
 * showError. detach clears the view reference, and every callback checks it before any UI call.
 */
package com.talrotor.platform.ui.presenter.implement;

import android.content.Context;

import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.TopicTypeInfo;
import com.talrotor.platform.ui.presenter.Presenter;
import com.talrotor.platform.ui.view.zxzx.SafeTrainingView;

public class SafeTrainingPresenter implements Presenter {

    private Context context;        // 上下文
    private SafeTrainingView mSafeTrainingView;

    /**
     * The parameter is stored as the training view.
     */
    public SafeTrainingPresenter(Context context, SafeTrainingView searchNewsView) {
        this.context = context;
        mSafeTrainingView = searchNewsView;

    }

    @Override
    public void initialized() {

    }

    public void detach() {
        this.mSafeTrainingView = null;
    }


    //获取安全培训课程类型
    public void getTopicType(String key, String account) {
        // No view, no request.
        if (mSafeTrainingView != null) {
            mSafeTrainingView.showLoading("");
            // The service takes account first, then key, in reverse of this method's parameters.
            ZxZxClientService.getTopicType(account, key, new RequestCallback<TopicTypeInfo>() {
                @Override
                public void onSuccess(TopicTypeInfo response) {

                    if (mSafeTrainingView != null) {
                        if (response != null && response.success) {
                            // A successful reply goes to the view even when its list is empty;
                            // emptiness is reported afterwards as an extra call.
                            mSafeTrainingView.showTopicTypeSuccess(response);
                            mSafeTrainingView.hideLoading();
                            // When the list is empty, the view receives both the success call and
                            // showTopicTypeEmpty, and hideLoading runs twice.
                            if (response.data.isEmpty()) {
                                mSafeTrainingView.showTopicTypeEmpty("内容为空");
                                mSafeTrainingView.hideLoading();
                            }
                        } else {
                            // Code 501 calls showError without hideLoading, so the loading state
                            // is left to that handler.
                            if (response != null && response.code == 501) {
                                mSafeTrainingView.showError("被踢");
                            } else {
                                // A null reply is reported with an empty-string message.
                                mSafeTrainingView.showTopicTypeFail(response != null ? response.message : "");
                                mSafeTrainingView.hideLoading();
                            }
                        }

                    }
                }

                @Override
                public void onFailure(String message) {
                    if (mSafeTrainingView != null) {
                        // A transport failure passes the callback's message straight through, then
                        // hides the loading.
                        mSafeTrainingView.showTopicTypeFail(message);
                        mSafeTrainingView.hideLoading();
                    }
                }
            });
        }
    }
}
