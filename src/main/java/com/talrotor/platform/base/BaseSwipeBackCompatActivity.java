/*
 * Activity base that adds swipe-to-go-back on top of BaseAppCompatActivity by forwarding onCreate,
 * onPostCreate and onDestroy to SwipeBackHelper.
 */
package com.talrotor.platform.base;

import android.graphics.Color;
import android.os.Bundle;

import com.talrotor.platform.base.swipbackhelper.SwipeBackHelper;

/**
 * 支持侧滑返回的activity
 */
public abstract class BaseSwipeBackCompatActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers this activity with the helper before the page settings below are applied to
        // it.
        SwipeBackHelper.onCreate(this);

        SwipeBackHelper.getCurrentPage(this)
                .setSwipeBackEnable(true)//设置是否可滑动返回
                .setSwipeEdgePercent(0.2f) // 可滑动的范围。百分比。0.2表示为左边20%的屏幕
                .setSwipeSensitivity(1f) // 对横向滑动手势的敏感程度。0为迟钝 1为敏感
                .setScrimColor(Color.TRANSPARENT)  // 底部阴影颜色
                .setClosePercent(0.8f)// 关闭页面的百分比
                .setSwipeRelateEnable(true)// 是否与下一级activity联动
                .setSwipeRelateOffset(500)// activity联动时的偏移量
                .setDisallowInterceptTouchEvent(false);// 是否禁止拦截触摸事件
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        SwipeBackHelper.onPostCreate(this);
    }

    @Override
    protected void onDestroy() {
        // The helper is torn down after the activity's own destroy has run.
        super.onDestroy();
        SwipeBackHelper.onDestroy(this);
    }

}
