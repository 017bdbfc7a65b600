/*
 * Groups an access confirmation reply with two shapes of project description. The outer class is a
 * reply envelope whose data is a plain string. CMMBBean carries the project fields under
 * snake_case names. AccessConfirmBean2 carries similar fields under camelCase names, plus a
 * picture list and a picked site. Text fields in both nested classes start as empty strings, so a
 * new instance holds no null text until something assigns null.
 */
package com.talrotor.platform.http.bean.zxzx;

import com.talrotor.platform.base.photo.ImageDetail;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AccessConfirmBean implements Serializable {

    public boolean success;
    public int code;
    public String message;
    public String data;

    public static class CMMBBean implements Serializable {

        public String unit_name = "";
        public String project_name = "";
        public String area = "";
        public String detailed_address = "";
        public String project_place = "";
        public String project_area = "";
        /**
         * Pictures travel here as one string, not as a list.
         */
        public String image_urls = "";
        public String describe = "";
    }

    public static class AccessConfirmBean2 implements Serializable {

        public String companyName = "";
        public String projectName = "";
        public String province = "";
        public String city = "";
        public String area = "";
        public String address = "";
        public String m2 = "";
        public String explain = "";
        /**
         * Starts as an empty list, so pictures can be added without a null check; netPics keeps
         * picture addresses as a single string.
         */
        public List<ImageDetail> pics = new ArrayList<>();
        public String netPics = "";
        /**
         * The only field here without a default, so it stays null until a site is assigned.
         */
        public AddDrawBean siteBean;
    }
}
