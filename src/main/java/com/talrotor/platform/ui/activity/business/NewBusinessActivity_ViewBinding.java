/*
 * Looks up the five views of the news-list activity: the action bar, the refresh layout, the list,
 * and two state views. It stores them in the activity's fields. The lookup root defaults to the
 * window's decor view. Butterknife throws if any id is missing or has the wrong type. unbind nulls
 * the fields once. The activity checks refreshLayout for null to tell whether it has been unbound.
 */
package com.talrotor.platform.ui.activity.business;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.StateView;
import com.talrotor.platform.widget.ZxActionBar;

public class NewBusinessActivity_ViewBinding implements Unbinder {
  private NewBusinessActivity target;

  public NewBusinessActivity_ViewBinding(NewBusinessActivity target) {
    // Requires the activity's content view to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public NewBusinessActivity_ViewBinding(NewBusinessActivity target, View source) {
    this.target = target;

    target.bar = Utils.findRequiredViewAsType(source, R.id.new_business_bar, "field 'bar'", ZxActionBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.common_refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.common_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyStateView = Utils.findRequiredViewAsType(source, R.id.empty_stateView, "field 'emptyStateView'", StateView.class);
    target.netStateView = Utils.findRequiredViewAsType(source, R.id.net_stateView, "field 'netStateView'", StateView.class);
  }

  @Override
  public void unbind() {
    NewBusinessActivity target = this.target;
    // Guards against a second unbind, since target is cleared right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    // Once this is null, the activity's network callbacks skip their UI updates.
    target.refreshLayout = null;
    target.recyclerView = null;
    target.emptyStateView = null;
    target.netStateView = null;
  }
}
