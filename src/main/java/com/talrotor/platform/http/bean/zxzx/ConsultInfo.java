/*
 * Reply envelope whose data is one ConsultBean.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;

public class ConsultInfo implements Serializable {
    public int code;
    public String message;
    public boolean success;

    public ConsultBean data;
}
