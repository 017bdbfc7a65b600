/*
 * Learning record callbacks: a LearningRecordInfo on success or a message string on failure.
 */
package com.talrotor.platform.ui.view.zxzx;

import com.talrotor.platform.http.bean.zxzx.LearningRecordInfo;
import com.talrotor.platform.ui.view.base.BaseView;

/**
 * 学习记录
 */

public interface LearningRecordView extends BaseView {
    void showLearningRecordSuccess(LearningRecordInfo learningInfo);

    void showLearningRecordFail(String msg);
}
