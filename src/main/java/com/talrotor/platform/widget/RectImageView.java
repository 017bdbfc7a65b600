/*
 * Image view that clips its drawable to a rounded rectangle and can stroke a border just inside
 * its edge. The setters turn dp into pixels, store them and invalidate. Every onDraw rebuilds the
 * clip path from the current size, lets the image view paint inside that clip, restores the canvas
 * and then strokes the border on top.
 */
package com.talrotor.platform.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角矩形图片，可带描边。圆角和描边宽度的单位为 dp
 */
public class RectImageView extends AppCompatImageView {

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private float cornerRadius;
    private float borderWidth;

    public RectImageView(Context context) {
        this(context, null);
    }

    public RectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setCornerRadius(int dp) {
        // Stored in pixels: on a density 3 screen, 8 dp becomes 24 px.
        cornerRadius = dp * getResources().getDisplayMetrics().density;
        invalidate();
    }

    public void setBorderWidth(int dp) {
        borderWidth = dp * getResources().getDisplayMetrics().density;
        borderPaint.setStrokeWidth(borderWidth);
        invalidate();
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on each draw, so it follows size changes without a separate size
        // callback.
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        // The border is drawn after restore, so it falls outside the clip.
        canvas.restore();
        if (borderWidth > 0) {
            // 描边画在边界内侧
            float half = borderWidth / 2;
            // A stroke is centred on its path, so insetting by half the width keeps it inside the
            // view. The radius shrinks by the same amount, floored at 0: a 12 px radius with a 4
            // px border gives 10 px.
            rect.inset(half, half);
            canvas.drawRoundRect(rect, Math.max(cornerRadius - half, 0), Math.max(cornerRadius - half, 0), borderPaint);
        }
    }
}
