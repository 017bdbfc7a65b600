/*
 * Mirrors AliPayBean's response shape, except that data.payParams is a nested PayParams object
 * rather than a string, so its values arrive as separate named fields.
 */
package com.talrotor.platform.pay.bean;

public class WechatPayBean {
    public boolean success;
    public PayInfo data;

    public int code;
    public String message;

    public static class PayInfo {
        public String retCode;
        public String retMsg;
        public String sign;
        public String resCode;
        public PayParams payParams;
        public String payOrderId;
        public String prepayId;
    }

    /**
     * All seven fields, timestamp included, are typed as String, and none of them is checked or
     * converted here.
     */
    public static class PayParams {
        public String appid;
        public String partnerid;
        public String prepayid;
        public String sign;
        public String package4app;
        public String noncestr;
        public String timestamp;
    }
}
