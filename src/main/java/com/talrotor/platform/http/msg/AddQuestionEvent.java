package com.talrotor.platform.http.msg;

/**
 * 新问题已提交，刷新咨询列表
 */
public class AddQuestionEvent {
}
