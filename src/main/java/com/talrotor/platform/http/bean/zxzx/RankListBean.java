/*
 * Holds one page of ranking rows, with the paging counters kept as strings. Each row has a user
 * id, a string score, an int time, start, end and create times, and a tails block.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;
import java.util.List;

public class RankListBean implements Serializable {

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
        public String score;
        public int time;
        public String start_time;
        public String end_time;
        public String create_time;
        public TailsEntity tails;

        public static class TailsEntity {

            /**
             * NAME and HEAD are uppercase, the same names used by the rank detail nested in
             * UserBean.
             */
            public String NAME;
            public String HEAD;
        }
    }
}
