/*
 * Holds an order-confirmation result: a code, message and success envelope around one
 * ConfirmOrderInfoBean. The payload combines a ShopInfoBean product, one of its DetailListBean
 * entries, an AddressBean address and a ContractBean contract with the freight, credit and count
 * values.
 */
package com.talrotor.platform.http.bean.zxzx.shop;

import com.talrotor.platform.http.bean.zxzx.AddressBean;

import java.io.Serializable;

public class ConfirmOrderBean {

    public int code;
    public ConfirmOrderInfoBean data;
    public String message;
    public boolean success;
    /**
     * Serializable, so each field type stored here must also be Serializable for serialization to
     * succeed.
     */
    public static class ConfirmOrderInfoBean implements Serializable{

        public ShopInfoBean goods;
        public ShopInfoBean.DetailListBean detail;
        public int number;
        public AddressBean.AddressInfoBean site;
        public int siteStatus;
        public String freightMessage;
        public long freight = 0;
        public long deduction;
        public long credit = 0;
        public long creditStatus;
        public ContractBean.ContractInfoBean contractBasic;
        public int contractBasicStatus;
        public long count;
    }
   
}
