/*
 * Builds an order submission: payment channel, phone, amount and credit at top level, one
 * GoodsDetailList product line, and Tails with receiver, address and freight. Despite its name,
 * goodsDetailList holds a single object, not a list, and all three classes are Serializable.
 */
package com.talrotor.platform.http.bean.zxzx.shop;

import java.io.Serializable;

public class SubmitOrderBean implements Serializable{

    public String channel;
    public String user_phone;
    public long amount;
    public long credit;
    public GoodsDetailList goodsDetailList;
    public Tails tails;

    public static class Tails implements Serializable{
        public String receiver;
        public String detail_address;
        public long freight;
        public String province_city_area;

    }

    public static class GoodsDetailList implements Serializable{
        public int id;
        public int goods_id;
        public String product_name;
        public String goods_cover;
        public long unit_price;
        public int number;
        public String spec_detail;

    }
}
