/*
 * Question detail held in ErrorTopicBean.tails: a numeric type plus que. que holds the stem,
 * question type, stored answer, bank id, an int enable flag and an options list of name and value
 * pairs, the same option shape as ExamTopicInfo.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;
import java.util.List;

public class ErrorTopicInfo implements Serializable {

    public int type;
    public QueEntity que;

    public static class QueEntity {

        public String answer;
        public int bank_id;
        public String que_type;
        public String stem;
        public int enable;
        public int id;
        public TailsEntity tails;

        public static class TailsEntity {
            public List<OptionsEntity> options;

            public static class OptionsEntity {

                public String name;
                public String value;
            }
        }
    }
}
