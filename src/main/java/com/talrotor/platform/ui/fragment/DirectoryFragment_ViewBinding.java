/*
 * Connects the indicator, pager and search icon fields of DirectoryFragment to the views with
 * matching ids in a root view, failing if any of them is missing or has another type. unbind
 * clears the three fields and throws IllegalStateException if it is called again.
 */
package com.talrotor.platform.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DirectoryFragment_ViewBinding implements Unbinder {
  private DirectoryFragment target;

  public DirectoryFragment_ViewBinding(DirectoryFragment target, View source) {
    this.target = target;

    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mi_directory, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_directory_viewpager, "field 'mViewPager'", ViewPager.class);
    target.searchPic = Utils.findRequiredViewAsType(source, R.id.ab_search, "field 'searchPic'", ImageView.class);
  }

  @Override
  public void unbind() {
    DirectoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail.
    this.target = null;

    target.mIndicator = null;
    target.mViewPager = null;
    target.searchPic = null;
  }
}
