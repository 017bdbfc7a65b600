/*
 * Minimal reply envelope whose data is a single string; unlike most envelopes here it is not
 * Serializable.
 */
package com.talrotor.platform.http.bean.zxzx;

public class AccessSIBean {
    public int code;
    public String message;
    public String data;
    public boolean success;
}
