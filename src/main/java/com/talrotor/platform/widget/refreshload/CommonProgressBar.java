/*
 * A spinner that draws a 270-degree arc and turns its start angle with an infinite ValueAnimator,
 * one turn per second. The running flag records what the caller asked for, while the animator
 * exists only while the view is attached. startProgress on a detached view waits until
 * onAttachedToWindow. onDetachedFromWindow cancels the animator but keeps running set, so
 * attaching again resumes the spin. stopAnim clears both.
 */
package com.talrotor.platform.widget.refreshload;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 加载中的转圈动画：startProgress 开始，stopAnim 停止
 */
public class CommonProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private ValueAnimator animator;
    private float angle;
    /** startProgress 之后、stopAnim 之前为 true，未显示时不转动 */
    private boolean running;

    public CommonProgressBar(Context context) {
        this(context, null);
    }

    public CommonProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.parseColor("#C41335"));
    }

    public void startProgress() {
        running = true;
        // This guard prevents a second animator. Because running is set first, a detached view
        // still starts later in onAttachedToWindow.
        if (animator != null || !isAttachedToWindow()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0, 360);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            // The angle runs linearly from 0 to 360 each second, and every update redraws the
            // view.
            angle = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopAnim() {
        running = false;
        cancelAnimator();
    }

    private void cancelAnimator() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default size is a 36 dp square. resolveSize lets an EXACTLY spec override it and an
        // AT_MOST spec cap it.
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The oval is inset by half the stroke, because the stroke is centred on the oval's edge
        // and would otherwise be clipped.
        float inset = paint.getStrokeWidth() / 2;
        // For example, a 100x80 px view with a 6 px stroke gives size 80, inset 3, left 13 and top
        // 3, so the oval spans 13 to 87 by 3 to 77.
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + inset;
        float top = (getHeight() - size) / 2 + inset;
        oval.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        // The arc starts at angle and sweeps 270 degrees, leaving a 90-degree gap. false means no
        // lines are drawn to the centre.
        canvas.drawArc(oval, angle, 270, false, paint);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            startProgress();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The animator is cancelled without clearing running, so onAttachedToWindow can restart
        // it.
        cancelAnimator();
        super.onDetachedFromWindow();
    }
}
