/*
 * Topic type callbacks with three outcomes: data as TopicTypeInfo, a failure message, or a
 * separate empty-result message.
 */
package com.talrotor.platform.ui.view.zxzx;

import com.talrotor.platform.http.bean.zxzx.TopicTypeInfo;
import com.talrotor.platform.ui.view.base.BaseView;

/**
 * 安全培训
 */
public interface SafeTrainingView extends BaseView {
    void showTopicTypeSuccess(TopicTypeInfo topicTypeInfo);

    void showTopicTypeFail(String msg);

    void showTopicTypeEmpty(String msg);

}
