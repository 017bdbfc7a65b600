/*
 * Clips the image to a rounded rectangle with 12-pixel corners before ImageView draws it. onLayout
 * caches the view's size and onDraw builds the outline from those cached values, so nothing is
 * clipped until the first layout has run.
 */
package com.talrotor.platform.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * 四角以 12px 圆角裁剪的 ImageView
 */
public class RoundImageBgView extends ImageView {

    float width;//控件宽度
    float height;//控件高度

    public RoundImageBgView(Context context) {
        this(context, null);
    }

    public RoundImageBgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Canvas.clipPath is not supported on hardware-accelerated canvases before API 18, so
        // older devices draw this view in software.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Views of 12 pixels or less in either dimension skip the clip; for example, a 10x40 view
        // is drawn unclipped.
        if (width > 12 && height > 12) {
            Path path = new Path();
            // Each side stops 12 px short of a corner and quadTo curves through the corner point;
            // for width 100 the top edge runs from x=12 to x=88.
            path.moveTo(12, 0);
            path.lineTo(width - 12, 0);
            path.quadTo(width, 0, width, 12);
            path.lineTo(width, height - 12);
            path.quadTo(width, height, width - 12, height);
            path.lineTo(12, height);
            path.quadTo(0, height, 0, height - 12);
            path.lineTo(0, 12);
            path.quadTo(0, 0, 12, 0);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
