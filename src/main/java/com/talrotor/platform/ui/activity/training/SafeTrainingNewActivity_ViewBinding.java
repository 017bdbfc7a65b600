/*
 * Binds SafeTrainingNewActivity's indicator, pager, back button and two text fields to views found
 * by id, and clears them on unbind, which may run only once.
 */
package com.talrotor.platform.ui.activity.training;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SafeTrainingNewActivity_ViewBinding implements Unbinder {
  private SafeTrainingNewActivity target;

  public SafeTrainingNewActivity_ViewBinding(SafeTrainingNewActivity target) {
    // Uses the window's decor view as the search root for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public SafeTrainingNewActivity_ViewBinding(SafeTrainingNewActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, with the quoted field name in
    // the message.
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mi_safe_training_new, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_safe_training_new, "field 'mViewPager'", ViewPager.class);
    target.mIb_back = Utils.findRequiredViewAsType(source, R.id.ib_safe_training_new_back, "field 'mIb_back'", ImageButton.class);
    target.mTv_page_list = Utils.findRequiredViewAsType(source, R.id.tv_safe_training_new_page, "field 'mTv_page_list'", TextView.class);
    target.mTv_start = Utils.findRequiredViewAsType(source, R.id.tv_safe_training_new_start, "field 'mTv_start'", TextView.class);
  }

  @Override
  public void unbind() {
    SafeTrainingNewActivity target = this.target;
    // target is nulled before the fields, so a repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicator = null;
    target.mViewPager = null;
    target.mIb_back = null;
    target.mTv_page_list = null;
    target.mTv_start = null;
  }
}
