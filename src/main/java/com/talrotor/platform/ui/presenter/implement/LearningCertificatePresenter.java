/*
 * Loads a learning certificate record for a user and hands it to a LearningCertificateView.
 * getLearningCertificate shows loading and calls the service. The callback either passes the
 * TestInfo on or reports failure, and hides loading on every branch that runs while a view is
 * attached.
 */
package com.talrotor.platform.ui.presenter.implement;

import android.content.Context;

import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.TestInfo;
import com.talrotor.platform.ui.presenter.Presenter;
import com.talrotor.platform.ui.view.zxzx.LearningCertificateView;

public class LearningCertificatePresenter implements Presenter {
    private LearningCertificateView mView;
    private Context context;

    public LearningCertificatePresenter(Context context, LearningCertificateView mView) {
        this.context = context;
        this.mView = mView;
    }

    @Override
    public void initialized() {

    }

    public void detach() {
        this.mView = null;
    }

    public void getLearningCertificate(String userId) {
        if (mView != null) {
            mView.showLoading("");
            ZxZxClientService.getLearningCertificate(userId, new RequestCallback<TestInfo>() {
                @Override
                public void onSuccess(@org.jetbrains.annotations.Nullable TestInfo info) {
                    if (mView != null) {
                        // No success flag or code is checked here, so any non-null body is passed
                        // to the view as a success.
                        if (info != null) {
                            mView.showGetLearningCertificateSuccess(info);
                            mView.hideLoading();
                        } else {
                            mView.showGetLearningCertificateFail();
                            mView.hideLoading();
                        }

                    }
                }

                @Override
                public void onFailure(@org.jetbrains.annotations.Nullable String msg) {
                    // The failure message is not passed on, because the view's fail method takes
                    // no argument.
                    if (mView != null) {
                        mView.showGetLearningCertificateFail();
                        mView.hideLoading();
                    }
                }
            });
        }
    }

}
