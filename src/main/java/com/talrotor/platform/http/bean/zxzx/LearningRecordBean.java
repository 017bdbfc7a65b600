/*
 * Holds one page of viewing records: the paging counters are all strings, so callers parse them
 * before doing arithmetic. Each row links a user to a video and a bank, with a nested tails block
 * of display data.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;
import java.util.List;

/**
 * 观看记录
 */

public class LearningRecordBean implements Serializable {

    public String total;
    public String page;
    public String pageSize;
    public String rowBegin;
    public String rowEnd;
    public String records;
    public List<RowsEntity> rows;

    public static class RowsEntity {

        public int id;
        public int user_id;
        public int video_id;
        public int bank_id;
        public int time;
        /**
         * tails groups the display fields next to the id columns: bank name, title, cover, mp4
         * source, the two duration strings and vip_tag.
         */
        public TailsEntity tails;

        public static class TailsEntity {

            public String bank_name;
            public String title;
            public String cover;
            public String mp4;
            public String duration;
            public String bank_time;
            public int vip_tag;
        }
    }
}
