/*
 * Response envelope whose data holds two counts sent as strings, userExamNum and passNum, plus an
 * int status.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;

public class SafePeopleCountBean {

    public boolean success;
    public int code;
    public String message;
    public SafePeopleCountInfo data;



    public static class SafePeopleCountInfo implements Serializable {

        public String userExamNum;
        public String passNum;
        public int status;
    }
}
