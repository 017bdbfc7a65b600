/*
 * Turns the raw scroll and touch events of a NestedScrollView into three scroll states: idle,
 * finger scroll and fling. It also sends per-scroll callbacks to one NestedScrollListener. Touch
 * interception sets isTouched on down and clears it on up or cancel, and each onScrollChanged
 * picks finger scroll or fling from that flag, then reports direction and position. Stopping is
 * found by polling: a ScrollHandler message re-posted every 150 ms compares scrollY between
 * checks, and once the finger is up and the position holds still it moves the state to idle. The
 * listener hears only state changes, never repeats, and clear() ends the polling for good.
 */
package com.talrotor.platform.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import com.talrotor.platform.utils.LogUtils;

import java.lang.ref.SoftReference;

/**
 * @Description 滑动快慢判断
 * @Class SuperNestedScrollView
 */

public class SuperNestedScrollView extends NestedScrollView {

    private NestedScrollListener nestedScrollListener;
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL. Both onScrollChanged and the polling
     * handler read it, to tell finger scrolling from fling and to keep putting off the idle state.
     */
    private boolean isTouched = false;
    /**
     * Starts at SCROLL_STATE_IDLE, so the first scroll always produces a startScroll or scrolling
     * callback.
     */
    private int scrollState = 0;
    private static final int SCROLL_STATE_IDLE = 0;
    private static final int SCROLL_STATE_TOUCH_SCROLL = 1;
    private static final int SCROLL_STATE_FLING = 2;

    /**
     * Latches that keep the top and bottom messages in checkTopOrBottom to one per arrival; each
     * is cleared when the view moves away from that edge or reaches the other one.
     */
    private boolean isUserBottom = false;
    private boolean isUserTop = false;


    public interface NestedScrollListener {
        /**
         * The two codes differ (256 and 257); SCROLL_UP is sent when scrollY grows and SCROLL_DOWN
         * when it shrinks.
         */
        int SCROLL_UP = 256;
        int SCROLL_DOWN = 0x101;

        void startScroll();

        void stopScroll();

        void scrolling();

        /**
         * Called on every scroll change with the current scrollY, after any scrollByOrientation
         * call for the same change.
         */
        void scroll(int scrollY);

        void scrollByOrientation(int scrollY, int orientation);
    }

    public void setNestedScrollListener(NestedScrollListener nestedScrollListener) {
        this.nestedScrollListener = nestedScrollListener;
    }

    public SuperNestedScrollView(Context context) {
        this(context, null);
    }

    public SuperNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private static final int MSG_SCROLL = 1;
    /**
     * Polling period for stop detection; idle is reported no sooner than one period after the last
     * scroll change or touch release.
     */
    private static final long CHECK_SCROLL_STOP_DELAY_MILLIS = 150;

    /**
     * Drops any pending check before posting a new one, so at most one check is queued. Once
     * clear() has nulled the handler this does nothing, and stopScroll is not sent again.
     */
    private void restartCheckStopTiming() {
        if (handler != null) {
            handler.removeMessages(MSG_SCROLL);
            handler.sendEmptyMessageDelayed(MSG_SCROLL, CHECK_SCROLL_STOP_DELAY_MILLIS);
        }
    }

    /**
     * Holds the view through a SoftReference so a queued message does not keep it strongly
     * reachable; once the view is gone, messages are ignored.
     */
    private static class ScrollHandler extends Handler {
        private SoftReference<SuperNestedScrollView> softReference;
        /**
         * scrollY recorded at the previous check; Integer.MIN_VALUE means none, so the first check
         * after idle always reschedules.
         */
        private int mLastY = Integer.MIN_VALUE;

        ScrollHandler(SuperNestedScrollView superNestedScrollView) {
            this.softReference = new SoftReference<>(superNestedScrollView);
        }

        private SuperNestedScrollView get() {
            return softReference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (get() == null)
                return;
            if (msg.what == MSG_SCROLL) {
                //check whether scrolling has stopped
                int currY = get().getScrollY();
                // Idle needs two checks in a row to see the same scrollY with no finger down.
                // Example: a fling moves scrollY from 300 to 420. The check 150 ms after the last
                // change reads 420 against an older value and re-posts, and the next check reads
                // 420 again and reports idle.
                if (get().isTouched || mLastY != currY) {
                    //150 ms later, still touched or scrolling
                    mLastY = get().getScrollY();
                    get().restartCheckStopTiming();
                } else {
                    //touch stop, position unchanged: scrolling has come to an end
                    mLastY = Integer.MIN_VALUE;
                    get().setScrollState(SCROLL_STATE_IDLE);
                }
            }
        }
    }

