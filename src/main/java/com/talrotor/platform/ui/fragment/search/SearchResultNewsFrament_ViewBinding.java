/*
 * Connects SearchResultNewsFrament to its layout: the constructor finds the refresh layout, list
 * and empty view in source and stores them on the fragment. unbind sets them back to null, which
 * the fragment's callbacks check before using the views.
 */
package com.talrotor.platform.ui.fragment.search;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;

public class SearchResultNewsFrament_ViewBinding implements Unbinder {
    private SearchResultNewsFrament target;

    public SearchResultNewsFrament_ViewBinding(SearchResultNewsFrament target, View source) {
        this.target = target;

        // Each required lookup fails when the id is absent or the view has another type.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.common_refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.common_recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.result_news_activity_emptyView, "field 'emptyView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SearchResultNewsFrament target = this.target;
        // A second unbind throws because the target reference was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
        target.emptyView = null;
    }
}
