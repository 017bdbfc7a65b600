/*
 * Stand-in for ZPhoto's ZPhotoConfiguration (not served): what a pick allows.
 */
package com.zp.zphoto_lib.content;

public class ZPhotoConfiguration {

    public int maxPicSelect = 9;
    /** MB */
    public int maxPicSize = 10;
    public boolean needCompress;
    public boolean showGif;
    public boolean showVideo;
    public int maxVideoSelect = 1;
    /** MB */
    public int maxVideoSize = 50;
    /** the FileProvider authority the camera writes through */
    public String authority;
    // the system's picker and camera are used: there is no cropping and no picker screen to style
    public boolean needCrop;
    public boolean allSelect;
    public boolean showCamera;
    public int selectedBoxStyle = 1;

    public void setMaxPicSelect(int maxPicSelect) {
        this.maxPicSelect = maxPicSelect;
    }

    public void setMaxPicSize(int maxPicSize) {
        this.maxPicSize = maxPicSize;
    }

    public void setNeedCrop(boolean needCrop) {
        this.needCrop = needCrop;
    }

    public void setNeedCompress(boolean needCompress) {
        this.needCompress = needCompress;
    }

    public void setShowGif(boolean showGif) {
        this.showGif = showGif;
    }

    public void setShowVideo(boolean showVideo) {
        this.showVideo = showVideo;
    }

    public void setMaxVideoSelect(int maxVideoSelect) {
        this.maxVideoSelect = maxVideoSelect;
    }

    public void setMaxVideoSize(int maxVideoSize) {
        this.maxVideoSize = maxVideoSize;
    }

    public void setAllSelect(boolean allSelect) {
        this.allSelect = allSelect;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public void setSelectedBoxStyle(int selectedBoxStyle) {
        this.selectedBoxStyle = selectedBoxStyle;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }
}
