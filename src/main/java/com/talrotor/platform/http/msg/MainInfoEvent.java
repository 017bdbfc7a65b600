package com.talrotor.platform.http.msg;

/**
 * 消息已读，刷新主页用户信息
 */
public class MainInfoEvent {
}
