/*
 * Reply envelope for the app update check: data gives the update text, download url and version as
 * strings.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;

public class AppUpdateBean implements Serializable {

    public int code;
    public boolean success;

    public DataEntity data;
    public String message;

    public static class DataEntity {
        public String app_explain;
        public String app_url;
        public String version_code;
        /**
         * Marked deprecated, so any use raises a compiler warning; version_code is the field left
         * unmarked.
         */
        @Deprecated
        public String version_number;
    }
}
