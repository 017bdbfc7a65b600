/*
 * Describes one product, with its category, price, media, specs and colors. detailList holds
 * DetailListBean entries, each carrying goods_id, its own discount, original and procurement
 * prices, inventory and spec_detail text. ConfirmOrderBean, InfoEMP and ShopMainBean reuse these
 * types.
 */
package com.talrotor.platform.http.bean.zxzx.shop;

import java.io.Serializable;
import java.util.ArrayList;

public class ShopInfoBean implements Serializable {

    public int category_id;
    public String category_name;
    /**
     * product_cover starts as an empty string, unlike the other String fields, which start null.
     */
    public String product_cover = "";
    public String product_name;
    public String product_sketch;
    public String introduce;
    public int id;
    public int count;
    public int is_putaway;
    public int is_new;
    public int product_type;
    public int creator_id;
    public String created_time;
    public long price;
    public String product_video;
    public String[] specs;
    public String[] colors;
    public ArrayList<DetailListBean> detailList;

    public static class DetailListBean implements Serializable{

        public String created_time;
        public long discount_price;
        public int freight_template_id;
        public String goods_cover;
        public int goods_id;
        public int id;
        public int inventory;
        public String modified_time;
        public long original_price;
        public long procurement_price;
        public String spec_detail;

    }
    /**
     * Declared after the nested class, but still an ordinary instance field of ShopInfoBean.
     */
    public String skuStr;
}
