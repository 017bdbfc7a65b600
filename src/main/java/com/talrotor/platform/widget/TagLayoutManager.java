/*
 * RecyclerView layout manager that places every adapter item left to right and wraps to a new row
 * when the next item would pass the right padding edge. Each onLayoutChildren call scraps the
 * attached views and lays out all positions again in a single pass.
 */
package com.talrotor.platform.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 标签流式布局：从左到右排列，一行放不下就换行。配合 setAutoMeasureEnabled(true) 时高度随内容变化
 */
public class TagLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Wrap_content on both axes lets each item be measured at its natural size.
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every call starts over: existing views go to scrap and are fetched again below.
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // Wraps only if the item overflows and the row already holds something. With left 0,
            // right 300 and x 250, an 80 px item (330 > 300) starts a new row. An item wider than
            // 300 on an empty row stays there and overflows.
            if (x + width > right && x > left) {
                x = left;
                y += lineHeight;
                lineHeight = 0;
            }
            // Width and height include margins, and x advances by the same amount, so the next
            // item starts after this one's right margin.
            layoutDecoratedWithMargins(child, x, y, x + width, y + height);
            x += width;
            // Row height is the tallest item so far; it is added to y when the next row starts.
            lineHeight = Math.max(lineHeight, height);
        }
    }
}
