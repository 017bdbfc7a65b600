/*
 * Keeps the pull-to-refresh gesture from taking sideways swipes from a horizontal child. During
 * interception, a drag whose horizontal travel passes the touch slop and exceeds its vertical
 * travel is left to the child for the rest of the gesture. Everything else goes to
 * SwipeRefreshLayout's own handling.
 */
package com.talrotor.platform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * @Description viewPage和SwipeRefresh 冲突的控件
 * @Class VpSwipeRefreshLayout
 */

public class VpSwipeRefreshLayout extends SwipeRefreshLayout {
    private float startX;
    private float startY;
    private final int mTouchSlop;
    private boolean mIsVpDragger;

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                startX = ev.getX();
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a drag is claimed as horizontal, every later move returns false without
                // re-measuring, until the next down, up or cancel resets the flag.
                if (mIsVpDragger) {
                    return false;
                }
                float endY = ev.getY();
                float endX = ev.getX();
                float distanceX = Math.abs(endX - startX);
                float distanceY = Math.abs(endY - startY);
                // Example: down at (100,100), move to (130,110), slop 24: dx 30 beats both 24 and
                // dy 10, so the child keeps the gesture.
                if (distanceX > mTouchSlop && distanceX > distanceY) {
                    mIsVpDragger = true;
                    return false;
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                mIsVpDragger = false;
                break;
            default:
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }
}
