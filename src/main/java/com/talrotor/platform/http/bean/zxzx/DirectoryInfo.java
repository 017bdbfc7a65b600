/*
 * Reply envelope whose data is one DirectoryBean page.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;

public class DirectoryInfo implements Serializable {

    public int code;
    public String message;
    public boolean success;

    public DirectoryBean data;
}
