/*
 * Holds one news article in which every top-level field is a string, including id, price and the
 * timestamps. Extra attributes come as key/value rows in tails.metaData.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;
import java.util.List;

public class NewsDetailBean implements Serializable {

    public String status;
    public String modified;
    public String meta_description;
    public Tails tails;
    public String text;
    public String author;
    public String price;
    public String user_id;
    public String style;
    public String flag;
    public String id;
    public String created;
    public String thumbnail;
    public String title;
    public String username;

    public static class Tails implements Serializable {
        public List<MMP> metaData;
    }

    /**
     * Each MMP row is one meta_key/meta_value pair tied to an object through object_type and
     * object_id; finding a key means scanning the list.
     */
    public static class MMP implements Serializable {

        public String id;
        public String object_type;
        public String object_id;
        public String meta_key;
        public String meta_value;
    }
}
