package com.talrotor.platform.http.msg;

/**
 * 评估已提交，关闭添加页面
 */
public class CloseAccessEvent {
}
