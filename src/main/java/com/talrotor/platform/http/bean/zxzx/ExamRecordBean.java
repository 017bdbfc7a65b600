/*
 * One page of exam records with paging values as strings. Each row's details sit under tails: bank
 * name and id, type, user id, start and end times, score, and right and wrong counts.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;
import java.util.List;

public class ExamRecordBean implements Serializable {

    public String total;
    public String page;
    public String records;
    public String rowBegin;
    public String rowEnd;
    public String pageSize;
    public List<RowsEntity> rows;

    public static class RowsEntity {

        public int id;
        public TailsEntity tails;

        public static class TailsEntity {

            public String type;
            public int bank_id;
            /**
             * Starts as "0", so a row without an assigned score reads as zero.
             */
            public String score = "0";
            public String end_time;
            public String start_time;
            public int user_id;
            public String bank_name;
            /**
             * Starts at -1 while wrong starts at 0, so -1 marks a count never assigned, distinct
             * from a real zero.
             */
            public int right = -1;
            public int wrong;
        }
    }
}
