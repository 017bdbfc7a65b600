/*
 * Registers a push code for a customer through ZxZxClientService and reports the outcome to a
 * JpushRegisterView. registerPush shows loading and sends the request. While mView is set, the
 * callback routes the result to a success path, a code-501 path or a failure path. detach clears
 * mView so later callbacks do nothing.
 */
package com.talrotor.platform.ui.presenter.implement;

import android.content.Context;

import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.ui.presenter.Presenter;
import com.talrotor.platform.ui.view.zxzx.JpushRegisterView;

public class JpushRegisterPresenter implements Presenter {
    private JpushRegisterView mView;
    private Context context;

    public JpushRegisterPresenter(Context context, JpushRegisterView mView) {
        this.context = context;
        this.mView = mView;
    }

    @Override
    public void initialized() {

    }

    public void detach() {
        this.mView = null;
    }

    public void registerPush(String code, String customerId) {
        if (mView != null) {
            mView.showLoading("");
            // The service takes customerId first and code second, the reverse of this method's
            // parameter order.
            ZxZxClientService.registerPush(customerId, code, new RequestCallback<MsgInfo>() {
                @Override
                public void onSuccess(@org.jetbrains.annotations.Nullable MsgInfo info) {
                    // Any exception raised while handling the response is printed and then passed
                    // to onFailure with its message. The view therefore still gets
                    // showJpushRegisterFail and hideLoading.
                    try {
                        if (mView != null) {
                            if (info != null && info.success) {
                                mView.showJpushRegisterSuccess(info);
                                mView.hideLoading();
                            } else {
                                // The 501 branch hands off to showError and does not call
                                // hideLoading here.
                                if (info.code == 501) {
                                    mView.showError("被踢");
                                } else {
                                    mView.showJpushRegisterFail(info.message);
                                    mView.hideLoading();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onFailure(e.getMessage());
                    }
                }

                @Override
                public void onFailure(@org.jetbrains.annotations.Nullable String msg) {
                    if (mView != null) {
                        mView.showJpushRegisterFail(msg);
                        mView.hideLoading();
                    }
                }
            });
        }
    }

}
