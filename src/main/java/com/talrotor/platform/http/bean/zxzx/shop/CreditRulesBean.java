/*
 * Carries one CreditRulesInfoBean, a description text with its id, inside the code, message and
 * success envelope.
 */
package com.talrotor.platform.http.bean.zxzx.shop;

import java.io.Serializable;

public class CreditRulesBean {

    public int code;
    public CreditRulesInfoBean data;
    public String message;
    public boolean success;
    public static class CreditRulesInfoBean implements Serializable{

        public String description;
        public int id;
    }
}
