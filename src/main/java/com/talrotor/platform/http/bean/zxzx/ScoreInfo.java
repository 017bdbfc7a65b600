/*
 * Response envelope with success, code, message and a ScoreBean in data.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;

public class ScoreInfo implements Serializable {

    public boolean success;
    public int code;
    public String message;
    public ScoreBean data;
}
