/*
 * Response envelope with success, code, message and a RankListBean page in data.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;

public class RankListInfo implements Serializable {

    public boolean success;
    public int code;
    public RankListBean data;
    public String message;
}
