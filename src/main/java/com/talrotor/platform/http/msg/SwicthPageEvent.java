/*
 * Immutable event carrying the main-page index to switch to. The message field is final with an
 * initializer, so every instance returns the same value.
 */
package com.talrotor.platform.http.msg;

/**
 * 切换主页的页面
 */
public class SwicthPageEvent {

    private final int currentItem;
    private final String message = "";

    public SwicthPageEvent(int currentItem) {
        this.currentItem = currentItem;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public String getMessage() {
        return message;
    }
}
