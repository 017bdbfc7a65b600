/*
 * Presenter for the profile settings screen. Each public method changes one attribute: it shows
 * loading, calls one ZxZxClientService method with the view and a callback, and sends the reply to
 * a matching success or failure method on SettingView. updatePhoto uploads a multipart file part
 * and treats a non-empty fileId in the UpdatePhotoInfo reply as success. setHead takes a fileId
 * string. The MsgInfo-based methods share one rule: a null reply or a false success flag produces
 * a toast and a failure call with the same message. detach clears the view, which each callback
 * checks; hideLoading is not called anywhere in this presenter.
 */
package com.talrotor.platform.ui.presenter.implement;

import android.content.Context;
import android.text.TextUtils;

import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.http.bean.zxzx.UpdatePhotoInfo;
import com.talrotor.platform.ui.presenter.Presenter;
import com.talrotor.platform.ui.view.zxzx.SettingView;
import com.talrotor.platform.utils.ToastUtils;

import okhttp3.MultipartBody;

public class SettingPresenter implements Presenter {

    private Context context;        // 上下文
    /**
     * Null after detach; every callback tests it before using it.
     */
    private SettingView mView;

    public SettingPresenter(Context context, SettingView settingView) {
        this.context = context;
        mView = settingView;
    }

    @Override
    public void initialized() {

    }

    public void detach() {
        this.mView = null;
    }

    // 上传头像
    public void updatePhoto(MultipartBody.Part picFile) {
        // No request is made without an attached view.
        if (mView != null) {
            mView.showLoading("");
            // The view is handed to the service along with the multipart part and the callback.
            ZxZxClientService.updatePhoto(picFile, mView, new RequestCallback<UpdatePhotoInfo>() {
                @Override
                public void onSuccess(UpdatePhotoInfo response) {
                    if (mView != null) {
                        // Success depends only on fileId, not on a success flag. TextUtils.isEmpty
                        // treats null and "" the same, so both go to the failure branch.
                        if (!TextUtils.isEmpty(response.fileId)) {
                            mView.showUpdatePhotoSuccess(response);
                        } else {
                            // This branch toasts a fixed message and then notifies the view, which
                            // takes no message argument.
                            ToastUtils.showToast("设置失败，请稍后再试");
                            mView.showUpdatePhotoFaile();
                        }

                    }
                }

                @Override
                public void onFailure(String message) {
                    if (mView != null) {
                        // A transport failure only notifies the view; unlike the empty-fileId
                        // branch, it shows no toast.
                        mView.showUpdatePhotoFaile();
                    }
                }
            });
        }

    }

    // 设置头像
    public void setHead(String fileId) {
        // The same guard applies: no view, no request.
        if (mView != null) {
            mView.showLoading("");
            ZxZxClientService.setHead(fileId,
                    mView, new RequestCallback<MsgInfo>() {
                        @Override
                        public void onSuccess(MsgInfo response) {
                            if (mView != null) {
                                if (response == null || !response.success) {
                                    // A null reply falls back to a fixed text; otherwise the
                                    // server's message is used, so the toast and the view show the
                                    // same string.
                                    String msg = response == null ? "设置失败，请稍后再试" : response.message;
                                    ToastUtils.showToast(msg);
                                    mView.showSetHeadFaile(msg);
                                } else {
                                    // The whole MsgInfo reply is passed to the view on success.
                                    mView.showSetHeadSuccess(response);
                                }
                            }
                        }

                        @Override
                        public void onFailure(String message) {
                            if (mView != null) {
                                // A transport failure shows no toast and passes the callback's
                                // message to the view.
                                mView.showSetHeadFaile(message);
                            }
                        }
                    });
        }

    }

    // 设置生日
    public void updateBirthday(String birthday,
                               String account) {
        if (mView != null) {
            mView.showLoading("");
            // The service takes birthday before account, matching this method's parameters.
            ZxZxClientService.updateBirthday(birthday, account, mView, new RequestCallback<MsgInfo>() {
                @Override
                public void onSuccess(MsgInfo response) {
                    if (mView != null) {
                        if (response == null || !response.success) {
                            // Same fallback as setHead: for example, a null reply shows the fixed
                            // text both as a toast and in showUpdateBirthDayFaile.
                            String msg = response == null ? "设置失败，请稍后再试" : response.message;
                            ToastUtils.showToast(msg);
                            mView.showUpdateBirthDayFaile(msg);
                        } else {
                            mView.showUpdateBirthDaySuccess(response);
                        }

                    }
                }

                @Override
                public void onFailure(String message) {
                    if (mView != null) {
                        // A transport failure reports only to the view, without a toast.
                        mView.showUpdateBirthDayFaile(message);
                    }
                }
            });
        }
    }

    // 设置性别
    public void updateSex(String account,
                          String sex) {
        if (mView != null) {
            mView.showLoading("");
            // The service takes account before sex, matching this method's parameters.
            ZxZxClientService.updateSex(account, sex, mView, new RequestCallback<MsgInfo>() {
                @Override
                public void onSuccess(MsgInfo response) {
                    if (mView != null) {
                        if (response == null || !response.success) {
                            // A reply with success false uses its own message for both the toast
                            // and showUpdateSexFaile.
                            String msg = response == null ? "设置失败，请稍后再试" : response.message;
                            ToastUtils.showToast(msg);
                            mView.showUpdateSexFaile(msg);
                        } else {
                            mView.showUpdateSexSuccess(response);
                        }

                    }
                }

                @Override
                public void onFailure(String message) {
                    if (mView != null) {
                        // A transport failure reports only to the view, without a toast.
                        mView.showUpdateSexFaile(message);
                    }
                }
            });
        }
    }

    // 设置地区
    public void updateLocal(String account,
                            String _default) {
        if (mView != null) {
            mView.showLoading("");
            // Both values go to the service unchanged and in the same order.
            ZxZxClientService.updateLocal(account, _default, mView, new RequestCallback<MsgInfo>() {
                @Override
                public void onSuccess(MsgInfo response) {
                    if (mView != null) {
                        if (response == null || !response.success) {
                            // A null reply uses the fixed fallback text; otherwise the server's
                            // message is used.
                            String msg = response == null ? "设置失败，请稍后再试" : response.message;
                            ToastUtils.showToast(msg);
                            mView.showUpdateLocalFaile(msg);
                        } else {
                            mView.showUpdateLocalSuccess(response);
                        }

                    }
                }

                @Override
                public void onFailure(String message) {
                    if (mView != null) {
                        // A transport failure reports only to the view, without a toast.
                        mView.showUpdateLocalFaile(message);
                    }
                }
            });
        }
    }

    // 修改名字
    public void updateAccount(String account, String perSign) {
        if (mView != null) {
            mView.showLoading("");
            // account and perSign go to the service in that order.
            ZxZxClientService.updateAccount(account, perSign, mView, new RequestCallback<MsgInfo>() {
                @Override
                public void onSuccess(MsgInfo response) {
                    if (mView != null) {
                        if (response == null || !response.success) {
                            // The same null-or-unsuccessful rule applies: one message goes to both
                            // the toast and showUpdateAccountFaile.
                            String msg = response == null ? "设置失败，请稍后再试" : response.message;
                            ToastUtils.showToast(msg);
                            mView.showUpdateAccountFaile(msg);
                        } else {
                            mView.showUpdateAccountSuccess(response);
                        }

                    }
                }

                @Override
                public void onFailure(String message) {
                    if (mView != null) {
                        // A transport failure reports only to the view, without a toast.
                        mView.showUpdateAccountFaile(message);
                    }
                }
            });
        }
    }
}
