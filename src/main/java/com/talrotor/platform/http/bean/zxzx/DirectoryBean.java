/*
 * One page of directory rows with a baseurl beside them. The page header mixes types: total,
 * rowBegin and rowEnd are strings, while records, page and pageSize are ints. Each row carries
 * ent_ fields for id, name, logo, region, state, type, scale, major, address, phone, email, fax,
 * website and produce. A row also has post code, picture, approval text and times, status, creator
 * and creation date and time, all strings except the int keys pk_ent and pk_user.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;
import java.util.List;

public class DirectoryBean implements Serializable {

    public String baseurl;
    public String total;
    public int records;
    public int page;
    public String rowBegin;
    public String rowEnd;
    public int pageSize;
    public List<RowsEntity> rows;

    public static class RowsEntity {
        public int pk_ent;
        public String ent_id;
        public String ent_name;
        public String ent_logo;
        public String ent_region;
        public String ent_region_id;
        public String ent_state;
        public String ent_type;
        public String ent_scale;
        public String ent_major;
        public String ent_addr;
        public String post_code;
        public String ent_phone;
        public String ent_email;
        public String ent_fax;
        public String ent_website;
        public String pic;
        public String ent_produce;
        public int pk_user;
        public String approvetext;
        public String status;
        public String info_state;
        public String creator;
        public String create_date;
        public String create_time;
        public String approved_time;
        public TailsEntity tails;

        /**
         * Has no fields, so nothing under tails is kept.
         */
        public static class TailsEntity {
        }
    }
}
