/*
 * Envelope for one AttractBusinessBean page that reports status through errorCode and message, not
 * code and success.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;

public class AttractBusinessInfo implements Serializable {

    public String message;
    public int errorCode;
    public AttractBusinessBean data;
}
