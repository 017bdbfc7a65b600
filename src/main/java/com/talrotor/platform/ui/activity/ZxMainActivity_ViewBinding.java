/*
 * Finds the main activity's views in a view hierarchy and stores them in its fields, then clears
 * those fields on unbind. The one-argument constructor searches the activity window's decor view,
 * so the content view must already be set. Butterknife's findRequired helpers throw if an id is
 * missing or the view has the wrong type. One instance serves a single bind/unbind cycle.
 */
package com.talrotor.platform.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.talrotor.platform.R;
import com.talrotor.platform.widget.AutoScrollViewPager;

public class ZxMainActivity_ViewBinding implements Unbinder {
  private ZxMainActivity target;

  public ZxMainActivity_ViewBinding(ZxMainActivity target) {
    // Delegates with the whole window tree as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public ZxMainActivity_ViewBinding(ZxMainActivity target, View source) {
    this.target = target;

    // Kept as a plain View, so no type check is made for this id.
    target.shadow = Utils.findRequiredView(source, R.id.shadow, "field 'shadow'");
    target.managerHasRedPointIv = Utils.findRequiredViewAsType(source, R.id.id_iv_activity_main_managerHasRedPoint, "field 'managerHasRedPointIv'", ImageView.class);
    // The field is filled from R.id.tag_asker, so the field name and the id name differ.
    target.mTv_consult = Utils.findRequiredViewAsType(source, R.id.tag_asker, "field 'mTv_consult'", TextView.class);
    target.tag_0 = Utils.findRequiredViewAsType(source, R.id.tag_0, "field 'tag_0'", RadioButton.class);
    target.tag_1 = Utils.findRequiredViewAsType(source, R.id.tag_1, "field 'tag_1'", RadioButton.class);
    target.tag_2 = Utils.findRequiredViewAsType(source, R.id.tag_2, "field 'tag_2'", RadioButton.class);
    target.tag_3 = Utils.findRequiredViewAsType(source, R.id.tag_3, "field 'tag_3'", RadioButton.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.tab_content, "field 'viewPager'", AutoScrollViewPager.class);
    target.noPayCountTxt = Utils.findRequiredViewAsType(source, R.id.main_noPayCountTxt, "field 'noPayCountTxt'", SuperTextView.class);
  }

  @Override
  public void unbind() {
    ZxMainActivity target = this.target;
    // Clearing this.target first makes any second unbind call throw here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every reference lets the views be collected while the activity object lives on.
    target.shadow = null;
    target.managerHasRedPointIv = null;
    target.mTv_consult = null;
    target.tag_0 = null;
    target.tag_1 = null;
    target.tag_2 = null;
    target.tag_3 = null;
    target.viewPager = null;
    target.noPayCountTxt = null;
  }
}
