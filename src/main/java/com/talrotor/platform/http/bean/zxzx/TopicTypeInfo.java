/*
 * Response envelope whose data is a list of TopicTypeBean banks, along with success, code and
 * message.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;
import java.util.List;

public class TopicTypeInfo implements Serializable {

    public int code;
    public String message;
    public List<TopicTypeBean> data;
    public boolean success;

}
