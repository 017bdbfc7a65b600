/*
 * Response envelope for a shop listing page. Each ZxShopItemBean is one of two kinds: a server
 * item filled through its product_* and id fields and a ZxShopTails block, or a local item built
 * with the eight-argument constructor. That constructor sets isLocal together with res, title,
 * address, price, url, type and id.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;
import java.util.List;

public class ZxShopBean implements Serializable {

    public boolean success;
    public int code;
    public ZxPageBean data;
    public String message;


    public static class ZxPageBean implements Serializable {

        public String total;
        public String page;
        public String records;
        public String rowBegin;
        public String rowEnd;
        /**
         * The page type has total, page, records and row bounds as strings but no pageSize.
         */
        public List<ZxShopItemBean> rows;
    }

    public static class ZxShopItemBean implements Serializable {

        public String id;
        public String identify_mark;

        public String product_name;//名字
        public String product_cover;//头像

        /**
         * product_type is a string, marked 1 for a service and 0 for goods, while the separate
         * type field is an int.
         */
        public String product_type;//类型 1 服务 0商品
        public String category_id;
        public String second_category_id;
        public String top_category_id;

        public String supplier_id;
        public String creator_id;
        /**
         * Starts false for instances made with the no-argument constructor; only the
         * eight-argument constructor can set it to true.
         */
        public boolean isLocal = false;


        /**
         * res, title, address, price and url are the local-item fields and are separate from
         * product_name and product_cover.
         */
        public int res;//本地默认头像
        public String title;//名字
        public String address;//地址
        public String price;//价格
        public String url;//头像

        public int type;

        public ZxShopTails tails;


        public ZxShopItemBean() {

        }

        public ZxShopItemBean(boolean isLocal, int res, String title, String address, String price, String url, int type, String id) {
            this.isLocal = isLocal;
            this.res = res;
            this.title = title;
            this.address = address;
            this.price = price;
            this.url = url;
            this.type = type;
            this.id = id;
        }


    }

    public static class ZxShopTails implements Serializable {
        public String telephone_bargain;

        public String province;
        public String city;
        public String area;
        public String original_price;
        public String goods_weight;
        public String discount_price;
        public String isVipStore;
        public String detailId;
        /**
         * topOrderNum and topType are strings, so ordering items by the top weight needs parsing
         * first.
         */
        public String topOrderNum;//置顶的权重

        public String topType;//置顶的类型


    }
}
