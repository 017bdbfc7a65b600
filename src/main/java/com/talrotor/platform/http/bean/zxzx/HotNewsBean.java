/*
 * One page of news with paging flags and counters, plus a list of entries. Each entry carries
 * title, thumbnail, area, keywords, remarks, style, link, creation time and an order_number.
 */
package com.talrotor.platform.http.bean.zxzx;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HotNewsBean implements Serializable {

    public boolean firstPage;
    public boolean lastPage;
    public int totalRow;
    public int pageNumber;
    public int totalPage;
    public int pageSize;

    /**
     * Gson reads and writes this field under the JSON name rows, so a key named list is not mapped
     * here.
     */
    @SerializedName(value = "rows")
    public List<ListEntity> list;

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
