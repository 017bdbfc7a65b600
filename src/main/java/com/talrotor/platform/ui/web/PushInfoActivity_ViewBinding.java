/*
 * Butter Knife binding for PushInfoActivity: the constructor finds push_infoBar in the decor view
 * or a given source and assigns it to bar, and unbind sets bar back to null.
 */
package com.talrotor.platform.ui.web;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.ZxActionBar;

public class PushInfoActivity_ViewBinding implements Unbinder {
  private PushInfoActivity target;

  @UiThread
  public PushInfoActivity_ViewBinding(PushInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushInfoActivity_ViewBinding(PushInfoActivity target, View source) {
    this.target = target;

    target.bar = Utils.findRequiredViewAsType(source, R.id.push_infoBar, "field 'bar'", ZxActionBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushInfoActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
  }
}
