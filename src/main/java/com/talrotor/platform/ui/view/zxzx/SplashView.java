/*
 * Splash callbacks for a login result as MsgInfo and a screen photo as ScreenBean; the photo
 * failure passes no message.
 */
package com.talrotor.platform.ui.view.zxzx;

import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.http.bean.zxzx.ScreenBean;
import com.talrotor.platform.ui.view.base.BaseView;

/**
 * splash接口
 */

public interface SplashView extends BaseView {
    void showLoginSuccess(MsgInfo MsgInfo);

    void showLoginFail(String msg);


    void showScreenPhotoSuccess(ScreenBean screenBean);

    void showScreenPhotoFail();
}
