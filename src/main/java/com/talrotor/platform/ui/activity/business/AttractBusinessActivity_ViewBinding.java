/*
 * Copies the three views of the tender-list activity into its fields, searching the window's decor
 * view unless another root is given. Missing or mistyped ids make the lookup throw. unbind nulls
 * the fields and may run only once.
 */
package com.talrotor.platform.ui.activity.business;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.ZxActionBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AttractBusinessActivity_ViewBinding implements Unbinder {
  private AttractBusinessActivity target;

  public AttractBusinessActivity_ViewBinding(AttractBusinessActivity target) {
    // The content view must already be set, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AttractBusinessActivity_ViewBinding(AttractBusinessActivity target, View source) {
    this.target = target;

    target.backActionBar = Utils.findRequiredViewAsType(source, R.id.ab_attractbusiness, "field 'backActionBar'", ZxActionBar.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mi_attractbusiness, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_attractbusiness_viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AttractBusinessActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backActionBar = null;
    target.mIndicator = null;
    target.mViewPager = null;
  }
}
