/*
 * Backs a MessageCenterView with two service calls: a paged message list, and marking the state of
 * a single message. Both check that the view is attached, send the request, and route the callback
 * to a success, code-501 or failure method on the view. Neither call touches a loading indicator.
 * mView is the only state, and detach sets it to null so callbacks still in flight skip the view.
 */
package com.talrotor.platform.ui.presenter.implement;

import android.content.Context;

import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.MessageCenterInfo;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.ui.presenter.Presenter;
import com.talrotor.platform.ui.view.zxzx.MessageCenterView;
import com.talrotor.platform.utils.ToastUtils;

public class MessageCenterPresenter implements Presenter {
    private MessageCenterView mView;
    private Context context;

    public MessageCenterPresenter(Context context, MessageCenterView mView) {
        this.context = context;
        this.mView = mView;
    }

    @Override
    public void initialized() {

    }

    public void detach() {
        this.mView = null;
    }

    /**
     * The service receives pageSize before page, the reverse of this method's own parameter order.
     * Callers pass page then pageSize here.
     */
    public void getMessageList(String userId, String page, String pageSize) {
        if (mView != null) {
            ZxZxClientService.getMessageList(userId, pageSize, page, new RequestCallback<MessageCenterInfo>() {
                @Override
                public void onSuccess(@org.jetbrains.annotations.Nullable MessageCenterInfo info) {
                    if (mView != null) {
                        if (info != null && info.success) {
                            mView.showMessageListSuccess(info);
                        } else {
                            // Code 501 is checked only when success is false. That case goes to
                            // showError with a fixed message and raises no toast.
                            if (info != null && info.code == 501) {
                                mView.showError("被踢");
                            } else {
                                // Failures other than 501 appear both as a toast and through the
                                // view. Each receives the body's message, or null when there is no
                                // body.
                                ToastUtils.showToast(info != null ? info.message : null);
                                mView.showMessageListFail(info != null ? info.message : null);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(@org.jetbrains.annotations.Nullable String msg) {
                    // The toast runs before the mView check, so a transport failure is still
                    // toasted after detach.
                    ToastUtils.showToast(msg);
                    if (mView != null) {
                        mView.showMessageListFail(msg);
                    }
                }
            });
        }
    }

    /**
     * Sends msgId and userId to mark that message's state. Results go to showsignMsgStateSuccess
     * or showsignMsgStateFail, with no toast on any path.
     */
    public void signMsgState(String msgId,String userId) {
        if (mView != null) {
            ZxZxClientService.signMsgState(msgId,userId, new RequestCallback<MsgInfo>() {
                @Override
                public void onSuccess(@org.jetbrains.annotations.Nullable MsgInfo info) {
                    if (mView != null) {
                        if (info != null && info.success) {
                            mView.showsignMsgStateSuccess(info);
                        } else {
                            if (info != null && info.code == 501) {
                                mView.showError("被踢");
                            } else {
                                mView.showsignMsgStateFail(info != null ? info.message : null);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(@org.jetbrains.annotations.Nullable String msg) {
                    if (mView != null) {
                        mView.showsignMsgStateFail(msg);
                    }
                }
            });
        }
    }

}
