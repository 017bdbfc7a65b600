/*
 * Response envelope with success, code, message and a UserBean in data.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;

public class UserInfo implements Serializable {

    public boolean success;
    public int code;
    public UserBean data;
    public String message;

}
