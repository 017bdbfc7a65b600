/*
 * Connects SearchResultCourseFrament to its layout: the constructor looks up the refresh layout,
 * grid and empty view in the source view and stores them in the fragment's fields, and unbind
 * clears them again.
 */
package com.talrotor.platform.ui.fragment.search;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;

public class SearchResultCourseFrament_ViewBinding implements Unbinder {
    private SearchResultCourseFrament target;

    public SearchResultCourseFrament_ViewBinding(SearchResultCourseFrament target, View source) {
        this.target = target;

        // Each lookup fails when the id is missing from source or the view is of another type, so
        // all three must exist in the layout.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.common_refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.common_recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.result_course_activity_emptyView, "field 'emptyView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SearchResultCourseFrament target = this.target;
        // The target is cleared first, so a second unbind throws instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
        target.emptyView = null;
    }
}
