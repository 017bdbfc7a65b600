/*
 * Loads one page of exam records for a user and passes it to an ExamRecordView. getResultList
 * shows loading and sends token, user id, page and page size to ZxZxClientService. A reply marked
 * success goes to getResultListSuccess, and other replies and transport failures go to
 * getResultListFile. detach nulls the view, and both callbacks check it again, so replies after
 * detach are ignored.
 */
package com.talrotor.platform.ui.presenter.implement;

import android.content.Context;

import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.ExamRecordInfo;
import com.talrotor.platform.ui.presenter.Presenter;
import com.talrotor.platform.ui.view.zxzx.ExamRecordView;

public class ExamRecordPresenter implements Presenter {

    private Context context;
    private ExamRecordView mView;

    public ExamRecordPresenter(Context context, ExamRecordView mView) {
        this.context = context;
        this.mView = mView;
    }

    public void detach() {
        mView = null;
    }
    //获取考试记录
    public void getResultList(String token,String userId,String page,String pageSize){
        if (mView != null) {
            mView.showLoading("");
            ZxZxClientService.getResultList(token,userId,page,pageSize, new RequestCallback<ExamRecordInfo>() {
                @Override
                public void onSuccess(ExamRecordInfo resultBean) {
                    if (mView != null) {
                        // Loading is hidden after success as well as after ordinary failures.
                        if (resultBean != null && resultBean.success) {
                            mView.getResultListSuccess(resultBean);
                            mView.hideLoading();
                        }else {
                            // Code 501 goes to showError without hiding loading. Other failures
                            // report the server message, if any.
                            if (resultBean != null && resultBean.code == 501) {
                                mView.showError("被踢");
                            }else {
                                // A null reply sends an empty string rather than the null used by
                                // several sibling presenters.
                                mView.getResultListFile(resultBean != null ? resultBean.message : "");
                                mView.hideLoading();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(String msg) {
                    if (mView != null) {
                        // A transport failure reports its text and then hides loading.
                        mView.getResultListFile(msg);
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
