/*
 * Logs a user in and checks whether an account exists, both through ZxZxClientService, reporting
 * to a ZxLoginView. Only successful replies reach the view's own success callbacks. Failed replies
 * surface as toasts of the server message, except that code 501 during login goes to showError. A
 * null reply produces no feedback, and detach clears the view so late replies are dropped.
 */
package com.talrotor.platform.ui.presenter.implement;

import android.content.Context;

import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.ui.presenter.Presenter;
import com.talrotor.platform.ui.view.zxzx.ZxLoginView;
import com.talrotor.platform.utils.ToastUtils;

public class ZxLoginPresenter implements Presenter {
    private Context context;
    private ZxLoginView mZxLoginView;

    public ZxLoginPresenter(Context context, ZxLoginView mZxLoginView) {
        this.context = context;
        this.mZxLoginView = mZxLoginView;
    }

    public void detach() {
        this.mZxLoginView = null;
    }

    @Override
    public void initialized() {

    }


    public void goLogin(String account, String password) {
        if (mZxLoginView != null) {
            // Login passes a visible progress message to showLoading, while the other presenters
            // pass an empty string.
            mZxLoginView.showLoading("登录中，请稍后...");
            ZxZxClientService.goLogin(account, password, mZxLoginView, new RequestCallback<MsgInfo>() {
                @Override
                public void onSuccess(MsgInfo result) {
                    if (mZxLoginView != null) {
                        if (result == null || !result.success) {
                            // Code 501 goes to showError and any other non-null failure is
                            // toasted. A null result falls through with nothing shown.
                            if (result != null && result.code==501){
                                mZxLoginView.showError("被踢");
                            }else if (result != null) {
                                ToastUtils.showToast(result.message);
                            }
                        } else {
                            // The whole reply is forwarded on success, so the view decides what to
                            // read from it.
                            mZxLoginView.showLoginSuccess(result);
                        }
                    }
                }

                @Override
                public void onFailure(String error) {

                }
            });
        }
    }

    /**
     * 判断账号是否存在
     */
    public void isExist(String account) {
        // The request is sent without first checking for an attached view. Instead the callback
        // checks the view, so a reply after detach is dropped.
        ZxZxClientService.isExist(account, mZxLoginView, new RequestCallback<MsgInfo>() {
            @Override
            public void onSuccess(MsgInfo result) {
                if (mZxLoginView != null) {
                    // There is no code 501 branch here, so every non-null failure is toasted with
                    // its message.
                    if (result == null || !result.success) {
                        if (result != null) {
                            ToastUtils.showToast(result.message);
                        }
                    } else {
                        mZxLoginView.showAccountIsExitSuccess(result);
                    }
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

}
