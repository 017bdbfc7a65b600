/*
 * Holds one exam result: a string score, bank and user ids, start and end times, and two untyped
 * lists. Its tails block carries a certificate id and a right count.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;
import java.util.List;

public class ScoreBean implements Serializable {

    public int bank_id;
    public String end_time;
    public TailsEntity tails;
    public String score;
    public int id;

    public String start_time;
    public int user_id;
    public List<?> examquelist;
    public List<?> examqueresultlist;

    public static class TailsEntity {

        public int certificate_id;
        public int right;
    }
}
