/*
 * Fetches a user's learning record for an exam and type and sends it to a LearningRecordView.
 * getLearningRecord shows loading, then calls the service, which also receives the view itself.
 * While mView is attached, the callback reports success or failure. detach clears mView so later
 * responses are ignored.
 */
package com.talrotor.platform.ui.presenter.implement;

import android.content.Context;

import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.LearningRecordInfo;
import com.talrotor.platform.ui.presenter.Presenter;
import com.talrotor.platform.ui.view.zxzx.LearningRecordView;
import com.talrotor.platform.utils.ToastUtils;

public class LearningRecordPresenter implements Presenter {
    private LearningRecordView mView;
    private Context context;

    public LearningRecordPresenter(Context context, LearningRecordView mView) {
        this.context = context;
        this.mView = mView;
    }

    @Override
    public void initialized() {

    }

    public void detach() {
        this.mView = null;
    }

    public void getLearningRecord(String userId, String examid, String type) {
        if (mView != null) {
            mView.showLoading("");
            ZxZxClientService.getLearningRecord(userId, examid, type, mView, new RequestCallback<LearningRecordInfo>() {
                @Override
                public void onSuccess(@org.jetbrains.annotations.Nullable LearningRecordInfo info) {
                    if (mView != null) {
                        // Loading is hidden only on this success branch. The failure branches call
                        // showLearningRecordFail without hideLoading.
                        if (info != null && info.success) {
                            mView.showLearningRecordSuccess(info);
                            mView.hideLoading();
                        } else {
                            // A toast appears only when a body exists and shows its message. A
                            // null body gives the view a null message and no toast.
                            String message = info != null ? info.message : null;
                            if (info != null) {
                                ToastUtils.showToast(message);
                            }
                            mView.showLearningRecordFail(message);
                        }
                    }
                }

                @Override
                public void onFailure(@org.jetbrains.annotations.Nullable String msg) {
                    if (mView != null) {
                        mView.showLearningRecordFail(msg);
                    }
                }
            });
        }
    }

}
