/*
 * Response holding only a data list of hot-word entries, with no code or message. Every entry
 * field except the int id arrives as a string.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;
import java.util.List;

public class SearchHotWordInfo implements Serializable {

    public List<TailsEntity> data;

    public static class TailsEntity {

        public String create_time;
        public String hot_words;
        public String search_num;
        public String word;
        public int id;
        public String word_type;
    }
}
