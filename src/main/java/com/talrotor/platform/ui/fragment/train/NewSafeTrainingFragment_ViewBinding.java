/*
 * Connects the four fields marked with @BindView to views found by id in the inflated layout. The
 * constructor fails if any view is missing or has the wrong type. unbind sets the fields and the
 * target to null so the views can be freed.
 */
package com.talrotor.platform.ui.fragment.train;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.StateView;

public class NewSafeTrainingFragment_ViewBinding implements Unbinder {
  private NewSafeTrainingFragment target;

  @UiThread
  public NewSafeTrainingFragment_ViewBinding(NewSafeTrainingFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.new_safe_training_refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.new_safe_training_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyStateView = Utils.findRequiredViewAsType(source, R.id.state_fragment_operate, "field 'emptyStateView'", StateView.class);
    target.netStateView = Utils.findRequiredViewAsType(source, R.id.state_fragment_net_error, "field 'netStateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSafeTrainingFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.emptyStateView = null;
    target.netStateView = null;
  }
}
