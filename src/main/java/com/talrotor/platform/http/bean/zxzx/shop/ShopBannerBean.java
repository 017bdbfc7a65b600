/*
 * Carries a list of ShopBannerInfoBean entries inside a code, message and success envelope. Every
 * entry field is a String, so sorting on ad_order as is compares text, putting "10" before "9".
 */
package com.talrotor.platform.http.bean.zxzx.shop;

import java.io.Serializable;
import java.util.ArrayList;

public class ShopBannerBean {

    public int code;
    public String message;
    public boolean success;
    public ArrayList<ShopBannerInfoBean> data;

    public static class ShopBannerInfoBean implements Serializable{

        public String ad_code;
        public String ad_file;
        public String ad_name;
        public String ad_order;
        public String ad_url;
        public String id;
    }
}
