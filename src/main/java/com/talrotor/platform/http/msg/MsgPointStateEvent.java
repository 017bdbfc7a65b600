/*
 * Immutable event carrying the new unread-message count, read through getMessageNumb.
 */
package com.talrotor.platform.http.msg;

/**
 * 未读消息数变化
 */
public class MsgPointStateEvent {

    private final int messageNumb;

    public MsgPointStateEvent(int messageNumb) {
        this.messageNumb = messageNumb;
    }

    public int getMessageNumb() {
        return messageNumb;
    }
}
