/*
 * Course callbacks: the video list arrives as VideoInfo, with separate failure and empty-result
 * messages, and saving a course reports a MsgInfo or a message.
 */
package com.talrotor.platform.ui.view.zxzx;

import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.http.bean.zxzx.VideoInfo;
import com.talrotor.platform.ui.view.base.BaseView;

/**
 * 实训课程
 */
public interface TrainingCourseView extends BaseView {
    void showVideoCourseSuccess(VideoInfo videoInfo);

    void showVideoCourseFail(String msg);

    void showVideoCourseEmpty(String msg);

    void showSaveCourseSuccess(MsgInfo msgInfo);

    void showSaveCourseFail(String msg);
}
