/*
 * Loads a page of news into a NewsListView. getNewsList passes offset and limit to the service.
 * While mView is attached, the callback routes the HotNewsInfo to a success, code-501 or failure
 * path. detach clears mView so later responses are ignored.
 */
package com.talrotor.platform.ui.presenter.implement;

import android.content.Context;

import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.HotNewsInfo;
import com.talrotor.platform.ui.presenter.Presenter;
import com.talrotor.platform.ui.view.zxzx.NewsListView;
import com.talrotor.platform.utils.ToastUtils;

public class NewsPagePresenter implements Presenter {
    private NewsListView mView;
    private Context context;

    public NewsPagePresenter(Context context, NewsListView mView) {
        this.context = context;
        this.mView = mView;
    }

    @Override
    public void initialized() {

    }

    public void detach() {
        this.mView = null;
    }

    public void getNewsList(String userId, String offset, int isPrepaid, String limit) {
        if (mView != null) {
            ZxZxClientService.getNewNewsList(offset, limit, new RequestCallback<HotNewsInfo>() {
                @Override
                public void onSuccess(@org.jetbrains.annotations.Nullable HotNewsInfo hotNewsInfo) {
                    //获取新闻列表
                    if (mView != null && hotNewsInfo != null) {
                        // Success means data is present and errorCode is not 401. A body with data
                        // and errorCode 401 goes on to the 501 check and then to
                        // showNewsListFaile. A null body triggers no view call.
                        if (hotNewsInfo.data != null && hotNewsInfo.errorCode != 401) {
                            mView.showNewsListSuccess(hotNewsInfo);
                            mView.hideLoading();
                        } else {
                            if (hotNewsInfo.errorCode == 501) {
                                mView.showError("被踢");
                            } else {
                                mView.showNewsListFaile(hotNewsInfo.message);
                                mView.hideLoading();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(@org.jetbrains.annotations.Nullable String msg) {
                    // The toast runs before the mView check, so a transport failure is shown even
                    // after detach. hideLoading is not called on this path.
                    ToastUtils.showToast(msg);
                    if (mView != null) {
                        mView.showNewsListFaile(msg);
                    }
                }
            });
        }
    }

}
