package com.talrotor.platform.http.msg;

/**
 * 切换到热点新闻页
 */
public class SwicthHotNewsPageEvent {
}
