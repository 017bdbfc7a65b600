/*
 * Presenter for course search. searchCourse sends type, key, title and account to
 * ZxZxClientService.searchCourse and turns the reply into a call on SearchCourseView. Loading is
 * shown before the request and hidden after a success, after an ordinary failure and after a
 * transport failure. detach clears the view, and each callback checks it, so replies that arrive
 * after detach do nothing.
 */
package com.talrotor.platform.ui.presenter.implement;

import android.content.Context;

import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.SearchCourseInfo;
import com.talrotor.platform.ui.presenter.Presenter;
import com.talrotor.platform.ui.view.zxzx.SearchCourseView;

public class SearchCoursePresenter implements Presenter {

    private Context context;        // 上下文
    /**
     * Null after detach.
     */
    private SearchCourseView mView;

    public SearchCoursePresenter(Context context, SearchCourseView meView) {
        this.context = context;
        mView = meView;

    }

    @Override
    public void initialized() {

    }

    public void detach() {
        this.mView = null;
    }


    // 搜索课程
    public void searchCourse(String type,
                             String key,
                             String title,
                             String account) {
        // No view, no request.
        if (mView != null) {
            mView.showLoading("");
            // Arguments go to the service in the same order as this method's parameters.
            ZxZxClientService.searchCourse(type, key, title, account, new RequestCallback<SearchCourseInfo>() {
                @Override
                public void onSuccess(SearchCourseInfo response) {
                    if (mView != null) {
                        // A non-null reply with success set is handed to the view whole.
                        if (response != null && response.success) {
                            mView.showSearchCourseSuccess(response);
                            mView.hideLoading();
                        } else {
                            // Code 501 calls showError without hideLoading. Any other failure
                            // shows the server message, if any, and hides the loading.
                            if (response != null && response.code == 501) {
                                mView.showError("被踢");
                            } else {
                                // A null reply is reported with an empty-string message.
                                mView.showSearchCourseFaile(response != null ? response.message : "");
                                mView.hideLoading();
                            }
                        }

                    }
                }

                @Override
                public void onFailure(String message) {
                    if (mView != null) {
                        // A transport failure passes the callback's message straight to the view.
                        mView.showSearchCourseFaile(message);
                        mView.hideLoading();
                    }
                }
            });
        }
    }
}
