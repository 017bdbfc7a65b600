/*
 * Lets the user close an activity by dragging its content rightward from the left edge. The
 * content is rewrapped in a frame that tracks the drag and dims the uncovered strip. On release
 * the content either slides off-screen and finishes the activity, or slides back. A static list
 * keeps one page per activity in onCreate order, so a page can shift the one beneath it in step.
 */
package com.talrotor.platform.base.swipbackhelper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 侧滑返回：从屏幕左边缘向右拖动页面，超过关闭比例（或快速滑动）时关闭Activity。
 * Activity 在 onCreate / onPostCreate / onDestroy 中依次调用对应方法。
 */
public class SwipeBackHelper {

    /** 按打开顺序排列，最后一个是当前页 */
    private static final List<SwipeBackPage> PAGES = new ArrayList<>();

    /**
     * Appends, so list order is onCreate order. Calling this twice for one activity adds a second
     * page, and lookups only ever find the first.
     */
    public static void onCreate(Activity activity) {
        PAGES.add(new SwipeBackPage(activity));
    }

    public static void onPostCreate(Activity activity) {
        getCurrentPage(activity).attach();
    }

    public static void onDestroy(Activity activity) {
        PAGES.remove(findPage(activity));
    }

    public static SwipeBackPage getCurrentPage(Activity activity) {
        SwipeBackPage page = findPage(activity);
        if (page == null) {
            throw new IllegalStateException("SwipeBackHelper.onCreate(activity) has not been called");
        }
        return page;
    }

    private static SwipeBackPage findPage(Activity activity) {
        for (SwipeBackPage page : PAGES) {
            if (page.activity == activity) {
                return page;
            }
        }
        return null;
    }

    /**
     * Holds one activity's swipe settings. The layout reads these fields on every touch and draw,
     * so a setter takes effect on the next event.
     */
    public static class SwipeBackPage {

        private final Activity activity;
        private SwipeBackLayout layout;
        private boolean swipeBackEnable = true;
        private float swipeEdgePercent = 0.1f;
        private float swipeSensitivity = 0.5f;
        private int scrimColor = 0x99000000;
        /**
         * On release, a translation above width times this value closes the page. For example,
         * width 1080 and 0.5 need more than 540 px.
         */
        private float closePercent = 0.5f;
        private boolean swipeRelateEnable;
        /**
         * Pixels the previous page starts left of rest when a drag begins. It returns to 0 as the
         * drag completes.
         */
        private int swipeRelateOffset = 500;
        private boolean disallowInterceptTouchEvent;

        SwipeBackPage(Activity activity) {
            this.activity = activity;
        }

        public SwipeBackPage setSwipeBackEnable(boolean enable) {
            swipeBackEnable = enable;
            return this;
        }

        /** 可开始拖动的左边缘宽度，占屏幕宽度的比例 */
        public SwipeBackPage setSwipeEdgePercent(float percent) {
            swipeEdgePercent = percent;
            return this;
        }

        /** 0~1，越大越容易开始拖动 */
        public SwipeBackPage setSwipeSensitivity(float sensitivity) {
            swipeSensitivity = sensitivity;
            return this;
        }

        public SwipeBackPage setScrimColor(int color) {
            scrimColor = color;
            return this;
        }

        public SwipeBackPage setClosePercent(float percent) {
            closePercent = percent;
            return this;
        }

        /** 拖动时上一页跟随移动 */
        public SwipeBackPage setSwipeRelateEnable(boolean enable) {
            swipeRelateEnable = enable;
            return this;
        }

        public SwipeBackPage setSwipeRelateOffset(int offset) {
            swipeRelateOffset = offset;
            return this;
        }

        /** true 时不拦截子View的触摸事件，只有子View不处理的拖动才会触发侧滑 */
        public SwipeBackPage setDisallowInterceptTouchEvent(boolean disallow) {
            disallowInterceptTouchEvent = disallow;
            return this;
        }

        /**
         * Moves the decor's first child into a new SwipeBackLayout that takes its place, so all
         * touches and drawing pass through the layout. The null check prevents wrapping twice.
         */
        private void attach() {
            if (layout != null) {
                return;
            }
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            View content = decor.getChildAt(0);
            decor.removeView(content);
            layout = new SwipeBackLayout(activity);
            layout.addView(content);
            decor.addView(layout);
        }

        /** @param progress 当前页移出的比例，0 表示未拖动 */
        private void relate(float progress) {
            // The previous page is the entry just before this one in PAGES. Nothing moves if the
            // effect is off, this page is first, or the previous page has no content.
            int index = PAGES.indexOf(this);
            SwipeBackPage previous = index > 0 ? PAGES.get(index - 1) : null;
            if (!swipeRelateEnable || previous == null || previous.layout == null || previous.layout.getChildCount() == 0) {
                return;
            }
            // Progress 0 puts the previous page back at 0. Otherwise the offset shrinks linearly
            // and reaches 0 at progress 1, so offset 500 and progress 0.4 give -300.
            previous.layout.getChildAt(0).setTranslationX(progress <= 0 ? 0 : -swipeRelateOffset * (1 - progress));
        }

