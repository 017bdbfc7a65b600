/*
 * Assigns SafeTrainingActivity's four required views (action bar, indicator, pager and progress
 * bar) from its layout by id. Each lookup throws if its view is missing or has the wrong type.
 * unbind clears all four fields and throws if called twice.
 */
package com.talrotor.platform.ui.activity.training;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.ZxActionBar;
import com.talrotor.platform.widget.refreshload.CommonProgressBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SafeTrainingActivity_ViewBinding implements Unbinder {
  private SafeTrainingActivity target;

  public SafeTrainingActivity_ViewBinding(SafeTrainingActivity target) {
    // Searches the whole window by using the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public SafeTrainingActivity_ViewBinding(SafeTrainingActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.ab_safe_training, "field 'mActionBar'", ZxActionBar.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mi_safe_training, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_safe_training, "field 'mViewPager'", ViewPager.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_safe_training_progressBar, "field 'progressBar'", CommonProgressBar.class);
  }

  @Override
  public void unbind() {
    SafeTrainingActivity target = this.target;
    // Refuses a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mIndicator = null;
    target.mViewPager = null;
    target.progressBar = null;
  }
}
