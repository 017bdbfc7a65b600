/*
 * Response envelope wrapping one MessageCenterBean page with success, code and message.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;

public class MessageCenterInfo implements Serializable {

    public boolean success;
    public int code;
    public MessageCenterBean data;
    public String message;

}
