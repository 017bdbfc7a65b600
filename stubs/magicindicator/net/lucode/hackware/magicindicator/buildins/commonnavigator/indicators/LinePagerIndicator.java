/*
 * Stand-in for MagicIndicator's LinePagerIndicator (not served): a rounded line along the bottom
 * of the selected title, as wide as the title or, in MODE_EXACTLY, of a set width.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

/**
 * Only the first colour is used; MagicIndicator picks one per title position and blends between
 * neighbours while scrolling.
 */
public class LinePagerIndicator implements IPagerIndicator {

    /** the line takes the width set by setLineWidth, centred under the title */
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int mode;
    private float lineWidth;
    private float lineHeight;
    private float roundRadius;

    public LinePagerIndicator(Context context) {
        lineWidth = UIUtil.dip2px(context, 10);
        lineHeight = UIUtil.dip2px(context, 3);
        paint.setColor(Color.BLACK);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    /** The line's colour (the first one given). */
    public void setColors(Integer... colors) {
        if (colors.length > 0) {
            paint.setColor(colors[0]);
        }
    }

    @Override
    public void draw(Canvas canvas, ViewGroup titles, int position, float positionOffset) {
        if (position < 0 || position >= titles.getChildCount()) {
            return;
        }
        View from = titles.getChildAt(position);
        View to = position + 1 < titles.getChildCount() ? titles.getChildAt(position + 1) : from;
        float left = lerp(startOf(from), startOf(to), positionOffset);
        float right = lerp(endOf(from), endOf(to), positionOffset);
        rect.set(left, titles.getHeight() - lineHeight, right, titles.getHeight());
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
    }

    private float startOf(View title) {
        // Any mode but MODE_EXACTLY spans the whole title here; in MagicIndicator
        // MODE_WRAP_CONTENT spans only the title's text.
        return mode == MODE_EXACTLY ? (title.getLeft() + title.getRight() - lineWidth) / 2 : title.getLeft();
    }

    private float endOf(View title) {
        return mode == MODE_EXACTLY ? (title.getLeft() + title.getRight() + lineWidth) / 2 : title.getRight();
    }

    private static float lerp(float from, float to, float fraction) {
        return from + (to - from) * fraction;
    }
}
