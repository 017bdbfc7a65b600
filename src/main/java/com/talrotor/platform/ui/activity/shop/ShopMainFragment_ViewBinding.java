/*
 * Connects ShopMainFragment's empty view and list to views found by id under the given root,
 * failing with the field name if either is missing or of the wrong type. unbind nulls both fields
 * and throws if it is called twice.
 */
package com.talrotor.platform.ui.activity.shop;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;

public class ShopMainFragment_ViewBinding implements Unbinder {
  private ShopMainFragment target;

  public ShopMainFragment_ViewBinding(ShopMainFragment target, View source) {
    this.target = target;

    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.shop_main_emptyView, "field 'emptyLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.shop_main_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyLayout = null;
    target.recyclerView = null;
  }
}
