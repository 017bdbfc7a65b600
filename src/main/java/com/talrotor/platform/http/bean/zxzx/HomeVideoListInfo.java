/*
 * Reply envelope whose data is one HomeVideoListBean.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;

public class HomeVideoListInfo implements Serializable {


    public int code;
    public HomeVideoListBean data;
    public String message;
    public boolean success;
}
