/*
 * Directory callbacks: success hands over a DirectoryInfo, failure a message string.
 */
package com.talrotor.platform.ui.view.zxzx;

import com.talrotor.platform.http.bean.zxzx.DirectoryInfo;
import com.talrotor.platform.ui.view.base.BaseView;

/**
 * 公司目录
 */
public interface CompanyDirectoryView extends BaseView {
    void showCompanyDirectorySuccess(DirectoryInfo directoryInfo);

    void showCompanyDirectoryFaile(String msg);
}
