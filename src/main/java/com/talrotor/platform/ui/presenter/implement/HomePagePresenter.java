/*
 * Feeds the home screen's HomePageView from three independent ZxZxClientService requests: banner,
 * hot news and the video list. Each public method checks that a view is attached, starts its
 * request, and routes the callback to a success path, a code-501 path or a failure path on the
 * view. The only shared state is mView. detach clears it, and every callback checks it again, so
 * responses that arrive later do nothing. The three requests can be issued in any order and
 * complete independently.
 */
package com.talrotor.platform.ui.presenter.implement;

import android.content.Context;

import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.BannerBean;
import com.talrotor.platform.http.bean.zxzx.HomeVideoListInfo;
import com.talrotor.platform.http.bean.zxzx.HotNewsInfo;
import com.talrotor.platform.ui.presenter.Presenter;
import com.talrotor.platform.ui.view.zxzx.HomePageView;

import org.jetbrains.annotations.NotNull;

public class HomePagePresenter implements Presenter {
    /**
     * Receives every callback result. It is null after detach, so each callback checks it before
     * use.
     */
    private HomePageView mView;
    private Context context;

    public HomePagePresenter(Context context, HomePageView mView) {
        this.context = context;
        this.mView = mView;
    }

    @Override
    public void initialized() {

    }

    /**
     * Call this when the view goes away. Responses already in flight still arrive and are dropped
     * by their null checks.
     */
    public void detach() {
        this.mView = null;
    }

    /**
     * Shows loading, then asks for banner data for settingsId. A body with success true goes to
     * showMainBannerSuccess. Code 501 goes to showError with a fixed message and leaves loading
     * shown. Any other body, null included, goes to showMainBannerFaile with its message or null.
     */
    public void getBanner(String settingsId) {
        if (mView != null) {
            mView.showLoading("");
            ZxZxClientService.getBanner(settingsId, new RequestCallback<BannerBean>() {
                @Override
                public void onSuccess(@NotNull BannerBean bannerBean) {
                    //获取banner数据
                    if (mView != null) {
                        if (bannerBean != null && bannerBean.success) {
                            mView.showMainBannerSuccess(bannerBean);
                            mView.hideLoading();
                        } else {
                            // This is reached only when success is false, so a successful body
                            // carrying code 501 still counts as success.
                            if (bannerBean != null && bannerBean.code == 501) {
                                mView.showError("被踢");
                            } else {
                                mView.showMainBannerFaile(bannerBean != null ? bannerBean.message : null);
                                mView.hideLoading();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(@NotNull String msg) {
                    if (mView != null) {
                        mView.showMainBannerFaile(msg);
                        mView.hideLoading();
                    }
                }
            });
        }
    }

    /**
     * Requests news with the fixed arguments "1" and "5", which fill the same positions that
     * NewsPagePresenter fills with offset and limit. No loading indicator is shown here, but
     * hideLoading still runs when the request completes.
     */
    public void getHotNews(String userId) {
        if (mView == null) {
            return;
        }
        ZxZxClientService.getNewNewsList("1", "5", new RequestCallback<HotNewsInfo>() {
            @Override
            public void onSuccess(@NotNull HotNewsInfo hotNewsInfo) {
                //获得热点新闻
                if (mView != null && hotNewsInfo != null) {
                    // Success depends on data being present and errorCode not being 401, not on a
                    // success flag. A body with data and errorCode 401 falls to the else branch. A
                    // null body causes no view call at all.
                    if (hotNewsInfo.data != null && hotNewsInfo.errorCode != 401) {
                        mView.showMainHotNewsSuccess(hotNewsInfo.data);
                        mView.hideLoading();
                    } else {
                        if (hotNewsInfo.errorCode == 501) {
                            mView.showError("被踢");
                        } else {
                            mView.showMainHotNewsFaile(hotNewsInfo.message);
                            mView.hideLoading();
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NotNull String msg) {
                if (mView != null) {
                    mView.showMainHotNewsFaile(msg);
                    mView.hideLoading();
                }
            }
        });
    }

    /**
     * Fetches the video list for userId without touching the loading indicator on any branch. Code
     * 501 goes to showError, and every other outcome goes to the success or fail method.
     */
    public void getVideoListIndex(String userId) {
        if (mView != null) {
            //获得视频数据
            ZxZxClientService.getVideoListIndex(userId, new RequestCallback<HomeVideoListInfo>() {
                @Override
                public void onSuccess(@NotNull HomeVideoListInfo homeVideoListInfo) {
                    if (mView != null) {
                        if (homeVideoListInfo != null && homeVideoListInfo.success) {
                            mView.getVideoListIndexSuccess(homeVideoListInfo);
                        } else {
                            if (homeVideoListInfo != null && homeVideoListInfo.code == 501) {
                                mView.showError("被踢");
                            } else {
                                mView.getVideoListIndexFail(homeVideoListInfo != null ? homeVideoListInfo.message : null);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(@NotNull String msg) {
                    if (mView != null) {
                        mView.getVideoListIndexFail(msg);
                    }
                }
            });
        }
    }

}
