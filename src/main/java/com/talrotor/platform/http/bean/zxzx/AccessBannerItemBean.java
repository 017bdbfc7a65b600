/*
 * Holds one banner entry as a top and a bottom text block, each with an id, a title and content.
 * Every text field starts as an empty string.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;

public class AccessBannerItemBean implements Serializable {

    public String topId = "";

    public String topTitle = "";

    public String topContent = "";

    /**
     * Starts true, so a new instance shows the bottom block until this is set false.
     */
    public boolean showBottom = true;

    public String bottomId = "";

    public String bottomTitle = "";

    public String bottomContent = "";
}
