/*
 * Provides the ButterKnife binder for CustomAvatarDialog. The constructor looks up the three views
 * by id under a source view and writes them into the dialog's package-private fields; unbind
 * clears them. ButterKnife.bind(this, view) in the dialog reaches the two-argument constructor.
 */
package com.talrotor.platform.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;

public class CustomAvatarDialog_ViewBinding implements Unbinder {
  private CustomAvatarDialog target;

  public CustomAvatarDialog_ViewBinding(CustomAvatarDialog target) {
    // Without an explicit source, the window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public CustomAvatarDialog_ViewBinding(CustomAvatarDialog target, View source) {
    this.target = target;

    // A required lookup throws when the id is missing or has the wrong type; the field text is
    // used in that error message.
    target.mUploadHeadDialog = Utils.findRequiredViewAsType(source, R.id.zx_upload_head_dialog, "field 'mUploadHeadDialog'", TextView.class);
    target.mSelectDefaultDialog = Utils.findRequiredViewAsType(source, R.id.zx_select_default_dialog, "field 'mSelectDefaultDialog'", TextView.class);
    target.dialogClose = Utils.findRequiredView(source, R.id.zx_dialog_close, "field 'dialogClose'");
  }

  @Override
  public void unbind() {
    CustomAvatarDialog target = this.target;
    // A second unbind fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUploadHeadDialog = null;
    target.mSelectDefaultDialog = null;
    target.dialogClose = null;
  }
}
