/*
 * Binds the pdvImage PhotoDraweeView from the inflated layout into ImagePreFragment and clears it
 * on unbind. A missing or wrongly typed view makes the constructor throw, and a second unbind
 * throws IllegalStateException.
 */
package com.talrotor.platform.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.photodraweeview.PhotoDraweeView;

public class ImagePreFragment_ViewBinding implements Unbinder {
  private ImagePreFragment target;

  public ImagePreFragment_ViewBinding(ImagePreFragment target, View source) {
    this.target = target;

    target.pdvImage = Utils.findRequiredViewAsType(source, R.id.pdvImage, "field 'pdvImage'", PhotoDraweeView.class);
  }

  @Override
  public void unbind() {
    ImagePreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdvImage = null;
  }
}
