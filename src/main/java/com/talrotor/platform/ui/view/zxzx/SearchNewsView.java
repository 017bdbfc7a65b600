/*
 * Two news searches, plain and by type, each deliver a SearchNewsInfo on success and a message on
 * failure.
 */
package com.talrotor.platform.ui.view.zxzx;

import com.talrotor.platform.http.bean.zxzx.SearchNewsInfo;
import com.talrotor.platform.ui.view.base.BaseView;

/**
 * 搜索资讯
 */
public interface SearchNewsView extends BaseView {
    void showSearchNewsSuccess(SearchNewsInfo searchCourseInfo);

    void showSearchNewsFaile(String msg);

    void showSearchTypeNewsSuccess(SearchNewsInfo searchCourseInfo);

    void showSearchTypeNewsFaile(String msg);
}
