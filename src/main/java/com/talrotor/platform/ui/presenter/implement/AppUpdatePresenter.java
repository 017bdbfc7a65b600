/*
 * Checks for an app update and passes the result to an AppUpdateView. updateVersion asks
 * ZxZxClientService for update info only while a view is attached and shows no loading indicator.
 * A reply marked success goes to showUpdateSuccessInfo, and transport failures go to
 * showUpdateFaileInfo with their text. detach nulls the view so callbacks arriving later do
 * nothing.
 */
package com.talrotor.platform.ui.presenter.implement;

import android.content.Context;

import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.AppUpdateBean;
import com.talrotor.platform.ui.presenter.Presenter;
import com.talrotor.platform.ui.view.zxzx.AppUpdateView;

public class AppUpdatePresenter implements Presenter {
    private Context context;
    private AppUpdateView mView;


    public AppUpdatePresenter(Context context, AppUpdateView mView) {
        this.context = context;
        this.mView = mView;
    }

    public void detach() {
        mView = null;
    }

    //检查更新
    public void updateVersion(){
        if (mView != null) {
            // Unlike the other requests in these presenters, neither a token nor the view is
            // passed to the client service.
            ZxZxClientService.getUpdateInfo(new RequestCallback<AppUpdateBean>() {
                @Override
                public void onSuccess(AppUpdateBean resultBean) {
                    if (mView != null) {
                        if (resultBean != null && resultBean.success) {
                            mView.showUpdateSuccessInfo(resultBean);
                        }else {
                            // Code 501 is reported through showError. Any other failure passes the
                            // server message, if any, to showUpdateFaileInfo.
                            if (resultBean != null && resultBean.code == 501) {
                                mView.showError("被踢");
                            }else {
                                mView.showUpdateFaileInfo(resultBean != null ? resultBean.message : null);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(String msg) {
                    if (mView != null) {
                        mView.showUpdateFaileInfo(msg);
                    }
                }
            });

        }

    }



    @Override
    public void initialized() {

    }
}
