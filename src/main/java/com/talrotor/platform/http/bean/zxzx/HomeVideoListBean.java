/*
 * Video sections for the home screen. free and hot are lists of FreeEntity items, and video holds
 * a page of HotItemVideo rows with paging values as strings. FreeEntity and HotEntity declare the
 * same fields, each with its own nested TailsEntity carrying bank_time. Items carry mp4 and m3u8
 * sources, a cover, titles, descriptions, tags, an order, a duration and a bank id.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeVideoListBean implements Serializable {

    public List<FreeEntity> free;
    /**
     * Typed with FreeEntity, not HotEntity, so hot items are read into the same shape as free
     * ones.
     */
    public List<FreeEntity> hot;
    public HotVideo video;

    public static class HotVideo{

        public String page;
        public String records;
        public String total;
        /**
         * Declared as ArrayList rather than List, so only an ArrayList can be assigned.
         */
        public ArrayList<HotItemVideo> rows;

        public static class HotItemVideo{
            public String coverURL;
            public String createTime;
            public String description;
            /**
             * A text id here, while FreeEntity and HotEntity use int ids.
             */
            public String id;
            public String m3u8;
            public String mp4;
            /**
             * Kept as a string, not a boolean.
             */
            public String show;
            public String title;
            public String videoid;
        }
    }

    public static class HotEntity {

        public int id;
        public TailsEntity tails;
        public String videoid;
        public String mp4;
        public String cover;
        public int vip_tag;
        public String m3u8;
        public String hot_title;
        public String hot_des;
        public int hot_tag;
        /**
         * Kept as a string, while hot_tag and vip_tag are ints.
         */
        public String hot_order;
        public String title;
        public String duration;
        public int bank_id;

        public static class TailsEntity {

            public String bank_time;
        }
    }

    public static class FreeEntity {

        public int id;
        public TailsEntity tails;
        public String videoid;
        public String mp4;
        public String cover;
        public int vip_tag;
        public String m3u8;
        public String hot_title;
        public String hot_des;
        public int hot_tag;
        public String hot_order;
        public String title;
        public String duration;
        public int bank_id;

        public static class TailsEntity {

            public String bank_time;
        }
    }
}
