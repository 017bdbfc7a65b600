/*
 * Carries the shop main page inside a code, message and success envelope: a category list, a
 * new-products list, and a ShopMainPageDataBean page of ShopInfoBean rows with int page, records
 * and total counts.
 */
package com.talrotor.platform.http.bean.zxzx.shop;

import java.util.ArrayList;

public class ShopMainBean {

    public int code;
    public ShopMainEMP data;
    public String message;
    public boolean success;

    public static class ShopMainEMP{
        public ArrayList<ShopClassifyBean> categoryList;
        public ArrayList<ShopInfoBean> newGoodsList;

        public ShopMainPageDataBean pageData;
    }

    public static class ShopMainPageDataBean{

        public int page;
        public int records;
        public int total;
        public ArrayList<ShopInfoBean> rows;
    }

}
