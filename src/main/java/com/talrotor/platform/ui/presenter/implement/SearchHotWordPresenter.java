/*
 * Presenter that holds a context and a SearchHotNewsView and lets detach clear the view reference;
 * none of its methods issues a request or calls the view.
 */
package com.talrotor.platform.ui.presenter.implement;

import android.content.Context;

import com.talrotor.platform.ui.presenter.Presenter;
import com.talrotor.platform.ui.view.zxzx.SearchHotNewsView;

public class SearchHotWordPresenter implements Presenter {

    private Context context;        // 上下文
    private SearchHotNewsView mView;

    public SearchHotWordPresenter(Context context, SearchHotNewsView searchNewsView) {
        this.context = context;
        mView = searchNewsView;

    }

    @Override
    public void initialized() {

    }

    public void detach() {
        this.mView = null;
    }

    // 搜索热词
    public void searchHotWord(String emailAdress){
    }


}
