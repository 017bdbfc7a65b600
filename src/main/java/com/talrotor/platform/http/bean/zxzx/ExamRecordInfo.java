/*
 * Reply envelope whose data is one ExamRecordBean page.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;

public class ExamRecordInfo implements Serializable {

    public int code;
    public String message;
    public boolean success;
    public ExamRecordBean data;
}
