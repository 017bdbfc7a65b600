/*
 * Loads one news item's detail and shows it in a NewsDetailView. getNewsDetail shows loading and
 * calls the service with userId and the view itself. The callback shows the item when its data is
 * present. detach clears mView so later responses are dropped.
 */
package com.talrotor.platform.ui.presenter.implement;

import android.content.Context;

import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.NewsDetailInfo;
import com.talrotor.platform.ui.presenter.Presenter;
import com.talrotor.platform.ui.view.zxzx.NewsDetailView;
import com.talrotor.platform.utils.ToastUtils;

import org.jetbrains.annotations.NotNull;

public class NewsDetailPresenter implements Presenter {
    private NewsDetailView mView;
    private Context context;

    public NewsDetailPresenter(Context context, NewsDetailView mView) {
        this.context = context;
        this.mView = mView;
    }

    @Override
    public void initialized() {

    }

    public void detach() {
        this.mView = null;
    }

    public void getNewsDetail(String userId) {
        if (mView != null) {
            mView.showLoading("");
            ZxZxClientService.getNewNewsInfo(userId, mView, new RequestCallback<NewsDetailInfo>() {
                @Override
                public void onSuccess(@NotNull NewsDetailInfo newsDetailInfo) {
                    if (mView != null) {
                        // Success is decided by data being non-null rather than by a success flag.
                        // The body itself is used without a null check, based on its NotNull
                        // annotation.
                        if (newsDetailInfo.data != null) {
                            mView.showNewsDetailSuccess(newsDetailInfo);
                            mView.hideLoading();
                        } else {
                            // Code 501 goes to showError with a fixed message, and loading is not
                            // hidden on that path.
                            if (newsDetailInfo.code == 501) {
                                mView.showError("被踢");
                            } else {
                                // Other responses with empty data only raise a toast with the
                                // body's message. The view gets no failure call, and loading is
                                // not hidden.
                                ToastUtils.showToast(newsDetailInfo.message);
                            }
                        }
                    }
                }
                @Override
                public void onFailure(@NotNull String msg) {

                }
            });
        }
    }

}
