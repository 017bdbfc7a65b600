/*
 * Assigns UserInfoItem's two bound fields from views found by id and nulls them on unbind. A
 * second unbind throws because target is already cleared.
 */
package com.talrotor.platform.customView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;

public class UserInfoItem_ViewBinding implements Unbinder {
  private UserInfoItem target;

  public UserInfoItem_ViewBinding(UserInfoItem target) {
    this(target, target);
  }

  public UserInfoItem_ViewBinding(UserInfoItem target, View source) {
    this.target = target;

    // valueTv is looked up as an ImageView, matching its declared type; a missing id or a view of
    // another type fails here.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'nameTv'", TextView.class);
    target.valueTv = Utils.findRequiredViewAsType(source, R.id.iv_item_gou, "field 'valueTv'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserInfoItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.valueTv = null;
  }
}
