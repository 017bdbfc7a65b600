/*
 * Presenter for a password-reset screen with two steps. resetPsd sends the email address to the
 * service, and goReset submits the email, the received code and the new password. On a successful
 * reply, each calls its own success method on ResetPassWordView and then hideLoading. A failing
 * reply with code 501 goes to showError, and any other non-null failing reply is shown as a toast
 * of its message. detach clears the view reference, and every callback checks it again.
 */
package com.talrotor.platform.ui.presenter.implement;

import android.content.Context;

import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.ui.presenter.Presenter;
import com.talrotor.platform.ui.view.zxzx.ResetPassWordView;
import com.talrotor.platform.utils.ToastUtils;

public class ResetPassWordPresenter implements Presenter {

    private Context context;        // 上下文
    /**
     * Null after detach; each callback tests it before touching the UI.
     */
    private ResetPassWordView mView;

    public ResetPassWordPresenter(Context context, ResetPassWordView resetPassWordView) {
        this.context = context;
        mView = resetPassWordView;
    }

    @Override
    public void initialized() {

    }

    public void detach() {
        this.mView = null;
    }


    // 获取验证码
    public void resetPsd(String emailAdress) {
        if (mView != null) {
            // Loading is shown before the request; in this presenter, hideLoading is called only
            // after a successful reply.
            mView.showLoading("");
            // The view is passed to the service together with the callback.
            ZxZxClientService.resetPsd(emailAdress, mView,
                    new RequestCallback<MsgInfo>() {
                        @Override
                        public void onSuccess(MsgInfo response) {

                            if (mView != null) {
                                if (response != null && response.success) {
                                    // As in goReset, only a reply whose success flag is set goes
                                    // to showResetPassWordSuccess.
                                    mView.showResetPassWordSuccess(response);
                                    mView.hideLoading();
                                } else {
                                    // Checks run in this order: code 501 first, then any other
                                    // non-null reply, whose message is toasted; a null reply leads
                                    // to no UI call here.
                                    if (response != null && response.code == 501) {
                                        mView.showError("被踢");
                                    } else if (response != null) {
                                        ToastUtils.showToast(response.message);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(String message) {

                        }
                    });
        }
    }

    // 重置密码
    public void goReset(String emailAdress,
                        String code,
                        String newPassWord) {
        if (mView != null) {
            mView.showLoading("");
            // Same flow as resetPsd, with the code and new password sent along with the email; a
            // successful reply goes to showResetRegisterSuccess.
            ZxZxClientService.reset(emailAdress, code, newPassWord, mView,
                    new RequestCallback<MsgInfo>() {
                        @Override
                        public void onSuccess(MsgInfo response) {
                            if (mView != null) {
                                if (response != null && response.success) {
                                    // The success call comes before hideLoading, so the view
                                    // handles the reply while loading is still shown.
                                    mView.showResetRegisterSuccess(response);
                                    mView.hideLoading();
                                } else {
                                    // Example: a reply with success false and code 501 calls
                                    // showError and shows no toast, while a reply with success
                                    // false and any other code toasts response.message.
                                    if (response != null && response.code == 501) {
                                        mView.showError("被踢");
                                    } else if (response != null) {
                                        ToastUtils.showToast(response.message);
                                    }
                                }
                            }

                        }

                        @Override
                        public void onFailure(String message) {

                        }
                    });
        }

    }
}
