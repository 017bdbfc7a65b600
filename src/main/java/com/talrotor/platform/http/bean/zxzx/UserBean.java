/*
 * Holds one user profile: account, name, contact, role and department fields, status, version, and
 * unread question and message counts. Its tails block carries best scores, int flags and counters
 * such as isVip, isCompany and notPayingCount, and a vip record with start and end dates. It also
 * holds myRank, whose own tails gives the rank with the same uppercase NAME and HEAD keys that
 * RankListBean uses.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;

public class UserBean implements Serializable {

    public int id;
    public String account;
    public String name;
    public String birthday;
    public int sex;
    public String roleid;
    public int deptid;
    public String head;
    public String phone;
    public String region;
    public String back;
    public String createtime;
    public String authStatus;
    public int status;
    public int version;
    public TailsEntity tails;
    public int questionTotalUnread;
    public int messageTotalUnread;

    public static class TailsEntity {

        public String bestScore;
        public String bestScore_type2;
        /**
         * isVip is an int flag and vip is a separate full record; they are two fields, and either
         * one may be the one a caller reads.
         */
        public int isVip;
        public int question;
        public int isCompany;
        public int study;
        public int credit;
        public VipEntity vip;
        public int notPayingCount;
        public String ent;
        public String partner;
        public MyRankEntity myRank;

        public static class VipEntity {

            public int id;
            public String user_id;
            public String start_date;
            public String end_date;
            public String creator;
            public String creat_time;
            public String tag;
            public String status;
        }

        public static class MyRankEntity {

            public int id;
            public int user_id;
            /**
             * score is a string here, as in RankListBean rows, so it must be parsed before any
             * numeric comparison.
             */
            public String score;
            public int time;
            public String start_time;
            public String end_time;
            public String create_time;
            public RankDetailEntity tails;

            public static class RankDetailEntity {

                public int rank;
                public String NAME;
                public String HEAD;
            }
        }
    }
}
