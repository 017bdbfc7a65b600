/*
 * Fetches a user's profile by mobile number through ZxZxClientService, stores it with UserInfoUtil
 * and hands it to a UserCenterView. The request runs only while a view is attached, and the
 * callback re-checks the view since detach may clear it before the reply arrives. The reply is
 * tested in order: null result, then missing data, then the success flag.
 */
package com.talrotor.platform.ui.presenter.implement;

import android.content.Context;

import com.talrotor.platform.R;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.UserInfo;
import com.talrotor.platform.ui.presenter.Presenter;
import com.talrotor.platform.ui.view.zxzx.UserCenterView;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.UserInfoUtil;

public class UserCenterPresenter implements Presenter {
    private Context context;
    private UserCenterView mView;

    public UserCenterPresenter(Context context, UserCenterView mView) {
        this.context = context;
        this.mView = mView;
    }

    public void detach() {
        this.mView = null;
    }

    @Override
    public void initialized() {

    }


    public void getUserInfo(String mobile) {
        if (mView != null) {
            mView.showLoading("");
            ZxZxClientService.getUserInfo(mobile, new RequestCallback<UserInfo>() {
                @Override
                public void onSuccess(UserInfo result) {
                    if (mView != null) {
                        // A null result is reported with the no-network string resource rather
                        // than a server message.
                        if (result != null) {
                            if (result.data != null) {
                                if (result.success){
                                    // The profile is stored before the view is notified, and only
                                    // replies that have both data and the success flag reach this
                                    // step.
                                    UserInfoUtil.saveUserInfo(result);
                                    mView.showUserInfoSuccess(result);
                                    mView.hideLoading();
                                }else {
                                    mView.showUserInfoFaile(result.message);
                                }
                            }else {
                                    // A result without data fails here whatever its success flag
                                    // says.
                                    mView.showUserInfoFaile(result.message);
                            }
                        }else {
                            mView.showUserInfoFaile(AndroidUtil.getString(R.string.noNetWork));
                        }

                    }
                }

                @Override
                public void onFailure(String error) {
                    if (mView != null) {
                        // Transport errors reach the same fail callback, carrying the error text.
                        mView.showUserInfoFaile(error);
                    }
                }
            });
        }

    }
}
