/*
 * Finds the refresh layout, list and two state views under the fragment's view and assigns them to
 * OrderFragment's fields. unbind nulls them, and OrderFragment's reply handlers use the resulting
 * null refreshLayout to skip late replies. A second unbind call throws IllegalStateException.
 */
package com.talrotor.platform.ui.activity.shop.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.StateView;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  /**
   * Unlike the activity bindings, the caller must supply the root view, because a fragment has no
   * window of its own.
   */
  @UiThread
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.order_swipeRefreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.order_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyStateView = Utils.findRequiredViewAsType(source, R.id.state_empty, "field 'emptyStateView'", StateView.class);
    target.netStateView = Utils.findRequiredViewAsType(source, R.id.state_net, "field 'netStateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeat call fails the guard above.
    this.target = null;

    // A null refreshLayout is what setDatas and setFailedData test to ignore replies after
    // unbinding.
    target.refreshLayout = null;
    target.recyclerView = null;
    target.emptyStateView = null;
    target.netStateView = null;
  }
}
