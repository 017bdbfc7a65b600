/*
 * Course search callbacks: a SearchCourseInfo on success or a message string on failure.
 */
package com.talrotor.platform.ui.view.zxzx;

import com.talrotor.platform.http.bean.zxzx.SearchCourseInfo;
import com.talrotor.platform.ui.view.base.BaseView;

/**
 * 搜索课程
 */
public interface SearchCourseView extends BaseView {
    void showSearchCourseSuccess(SearchCourseInfo searchCourseInfo);

    void showSearchCourseFaile(String msg);
}
