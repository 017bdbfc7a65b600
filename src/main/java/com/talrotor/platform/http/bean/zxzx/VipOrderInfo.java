/*
 * Response envelope for a created order. Its data holds subject, body, currency, a string amount,
 * pk_user, id and creation time, plus three separate state strings for payment, order and invoice.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;

public class VipOrderInfo implements Serializable {

    public boolean success;
    public int code;
    public DataEntity data;
    public String message;

    public static class DataEntity {

        public String subject;
        public String pay_state;
        public String order_state;
        public String invoice_state;
        public String body;
        public String currency;
        public String pk_user;
        public String id;
        public String create_time;
        public TailsEntity tails;
        public String amount;

        public static class TailsEntity {
        }
    }
}
