/*
 * Gives a BaseQuickAdapter a shared item load animation in which each item fades in while
 * shrinking from 1.3 times its size to its normal size.
 */
package com.talrotor.platform.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.animation.BaseAnimation;

public final class RecyclerViewUtil {
    /**
     * 完美RecyclerView动画
     */
    public static void setCommonRecyclerViewAnim(BaseQuickAdapter baseQuickAdapter) {
        baseQuickAdapter.openLoadAnimation(new MyAnimation1());
        // false lets the animation run again whenever an item is shown, not only on its first
        // appearance; 10 is passed as the count of items the adapter should not animate.
        baseQuickAdapter.isFirstOnly(false);
        baseQuickAdapter.setNotDoAnimationCount(10);
    }

    private static class MyAnimation1 implements BaseAnimation {
        @Override
        public Animator[] getAnimators(View view) {
            // All three animators last 350 ms; only the two scales decelerate, and alpha keeps the
            // animator's default interpolator.
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.3f, 1.0f);
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.3f, 1.0f);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0, 1.0f);
            scaleY.setDuration(350);
            scaleX.setDuration(350);
            alpha.setDuration(350);
            scaleY.setInterpolator(new DecelerateInterpolator());
            scaleX.setInterpolator(new DecelerateInterpolator());
            return new Animator[]{scaleY, scaleX, alpha};
        }
    }
}
