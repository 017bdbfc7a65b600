/*
 * Carries a list of invoice records inside a code, message and success envelope. Each
 * InvoiceInfoInfoBean carries pk_order, buyer and recipient details, express data and
 * invoice_money. It nests a Tails object holding invoice and payment states and timestamps as
 * Strings.
 */
package com.talrotor.platform.http.bean.zxzx.shop;

import java.util.ArrayList;

public class InvoiceInfoBean2 {

    public int code;
    public String message;
    public boolean success;
    public ArrayList<InvoiceInfoInfoBean> data;
    public static class InvoiceInfoInfoBean {
        public int invoice_id;
        public String pk_order;
        public String province;
        public String city;
        public String area;
        public String pk_user;
        /**
         * rise_type is an int here, whereas InvoiceBean stores the same-named field as a String,
         * so values need converting when copied between them.
         */
        public int rise_type;
        public String invoice_rise;
        public String tax_num;
        public String bank;
        public String account;
        public String registe_address;
        public String registe_phone;
        public int type;
        public String phone;
        public String recipient_name;
        public String recipient_add;
        public String invoice_number;
        public String express_number;
        public String express_company;
        public long invoice_money;
        public Tails tails;
    }
    public static class Tails {
        public String invoice_state;
        public String pay_state;
        public String pay_time;
        public String create_time;
        public String update_time;
    }
}
