/*
 * Immutable event whose single flag tells the receiver whether the clicked push's content should
 * be shown.
 */
package com.talrotor.platform.http.msg;

/**
 * 启动页/广告页时点击了推送通知
 */
public class PushClickBy5_7Event {

    private final boolean needShowPushInfo;

    public PushClickBy5_7Event(boolean needShowPushInfo) {
        this.needShowPushInfo = needShowPushInfo;
    }

    public boolean isNeedShowPushInfo() {
        return needShowPushInfo;
    }
}
