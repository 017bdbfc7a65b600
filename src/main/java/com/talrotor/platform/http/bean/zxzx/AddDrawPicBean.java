/*
 * Result of one picture upload: a file id, name and file name, a url, a title and ctx, plus
 * numeric code and error values.
 */
package com.talrotor.platform.http.bean.zxzx;

public class AddDrawPicBean {

    public String name;
    public int code;
    public String fileId;
    public String ctx;
    public int error;
    public String url;
    public String fileName;
    public String title;
}
