/*
 * A horizontal pager built on ViewGroup that holds only the current page's object from the
 * PagerAdapter, plus a target page while a settle animation runs. Pages are laid out side by side
 * at position times width and shown by scrolling the group itself. A touch drag is limited to one
 * neighbouring page; on release setCurrentItemInternal picks the target, instantiates it through
 * populate and animates with mScroller. computeScroll drives each frame and, when the animation
 * ends, completeScroll destroys every page but the current one. Listener callbacks report scroll
 * offsets, selection and state changes.
 */
package com.talrotor.platform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;

/**
 * 不预加载的 ViewPager：只创建当前页，切换动画期间才同时存在目标页，动画结束后其它页都被销毁。
 * 因此 PagerAdapter.instantiateItem 最后一次传入的位置总是当前页。
 */
public class NoPreloadViewPager extends ViewGroup {

    /**
     * onPageScrolled fires during drags and animations, onPageSelected only when the current item
     * really changes, onPageScrollStateChanged only on a change of state.
     */
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    /**
     * Settle animation length in milliseconds handed to mScroller.startScroll.
     */
    private static final int DURATION = 400;

    /**
     * Live page objects keyed by adapter position; pages are instantiated only in populate, which
     * during a gesture runs after release, so while dragging only the current page exists.
     */
    private final SparseArray<Object> mItems = new SparseArray<>();
    /** AnswerQuestionActivity 通过反射替换，字段名不能改 */
    private Scroller mScroller;
    private PagerAdapter mAdapter;
    /**
     * Selected page index, kept within 0..count-1 by the clamp in setCurrentItemInternal.
     */
    private int mCurItem;
    private OnPageChangeListener mListener;
    private int mScrollState = SCROLL_STATE_IDLE;

    /**
     * Horizontal travel must exceed this, and the vertical travel, before a drag starts.
     */
    private final int mTouchSlop;
    /**
     * Four times the system minimum fling velocity in px/s; a release faster than this with any
     * offset turns the page.
     */
    private final int mMinFlingVelocity;
    /**
     * Obtained on the first touch event and recycled on up or cancel.
     */
    private VelocityTracker mVelocityTracker;
    /**
     * mDownX and mDownY hold the down point for the slop test; mLastX is the last x applied to the
     * scroll while dragging.
     */
    private float mDownX;
    private float mDownY;
    private float mLastX;
    /**
     * True from passing the slop until release; it also stops onLayout from snapping the scroll
     * mid-drag.
     */
    private boolean mDragging;

    public NoPreloadViewPager(Context context) {
        this(context, null);
    }

