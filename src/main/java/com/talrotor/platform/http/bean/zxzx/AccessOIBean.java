/*
 * Reply envelope for one order's details: code, success and message sit beside data. data is an
 * AccessOrderInfoBean whose order, project, file and payment fields are all kept as strings.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;

public class AccessOIBean implements Serializable {

    public int code;
    public boolean success;
    public String message;
    public AccessOrderInfoBean data;

    public static class AccessOrderInfoBean implements Serializable {

        public String id;
        public String order_no;
        public String create_time;
        public String order_status;
        public String unit_name;
        public String amount;
        public String unit_price;
        public String order_time;
        public String project_name;
        public String project_place;
        public String project_area;
        public String area;
        public String describe;
        public String contract_file;
        public String report_file;
        public String detailed_address;
        public String image_urls;

        /**
         * The three payment fields start as "-", so an order without payment details reads as a
         * dash rather than null until values are assigned.
         */
        public String pay_amount = "-";
        public String pay_time = "-";
        public String pay_no = "-";
    }
}