        private class SwipeBackLayout extends FrameLayout {

            private final int touchSlop;
            private final int minFlingVelocity;
            private final Paint scrimPaint = new Paint();
            private float downX;
            private float downY;
            private boolean dragging;
            private VelocityTracker velocityTracker;

            SwipeBackLayout(Context context) {
                super(context);
                ViewConfiguration configuration = ViewConfiguration.get(context);
                touchSlop = configuration.getScaledTouchSlop();
                // Eight times the system minimum, so only a fast flick closes a page that has not
                // passed closePercent.
                minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 8;
            }

            private boolean fromEdge() {
                // Uses the DOWN position, so width 1080 and edge 0.1 accept a start at x up to
                // 108.
                return downX <= getWidth() * swipeEdgePercent;
            }

            private boolean isSwipe(MotionEvent ev) {
                float dx = ev.getX() - downX;
                // Sensitivity divides the slop and is floored at 0.1 to avoid dividing by zero.
                // With slop 16 and sensitivity 0.5, the move needs over 32 px rightward and more
                // horizontal than vertical movement.
                float slop = touchSlop / Math.max(swipeSensitivity, 0.1f);
                return dx > slop && dx > Math.abs(ev.getY() - downY);
            }

            /**
             * Returning true takes the rest of the gesture from child views. DOWN only records the
             * start and clears dragging left over from a previous gesture.
             */
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                if (!swipeBackEnable || disallowInterceptTouchEvent) {
                    return false;
                }
                if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    downX = ev.getX();
                    downY = ev.getY();
                    dragging = false;
                } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && fromEdge() && isSwipe(ev)) {
                    dragging = true;
                }
                return dragging;
            }

            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                if (!swipeBackEnable) {
                    return false;
                }
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                }
                velocityTracker.addMovement(ev);
                switch (ev.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = ev.getX();
                        downY = ev.getY();
                        // Claims the gesture only for an edge touch. Otherwise no later events of
                        // this gesture come here.
                        return fromEdge();
                    case MotionEvent.ACTION_MOVE:
                        // The drag can also begin here, for example when interception is
                        // disallowed and no child handled the touch.
                        if (!dragging && fromEdge() && isSwipe(ev)) {
                            dragging = true;
                        }
                        if (dragging) {
                            // The offset is measured from the DOWN x, so the content follows the
                            // finger.
                            moveTo(ev.getX() - downX);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (dragging) {
                            velocityTracker.computeCurrentVelocity(1000);
                            View content = getChildAt(0);
                            // Closes when the content is past closePercent of the width or flung
                            // rightward faster than minFlingVelocity, and springs back otherwise.
                            settle(content.getTranslationX() > getWidth() * closePercent
                                    || velocityTracker.getXVelocity() > minFlingVelocity);
                        }
                        dragging = false;
                        velocityTracker.recycle();
                        velocityTracker = null;
                        break;
                }
                return true;
            }

            private void moveTo(float x) {
                // Clamped to 0 through width. With width 1080, x -50 becomes 0 and x 1200 becomes
                // 1080, so the page never moves left of rest.
                getChildAt(0).setTranslationX(Math.max(0, Math.min(x, getWidth())));
                relate(getChildAt(0).getTranslationX() / getWidth());
                invalidate();
            }

            private void settle(final boolean close) {
                final View content = getChildAt(0);
                // Runs for 200 ms, moving the previous page and redrawing the scrim on each frame.
                // Only when it ends is the activity finished or the previous page reset.
                content.animate().translationX(close ? getWidth() : 0).setDuration(200)
                        .setUpdateListener(animation -> {
                            relate(content.getTranslationX() / getWidth());
                            invalidate();
                        })
                        .withEndAction(() -> {
                            if (close) {
                                activity.finish();
                                activity.overridePendingTransition(0, 0);
                            } else {
                                relate(0);
                            }
                        })
                        .start();
            }

            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                View content = getChildAt(0);
                if (content == null || content.getTranslationX() <= 0) {
                    return;
                }
                // 露出的区域盖一层遮罩，随拖动变淡
                float progress = content.getTranslationX() / getWidth();
                scrimPaint.setColor(scrimColor);
                // The scrim fades with progress: alpha 153 at progress 0.25 gives (int)(153 *
                // 0.75) = 114, and it reaches 0 at full width.
                scrimPaint.setAlpha((int) (Color.alpha(scrimColor) * (1 - progress)));
                canvas.drawRect(0, 0, content.getTranslationX(), getHeight(), scrimPaint);
            }
        }
    }
}