    public NoPreloadViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledPagingTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 4;
    }

    public void setAdapter(PagerAdapter adapter) {
        // The old adapter's pages are destroyed inside one startUpdate/finishUpdate batch before
        // the new adapter is taken, so the old adapter releases its own pages.
        if (mAdapter != null) {
            mAdapter.startUpdate(this);
            for (int i = 0; i < mItems.size(); i++) {
                mAdapter.destroyItem(this, mItems.keyAt(i), mItems.valueAt(i));
            }
            mAdapter.finishUpdate(this);
            mItems.clear();
        }
        mAdapter = adapter;
        // Position, animation and scroll reset to page 0 without any listener callback, since the
        // state is set directly.
        mCurItem = 0;
        mScroller.abortAnimation();
        mScrollState = SCROLL_STATE_IDLE;
        scrollTo(0, 0);
        // An empty adapter leaves mItems empty, and touch and selection methods then return early
        // on count 0.
        if (adapter != null && adapter.getCount() > 0) {
            populate(0);
        }
        requestLayout();
    }

    public int getCurrentItem() {
        return mCurItem;
    }

    public void setCurrentItem(int item) {
        // Animates only once the view has a width; before the first layout it jumps, as there is
        // no distance to scroll.
        setCurrentItemInternal(item, getWidth() > 0);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mListener = listener;
    }

    private void setCurrentItemInternal(int item, boolean smooth) {
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return;
        }
        // Out-of-range items are clamped, e.g. 7 with 5 pages becomes 4 and -2 becomes 0.
        item = Math.max(0, Math.min(item, mAdapter.getCount() - 1));
        boolean changed = item != mCurItem;
        mCurItem = item;
        // The target page is instantiated before scrolling so it is present during the animation.
        populate(item);
        if (changed && mListener != null) {
            mListener.onPageSelected(item);
        }
        // dx is the distance from the current scroll to the target's left edge; width 1080, scroll
        // 1080 and target 2 give 1080.
        int dx = item * getWidth() - getScrollX();
        if (smooth && dx != 0) {
            setScrollState(SCROLL_STATE_SETTLING);
            mScroller.startScroll(getScrollX(), 0, dx, 0, DURATION);
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            // A jump, or a target already in place, aborts any running animation, snaps the scroll
            // and drops other pages at once.
            mScroller.abortAnimation();
            scrollTo(item * getWidth(), 0);
            completeScroll();
        }
    }

    /**
     * Instantiates the page only if it is not already held, and marks it primary every time, all
     * in one update batch.
     */
    private void populate(int item) {
        mAdapter.startUpdate(this);
        if (mItems.indexOfKey(item) < 0) {
            mItems.put(item, mAdapter.instantiateItem(this, item));
        }
        mAdapter.setPrimaryItem(this, item, mItems.get(item));
        mAdapter.finishUpdate(this);
    }

    /** 滚动停止后只保留当前页 */
    private void completeScroll() {
        mAdapter.startUpdate(this);
        // Walks backwards because removeAt shifts later entries down.
        for (int i = mItems.size() - 1; i >= 0; i--) {
            if (mItems.keyAt(i) != mCurItem) {
                mAdapter.destroyItem(this, mItems.keyAt(i), mItems.valueAt(i));
                mItems.removeAt(i);
            }
        }
        mAdapter.finishUpdate(this);
        setScrollState(SCROLL_STATE_IDLE);
    }

    private void setScrollState(int state) {
        // Only real changes reach the listener, so repeated calls with the same state stay silent.
        if (mScrollState != state) {
            mScrollState = state;
            if (mListener != null) {
                mListener.onPageScrollStateChanged(state);
            }
        }
    }

    private void pageScrolled(int scrollX) {
        int width = getWidth();
        if (mListener == null || width == 0) {
            return;
        }
        // Splits the scroll into page and offset, e.g. width 1000 and scrollX 2350 give position
        // 2, 350 pixels and fraction 0.35.
        int position = scrollX / width;
        int offsetPixels = scrollX - position * width;
        mListener.onPageScrolled(position, (float) offsetPixels / width, offsetPixels);
    }

    @Override
    public void computeScroll() {
        // While the scroller runs, each frame moves the scroll, reports it and schedules the next
        // frame; once it stops in SETTLING, pages are trimmed and the state returns to IDLE.
        if (!mScroller.isFinished() && mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            pageScrolled(mScroller.getCurrX());
            ViewCompat.postInvalidateOnAnimation(this);
        } else if (mScrollState == SCROLL_STATE_SETTLING) {
            completeScroll();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the size the parent offers and forces every child to exactly that size minus
        // padding.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int childWidth = MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int position = positionOf(child);
            // Children not matched to a held page are left where they are.
            if (position < 0) {
                continue;
            }
            // Each page sits at its position times the group's width, so scrolling to position
            // times width shows it.
            int left = position * width + getPaddingLeft();
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
        // With nothing animating or dragging, the scroll snaps to the current page, keeping it
        // aligned after the width changes.
        if (mScroller.isFinished() && !mDragging) {
            scrollTo(mCurItem * width, 0);
        }
    }

    private int positionOf(View child) {
        for (int i = 0; i < mItems.size(); i++) {
            // Matches a child to a held page through the adapter's own view/object test.
            if (mAdapter.isViewFromObject(child, mItems.valueAt(i))) {
                return mItems.keyAt(i);
            }
        }
        return -1;
    }

    private boolean startDragIfNeeded(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - mDownX);
        // Mostly vertical gestures never start a drag, leaving them to children or parents.
        if (!mDragging && dx > mTouchSlop && dx > Math.abs(ev.getY() - mDownY)) {
            mDragging = true;
            mLastX = ev.getX();
            // A running settle animation stops so the finger takes over from the current scroll.
            mScroller.abortAnimation();
            setScrollState(SCROLL_STATE_DRAGGING);
            if (getParent() != null) {
                // Parents stop intercepting for the rest of the gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return mDragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = mLastX = ev.getX();
            mDownY = ev.getY();
            mDragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            startDragIfNeeded(ev);
        }
        // Returning true once dragging starts takes the rest of the gesture from the child.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        int width = getWidth();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (startDragIfNeeded(ev)) {
                    // 一次拖动最多翻一页
                    int min = Math.max(0, mCurItem - 1) * width;
                    int max = Math.min(mAdapter.getCount() - 1, mCurItem + 1) * width;
                    // The scroll grows by the finger's leftward travel, clamped: on page 3 with
                    // width 1000 it stays within 2000..4000, and on page 0 it cannot go below 0.
                    int x = (int) Math.max(min, Math.min(max, getScrollX() + mLastX - ev.getX()));
                    mLastX = ev.getX();
                    scrollTo(x, 0);
                    pageScrolled(x);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mVelocityTracker.computeCurrentVelocity(1000);
                    float velocity = mVelocityTracker.getXVelocity();
                    // offset is how far the scroll has moved past the current page; more than a
                    // third of the width, or any offset with a fast fling the same way, moves one
                    // page, e.g. width 900 and offset 320 go forward.
                    int offset = getScrollX() - mCurItem * width;
                    int target = mCurItem;
                    if (offset > width / 3 || (offset > 0 && velocity < -mMinFlingVelocity)) {
                        target++;
                    } else if (offset < -width / 3 || (offset < 0 && velocity > mMinFlingVelocity)) {
                        target--;
                    }
                    mDragging = false;
                    // The target is clamped and animated to; with too small an offset it is the
                    // current page, so the scroll settles back.
                    setCurrentItemInternal(target, true);
                }
                // The tracker is released on every up or cancel, dragging or not.
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                break;
        }
        // Always true, so every later event of a gesture reaches this view once it took the down.
        return true;
    }
}
