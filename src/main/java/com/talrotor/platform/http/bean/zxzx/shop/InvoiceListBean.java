/*
 * Carries one page of order rows, each a ShopOrderListBean.ShopOrderInfoBean, plus paging values,
 * inside a code, message and success envelope.
 */
package com.talrotor.platform.http.bean.zxzx.shop;

import java.io.Serializable;
import java.util.ArrayList;

public class InvoiceListBean implements Serializable {
    public int code;
    public InvoiceListEMP data;
    public String message;
    public boolean success;

    public static class InvoiceListEMP{
        /**
         * Paging values are Strings, so they must be parsed before arithmetic.
         */
        public String pageSize;
        public String rowBegin;
        public String rowEnd;

        public String page;
        public String records;
        public ArrayList<ShopOrderListBean.ShopOrderInfoBean> rows;
    }
}
