/*
 * Sets per-item offsets in a grid RecyclerView so columns get equal gaps, optionally on the outer
 * edges too; the column is position modulo spanCount, so each item is taken as one cell.
 */
package com.talrotor.platform.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表的等间距
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    /**
     * @param spacing     间距，px
     * @param includeEdge 四周边缘也留间距
     */
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views with no adapter position get no offsets.
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        // 每列分到的左右间距之和相同，各列宽度才一致
        if (includeEdge) {
            // With spanCount 3 and spacing 30 each column's left plus right is 40: column 0 gets
            // 30 and 10, column 1 gets 20 and 20, column 2 gets 10 and 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            outRect.top = position < spanCount ? spacing : 0;
            outRect.bottom = spacing;
        } else {
            // The same case without edges gives each column 20: 0 and 20, 10 and 10, 20 and 0, and
            // only rows after the first get a top gap.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            outRect.top = position >= spanCount ? spacing : 0;
        }
    }
}
