/*
 * Presenter that connects a ranking-list screen to ZxZxClientService. getRankList and getUserInfo
 * each check that a view is attached, start one asynchronous request, and route the reply into
 * success or failure calls on RankListView. The view reference is the only shared state: detach
 * sets it to null, and every callback checks it again, so replies that arrive after detach are
 * dropped. getUserInfo also stores a good reply through UserInfoUtil before it notifies the view.
 */
package com.talrotor.platform.ui.presenter.implement;

import android.content.Context;

import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.RankListInfo;
import com.talrotor.platform.http.bean.zxzx.UserInfo;
import com.talrotor.platform.ui.presenter.Presenter;
import com.talrotor.platform.ui.view.zxzx.RankListView;
import com.talrotor.platform.utils.UserInfoUtil;

public class RankListPresenter implements Presenter {

    /**
     * Kept from the constructor but not read by any method here.
     */
    private Context context;        // 上下文
    /**
     * Set in the constructor and cleared by detach; while it is null no request starts and no UI
     * call is made.
     */
    private RankListView mView;

    public RankListPresenter(Context context, RankListView rankListView) {
        this.context = context;
        mView = rankListView;
    }

    // 排行榜
    public void getRankList(String key,
                            String type,
                            String email) {
        // With no view attached, nothing is requested at all.
        if (mView != null) {
            mView.showLoading("");
            // The service takes email first, then key and type, which differs from this method's
            // parameter order; the view is passed along with the callback.
            ZxZxClientService.getRankList(email, key, type, mView, new RequestCallback<RankListInfo>() {
                @Override
                public void onSuccess(RankListInfo response) {
                    if (mView != null) {
                        // A null reply counts as a failure and is reported as
                        // showRankListFail(null).
                        if (response == null || !response.success) {
                            mView.showRankListFail(response == null ? null : response.message);
                        } else {
                            mView.showRankListSuccess(response);
                        }
                    }

                }

                @Override
                public void onFailure(String message) {
                    if (mView != null) {
                        mView.showRankListFail(message);
                    }
                }
            });
        }
    }

    @Override
    public void initialized() {

    }

    /**
     * Call when the screen goes away; any later callback then sees null and does nothing.
     */
    public void detach() {
        this.mView = null;
    }

    // 刷新用户信息
    public void getUserInfo(String email) {
        if (mView != null) {
            ZxZxClientService.getUserInfo(email, new RequestCallback<UserInfo>() {
                @Override
                public void onSuccess(UserInfo response) {
                    if (mView != null) {
                        // The reply fails when data is missing or success is false; code 501 goes
                        // to showError instead of showUserInfoFail.
                        if (response.data == null || !response.success) {
                            if (response.code != 501) {
                                mView.showUserInfoFail(response.message);
                            } else {
                                mView.showError("被踢");
                            }
                        } else {
                            // The reply is saved before the view is told, so the success handler
                            // can already read the stored user info.
                            UserInfoUtil.saveUserInfo(response);
                            mView.showUserInfoSuccess(response);
                        }
                    }
                }

                @Override
                public void onFailure(String message) {
                    if (mView != null) {
                        mView.showUserInfoFail(message);
                    }
                }
            });
        }
    }
}
