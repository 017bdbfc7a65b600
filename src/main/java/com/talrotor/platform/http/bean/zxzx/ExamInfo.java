/*
 * Reply envelope whose data is one ExamBean.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;

public class ExamInfo implements Serializable {

    public int code;
    public String message;
    public boolean success;
    public ExamBean data;
}
