/*
 * Holds a payment-order response: success flag, code and message, plus order details whose
 * payParams is a plain string.
 */
package com.talrotor.platform.pay.bean;

public class AliPayBean {
    public boolean success;
    public PayInfo data;

    public int code;
    public String message;

    public static class PayInfo {
        public String retCode;
        public String retMsg;
        public String sign;
        public String resCode;
        public String payParams;
        public String payOrderId;
        public String prepayId;
    }
}
