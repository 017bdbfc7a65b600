/*
 * Envelope for one HotNewsBean page that reports status through errorCode and message instead of
 * code and success.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;

public class HotNewsInfo implements Serializable {

    public int errorCode;
    public String message;
    public HotNewsBean data;
}
