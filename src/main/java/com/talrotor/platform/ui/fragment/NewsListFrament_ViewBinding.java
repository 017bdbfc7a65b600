/*
 * Binds NewsListFrament's two StateViews, its SwipeRefreshLayout and its RecyclerView from the
 * inflated layout, and nulls them on unbind. The null refreshLayout left by unbind is what the
 * fragment's result callbacks check before touching views.
 */
package com.talrotor.platform.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.StateView;

public class NewsListFrament_ViewBinding implements Unbinder {
  private NewsListFrament target;

  public NewsListFrament_ViewBinding(NewsListFrament target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, naming the field in the message.
    target.emptyStateView = Utils.findRequiredViewAsType(source, R.id.hot_emptyStateView, "field 'emptyStateView'", StateView.class);
    target.netStateView = Utils.findRequiredViewAsType(source, R.id.hot_errorStateView, "field 'netStateView'", StateView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.common_refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.common_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewsListFrament target = this.target;
    // The first unbind clears target, so a repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyStateView = null;
    target.netStateView = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
