package com.talrotor.platform.http.msg;

/**
 * 退出小窗播放
 */
public class VideoTinyEvent {
}