    /**
     * Created in the field initializer, which runs after the NestedScrollView constructor returns;
     * set to null by clear().
     */
    private ScrollHandler handler = new ScrollHandler(this);

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Interception sees DOWN, and UP/CANCEL of a gesture a child handles, which never reach
        // onTouchEvent here, so touch state is set and cleared here as well.
        handleDownEvent(ev);
        handleUpEvent(ev);
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Final, like onInterceptTouchEvent, so subclasses cannot override the touch bookkeeping.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        handleUpEvent(ev);
        return super.onTouchEvent(ev);
    }

    /**
     * 最小滑动距离
     */
    private static final int SCROLL_LIMIT = 10;

    /**
     * Direction is reported only for jumps of more than SCROLL_LIMIT (10) pixels between old and
     * new top: t going from 500 to 488 gives SCROLL_DOWN, while 500 to 495 gives no direction
     * call.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // A change with the finger down counts as finger scrolling, and one without it as fling.
        // Only fling restarts the stop timer here; for touch scrolls the timer is restarted on
        // release.
        if (isTouched) {
            setScrollState(SCROLL_STATE_TOUCH_SCROLL);
        } else {
            setScrollState(SCROLL_STATE_FLING);
            restartCheckStopTiming();
        }
        //滑动的方向，往上往下
        if (nestedScrollListener != null && oldt > t && oldt - t > SCROLL_LIMIT) {
            //向下滑动
            nestedScrollListener.scrollByOrientation(getScrollY(), NestedScrollListener.SCROLL_DOWN);
        } else if (nestedScrollListener != null && oldt < t && t - oldt > SCROLL_LIMIT) {
            //向上滑动
            nestedScrollListener.scrollByOrientation(getScrollY(), NestedScrollListener.SCROLL_UP);
        }
        if (nestedScrollListener != null) {
            nestedScrollListener.scroll(getScrollY());
        }
        // Runs on every change, including fling and programmatic scrolls such as toTop.
        checkTopOrBottom();
    }


    private void handleDownEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {

            isTouched = true;
        }
    }

    /**
     * A plain tap with no movement restarts the timer, but the state is already idle, so the check
     * sends no callback.
     */
    private void handleUpEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isTouched = false;
                restartCheckStopTiming();
                break;
            default:
                break;
        }
    }

    /**
     * Fires the listener only on a transition: idle sends stopScroll, touch scroll sends
     * startScroll, fling sends scrolling. Repeat calls with the same state are silent.
     */
    private void setScrollState(int state) {
        if (scrollState != state) {
            scrollState = state;
            switch (scrollState) {
                case SCROLL_STATE_IDLE:
                    if (nestedScrollListener != null) {
                        nestedScrollListener.stopScroll();
                    }
                    break;
                case SCROLL_STATE_TOUCH_SCROLL:
                    if (nestedScrollListener != null) {
                        nestedScrollListener.startScroll();
                    }
                    break;
                case SCROLL_STATE_FLING:
                    if (nestedScrollListener != null) {
                        nestedScrollListener.scrolling();
                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Cancels pending checks and drops the handler; after this no stop is ever detected, so it
     * belongs at the end of the view's use, not between scrolls.
     */
    public void clear() {
        if (handler != null) {
            handler.removeMessages(MSG_SCROLL);
            handler.removeCallbacksAndMessages(null);
        }
        this.handler = null;
    }

    /**
     * 回到顶部
     *
     * @param smooth 是否平滑
     */
    public void toTop(boolean smooth) {
        // fullScroll(FOCUS_UP) animates to the top and may move focus; scrollTo jumps there at
        // once.
        if (smooth) {
            fullScroll(FOCUS_UP);
        } else {
            scrollTo(0, 0);
        }
    }


    /**
     * Description:是否处于顶部或底部
     */
    private void checkTopOrBottom() {
        boolean isTop = false;
        boolean isBottom = false;

        // Bottom means scrollY plus the inner height equals the child's height. Example: a 1000 px
        // view with 20 px top and bottom padding and a 2000 px child is at the bottom when scrollY
        // is 1040.
        if (getScrollY() == 0) {
            //到达顶部
            isTop = true;
            isUserBottom = false;
        } else if (getScrollY() + getHeight() - getPaddingTop() - getPaddingBottom() == getChildAt(0).getHeight()) {

            //到达底部
            isBottom = true;
            isUserTop = false;
        } else {
            isUserTop = false;
            isUserBottom = false;
        }
        // Arrival only produces a log message, and the latches keep it to one per visit to an
        // edge.
        if (isTop) {
            //到达顶部处理
            if (!isUserTop) {
                isUserTop = true;
                LogUtils.e("滚动至顶部");
            }
        } else {
            if (isBottom) {
                if (!isUserBottom) {
                    //到达底部处理
                    isUserBottom = true;
                    LogUtils.e("滚动至底部");
                }
            }
        }
    }


}
