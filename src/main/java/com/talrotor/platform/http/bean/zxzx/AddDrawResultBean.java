/*
 * Reply envelope whose data, an INFO, describes one project as strings: name, address, area,
 * acreage, style, type, build and pay status, creator and creation time.
 */
package com.talrotor.platform.http.bean.zxzx;

public class AddDrawResultBean {

    /**
     * Status texts kept as public constants, so other code can compare a status string against
     * them without repeating the literals.
     */
    public static final String STATUS_WSH = "未审核";
    public static final String STATUS_DPG = "待评估";

    public INFO data;

    public int code;
    public boolean success;
    public String message;

    public static class INFO {

        public String status;
        public String creat_time;
        public String creator;
        public String project_description;
        public String project_area;
        public String pay_status;
        public String project_type;
        public String build_status;
        public String project_name;
        public String project_add;
        public String project_acreage;
        public String project_style;
        public String project_id;
    }
}
