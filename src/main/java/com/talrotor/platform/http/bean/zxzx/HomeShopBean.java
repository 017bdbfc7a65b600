/*
 * Shop card holding ints res and type, and text title, address, url and price, with price kept as
 * a string.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;

public class HomeShopBean implements Serializable {

    public int res, type;
    public String title, address, url, price;

    public HomeShopBean() {
    }

    /**
     * Parameters run res, title, address, price, url, type. Price comes before url, unlike the
     * field declaration, and both are strings, so swapped arguments still compile.
     */
    public HomeShopBean(int res, String title, String address, String price, String url, int type) {
        this.res = res;
        this.title = title;
        this.address = address;
        this.price = price;
        this.url = url;
        this.type = type;
    }

    @Override
    public String toString() {
        return "HomeShopBean{" +
                "res=" + res +
                ", title='" + title + '\'' +
                ", address='" + address + '\'' +
                ", url='" + url + '\'' +
                ", price='" + price + '\'' +
                '}';
    }
}
