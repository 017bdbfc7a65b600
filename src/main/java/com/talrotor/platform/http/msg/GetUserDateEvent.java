package com.talrotor.platform.http.msg;

/**
 * 重新获取用户数据
 */
public class GetUserDateEvent {
}
