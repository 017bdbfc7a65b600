/*
 * Response envelope for exam records: data is a page whose rows are ExamRecordInfoBean entries.
 * Each entry holds a score, start and end times, a bank id, a question count, a total score, and a
 * Tails block with right and wrong counts and a certificate id.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Not Serializable, and neither is the page type; only ExamRecordInfoBean and Tails are.
 */
public class NewExamRecordBean {

    public boolean success;
    public int code;
    public ExamRecordPageBean data;
    public String message;


    public static class ExamRecordPageBean {

        public String page;
        public String pageSize;
        public String rowBegin;
        public String rowEnd;
        public String records;
        public ArrayList<ExamRecordInfoBean> rows;

    }

    public static class ExamRecordInfoBean implements Serializable {

        public int id;
        public int user_id;
        public int type;
        /**
         * score is a String while total_score is an int, so comparing the two needs parsing first.
         */
        public String score;//获得的分数  考试分数
        public String start_time;
        public String end_time;
        public int bank_id;
        public Tails tails;
        public int que_num;//题目总数量
        public int total_score;//总分数
    }

    public static class Tails implements Serializable {
        public String bank_name;
        public int right;//正确
        public int wrong;
        /**
         * Starts at -1 rather than 0 whenever an instance is constructed, so an id left unassigned
         * reads as -1.
         */
        public int certificate_id = -1;//题库证书id
    }

}
