/*
 * Fetches the list of background images for a named activity through ZxZxClientService and passes
 * the result to an UpdateBgImageView. The view is the only shared state. The request starts only
 * while a view is attached, and the callback re-checks it since detach may clear it before the
 * reply arrives. Loading is shown before the request and hidden after success, a transport error,
 * or any server failure other than code 501.
 */
package com.talrotor.platform.ui.presenter.implement;

import android.content.Context;

import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.BackgroudViewListInfo;
import com.talrotor.platform.ui.presenter.Presenter;
import com.talrotor.platform.ui.view.zxzx.UpdateBgImageView;

public class UpdateBgImagePresenter implements Presenter {
    private Context context;
    private UpdateBgImageView mView;

    public UpdateBgImagePresenter(Context context, UpdateBgImageView mView) {
        this.context = context;
        this.mView = mView;
    }

    public void detach() {
        this.mView = null;
    }

    @Override
    public void initialized() {

    }

    //背景图片列表获取
    public void getBackgroudView(String activityName) {
        if (mView != null) {
            mView.showLoading("");
            ZxZxClientService.getBackgroudView(activityName, new RequestCallback<BackgroudViewListInfo>() {
                @Override
                public void onSuccess(BackgroudViewListInfo result) {
                    if (mView != null) {
                        // A null result or one whose success flag is not set is a failure.
                        if (result == null || !result.success) {
                            // Code 501 is singled out and sent to showError with a fixed text
                            // rather than to the fail callback.
                            if (result != null && result.code == 501) {
                                mView.showError("被踢");
                            } else {
                                mView.showUpdateBgImageFaile(result != null ? result.message : "");
                                mView.hideLoading();
                            }
                        } else {
                            // The whole list result goes to the view; no filtering or reshaping
                            // happens here.
                            mView.showUpdateBgImageSuccess(result);
                            mView.hideLoading();
                        }
                    }
                }

                @Override
                public void onFailure(String error) {
                    if (mView != null) {
                        // Transport errors reach the same fail callback as server-side failures,
                        // carrying the error text.
                        mView.showUpdateBgImageFaile(error);
                        mView.hideLoading();
                    }
                }
            });
        }
    }
}
