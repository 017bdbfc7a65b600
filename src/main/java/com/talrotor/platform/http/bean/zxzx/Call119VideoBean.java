/*
 * One page of video rows with total, records and page kept as strings. Each row carries an int id,
 * a videoid, mp4 and m3u8 sources, a title, description, creation time and cover address.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;
import java.util.List;

public class Call119VideoBean implements Serializable {

    public String total;
    public String records;
    public String page;
    public List<RowsEntity> rows;

    public static class RowsEntity {
        public int id;
        public String videoid;
        public String mp4;
        public String m3u8;
        public String title;
        public String description;
        public String createTime;
        public String coverURL;
    }
}
