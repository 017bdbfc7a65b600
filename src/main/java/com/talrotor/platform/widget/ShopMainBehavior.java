/*
 * An AppBarLayout behavior that halts fling movement of the app bar during non-touch nested
 * scrolling. When built from XML attributes, it creates its own OverScroller and injects it by
 * reflection into a field named mScroller two superclasses up, so it can later abort whatever that
 * scroller is running. onNestedPreScroll aborts that scroller, stops the nested scroll once the
 * offset is 0, and then hands on to the superclass.
 */
package com.talrotor.platform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.talrotor.platform.BuildConfig;

import java.lang.reflect.Field;

/**
 * 非触摸滚动时中止 AppBarLayout 的惯性滑动
 */
@Deprecated
public class ShopMainBehavior extends AppBarLayout.Behavior {

    private OverScroller mScroller1;

    /**
     * This constructor injects no scroller, so mScroller1 stays null and only the offset check in
     * onNestedPreScroll applies.
     */
    public ShopMainBehavior() {
    }

    public ShopMainBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindScrollerValue(context);
    }

    /**
     * 通过反射给mScroller变量赋值（时间长了有可能内部进行修改，引起此功能失效）
     */
    private void bindScrollerValue(Context context) {
        if (mScroller1 != null) return;
        mScroller1 = new OverScroller(context);
        Field declaredField;
        try {
            // If the field lookup or write fails, the exception is caught, and mScroller1 remains
            // set but is not the scroller the superclass uses.
            declaredField = this.getClass().getSuperclass().getSuperclass().getDeclaredField("mScroller");
            declaredField.setAccessible(true);
            declaredField.set(this, mScroller1);
        } catch (Exception e) {
            if (BuildConfig.LOG_SWITCH)
                e.printStackTrace();
        }
    }


    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            if (mScroller1 != null && mScroller1.computeScrollOffset())
                mScroller1.abortAnimation();
            // An offset of 0 is the app bar's expanded resting position; ending the non-touch
            // scroll there stops the child's fling from pushing further.
            if (getTopAndBottomOffset() == 0)
                ViewCompat.stopNestedScroll(target, type);
        }
        // The superclass runs for every scroll type, so touch scrolling is handled as before.
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

}
