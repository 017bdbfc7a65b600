/*
 * Carries one contract record inside a code, message and success envelope. This nested
 * ContractInfoBean is distinct from ContractBean.ContractInfoBean: it keeps id and order_id as
 * Strings and adds contract_no, img_url, status and failure_reason.
 */
package com.talrotor.platform.http.bean.zxzx.shop;

import java.io.Serializable;

public class OrderContractInfoBean {

    public int code;
    public ContractInfoBean data;
    public String message;
    public boolean success;
    public static class ContractInfoBean implements Serializable{
        public String company_address;
        public String company_name;
        public String contact_name;
        public String contact_phone;
        public String contract_no;
        public String email;
        public String failure_reason;
        public String id;
        public String img_url;
        public String order_id;
        public int status;
    }
}
