/*
 * Connects AddressListActivity's annotated view fields and its add-address click handler to views
 * found under a given root view, and undoes that on unbind. The constructor looks up four required
 * views by id and casts them into the activity's fields, then wraps the add-address view in a
 * debouncing listener that calls addAddress. unbind clears those fields and removes the listener.
 */
package com.talrotor.platform.ui.activity.user;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.ZxActionBar;

/**
 * 收货地址列表
 */
public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  private View view7f0a00d7;

  public AddressListActivity_ViewBinding(AddressListActivity target) {
    // With only the activity given, its window's decor view is used as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    View view;
    target.bar = Utils.findRequiredViewAsType(source, R.id.address_list_bar, "field 'bar'", ZxActionBar.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.address_list_emptyLayout, "field 'emptyView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.common_refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.common_recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.address_list_addAddressTxt, "method 'addAddress'");
    view7f0a00d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAddress(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddressListActivity target = this.target;
    // A second unbind throws because target is nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.emptyView = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    view7f0a00d7.setOnClickListener(null);
    view7f0a00d7 = null;
  }
}
