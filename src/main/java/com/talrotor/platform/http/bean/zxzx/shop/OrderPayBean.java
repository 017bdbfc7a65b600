/*
 * Carries one OrderPayInfoBean payment record inside a code, message and success envelope.
 */
package com.talrotor.platform.http.bean.zxzx.shop;

import java.io.Serializable;

public class OrderPayBean {

    public int code;
    public OrderPayInfoBean data;
    public String message;
    public boolean success;
    public static class OrderPayInfoBean implements Serializable{

        /**
         * amount is a long and credit an int, and the state fields are Strings except
         * logistics_status; ShopOrderListBean.ShopOrderInfoBean holds credit as a String instead.
         */
        public long amount;
        public String body;
        public String channel;
        public String create_time;
        public int credit;
        public String currency;
        public String id;
        public String invoice_state;
        public String order_state;
        public String pay_state;
        public String pk_user;
        public String subject;
        public String user_phone;
        public int logistics_status;
        public String order_from;
    }
}
