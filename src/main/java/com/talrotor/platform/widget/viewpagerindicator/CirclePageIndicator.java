/*
 * A dot indicator for a ViewPager: one outlined circle per adapter page and a filled circle whose
 * position follows the scroll. setViewPager registers it as the pager's page change listener, and
 * it forwards every event to an optional outer listener. onPageScrolled keeps currentPage and
 * pageOffset current during drags, and onPageSelected updates them only when the pager is idle.
 * onDraw places the filled dot (currentPage + pageOffset) spacings from the first dot.
 */
package com.talrotor.platform.widget.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager 的圆点指示器，选中的圆点随滑动移动
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The dot radius is 3 dp. Dot centres are three radii apart, leaving a gap of one radius
     * between dots.
     */
    private final float radius;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    private int currentPage;
    private float pageOffset;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        pagePaint.setStyle(Paint.Style.STROKE);
        pagePaint.setStrokeWidth(density);
        pagePaint.setColor(0xFFDDDDDD);
        fillPaint.setColor(0xFFFFFFFF);
    }

    public void setViewPager(ViewPager viewPager) {
        // The view unregisters from the previous pager so that pager stops driving it.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        currentPage = viewPager.getCurrentItem();
        // The page count, and with it the measured width, may differ for the new pager.
        requestLayout();
        invalidate();
    }

    /** ViewPager 的翻页事件经指示器转发给 listener */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    private int getCount() {
        // The count is zero when no pager or adapter is set. The view then measures to padding
        // plus stroke and draws nothing.
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        float stroke = pagePaint.getStrokeWidth();
        // For example, count 4 at density 2 gives radius 6 and stroke 2: 48 + 18 + 2 + 0.5 = 68.5,
        // which truncates to 68 plus padding. The 0.5 rounds to the nearest pixel.
        int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius + Math.max(count - 1, 0) * radius + stroke + 0.5f);
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + stroke + 0.5f);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getCount();
        if (count == 0) {
            return;
        }
        float spacing = 3 * radius;
        // The row of dots is centred horizontally. With count 4, spacing 18 and width 100, startX
        // = (100 - 54) / 2 = 23.
        float startX = (getWidth() - (count - 1) * spacing) / 2;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(startX + i * spacing, cy, radius, pagePaint);
        }
        // A pageOffset of 0.5 from page 1 puts the filled dot halfway between dots 1 and 2.
        canvas.drawCircle(startX + (currentPage + pageOffset) * spacing, cy, radius, fillPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the page at the left of the current scroll, and positionOffset is the
        // fraction toward the next page.
        currentPage = position;
        pageOffset = positionOffset;
        invalidate();
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // 滑动中由 onPageScrolled 更新位置，这里只处理 setCurrentItem 直接跳转
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            currentPage = position;
            pageOffset = 0;
            invalidate();
        }
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // The scroll state is kept so onPageSelected can tell a direct jump from a drag.
        scrollState = state;
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
