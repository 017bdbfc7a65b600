/*
 * Describes one question bank: its name, description, scores, question count, types, timing,
 * difficulty and certificate validity. It also has vip_tag, enable and exam_interval values, and a
 * tails block with an order number.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;

public class TopicTypeBean implements Serializable {

    public int id;
    public String bank_name;
    public int exam_score;
    public String bank_des;
    public int vip_tag;
    public int bank_mark;
    public String bank_time;
    public int exam_num;
    public String exam_types;
    public TailsEntity tails;
    public String bank_type;
    public int enable;
    public String certificate_validity;
    public int exam_interval;
    public String bank_difficulty;

    /**
     * Prints ten of the fields, leaving out tails, enable, certificate_validity, exam_interval and
     * bank_difficulty, then appends a label. A vip_tag of 1 gives 收费 (paid), and any other value,
     * 0 included, gives 免费 (free).
     */
    @Override
    public String toString() {
        return "TopicTypeBean{" +
                "bank_des='" + bank_des + '\'' +
                ", bank_mark=" + bank_mark +
                ", bank_name='" + bank_name + '\'' +
                ", bank_time='" + bank_time + '\'' +
                ", bank_type='" + bank_type + '\'' +
                ", exam_num=" + exam_num +
                ", exam_score=" + exam_score +
                ", exam_types='" + exam_types + '\'' +
                ", id=" + id +
                ", vip_tag=" + vip_tag +
                " ---> " +
                (vip_tag == 1 ? "收费" : "免费") +
                '}';
    }

    public static class TailsEntity implements Serializable {
        public int order_num;

    }
}
