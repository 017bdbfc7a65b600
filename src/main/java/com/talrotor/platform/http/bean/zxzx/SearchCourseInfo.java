/*
 * Response envelope with success, code, message and a SearchCourseBean page in data.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;

public class SearchCourseInfo implements Serializable {

    public boolean success;
    public int code;
    public String message;
    public SearchCourseBean data;
}
