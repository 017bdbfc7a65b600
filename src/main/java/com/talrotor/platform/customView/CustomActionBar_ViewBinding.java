/*
 * Wires the four CustomActionBar fields to views found by id in a source view, and clears them
 * again on unbind. The one-argument constructor uses the bar itself as the source. unbind may run
 * only once.
 */
package com.talrotor.platform.customView;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;

public class CustomActionBar_ViewBinding implements Unbinder {
  private CustomActionBar target;

  public CustomActionBar_ViewBinding(CustomActionBar target) {
    this(target, target);
  }

  public CustomActionBar_ViewBinding(CustomActionBar target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from source or the view has another
    // type; the quoted text names the field in that error.
    target.mTv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_update_username_cancel, "field 'mTv_cancel'", TextView.class);
    target.mTv_title = Utils.findRequiredViewAsType(source, R.id.tv_update_username_title, "field 'mTv_title'", TextView.class);
    target.mTv_login = Utils.findRequiredViewAsType(source, R.id.tv_update_username_login, "field 'mTv_login'", TextView.class);
    target.backContainer = Utils.findRequiredViewAsType(source, R.id.id_custom_actionBar_container, "field 'backContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CustomActionBar target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_cancel = null;
    target.mTv_title = null;
    target.mTv_login = null;
    target.backContainer = null;
  }
}
