/*
 * One exam question with an id, type and stem, and its answer options under tails as name and
 * value pairs; ExamBean.examquelist holds these.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;
import java.util.List;

public class ExamTopicInfo implements Serializable {

    public int id;//题目ID
    public String que_type;//题目类型
    public String stem;//题目内容

    public TailsEntity tails;

    public static class TailsEntity {

        public List<OptionsEntity> options;

        public static class OptionsEntity {

            public String name;
            public String value;
        }
    }
}
