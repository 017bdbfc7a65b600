/*
 * A SimpleDraweeView that zooms with a pinch by setting the view's own scaleX, scaleY and pivot,
 * not an image matrix. onTouchEvent feeds every event to the ScaleGestureDetector. Once the view
 * is zoomed past 1x, it stops the parent from intercepting touches.
 */
package com.talrotor.platform.widget.photodraweeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 可双指缩放（1~3 倍）的 SimpleDraweeView
 */
public class PhotoDraweeView extends SimpleDraweeView {

    private static final float MAX_SCALE = 3f;

    private final ScaleGestureDetector scaleDetector;

    public PhotoDraweeView(Context context) {
        this(context, null);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The new scale is the current scale times the factor, clamped to [1, 3]. For
                // example, 2.5 * 1.4 = 3.5 becomes 3.
                float scale = Math.max(1f, Math.min(MAX_SCALE, getScaleX() * detector.getScaleFactor()));
                // The pivot follows the gesture's focal point on each step, so zoom centres on the
                // fingers.
                setPivotX(detector.getFocusX());
                setPivotY(detector.getFocusY());
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (getScaleX() > 1f && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // During a pinch the event is consumed here. Otherwise SimpleDraweeView's normal handling
        // decides.
        return scaleDetector.isInProgress() || super.onTouchEvent(event);
    }
}
