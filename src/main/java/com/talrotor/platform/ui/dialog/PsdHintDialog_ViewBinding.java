/*
 * Binds PsdHintDialog's two TextViews by looking them up by id under a source view and assigning
 * them to the dialog's fields. unbind clears the fields and may run only once.
 */
package com.talrotor.platform.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;

public class PsdHintDialog_ViewBinding implements Unbinder {
  private PsdHintDialog target;

  public PsdHintDialog_ViewBinding(PsdHintDialog target) {
    // With no source given, the views are looked up under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PsdHintDialog_ViewBinding(PsdHintDialog target, View source) {
    this.target = target;

    target.mTv_content = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'mTv_content'", TextView.class);
    target.mTv_dismiss = Utils.findRequiredViewAsType(source, R.id.tv_dialog_dismiss, "field 'mTv_dismiss'", TextView.class);
  }

  @Override
  public void unbind() {
    PsdHintDialog target = this.target;
    // A second unbind fails here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_content = null;
    target.mTv_dismiss = null;
  }
}
