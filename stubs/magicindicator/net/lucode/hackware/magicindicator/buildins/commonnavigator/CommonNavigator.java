/*
 * Stand-in for MagicIndicator's CommonNavigator (not served): a row of titles from its adapter,
 * with the adapter's indicator drawn under them, following the pager. In adjust mode the titles
 * share the width; otherwise the row scrolls sideways to keep the selected title in view.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    private final LinearLayout titleContainer;
    private final HorizontalScrollView scrollView;
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private boolean adjustMode;
    private boolean followTouch = true;
    private int leftPadding;
    private int rightPadding;
    private boolean attached;
    private int selected;
    private int position;
    private float positionOffset;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;

    public CommonNavigator(Context context) {
        super(context);
        titleContainer = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                // The indicator is drawn after the titles, so it sits over them, on the title
                // container's canvas. Real CommonNavigator keeps the indicator as a view in its
                // own layer, under the titles unless it is set on top.
                super.dispatchDraw(canvas);
                if (indicator != null) {
                    indicator.draw(canvas, this, position, positionOffset);
                }
            }

            @Override
            protected void onLayout(boolean changed, int l, int t, int r, int b) {
                super.onLayout(changed, l, t, r, b);
                scrollToTitle(selected);
            }
        };
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(true);
    }

    public LinearLayout getTitleContainer() {
        return titleContainer;
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        rebuild();
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        rebuild();
    }

    /** true: the indicator and colours move with the finger; false: they jump when a page is selected. */
    public void setFollowTouch(boolean followTouch) {
        this.followTouch = followTouch;
    }

    public void setLeftPadding(int leftPadding) {
        this.leftPadding = leftPadding;
        rebuild();
    }

    public void setRightPadding(int rightPadding) {
        this.rightPadding = rightPadding;
        rebuild();
    }

    @Override
    public void onAttachToMagicIndicator() {
        attached = true;
        rebuild();
    }

    private void rebuild() {
        if (!attached) {
            return;
        }
        removeAllViews();
        scrollView.removeAllViews();
        titleContainer.removeAllViews();
        titleContainer.setPadding(leftPadding, 0, rightPadding, 0);
        indicator = null;
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                View title = (View) adapter.getTitleView(getContext(), i);
                titleContainer.addView(title, adjustMode
                        ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            }
            indicator = adapter.getIndicator(getContext());
        }
        if (adjustMode) {
            addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView.addView(titleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (selected >= titleContainer.getChildCount()) {
            selected = 0;
        }
        moveTo(selected, 0f);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (followTouch && scrollState != ViewPager.SCROLL_STATE_IDLE) {
            moveTo(position, positionOffset);
        }
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        if (!followTouch || scrollState == ViewPager.SCROLL_STATE_IDLE) {
            moveTo(position, 0f);
        }
        scrollToTitle(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            moveTo(selected, 0f);
        }
    }

    private void moveTo(int position, float positionOffset) {
        this.position = position;
        this.positionOffset = positionOffset;
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View title = titleContainer.getChildAt(i);
            float fraction = i == position ? 1f - positionOffset : i == position + 1 ? positionOffset : 0f;
            if (title instanceof IPagerTitleView) {
                ((IPagerTitleView) title).onSelectedFraction(fraction);
            }
        }
        titleContainer.invalidate();
    }

    private void scrollToTitle(int index) {
        if (adjustMode || index < 0 || index >= titleContainer.getChildCount()) {
            return;
        }
        View title = titleContainer.getChildAt(index);
        scrollView.smoothScrollTo((title.getLeft() + title.getRight() - scrollView.getWidth()) / 2, 0);
    }
}
