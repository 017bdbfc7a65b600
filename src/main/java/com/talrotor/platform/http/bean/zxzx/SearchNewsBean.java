/*
 * Holds one page of news search results with int paging counters and first and last page flags,
 * unlike the string counters in the other page types here. It also carries a list of article
 * summaries.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;
import java.util.List;

public class SearchNewsBean implements Serializable {

    public int totalPage;
    public boolean lastPage;
    public boolean firstPage;
    public int pageNumber;
    public int totalRow;
    public int pageSize;
    public List<ListEntity> list;

    public static class ListEntity {

        public String thumbnail;
        public String link_to;
        public String remarks;
        public int id;
        public String style;
        public String created;
        public String title;
    }
}
