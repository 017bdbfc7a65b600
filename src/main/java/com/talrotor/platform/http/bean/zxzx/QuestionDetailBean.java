/*
 * Holds one question with its answers: a name, a QuestionEntity with title, description, creator,
 * timestamps and an int total, and a list of QuestionanswerEntity rows.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;
import java.util.List;

public class QuestionDetailBean implements Serializable {

    public String name;
    public QuestionEntity question;
    public List<QuestionanswerEntity> questionanswer;

    public static class QuestionEntity {

        public TailsEntity tails;
        public String answer_updated;
        public String descr;
        public int creator;
        public String created;
        public int id;
        public String updated;
        public String title;
        public String visit_updated;
        public int total;

        public static class TailsEntity {
        }
    }

    public static class QuestionanswerEntity {

        public String content;
        public String created;
        public int qid;
        public int creator;
        public int id;
        public String updated;
        public String title;
        public String type;
        /**
         * stauts is the field name as it stands, and any code reading it must use that spelling.
         */
        public String stauts;

    }
}
