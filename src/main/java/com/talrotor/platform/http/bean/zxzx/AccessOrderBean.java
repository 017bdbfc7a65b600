/*
 * Reply envelope for a list of orders: data is an AOPBean whose rows list holds one
 * AccessOrderItemBean per order.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AccessOrderBean implements Serializable {
    public boolean success;
    public int code;
    public String message;
    public AOPBean data;

    public static class AccessOrderItemBean implements Serializable {
        public String id;
        public String order_no;
        /**
         * Defaults to "1" when no status is assigned.
         */
        public String order_status = "1";
        public String project_name;
        public String project_place;
        public String order_time;
        public String amount;
        public String report_file;
        public String contract_file;

        /**
         * Joins the project name and order number with an underscore. For example, project_name
         * "Park" and order_no "A01" give "Park_A01"; a null part appears as the text "null".
         */
        public String getFileName() {
            return project_name + "_" + order_no;
        }
    }

    public static class AOPBean implements Serializable {
        /**
         * Starts empty, so reading rows on a new AOPBean gives zero items rather than null.
         */
        public List<AccessOrderItemBean> rows = new ArrayList<>();
    }
}
