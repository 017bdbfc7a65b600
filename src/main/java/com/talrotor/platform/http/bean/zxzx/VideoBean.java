/*
 * Describes one video: ids, title, duration, m3u8 and mp4 sources, cover, vip_tag, description and
 * hot title. Its TailsEntity is Serializable but declares no fields.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;

public class VideoBean implements Serializable {

    public int id;
    public int bank_id;
    public String videoid;
    public String title;
    public String duration;
    public String m3u8;
    public String mp4;
    public String cover;
    public int vip_tag;
    public TailsEntity tails;
    public String video_des;
    public String hot_title;
    public static class TailsEntity implements Serializable{
    }
}
