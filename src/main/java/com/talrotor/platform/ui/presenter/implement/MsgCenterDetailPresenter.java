/*
 * Loads one message's detail for a user into a MsgCenterDetailView. getMsgCenterDetail shows
 * loading and calls the service with userId and msgId. While mView is attached, the callback
 * chooses between success, code 501 and failure. detach clears mView so later responses are
 * ignored.
 */
package com.talrotor.platform.ui.presenter.implement;

import android.content.Context;

import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.MsgDetailInfo;
import com.talrotor.platform.ui.presenter.Presenter;
import com.talrotor.platform.ui.view.zxzx.MsgCenterDetailView;

public class MsgCenterDetailPresenter implements Presenter {
    private MsgCenterDetailView mView;
    private Context context;

    public MsgCenterDetailPresenter(Context context, MsgCenterDetailView mView) {
        this.context = context;
        this.mView = mView;
    }

    @Override
    public void initialized() {

    }

    public void detach() {
        this.mView = null;
    }

    public void getMsgCenterDetail(String userId, String msgId) {
        if (mView != null) {
            mView.showLoading("");
            ZxZxClientService.getMsgCenterDetail(userId, msgId, new RequestCallback<MsgDetailInfo>() {
                @Override
                public void onSuccess(@org.jetbrains.annotations.Nullable MsgDetailInfo info) {
                    if (mView != null) {
                        if (info != null && info.success) {
                            mView.showMsgCenterInfoSuccess(info);
                            mView.hideLoading();
                        } else {
                            // Code 501 goes to showError with a fixed message and does not hide
                            // loading here.
                            if (info != null && info.code == 501) {
                                mView.showError("被踢");
                            } else {
                                // A response that is not successful reports an empty string rather
                                // than the body's message. Only transport failures pass a real
                                // message through to the view.
                                mView.showMsgCenterInfoFail("");
                                mView.hideLoading();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(@org.jetbrains.annotations.Nullable String msg) {
                    if (mView != null) {
                        mView.showMsgCenterInfoFail(msg);
                        mView.hideLoading();
                    }
                }
            });
        }
    }

}
