/*
 * An ImageView that zooms and pans through its image matrix once enable() has been called; before
 * that, touches get normal ImageView handling. The scale detector and the gesture detector both
 * see every event. Pinch and double-tap go through zoomTo, which switches to the MATRIX scale type
 * when leaving 1x and restores the original type on returning to it. The scale field tracks the
 * zoom relative to the original display, and zoomMatrix holds the full matrix, including pans from
 * onScroll.
 */
package com.talrotor.platform.widget.pic_info;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可缩放的图片：enable() 后支持双指缩放（1~3 倍）、双击放大/还原、放大后拖动。
 * 单击、长按仍触发 OnClickListener / OnLongClickListener。
 */
public class PhotoView extends AppCompatImageView {

    private static final float MAX_SCALE = 3f;

    /**
     * This holds the starting display matrix with every later scale and translation applied to it.
     */
    private final Matrix zoomMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private boolean zoomEnabled;
    /**
     * A value of 1f means unzoomed, and only then are pans ignored and the scale type restored.
     */
    private float scale = 1f;
    private ScaleType normalScaleType;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A single tap is confirmed only after the double-tap timeout passes, so a
                // double-tap does not also fire the click listener.
                return performClick();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double-tap toggles the zoom: any level above 1x returns to 1x, and 1x goes to 2x
                // at the tapped point.
                zoomTo(scale > 1f ? 1f : 2f, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale > 1f) {
                    // Scroll distances are the old position minus the new one, so they are negated
                    // to move the image with the finger.
                    zoomMatrix.postTranslate(-distanceX, -distanceY);
                    setImageMatrix(zoomMatrix);
                }
                return true;
            }
        });
    }

    /** 开启缩放手势 */
    public void enable() {
        zoomEnabled = true;
    }

    /** 本控件的手势不含旋转，无需关闭 */
    public void disableRotate() {
    }

    private void zoomTo(float newScale, float focusX, float focusY) {
        newScale = Math.max(1f, Math.min(MAX_SCALE, newScale));
        // The displayed matrix is captured only on the first step away from 1x, so zooming starts
        // from the fitted image rather than the raw bitmap.
        if (scale == 1f && newScale > 1f) {
            // 从当前的显示方式（如 FIT_CENTER）开始放大
            normalScaleType = getScaleType();
            zoomMatrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
        // The matrix is scaled by the ratio of new to old. Going from 2 to 3 scales it by 1.5
        // about the focus. When the clamp leaves newScale equal to scale, the ratio is 1 and
        // nothing changes.
        zoomMatrix.postScale(newScale / scale, newScale / scale, focusX, focusY);
        scale = newScale;
        // At 1x, restoring the scale type lets the ImageView compute its own matrix again, which
        // discards any pan. normalScaleType is null if the view has never zoomed.
        if (scale == 1f && normalScaleType != null) {
            setScaleType(normalScaleType);
        } else {
            setImageMatrix(zoomMatrix);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomEnabled) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // 放大时由本控件处理拖动，不让外层 ViewPager 翻页
        if (getParent() != null) {
            // Interception is blocked only while zoomed. At 1x the parent may take the touch
            // again.
            getParent().requestDisallowInterceptTouchEvent(scale > 1f);
        }
        // Once enabled, every event is consumed. Clicks then come from the gesture detector's
        // performClick and performLongClick, not from super.
        return true;
    }
}
