/*
 * Binds NewsFragment's four @BindView fields from the inflated layout and nulls them on unbind.
 * Each lookup throws if its view is missing or has another type.
 */
package com.talrotor.platform.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.StateView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    // Each call checks the id and the view type before the field is assigned.
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mi_news, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_news_viewpager, "field 'mViewPager'", ViewPager.class);
    target.netStateView = Utils.findRequiredViewAsType(source, R.id.news_errorStateView, "field 'netStateView'", StateView.class);
    target.searchPic = Utils.findRequiredViewAsType(source, R.id.ab_search, "field 'searchPic'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewsFragment target = this.target;
    // The first unbind clears target, so a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicator = null;
    target.mViewPager = null;
    target.netStateView = null;
    target.searchPic = null;
  }
}
