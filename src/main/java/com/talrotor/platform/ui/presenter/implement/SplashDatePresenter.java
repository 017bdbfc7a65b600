/*
 * Presenter for the splash screen. getScreen fetches splash-screen data as a ScreenBean and either
 * shows it or reports a failure. goLogin decides the login outcome from the stored login state
 * without any request. The private login method holds the network sign-in path through
 * ZxZxClientService.goLogin. detach clears the view reference, which the callbacks check before
 * using it.
 */
package com.talrotor.platform.ui.presenter.implement;

import android.content.Context;

import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.http.bean.zxzx.ScreenBean;
import com.talrotor.platform.ui.presenter.Presenter;
import com.talrotor.platform.ui.view.zxzx.SplashView;
import com.talrotor.platform.utils.LogUtils;
import com.talrotor.platform.utils.UserInfoUtil;

public class SplashDatePresenter implements Presenter {

    private Context context;
    /**
     * Null after detach.
     */
    private SplashView mView;

    public SplashDatePresenter(Context mContext, SplashView mView) {
        this.context = mContext;
        this.mView = mView;
    }

    @Override
    public void initialized() {
    }

    public void detach() {
        mView = null;
    }

    // 获取闪屏资源
    public void getScreen() {
        // No view, no request.
        if (mView != null) {
            mView.showLoading("");
            ZxZxClientService.getScreen(new RequestCallback<ScreenBean>() {
                @Override
                public void onSuccess(ScreenBean response) {
                    // A null reply falls through to the outer else branch and is treated like a
                    // transport error.
                    if (mView != null && response != null) {
                        if (response.success) {
                            mView.showScreenPhotoSuccess(response);
                            mView.hideLoading();
                        } else {
                            // Code 501 goes to showError and, unlike the other failure paths, does
                            // not call hideLoading.
                            if (response.code == 501) {
                                mView.showError("被踢");
                            } else {
                                mView.showScreenPhotoFail();
                                mView.hideLoading();
                            }
                        }
                    } else {
                        if (mView != null) {
                            // Covers both a null reply and a view detached before the reply; the
                            // inner check keeps the second case from touching the UI.
                            mView.showScreenPhotoFail();
                            mView.hideLoading();
                        }
                    }
                }

                @Override
                public void onFailure(String message) {
                    if (mView != null) {
                        mView.showScreenPhotoFail();
                        mView.hideLoading();
                    }
                }
            });
        }
    }

    // 判断是否登录
    public void goLogin(String account,
                        String pwd) {
        // Only the locally stored state is checked; account and pwd are not used here. A logged-in
        // user gets showLoginSuccess(null) because there is no server reply to pass; otherwise
        // showLoginFail gets an empty message.
        if (UserInfoUtil.isLogin()) {
            mView.showLoginSuccess(null);
        } else {
            mView.showLoginFail("");
        }
    }

    private void login(String account,
                       String pwd) {
        if (mView != null) {
            mView.showLoading("");
            // The view is passed to the service along with the credentials and the callback.
            ZxZxClientService.goLogin(account, pwd, mView, new RequestCallback<MsgInfo>() {
                @Override
                public void onSuccess(MsgInfo response) {
                    if (mView != null) {
                        if (response != null && response.success) {
                            mView.showLoginSuccess(response);
                        } else {
                            // A null reply is logged and reported with a fixed fallback message;
                            // otherwise the server's message is used.
                            String error = response != null ? response.message : "请求失败，直接退出登录";
                            LogUtils.e(error);
                            mView.showLoginFail(error);
                        }
                        // hideLoading runs after both the success and the failure branch.
                        mView.hideLoading();
                    }
                }

                @Override
                public void onFailure(String message) {
                    if (mView != null) {
                        // A transport failure reports the callback's message and hides the
                        // loading.
                        mView.showLoginFail(message);
                        mView.hideLoading();
                    }
                }
            });
        }

    }
}
