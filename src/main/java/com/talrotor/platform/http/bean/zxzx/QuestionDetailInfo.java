/*
 * Response envelope with success, code, message and a QuestionDetailBean in data.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;

public class QuestionDetailInfo implements Serializable {

    public boolean success;
    public int code;
    public String message;
    public QuestionDetailBean data;

}
