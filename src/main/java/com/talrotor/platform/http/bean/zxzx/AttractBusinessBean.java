/*
 * One page of business listing entries. Paging counters and the firstPage and lastPage flags sit
 * beside a list of entries. Each entry has an int id, a title, thumbnail, area, keywords, remarks,
 * style, link and creation time.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;
import java.util.List;

public class AttractBusinessBean implements Serializable {

    public int totalPage;
    public boolean lastPage;
    public int totalRow;
    public int pageNumber;
    public boolean firstPage;
    public int pageSize;
    public List<ListEntity> list;

    public static class ListEntity {

        public String style;
        public String link_to;
        public String meta_keywords;
        public String remarks;
        public String area;
        public String created;
        public String thumbnail;
        public int id;
        public String title;
    }
}
