/*
 * Callbacks for one request: success passes an AttractBusinessInfo, failure a message string.
 */
package com.talrotor.platform.ui.view.zxzx;

import com.talrotor.platform.http.bean.zxzx.AttractBusinessInfo;
import com.talrotor.platform.ui.view.base.BaseView;

/**
 * 招商加盟
 */

public interface ActtractBusinessView extends BaseView {
    void showAttractBusinessSuccess(AttractBusinessInfo AttractBusinessInfo);

    void showAttractBusinessFaile(String message);
}
