/*
 * Hot search callbacks: success passes the list of TailsEntity items already taken out of
 * SearchHotWordInfo, failure a message.
 */
package com.talrotor.platform.ui.view.zxzx;

import com.talrotor.platform.http.bean.zxzx.SearchHotWordInfo;
import com.talrotor.platform.ui.view.base.BaseView;

import java.util.List;

/**
 * 搜索热门资讯
 */
public interface SearchHotNewsView extends BaseView {
    void showSearchHotNewsSuccess(List<SearchHotWordInfo.TailsEntity> searchHotWordInfo);

    void showSearchHotNewsFaile(String msg);
}
