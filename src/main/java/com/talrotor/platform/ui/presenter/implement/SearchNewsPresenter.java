/*
 * Presenter for news search. searchNews queries by title with paging, and searchTypeNews loads a
 * page of news for a site id through getNewsList2; search makes no request. Replies here are
 * judged by errorCode rather than a success flag: codes 401 and 501 are failures, and 501 goes to
 * showError. Both results arrive as SearchNewsInfo and go to separate success and failure methods
 * on SearchNewsView. detach clears the view, and every callback checks it before any UI call.
 */
package com.talrotor.platform.ui.presenter.implement;

import android.content.Context;

import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.SearchNewsInfo;
import com.talrotor.platform.ui.presenter.Presenter;
import com.talrotor.platform.ui.view.zxzx.SearchNewsView;

public class SearchNewsPresenter implements Presenter {

    private Context context;        // 上下文
    /**
     * Null after detach.
     */
    private SearchNewsView mView;

    public SearchNewsPresenter(Context context, SearchNewsView searchNewsView) {
        this.context = context;
        mView = searchNewsView;

    }

    @Override
    public void initialized() {

    }

    public void detach() {
        this.mView = null;
    }

    // 搜索
    public void search(String title, String siteId, String account) {
    }

    // 搜索新闻
    public void searchNews(String title,
                           String account,
                           String page,
                           String pageSize) {
        // The view is checked only inside the callbacks, not before the request.
        ZxZxClientService.searchNews(title, account, page, pageSize, new RequestCallback<SearchNewsInfo>() {
            @Override
            public void onSuccess(SearchNewsInfo response) {
                if (mView != null) {
                    // Any non-null reply whose errorCode is neither 401 nor 501 is treated as a
                    // result and shown.
                    if (response != null && response.errorCode != 401 && response.errorCode != 501) {
                        mView.showSearchNewsSuccess(response);
                        mView.hideLoading();
                    } else {
                        // Example: errorCode 401 lands here and calls showSearchNewsFaile with the
                        // reply's message; 501 calls showError and leaves the loading state
                        // untouched.
                        if (response != null && response.errorCode == 501) {
                            mView.showError("被踢");
                        } else {
                            // A null reply is reported with a null message.
                            mView.showSearchNewsFaile(response != null ? response.message : null);
                            mView.hideLoading();
                        }
                    }

                }
            }

            @Override
            public void onFailure(String message) {
                if (mView != null) {
                    // A transport failure passes its message straight to the view, then hides the
                    // loading.
                    mView.showSearchNewsFaile(message);
                    mView.hideLoading();
                }
            }
        });
    }

    // 获取某几个栏目类型（搜索）
    public void searchTypeNews(String siteId, String page, String pageSize, String account) {
        // Unlike searchNews, this method checks for a view before the request and shows loading
        // first.
        if (mView != null) {
            mView.showLoading("");
            // Arguments go to the service in the same order as this method's parameters: siteId,
            // page, pageSize, account.
            ZxZxClientService.getNewsList2(siteId, page, pageSize, account, new RequestCallback<SearchNewsInfo>() {
                @Override
                public void onSuccess(SearchNewsInfo response) {
                    if (mView != null) {
                        // Stricter than searchNews: data must also be non-null. For example, a
                        // reply with errorCode 200 but null data goes to the failure branch.
                        if (response != null && response.data != null && response.errorCode != 401 && response.errorCode != 501) {
                            mView.showSearchTypeNewsSuccess(response);
                            mView.hideLoading();
                        } else {
                            if (response != null && response.errorCode == 501) {
                                // Code 501 skips hideLoading, as in searchNews.
                                mView.showError("被踢");
                            } else {
                                // A null reply is reported with a null message; otherwise the
                                // reply's own message is used.
                                mView.showSearchTypeNewsFaile(response != null ? response.message : null);
                                mView.hideLoading();
                            }
                        }

                    }
                }

                @Override
                public void onFailure(String message) {
                    if (mView != null) {
                        // A transport failure reports its message and hides the loading.
                        mView.showSearchTypeNewsFaile(message);
                        mView.hideLoading();
                    }
                }
            });
        }
    }


}
