/*
 * One exam: its id, bank and user ids, start time, and the question list as ExamTopicInfo items in
 * list order.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;
import java.util.List;

public class ExamBean implements Serializable {

    public int id, bank_id, user_id;
    public String start_time;

    public List<ExamTopicInfo> examquelist;
}
