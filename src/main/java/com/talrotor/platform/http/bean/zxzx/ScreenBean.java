/*
 * Response envelope whose data is a list of ad entries. Each entry has an int ad_order, a name, a
 * code, a file, a url and an id.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;
import java.util.List;

public class ScreenBean implements Serializable {

    public boolean success;
    public int code;
    public String message;
    public List<DataEntity> data;

    public static class DataEntity {

        public int ad_order;
        public String ad_name;
        public String ad_code;
        public String ad_file;
        public String ad_url;
        public int id;
    }
}
