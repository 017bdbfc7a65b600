/*
 * Reply envelope whose data is declared as Object, so its shape is left to the caller to check and
 * cast.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;

public class AnyBean implements Serializable {

    public boolean success;
    public int code;
    public String message;
    public Object data;
}
