/*
 * Reply envelope for a confirmed order. INFOBEAN gives order, pay and invoice state, amount,
 * currency, subject and body, order source, user and project ids, and the user's phone, all as
 * strings.
 */
package com.talrotor.platform.http.bean.zxzx;

public class DrawConfirmOrderBean {

    public INFOBEAN data;
    public boolean success;
    public int code;
    public String message;

    public static class INFOBEAN {

        public String order_state;
        public String currency;
        public String create_time;
        public String invoice_state;
        public String order_from;
        public String pk_project;
        public String amount;
        public String user_phone;
        public String id;
        public String pk_user;
        public String pay_state;
        public String body;
        public String subject;
    }
}
