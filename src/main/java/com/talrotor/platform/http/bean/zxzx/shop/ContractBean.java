/*
 * Carries contract details as a code, message and success envelope around one ContractInfoBean.
 * Both constructors fill the same five text fields, only the first also sets id, and neither sets
 * user_id.
 */
package com.talrotor.platform.http.bean.zxzx.shop;

import java.io.Serializable;

public class ContractBean {

    public int code;
    public String message;
    public boolean success;
    public ContractInfoBean data;

    public static class ContractInfoBean implements Serializable{
        public int id;
        public String company_name;
        public String company_address;
        public String contact_name;
        public String contact_phone;
        public String email;
        public int user_id;

        /**
         * Use this form when the record already has an id; user_id stays 0.
         */
        public ContractInfoBean(String company_name, String company_address, String contact_name, String contact_phone, String email, int id) {
            this.company_name = company_name;
            this.company_address = company_address;
            this.contact_name = contact_name;
            this.contact_phone = contact_phone;
            this.email = email;
            this.id = id;
        }
        /**
         * Leaves id and user_id at the int default 0, so a record built here has no id of its own.
         */
        public ContractInfoBean(String company_name, String company_address, String contact_name, String contact_phone, String email) {
            this.company_name = company_name;
            this.company_address = company_address;
            this.contact_name = contact_name;
            this.contact_phone = contact_phone;
            this.email = email;
        }
    }
}
