/*
 * Finds the pager and the two counter text views by id in the activity's window and stores them in
 * its fields; unbind nulls them and throws if the binding was already cleared.
 */
package com.talrotor.platform.ui.activity.shop.pic_info;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;

public class PicInfoActivity_ViewBinding implements Unbinder {
  private PicInfoActivity target;

  public PicInfoActivity_ViewBinding(PicInfoActivity target) {
    // The decor view is the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public PicInfoActivity_ViewBinding(PicInfoActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pic_info_viewPager, "field 'viewPager'", ViewPager.class);
    target.indexTxt = Utils.findRequiredViewAsType(source, R.id.pic_info_indexTxt, "field 'indexTxt'", AppCompatTextView.class);
    target.countTxt = Utils.findRequiredViewAsType(source, R.id.pic_info_countTxt, "field 'countTxt'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicInfoActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled first so a repeated unbind throws.
    this.target = null;

    target.viewPager = null;
    target.indexTxt = null;
    target.countTxt = null;
  }
}
