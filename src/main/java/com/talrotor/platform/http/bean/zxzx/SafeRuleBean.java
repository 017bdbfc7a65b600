/*
 * Response envelope whose data is one rule made of an int id and a description string.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;

public class SafeRuleBean {

    public boolean success;
    public int code;
    public String message;
    public SafeRuleInfo data;


    public static class SafeRuleInfo implements Serializable {

        public String description;
        public int id;
    }
}
