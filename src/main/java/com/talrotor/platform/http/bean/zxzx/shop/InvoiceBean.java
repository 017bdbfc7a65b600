/*
 * Carries one invoice record, with buyer, bank and receiver details, inside a code, message and
 * success envelope.
 */
package com.talrotor.platform.http.bean.zxzx.shop;

import java.io.Serializable;

public class InvoiceBean {


    /**
     *rise_type 0 公司单位 1个人 invoice_type:0专票 1 普票
     */
    public int code;
    public String message;
    public boolean success;
    public InvoiceInfoBean data;

    /**
     * rise_type and invoice_type are Strings here, so the codes described above arrive as text
     * such as "0" or "1".
     */
    public static class InvoiceInfoBean implements Serializable{
        public String province;
        public String city;
        public String area;
        public String pk_user;
        public String rise_type;
        public String invoice_rise;
        public String tax_num;
        public String bank;
        public String account;
        public String registe_address;
        public String registe_phone;
        public String invoice_type;
        public String reciver_phone;
        public String reciver_name;
        public String reciver_address;
        /**
         * id starts at -1 rather than the int default 0, so a record whose id was never set reads
         * -1.
         */
        public int id=-1;
    }
}
