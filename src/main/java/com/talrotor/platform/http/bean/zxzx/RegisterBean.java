/*
 * Register response envelope whose data carries a single string named field.
 */
package com.talrotor.platform.http.bean.zxzx;

/**
 * 注册返回
 */

public class RegisterBean {

    public int code;
    public RB data;
    public String message;
    public boolean success;

    public static class RB {

        public String field;
    }
}
