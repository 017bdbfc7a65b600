/*
 * Loads a paged attract-business list, filtered by keywords, region and industry type, for an
 * ActtractBusinessView. getAttractBusiness shows loading and sends all six values as strings to
 * ZxZxClientService. The reply is judged by errorCode rather than by the success flag that most
 * other presenters here test, so a null reply, codes 401 and 501 and transport failures are the
 * only failure paths. detach nulls the view, and each callback checks it again before use.
 */
package com.talrotor.platform.ui.presenter.implement;

import android.content.Context;

import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.AttractBusinessInfo;
import com.talrotor.platform.ui.presenter.Presenter;
import com.talrotor.platform.ui.view.zxzx.ActtractBusinessView;

public class AttractBusinessPresenter implements Presenter {

    private Context context;
    private ActtractBusinessView mView;

    public AttractBusinessPresenter(Context context, ActtractBusinessView mView) {
        this.context = context;
        this.mView = mView;
    }

    public void detach() {
        mView = null;
    }

    public void getAttractBusiness(String token,String key_words,String region,String industry_type,String pageNum,String pageSize) {
        if (mView != null) {
            mView.showLoading("");
            // Paging values are passed through unchanged; nothing here computes or checks pageNum
            // or pageSize.
            ZxZxClientService.getAttractBusiness(token,key_words,region,industry_type,pageNum,pageSize, new RequestCallback<AttractBusinessInfo>() {
                @Override
                public void onSuccess(AttractBusinessInfo resultBean) {
                   // A null response reports a failure without a message and hides loading.
                   if(resultBean == null){
                       if (mView != null) {
                           mView.showAttractBusinessFaile(null);
                           mView.hideLoading();
                       }
                       return;
                    }
                    if (mView != null) {
                        // Only errorCodes 401 and 501 take the failure branch. Every other value
                        // reaches showAttractBusinessSuccess and hides loading.
                        if (resultBean.errorCode != 401 && resultBean.errorCode != 501){
                            // For example, an errorCode of 0 or 200 both land here, because any
                            // code other than 401 and 501 counts as success.
                            mView.showAttractBusinessSuccess(resultBean);
                            mView.hideLoading();
                        }else {
                            if (resultBean.errorCode == 501) {
                                mView.showError("被踢");
                            }else {
                                // Code 401 passes the server message to showAttractBusinessFaile
                                // and hides loading.
                                mView.showAttractBusinessFaile(resultBean.message);
                                mView.hideLoading();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(String msg) {
                    if (mView != null) {
                        // Transport failures report their text and hide loading, like the
                        // null-reply path.
                        mView.showAttractBusinessFaile(msg);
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
