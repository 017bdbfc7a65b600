/*
 * Response envelope with code, message and a NewsDetailBean; it has no success flag.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;

public class NewsDetailInfo implements Serializable {

    public int code;
    public NewsDetailBean data;
    public String message;
}
