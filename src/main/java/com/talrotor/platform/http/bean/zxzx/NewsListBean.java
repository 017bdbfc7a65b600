/*
 * Response envelope whose data.taxonomy lists entries, each made of a long id and a title.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;
import java.util.ArrayList;

public class NewsListBean implements Serializable {

    public int code;
    public EMP data;
    public String message;

    /**
     * EMP does nothing but wrap the taxonomy list.
     */
    public static class EMP {
        public ArrayList<NewsListInfoBean> taxonomy;
    }

    public static class NewsListInfoBean implements Serializable {

        public long id;
        public String title;

    }
}
