/*
 * Response envelope for a single message: data has the id and creation time, and its tails block
 * holds the title, picture, text and url.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;

public class MsgDetailInfo implements Serializable {

    public boolean success;
    public int code;
    public DataEntity data;
    public String message;

    public static class DataEntity {

        public int id;
        public String create_time;
        public TailsEntity tails;

        public static class TailsEntity {

            public String msg_title;
            public String msg_pic;
            public String msg_text;
            public String msg_url;
        }
    }
}
