/*
 * Holds one page of course search results, with the paging counters kept as strings. Each row
 * describes a video with m3u8 and mp4 sources, cover, duration and vip_tag, plus a tails block
 * with the bank name and time.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;
import java.util.List;

public class SearchCourseBean implements Serializable {

    public String total;
    public String page;
    public String pageSize;
    public String rowBegin;
    public String rowEnd;
    public String records;
    public List<RowsEntity> rows;

    public static class RowsEntity {

        public int id;
        public int bank_id;
        public String videoid;
        public String title;
        public String duration;
        public String m3u8;
        public String mp4;
        public String cover;
        public TailsEntity tails;
        public int vip_tag;

        public static class TailsEntity {
            public String bank_name;
            public String bank_time;
        }


    }
}
