package com.talrotor.platform.http.msg;

/**
 * 背景音乐播放状态变化
 */
public class MusicStateEvent {
}
