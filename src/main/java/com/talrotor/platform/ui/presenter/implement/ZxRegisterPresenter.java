/*
 * Handles account registration through ZxZxClientService: checking whether a mobile number already
 * exists, requesting an SMS verification code, and submitting mobile, password and code. Each
 * method sends its request only while a ZxRegisterView is attached, held in the field
 * mZxLoginView. Each callback re-checks that view because detach may clear it while a reply is
 * pending. The three replies are judged differently. Registration needs both code 0 and the
 * success flag, the verification request looks only at code 0, and the existence check uses the
 * success flag and sends code 501 to showError.
 */
package com.talrotor.platform.ui.presenter.implement;

import android.content.Context;
import android.text.TextUtils;

import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.http.bean.zxzx.RegisterBean;
import com.talrotor.platform.ui.presenter.Presenter;
import com.talrotor.platform.ui.view.zxzx.ZxRegisterView;
import com.talrotor.platform.utils.LogUtils;
import com.talrotor.platform.utils.ToastUtils;

public class ZxRegisterPresenter implements Presenter {
    private Context context;
    private ZxRegisterView mZxLoginView;

    public ZxRegisterPresenter(Context context, ZxRegisterView mZxLoginView) {
        this.context = context;
        this.mZxLoginView = mZxLoginView;
    }

    public void detach() {
        this.mZxLoginView = null;
    }

    @Override
    public void initialized() {

    }


    /**
     * 注册接口
     */
    public void goRegister(String mobile, String password, String verifyCode) {
        if (mZxLoginView != null) {
            mZxLoginView.showLoading("");
            ZxZxClientService.goRegister(mobile, password, verifyCode, mZxLoginView, new RequestCallback<RegisterBean>() {
                @Override
                public void onSuccess(RegisterBean result) {
                    if (mZxLoginView != null) {
                        // A null result is shown as a generic failure toast and no view callback
                        // runs.
                        if (result == null) {
                            ToastUtils.showToast("注册失败");
                        } else {
                            // Both conditions must hold. For example, a result with success set
                            // but code 1 is treated as a failure and toasted.
                            if (result.code == 0 && result.success) {
                                // The view receives null instead of the result, so no field of the
                                // reply reaches it.
                                mZxLoginView.showRegisterSuccess(null);
                            } else {
                                String message = result.message;
                                // TextUtils.isEmpty treats both a null and an empty message as
                                // missing, which falls back to the generic failure toast.
                                if (TextUtils.isEmpty(message)) {
                                    ToastUtils.showToast("注册失败");
                                } else {
                                    ToastUtils.showToast(message);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(String error) {

                }
            });
        }
    }

    public void getVerificationCode(String mobile) {
        if (mZxLoginView != null) {
            mZxLoginView.showLoading("");
            ZxZxClientService.getVerificationCode(mobile, mZxLoginView, new RequestCallback<MsgInfo>() {
                @Override
                public void onSuccess(MsgInfo result) {
                    if (mZxLoginView != null) {
                        if (result != null) {
                            // Only code 0 counts here and the success flag is not read, so a
                            // code-0 reply with success unset still toasts that the SMS was sent.
                            if (result.code == 0) {
                                ToastUtils.showToast("短信已发送");
                            } else {
                                // Failures reach the view with the server message and are also
                                // written to the error log.
                                mZxLoginView.showVerificationCodeFail(result.message);
                                LogUtils.e("短信发送失败");
                            }
                        } else {
                            // A null result is reported to the view with a fixed failure message.
                            mZxLoginView.showVerificationCodeFail("短信发送失败");
                        }
                    }
                }

                @Override
                public void onFailure(String error) {
                    if (mZxLoginView != null) {
                        // Transport errors reach the same fail callback, carrying the error text.
                        mZxLoginView.showVerificationCodeFail(error);
                    }
                }
            });
        }
    }

    public void isExist(String mobile) {
        if (mZxLoginView != null) {
            ZxZxClientService.isExist(mobile, mZxLoginView, new RequestCallback<MsgInfo>() {
                @Override
                public void onSuccess(MsgInfo result) {
                    if (mZxLoginView != null) {
                        if (result == null || !result.success) {
                            // Code 501 goes to showError, other non-null failures are toasted, and
                            // a null result is ignored.
                            if (result != null && result.code == 501) {
                                mZxLoginView.showError("被踢");
                            } else if (result != null) {
                                ToastUtils.showToast(result.message);
                            }
                        } else {
                            // showAccountIsExitSuccess runs only when the success flag is set, and
                            // it receives the whole reply.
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
}
