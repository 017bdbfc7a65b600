/*
 * One record: its id, que_id and result_id as ints, the result text, and question detail under
 * tails.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;

public class ErrorTopicBean implements Serializable {

    public int id, que_id, result_id;
    public String result;
    public ErrorTopicInfo tails;

}
