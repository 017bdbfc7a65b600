/*
 * Copies code and message from MsgInfo at construction, so later reassignments there do not affect
 * it.
 */
package com.talrotor.platform.http.msg;

import com.talrotor.platform.http.bean.zxzx.MsgInfo;

/**
 * 心跳包返回的登录状态
 */
public class HeartbeatBean {

    public int code;
    public String message;

    public HeartbeatBean(MsgInfo info) {
        code = info.code;
        message = info.message;
    }
}
