/*
 * Loads video course data and stores video learning progress through ZxZxClientService, turning
 * each reply into calls on a TrainingCourseView. Both requests are skipped when no view is
 * attached. Each callback re-checks the view because detach may clear it while a request is
 * pending. Both replies follow one rule: a null result or an unset success flag is a failure,
 * except that a result with code 501 goes to showError instead of the fail callback. Only the
 * course query shows and hides the loading indicator; saving progress runs without it.
 */
package com.talrotor.platform.ui.presenter.implement;

import android.content.Context;

import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.http.bean.zxzx.VideoInfo;
import com.talrotor.platform.ui.presenter.Presenter;
import com.talrotor.platform.ui.view.zxzx.TrainingCourseView;

public class TrainingCoursePresenter implements Presenter {
    private Context context;
    private TrainingCourseView mView;

    public TrainingCoursePresenter(Context context, TrainingCourseView mView) {
        this.context = context;
        this.mView = mView;
    }

    public void detach() {
        this.mView = null;
    }

    @Override
    public void initialized() {

    }

    //查询视频课信息
    public void getVideoCourse(String videoIdentityName, String userId) {
        if (mView != null) {
            mView.showLoading("");
            ZxZxClientService.getVideoCourse(videoIdentityName, userId, new RequestCallback<VideoInfo>() {
                @Override
                public void onSuccess(VideoInfo result) {
                    if (mView != null) {
                        // A null result and a failed result share this branch, and the inner
                        // checks keep the null case from being dereferenced.
                        if (result == null || !result.success) {
                            if (result != null && result.code == 501) {
                                mView.showError("被踢");
                            } else {
                                // When the result is null the view receives an empty string as the
                                // message.
                                mView.showVideoCourseFail(result != null ? result.message : "");
                                mView.hideLoading();
                            }
                        } else {
                            // The success callback runs before the emptiness check, so an empty
                            // list produces both showVideoCourseSuccess and then
                            // showVideoCourseEmpty.
                            mView.showVideoCourseSuccess(result);
                            mView.hideLoading();
                            if (result.data.isEmpty()) {
                                mView.showVideoCourseEmpty("内容为空");
                                mView.hideLoading();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(String error) {
                    if (mView != null) {
                        // Transport errors reach the same fail callback as server-side failures,
                        // carrying the error text.
                        mView.showVideoCourseFail(error);
                        mView.hideLoading();
                    }
                }
            });
        }
    }

    //视屏课播放学习状态存储
    public void saveLearningRecord(String groupName, String studentName, String courseName, String schemeId) {
        if (mView != null) {
            // No loading indicator is shown for this request, so none of the branches below hides
            // one.
            ZxZxClientService.saveLearningRecord(groupName, studentName, courseName, schemeId, new RequestCallback<MsgInfo>() {
                @Override
                public void onSuccess(MsgInfo result) {
                    if (mView != null) {
                        if (result == null || !result.success) {
                            if (result != null && result.code == 501) {
                                mView.showError("被踢");
                            } else {
                                // A null result passes an empty string as the message, matching
                                // getVideoCourse.
                                mView.showSaveCourseFail(result != null ? result.message : "");
                            }
                        } else {
                            mView.showSaveCourseSuccess(result);
                        }
                    }
                }

                @Override
                public void onFailure(String error) {
                    if (mView != null) {
                        mView.showSaveCourseFail(error);
                    }
                }
            });
        }
    }
}
