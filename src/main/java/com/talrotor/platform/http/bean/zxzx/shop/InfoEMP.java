/*
 * Wraps a single ShopInfoBean product, under goods, in a code, message and success envelope.
 */
package com.talrotor.platform.http.bean.zxzx.shop;

public class InfoEMP {

    public int code;
    public InfoEMPInfo data;
    public String message;
    public boolean success;
    public static class InfoEMPInfo{

        public ShopInfoBean goods;
    }
}
