/*
 * Stand-in for ZPhoto's ZPhotoDetail (not served): one picked file.
 */
package com.zp.zphoto_lib.content;

import java.io.File;

public class ZPhotoDetail {

    public String path;
    /** Size in MB. */
    public double size;
    public boolean isGif;
    public String parentPath;

    public ZPhotoDetail(File file) {
        path = file.getAbsolutePath();
        size = file.length() / 1048576.0;
        isGif = file.getName().toLowerCase().endsWith(".gif");
        parentPath = file.getParent();
    }

    @Override
    public String toString() {
        return path;
    }
}
