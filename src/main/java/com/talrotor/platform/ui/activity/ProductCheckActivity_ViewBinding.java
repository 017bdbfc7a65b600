/*
 * Binds ProductCheckActivity's action bar and "ask" text view from its layout. unbind nulls both
 * fields, and it may be called only once per binding.
 */
package com.talrotor.platform.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.ZxActionBar;

public class ProductCheckActivity_ViewBinding implements Unbinder {
  private ProductCheckActivity target;

  @UiThread
  public ProductCheckActivity_ViewBinding(ProductCheckActivity target) {
    // Looks views up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductCheckActivity_ViewBinding(ProductCheckActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested type.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.ab_product_check, "field 'mActionBar'", ZxActionBar.class);
    target.mTv_myasker = Utils.findRequiredViewAsType(source, R.id.tv_product_check_myasker, "field 'mTv_myasker'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductCheckActivity target = this.target;
    // Calling unbind a second time throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mTv_myasker = null;
  }
}
