/*
 * Loads a paged company directory, filtered by keywords, region and industry type, for a
 * CompanyDirectoryView. Unlike most presenters here it does not call showLoading before the
 * request, though each outcome except code 501 calls hideLoading. A reply reaches
 * showCompanyDirectorySuccess only when it is marked success and both data and data.rows are
 * non-null; every other case reports a failure message. detach nulls the view, and both callbacks
 * check it again.
 */
package com.talrotor.platform.ui.presenter.implement;

import android.content.Context;

import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.DirectoryInfo;
import com.talrotor.platform.ui.presenter.Presenter;
import com.talrotor.platform.ui.view.zxzx.CompanyDirectoryView;

public class CompanyDirectoryPresenter implements Presenter {
    private Context context;
    private CompanyDirectoryView mView;

    public CompanyDirectoryPresenter(Context context, CompanyDirectoryView mView) {
        this.context = context;
        this.mView = mView;
    }

    public void detach() {
        mView = null;
    }

    public void getCompanyDirectory(String token,String key_words,String region,String industry_type,String pageNum,String pageSize ){
        if (mView != null) {
            ZxZxClientService.getCompanyDirectory(token,key_words,region,industry_type, pageNum, pageSize, new RequestCallback<DirectoryInfo>() {
                @Override
                public void onSuccess(DirectoryInfo resultBean) {
                    if (mView != null) {
                        // Checks run in order: reply, then data plus success flag, then rows. For
                        // example, a successful reply whose data has null rows reports the server
                        // message as a failure.
                        if (resultBean != null) {
                            if (resultBean.data != null && resultBean.success) {
                                if (resultBean.data.rows != null) {
                                    mView.showCompanyDirectorySuccess(resultBean);
                                    mView.hideLoading();
                                }else {
                                    mView.showCompanyDirectoryFaile(resultBean.message);
                                    mView.hideLoading();
                                }
                            }else {
                                // Code 501 is examined only when data is null or success is false.
                                if (resultBean.code == 501) {
                                    mView.showError("被踢");
                                }else {
                                    mView.showCompanyDirectoryFaile(resultBean.message);
                                    mView.hideLoading();
                                }
                            }
                        }else {
                            // A null reply uses the fixed text 暂无数据 as its failure message.
                            mView.showCompanyDirectoryFaile("暂无数据");
                            mView.hideLoading();
                        }

                    }

                }

                @Override
                public void onFailure(String msg) {
                    if (mView != null) {
                        mView.showCompanyDirectoryFaile(msg);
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
