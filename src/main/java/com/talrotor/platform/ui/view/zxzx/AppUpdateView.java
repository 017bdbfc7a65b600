/*
 * Update-check callbacks: an AppUpdateBean on success or a failure message.
 */
package com.talrotor.platform.ui.view.zxzx;

import com.talrotor.platform.http.bean.zxzx.AppUpdateBean;
import com.talrotor.platform.ui.view.base.BaseView;

/**
 * 更新app接口
 */
public interface AppUpdateView extends BaseView {
    void showUpdateSuccessInfo(AppUpdateBean appUpdateBean);

    void showUpdateFaileInfo(String msg);
}
