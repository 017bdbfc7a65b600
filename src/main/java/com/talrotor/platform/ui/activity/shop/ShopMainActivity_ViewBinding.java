/*
 * Connects ShopMainActivity's annotated view fields to views found by id under a root view, and
 * clears them on unbind. Each lookup is required: a missing id or a view of the wrong type throws
 * an exception that names the field.
 */
package com.talrotor.platform.ui.activity.shop;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.talrotor.platform.R;
import com.talrotor.platform.widget.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ShopMainActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null afterwards marks the bindings as cleared.
   */
  private ShopMainActivity target;

  public ShopMainActivity_ViewBinding(ShopMainActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShopMainActivity_ViewBinding(ShopMainActivity target, View source) {
    this.target = target;

    // Bound as a plain View with no type check, since only its layout params are changed.
    target.bg = Utils.findRequiredView(source, R.id.shop_main_statusBar, "field 'bg'");
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.shop_main_appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.shop_main_tool_bar, "field 'toolbar'", Toolbar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.shop_main_banner, "field 'banner'", Banner.class);
    target.newLayout = Utils.findRequiredViewAsType(source, R.id.shop_main_newLayout, "field 'newLayout'", LinearLayout.class);
    target.newRecyclerView = Utils.findRequiredViewAsType(source, R.id.shop_main_newRecyclerView, "field 'newRecyclerView'", RecyclerView.class);
    target.indicatorLayout = Utils.findRequiredViewAsType(source, R.id.shop_main_indicatorLayout, "field 'indicatorLayout'", LinearLayout.class);
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.shop_main_magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.shop_main_viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ShopMainActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are nulled.
    this.target = null;

    target.bg = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.banner = null;
    target.newLayout = null;
    target.newRecyclerView = null;
    target.indicatorLayout = null;
    target.magic_indicator = null;
    target.viewPager = null;
  }
}
