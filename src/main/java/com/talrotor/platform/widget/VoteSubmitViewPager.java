/*
 * Pager whose swiping is off unless setScrollable(true) is called. While it is off, the pager
 * neither intercepts nor consumes touches, so they pass on to children and parents untouched.
 */
package com.talrotor.platform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * @Class VoteSubmitViewPager
 */

public class VoteSubmitViewPager extends NoPreloadViewPager {

    public boolean isScrollable() {
        return isScrollable;
    }

    public void setScrollable(boolean scrollable) {
        isScrollable = scrollable;
    }

    private boolean isScrollable = false;

    public VoteSubmitViewPager(Context context) {
        super(context);
    }

    public VoteSubmitViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Checked on every event, so toggling mid-gesture takes effect from the next event.
        if (isScrollable) {

            return super.onTouchEvent(ev);
        } else {
            return false;
        }
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isScrollable) {

            return super.onInterceptTouchEvent(ev);
        } else {
            return false;
        }
    }
}
