/*
 * Response envelope for viewing records: success, code and message, with the page itself in data
 * as a LearningRecordBean.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;

/**
 * 观看记录
 */

public class LearningRecordInfo implements Serializable {

    public boolean success;
    public int code;
    public LearningRecordBean data;
    public String message;
}
