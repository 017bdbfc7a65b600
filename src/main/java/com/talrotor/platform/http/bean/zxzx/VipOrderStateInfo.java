/*
 * Response envelope for an order's status. Its data repeats every field of VipOrderInfo.DataEntity
 * and adds order_from, with pay_state, order_state and invoice_state still kept as separate
 * strings.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;

public class VipOrderStateInfo implements Serializable {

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
        public String order_from;
        public String amount;

        public static class TailsEntity {
        }
    }
}
