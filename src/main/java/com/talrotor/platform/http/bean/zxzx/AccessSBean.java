/*
 * Reply envelope whose data is a list of AccessSuccessBean items, each with an id, a project name
 * and an area; data itself starts null.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;
import java.util.List;

public class AccessSBean implements Serializable {

    public boolean success;
    public int code;
    public String message;

    public List<AccessSuccessBean> data;

    public static class AccessSuccessBean implements Serializable {

        public String id;
        public String project_name;
        public String area;
    }
}
