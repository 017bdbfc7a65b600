/*
 * Scroller that ignores the duration passed to startScroll and uses a settable one, 250 ms by
 * default. initViewPagerScroller puts it into a ViewPager through reflection; after that, the
 * pager's page changes animate with that duration.
 */
package com.talrotor.platform.widget;

import android.content.Context;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * 可设置切换时长的 Scroller，通过反射替换 ViewPager 的 mScroller
 */
public class ViewPagerScroller extends Scroller {

    private int scrollDuration = 250;

    public ViewPagerScroller(Context context) {
        super(context);
    }

    public void setScrollDuration(int duration) {
        scrollDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // Every scroll uses scrollDuration, whatever duration the caller asks for.
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    /**
     * 替换失败时 ViewPager 保留原来的 Scroller
     */
    public void initViewPagerScroller(ViewPager viewPager) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            // The field is private, so access must be enabled before it can be set.
            field.setAccessible(true);
            field.set(viewPager, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
