/*
 * Upload result with an int error and the stored file's id, url and name; it has no code or
 * message.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;

public class UpdatePhotoInfo implements Serializable {

    public int error;
    public String fileId;
    public String url;
    public String fileName;

}
