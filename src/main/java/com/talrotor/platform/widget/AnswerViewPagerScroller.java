/*
 * A Scroller with a decelerating interpolator that ignores the duration it is asked for and always
 * scrolls for 300 ms, so every page change takes the same time.
 */
package com.talrotor.platform.widget;

import android.content.Context;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

/**
 * 答题页切换题目用的 Scroller，固定切换时长
 */
public class AnswerViewPagerScroller extends Scroller {

    private static final int DURATION = 300;

    public AnswerViewPagerScroller(Context context) {
        super(context, new DecelerateInterpolator());
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, DURATION);
    }
}
