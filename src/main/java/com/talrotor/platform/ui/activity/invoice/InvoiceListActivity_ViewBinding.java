/*
 * Binds the five view fields of InvoiceListActivity by looking up each id in a root view, which
 * defaults to the activity's window decor view, and clears them again on unbind. Each lookup is
 * required, so a missing view or a view of another type fails at bind time, and the error names
 * the field.
 */
package com.talrotor.platform.ui.activity.invoice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.StateView;
import com.talrotor.platform.widget.ZxActionBar;

public class InvoiceListActivity_ViewBinding implements Unbinder {
  private InvoiceListActivity target;

  public InvoiceListActivity_ViewBinding(InvoiceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceListActivity_ViewBinding(InvoiceListActivity target, View source) {
    this.target = target;

    target.bar = Utils.findRequiredViewAsType(source, R.id.invoice_list_bar, "field 'bar'", ZxActionBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.common_refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.common_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyStateView = Utils.findRequiredViewAsType(source, R.id.common_emptyStateView, "field 'emptyStateView'", StateView.class);
    target.netStateView = Utils.findRequiredViewAsType(source, R.id.common_netStateView, "field 'netStateView'", StateView.class);
  }

  @Override
  public void unbind() {
    InvoiceListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's callbacks detect cleared views, as requestData does
    // with refreshLayout.
    target.bar = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.emptyStateView = null;
    target.netStateView = null;
  }
}
