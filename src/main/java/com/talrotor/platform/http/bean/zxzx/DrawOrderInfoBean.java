/*
 * Reply envelope for a project together with its order. The path runs data (EMP) to project (INFO)
 * to tails (Tails) to order (DOrderInfoBean), so data, project and tails must each be non-null
 * before the order can be read. INFO has the project fields of AddDrawResultBean.INFO plus a
 * picture, a count and tails. DOrderInfoBean has the fields of DrawConfirmOrderBean.INFOBEAN plus
 * order number, charge id, pay time and channel.
 */
package com.talrotor.platform.http.bean.zxzx;

public class DrawOrderInfoBean {

    public EMP data;
    public boolean success;
    public int code;
    public String message;

    public static class EMP {

        public INFO project;
    }


    public static class INFO {

        public String creator;
        public String project_pic;
        public String build_status;
        /**
         * A boxed Long that starts at 0, so a fresh INFO unboxes to 0 rather than throwing.
         * Assigning null would make unboxing throw NullPointerException.
         */
        public Long count = 0L;
        public String project_area;
        public String project_type;
        public Tails tails;
        public String project_style;
        public String project_acreage;
        public String project_description;
        public String project_name;
        public String project_add;
        public String creat_time;
        public String pay_status;
        public String project_id;
        public String status;
    }

    public static class Tails {

        public DOrderInfoBean order;
    }

    public static class DOrderInfoBean {
        public String orderno;
        public String charge_id;
        public String pay_time;
        public String channel;
        public String create_time;
        public String subject;
        public String order_state;
        public String id;
        public String currency;
        public String body;
        public String amount;
        public String pay_state;
        public String invoice_state;
        public String order_from;
        public String pk_user;
        public String user_phone;
        public String pk_project;
    }
}
