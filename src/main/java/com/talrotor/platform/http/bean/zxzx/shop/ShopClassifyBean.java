/*
 * Holds one product category; every field, id and timestamps included, is a String.
 */
package com.talrotor.platform.http.bean.zxzx.shop;

import java.io.Serializable;

public class ShopClassifyBean implements Serializable{

    public String category_name;
    public String created_time;
    public String creator_id;
    public String description;
    public String id;
    public String modified_time;
}
