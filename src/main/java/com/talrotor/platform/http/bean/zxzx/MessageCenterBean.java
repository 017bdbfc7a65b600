/*
 * Holds one page of message-center entries, with the paging counters kept as strings. Each row
 * carries ids, a state, a numeric message type and a creation time, plus a tails block with title,
 * text, consult id, sender and a type value.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;
import java.util.List;

public class MessageCenterBean implements Serializable {

    public String total;
    public String page;
    public String pageSize;
    public String rowBegin;
    public String rowEnd;
    public String records;
    public List<RowsEntity> rows;

    public static class RowsEntity {

        public int id;
        public int state;
        public int recipient_id;

        public String create_time;

        public TailsEntity tails;

        /**
         * msg_type is the int code, and tails.msg_type_value holds a string counterpart of it.
         */
        public int msg_type;
        public int sender_id;

        public static class TailsEntity {

            public String msg_title;
            public String msg_text;
            public String msg_consultid;
            public String sender;
            public String msg_type_value;
        }
    }
}
