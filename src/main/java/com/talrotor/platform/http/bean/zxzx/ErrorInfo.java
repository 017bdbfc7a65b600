/*
 * Reply envelope whose data is a list of ErrorTopicBean records.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;
import java.util.List;

public class ErrorInfo implements Serializable {

    public int code;
    public String message;
    public boolean success;
    public List<ErrorTopicBean> data;

}
