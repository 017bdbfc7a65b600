/*
 * Connects the four annotated view fields of DirectoryCompanyFrament to the views with matching
 * ids in a root view, and clears them on unbind. The constructor fails if a view is missing or has
 * the wrong type. unbind works only once: a second call throws IllegalStateException because the
 * target reference is already gone.
 */
package com.talrotor.platform.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.StateView;

public class DirectoryCompanyFrament_ViewBinding implements Unbinder {
  private DirectoryCompanyFrament target;

  public DirectoryCompanyFrament_ViewBinding(DirectoryCompanyFrament target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.common_refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.common_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyStateView = Utils.findRequiredViewAsType(source, R.id.state_none, "field 'emptyStateView'", StateView.class);
    target.netStateView = Utils.findRequiredViewAsType(source, R.id.state_net_error, "field 'netStateView'", StateView.class);
  }

  @Override
  public void unbind() {
    DirectoryCompanyFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first is what marks this binding as used up.
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.emptyStateView = null;
    target.netStateView = null;
  }
}
