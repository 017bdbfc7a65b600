/*
 * Page transformer that shrinks pages toward 85% scale and fades them toward 50% alpha as they
 * move off centre, and hides pages more than one width away.
 */
package com.talrotor.platform.widget.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 翻页时两侧的页缩小变淡
 */
public class ZoomOutSlideTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            page.setAlpha(0);
            return;
        }
        // Scale falls linearly with distance down to the floor: position 0.1 gives 0.9, and
        // anything at or beyond 0.15 gives 0.85.
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
        // 缩小后向中间靠拢，避免页间出现过大的空隙
        float horizontalMargin = page.getWidth() * (1 - scale) / 2;
        // Left pages shift right and right pages shift left, by 50 px for a 1000 px page at scale
        // 0.9.
        page.setTranslationX(position < 0 ? horizontalMargin : -horizontalMargin);
        page.setScaleX(scale);
        page.setScaleY(scale);
        // Maps scale 0.85..1 onto alpha 0.5..1: scale 0.9 gives 0.5 + (0.05 / 0.15) × 0.5 ≈ 0.67.
        page.setAlpha(MIN_ALPHA + (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
    }
}
