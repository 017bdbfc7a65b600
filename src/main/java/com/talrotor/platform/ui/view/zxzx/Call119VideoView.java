/*
 * Callbacks that deliver a Call119VideoInfo on success or a message string on failure.
 */
package com.talrotor.platform.ui.view.zxzx;

import com.talrotor.platform.http.bean.zxzx.Call119VideoInfo;
import com.talrotor.platform.ui.view.base.BaseView;

/**
 * 视屛接口
 */
public interface Call119VideoView extends BaseView {
    void showCall119VideoSuccess(Call119VideoInfo call119VideoInfo);

    void showCall119VideoFail(String msg);
}
