package com.talrotor.platform.http.msg;

/**
 * 追问已提交，刷新问题详情
 */
public class AddAgainQuestionEvent {
}
