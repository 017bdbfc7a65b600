/*
 * Fetches Call119 video data for a token and forwards it to a Call119VideoView. getCall119Video
 * shows loading, then a reply marked success goes to showCall119VideoSuccess, a reply with code
 * 501 goes to showError with a fixed message, and any other reply or a transport failure goes to
 * showCall119VideoFail. Loading is hidden after every outcome except code 501. detach nulls the
 * view, and both callbacks check it again.
 */
package com.talrotor.platform.ui.presenter.implement;

import android.content.Context;

import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.Call119VideoInfo;
import com.talrotor.platform.ui.presenter.Presenter;
import com.talrotor.platform.ui.view.zxzx.Call119VideoView;

public class Call119VideoPresenter implements Presenter {
    private Context context;
    private Call119VideoView mView;

    public Call119VideoPresenter(Context context, Call119VideoView mView) {
        this.context = context;
        this.mView = mView;
    }

    public void detach() {
        mView = null;
    }

    public void getCall119Video(String token) {
        if (mView != null) {
            mView.showLoading("");
            ZxZxClientService.getCall119Video(token,new RequestCallback<Call119VideoInfo>() {
                @Override
                public void onSuccess(Call119VideoInfo resultBean) {
                    if (mView != null) {
                        if (resultBean != null && resultBean.success){
                            mView.showCall119VideoSuccess(resultBean);
                            mView.hideLoading();
                        }else {
                            if (resultBean != null && resultBean.code == 501) {
                                mView.showError("被踢");
                            }else {
                                // A null reply passes a null message to the fail callback.
                                mView.showCall119VideoFail(resultBean != null ? resultBean.message : null);
                                mView.hideLoading();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(String msg) {
                    if (mView != null) {
                        mView.showCall119VideoFail(msg);
                        mView.hideLoading();
                    }
                }
            });
        }

    }
    @Override
    public void initialized() {

    }
}
