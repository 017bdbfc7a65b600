/*
 * Consultation data in two parts. partner gives partner and staff ids, a staff name and phone.
 * question holds one page of threads. Each row gives title, description, type, creator and two
 * expert ids, a total, an unread count and several update times, with an account and name under
 * tails. Page values total, page, records, rowBegin, rowEnd and pageSize are strings, while counts
 * inside a row are ints.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;
import java.util.List;

public class ConsultBean implements Serializable {

    public PartnerEntity partner;
    public QuestionEntity question;

    public static class PartnerEntity {
        public int id;
        public int partner_id;
        public int user_id;
        public TailsEntity tails;
        public String staff_name;
        public String phone;

        /**
         * The partner name sits one level down, under tails, not on the partner itself.
         */
        public static class TailsEntity {
            public String partner_name;
        }
    }

    public static class QuestionEntity {

        public String total;
        public String page;
        public String records;
        public String rowBegin;
        public String rowEnd;
        public String pageSize;
        public List<RowsEntity> rows;

        public static class RowsEntity {
            public int creator;
            public String visit_updated;
            public String answer_updated;
            public int main_expert;
            public TailsEntity tails;
            public int total;
            public String created;
            public String descr;
            public String title;
            public String type;
            public String updated;
            public int id;
            public int unread_number;
            public int vice_expert;

            public static class TailsEntity {
                public String account;
                public String name;
            }
        }
    }

}
