/*
 * Re-measures height after the normal pass so the view ends just below its last visible line. The
 * new height is the baseline of the last line within the max-lines limit, plus the font's bottom
 * extent and vertical padding; the width is kept as measured.
 */
package com.talrotor.platform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.TextViewCompat;

/**
 * @Description 按最大行数测量高度的TextView
 * @Class TextView
 */

public class TextView extends android.widget.TextView {
    private final String tagName = "BmTextView";

    public TextView(Context context) {
        this(context, null);
    }

    public TextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: maxLines 2 with a 5-line layout uses line index 1, and one line of text uses
        // index 0.
        int lines = Math.min(TextViewCompat.getMaxLines(this), getLayout().getLineCount());
        float textBottomAdjust = getPaint().getFontMetrics().bottom;
        int viewHeight = (int) Math.abs(textBottomAdjust) + getLayout().getLineBaseline(lines - 1) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getMeasuredWidth(), viewHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
