/*
 * Reply envelope holding a list of picture entries with the same fields as BannerBean.DataEntity,
 * declared as a separate type. ad_order and id are ints; the rest are text.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;
import java.util.List;

public class BackgroudViewListInfo implements Serializable {

    public int code;
    public String message;
    public boolean success;

    public List<DataEntity> data;

    public static class DataEntity {
        public String ad_name;  //图片名称
        public String ad_code;  //广告代码
        public String ad_file;  //图片文件
        public String ad_url;   //链接地址
        public int ad_order;    //广告位顺序
        public int id;          //轮播图ID
    }
}
