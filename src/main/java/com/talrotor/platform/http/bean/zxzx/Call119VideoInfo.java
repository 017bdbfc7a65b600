/*
 * Reply envelope whose data is one Call119VideoBean page.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;

public class Call119VideoInfo implements Serializable {

    public Call119VideoBean data;

    public boolean success;
    public int code;
    public String message;
}
