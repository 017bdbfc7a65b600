/*
 * Event carrying the updated UserInfo together with a notPayingCount value set by the sender.
 */
package com.talrotor.platform.http.msg;

import com.talrotor.platform.http.bean.zxzx.UserInfo;

/**
 * 用户信息已更新
 */
public class UserInfoEvent {

    public int notPayingCount;
    public UserInfo userInfo;

    public UserInfoEvent(int notPayingCount, UserInfo userInfo) {
        this.notPayingCount = notPayingCount;
        this.userInfo = userInfo;
    }
}
