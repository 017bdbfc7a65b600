/*
 * Response envelope whose data is a list of VideoBean entries, along with success, code and
 * message.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;
import java.util.List;

public class VideoInfo implements Serializable {

    public boolean success;
    public int code;
    public String message;
    public List<VideoBean> data;

}
