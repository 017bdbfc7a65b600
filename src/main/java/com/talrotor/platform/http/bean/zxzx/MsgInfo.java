/*
 * Envelope whose data field is a plain string; the constructor stores its argument in message, not
 * in data.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;

public class MsgInfo implements Serializable {

    public boolean success;
    public int code;
    public String message = "";
    public String data;

    public MsgInfo(String data) {
        message = data;
    }
}
