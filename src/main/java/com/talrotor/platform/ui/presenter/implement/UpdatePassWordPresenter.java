/*
 * Submits a password change through ZxZxClientService and reports the outcome to an
 * UpdatePassWordView. The mobile number, old password, new password and its confirmation are
 * passed to the service unchanged, and no checking of them happens here. Requests start only while
 * a view is attached. Each callback re-checks the view because detach may clear it while the
 * request is pending.
 */
package com.talrotor.platform.ui.presenter.implement;

import android.content.Context;

import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.ui.presenter.Presenter;
import com.talrotor.platform.ui.view.zxzx.UpdatePassWordView;
import com.talrotor.platform.utils.ToastUtils;

public class UpdatePassWordPresenter implements Presenter {
    private Context context;
    private UpdatePassWordView mView;

    public UpdatePassWordPresenter(Context context, UpdatePassWordView mView) {
        this.context = context;
        this.mView = mView;
    }

    public void detach() {
        this.mView = null;
    }

    @Override
    public void initialized() {

    }

    //修改密码
    public void updatePsd(String mobile, String oldPass, String newPass, String checkNewPass) {
        if (mView != null) {
            mView.showLoading("");
            ZxZxClientService.updatePsd(mobile, oldPass, newPass, checkNewPass, mView, new RequestCallback<MsgInfo>() {
                @Override
                public void onSuccess(MsgInfo result) {
                    if (mView != null) {
                        // Only a result whose success flag is set counts as success.
                        if (result != null && result.success) {
                            mView.showUpdatePassWordSuccess(result);
                        }else {
                            // A null result yields an empty message, which is both toasted and
                            // passed to the fail callback.
                            String message = result != null ? result.message : "";
                            ToastUtils.showToast(message);
                            mView.showUpdatePassWordFaile(message);
                        }
                    }
                }

                @Override
                public void onFailure(String error) {
                    if (mView != null) {
                        // Transport errors go only to the view, without the toast used for
                        // server-side failures.
                        mView.showUpdatePassWordFaile(error);
                    }
                }
            });
        }
    }
}
