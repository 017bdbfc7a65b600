/*
 * Looks up the fragment's four view fields in the inflated layout by id and clears them on unbind.
 * findRequiredViewAsType fails when a view is missing or has the wrong type, so the layout must
 * contain all four ids.
 */
package com.talrotor.platform.ui.activity.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.StateView;

public class SearchClassFragment_ViewBinding implements Unbinder {
  private SearchClassFragment target;

  public SearchClassFragment_ViewBinding(SearchClassFragment target, View source) {
    this.target = target;

    target.emptyStateView = Utils.findRequiredViewAsType(source, R.id.empty_state_view, "field 'emptyStateView'", StateView.class);
    target.netStateView = Utils.findRequiredViewAsType(source, R.id.net_state_view, "field 'netStateView'", StateView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchClassFragment target = this.target;
    // target is nulled after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nulls make the fragment's response handlers return early once the views are unbound.
    target.emptyStateView = null;
    target.netStateView = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
