/*
 * Reply envelope for a news list that reports through errorCode and message. data is one Page with
 * firstPage and lastPage flags and counters, plus ListEntity articles. Each article has title,
 * thumbnail, area, keywords, remarks, style, link, creation time and an order_number. Here the
 * list field has no SerializedName, while HotNewsBean maps its list field to rows.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;
import java.util.List;

public class HomeHotNewsBean implements Serializable {

    public int errorCode;
    public String message;

    public Page data;

    public static class Page implements Serializable {
        public boolean firstPage;
        public boolean lastPage;
        public int totalRow;
        public int pageNumber;
        public int totalPage;
        public int pageSize;

        public List<ListEntity> list;
    }

    public static class ListEntity implements Serializable{

        public String style;
        public String link_to;
        public String meta_keywords;
        public String remarks;
        public String area;
        public String created;
        public String thumbnail;
        public int order_number;
        public int id;
        public String title;
    }
}
