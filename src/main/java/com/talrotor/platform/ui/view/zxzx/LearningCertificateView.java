/*
 * Certificate callbacks: success delivers a TestInfo, while the failure callback passes no
 * message.
 */
package com.talrotor.platform.ui.view.zxzx;

import com.talrotor.platform.http.bean.zxzx.TestInfo;
import com.talrotor.platform.ui.view.base.BaseView;

/**
 * 获取学习证书
 */
public interface LearningCertificateView extends BaseView {
    void showGetLearningCertificateSuccess(TestInfo testInfo);

    void showGetLearningCertificateFail();
}
