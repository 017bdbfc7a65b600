/*
 * Stand-in for SuperTextView (com.coorchice.library, not served): a TextView whose background is
 * a shape with a solid colour and a stroke, set from code.
 */
package com.coorchice.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class SuperTextView extends TextView {

    private final GradientDrawable shape = new GradientDrawable();
    private int solid = Color.TRANSPARENT;
    private int strokeColor = Color.BLACK;
    private float strokeWidth;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperTextView setSolid(int color) {
        solid = color;
        return applyShape();
    }

    public SuperTextView setStrokeColor(int color) {
        strokeColor = color;
        return applyShape();
    }

    /** Width in dp. */
    public SuperTextView setStrokeWidth(float width) {
        strokeWidth = width;
        return applyShape();
    }

    private SuperTextView applyShape() {
        shape.setColor(solid);
        shape.setStroke(Math.round(strokeWidth * getResources().getDisplayMetrics().density), strokeColor);
        if (getBackground() != shape) {
            setBackground(shape);
        } else {
            invalidate();
        }
        return this;
    }
}
