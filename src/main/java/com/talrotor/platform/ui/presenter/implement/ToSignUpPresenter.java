/*
 * Sends a competition sign-up request through ZxZxClientService and reports the outcome to a
 * ToSignUpView. The request starts only while a view is attached. The callback reads only that
 * view reference, and detach clears it so a reply arriving later is dropped.
 */
package com.talrotor.platform.ui.presenter.implement;

import android.content.Context;

import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.ui.presenter.Presenter;
import com.talrotor.platform.ui.view.zxzx.ToSignUpView;
import com.talrotor.platform.utils.ToastUtils;

public class ToSignUpPresenter implements Presenter {
    private Context context;
    private ToSignUpView mView;

    public ToSignUpPresenter(Context context, ToSignUpView mView) {
        this.context = context;
        this.mView = mView;
    }

    public void detach() {
        this.mView = null;
    }

    @Override
    public void initialized() {

    }

    public void toSignUp(String undertakeCompetitionCode, String user_id, String gender, String linkPhone, String email, String organizationName) {
        if (mView != null) {
            mView.showLoading("");
            ZxZxClientService.toSignUp(undertakeCompetitionCode, user_id, gender, linkPhone, email, organizationName, mView, new RequestCallback<MsgInfo>() {
                @Override
                public void onSuccess(MsgInfo result) {
                    // Re-checked here because detach may have run while the request was in flight.
                    if (mView != null) {
                        // A null result gets only a long toast; no view callback runs.
                        if (result == null) {
                            ToastUtils.showLongToast("报名失败，请稍后再试！");
                            return;
                        }
                        // The success flag alone picks the branch, and on failure the server
                        // message is handed to the view unchanged.
                        if (result.success)
                            mView.showToSignUpSuccess(result);
                        else {
                            mView.showToSignUpFail(result.message);
                        }
                    }
                }

                @Override
                public void onFailure(String error) {

                }
            });
        }
    }
}
