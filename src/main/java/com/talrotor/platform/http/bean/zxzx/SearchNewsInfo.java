/*
 * Response envelope keyed by errorCode instead of code, with a message and a SearchNewsBean.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;

public class SearchNewsInfo implements Serializable {

    public String message;
    public int errorCode;
    public SearchNewsBean data;
}
