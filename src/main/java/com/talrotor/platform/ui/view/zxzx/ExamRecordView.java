/*
 * Result-list callbacks: an ExamRecordInfo on success, or a message through getResultListFile on
 * failure.
 */
package com.talrotor.platform.ui.view.zxzx;

import com.talrotor.platform.http.bean.zxzx.ExamRecordInfo;
import com.talrotor.platform.ui.view.base.BaseView;

/**
 * 考核记录
 */
public interface ExamRecordView extends BaseView {
    void getResultListSuccess(ExamRecordInfo recordInfo);

    void getResultListFile(String msg);
}
