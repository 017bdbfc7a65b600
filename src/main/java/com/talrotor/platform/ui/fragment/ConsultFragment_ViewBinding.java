/*
 * Binds ConsultFragment's five view fields from the inflated layout by id and type, and clears
 * them again on unbind. findRequiredViewAsType throws, naming the field, when a view is missing or
 * has another type.
 */
package com.talrotor.platform.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.StateView;
import com.talrotor.platform.widget.ZxActionBar;

public class ConsultFragment_ViewBinding implements Unbinder {
  private ConsultFragment target;

  public ConsultFragment_ViewBinding(ConsultFragment target, View source) {
    this.target = target;

    target.backActionBar = Utils.findRequiredViewAsType(source, R.id.ab_consult, "field 'backActionBar'", ZxActionBar.class);
    target.emptyStateView = Utils.findRequiredViewAsType(source, R.id.stateView_empty, "field 'emptyStateView'", StateView.class);
    target.netStateView = Utils.findRequiredViewAsType(source, R.id.stateView_net, "field 'netStateView'", StateView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.common_refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.common_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ConsultFragment target = this.target;
    // unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes that check fire on repeat calls; each bound field is
    // then set to null.
    this.target = null;

    target.backActionBar = null;
    target.emptyStateView = null;
    target.netStateView = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
