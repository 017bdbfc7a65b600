/*
 * Carries one order's details inside a code, message and success envelope. ShopOrderInfoEMPBean
 * joins a ShopOrderListBean order, one OrderDetailListBean line and a SendBean shipping record,
 * plus contract id, contract status and deduction.
 */
package com.talrotor.platform.http.bean.zxzx.shop;

import java.io.Serializable;

public class ShopOrderInfoBean {

    public int code;
    public ShopOrderInfoEMPBean data;
    public String message;
    public boolean success;
    public static class ShopOrderInfoEMPBean implements Serializable{
        /**
         * contractId          合同编号
         * contractStatus      合同状态 1 待提交 2 待审核 3 审核通过 4 审核不通过
         * deduction           抵扣红利
         */

        public int contractId;
        public int contractStatus;
        /**
         * deduction is a String here, while ConfirmOrderBean keeps a field of that name as a long.
         */
        public String deduction;
        public ShopOrderListBean.OrderDetailListBean mallOrderDetail;
        public ShopOrderListBean.ShopOrderInfoBean order;
        public SendBean send;
    }

    public static class SendBean{

        public String create_time;                   //创建时间
        public String express_name;              //物流公司名
        public String express_number;              // 物流单号
        public String id;
        public String pk_order;
        public String update_time;
    }
}
