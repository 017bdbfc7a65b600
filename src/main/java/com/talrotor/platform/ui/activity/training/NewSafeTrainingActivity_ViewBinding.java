/*
 * Connects NewSafeTrainingActivity's view fields and click handler to its layout. The constructor
 * looks up each required view by id, assigns it to the activity, and wraps the four buttons in
 * listeners that forward to onClick. The button views are held here so unbind can detach their
 * listeners, null every field on the activity, and refuse a second call.
 */
package com.talrotor.platform.ui.activity.training;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.StateView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewSafeTrainingActivity_ViewBinding implements Unbinder {
  private NewSafeTrainingActivity target;

  private View backPicView;

  private View searchPicView;

  private View pageTxtView;

  private View startTxtView;

  /**
   * Uses the window's decor view as the root, so the ids are searched across the whole activity
   * window.
   */
  public NewSafeTrainingActivity_ViewBinding(NewSafeTrainingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewSafeTrainingActivity_ViewBinding(NewSafeTrainingActivity target, View source) {
    this.target = target;

    View view;
    // Throws when a view is missing or has the wrong type, with the field name in the message.
    target.emptyStateView = Utils.findRequiredViewAsType(source, R.id.state_empty, "field 'emptyStateView'", StateView.class);
    target.netStateView = Utils.findRequiredViewAsType(source, R.id.state_network_exception, "field 'netStateView'", StateView.class);
    target.statusBg = Utils.findRequiredView(source, R.id.new_safe_training_statusBg, "field 'statusBg'");
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.new_safe_training_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.new_safe_training_vp, "field 'viewPager'", ViewPager.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.new_safe_training_bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.new_safe_training_backPic, "method 'onClick'");
    backPicView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_safe_searchPic, "method 'onClick'");
    searchPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_safe_training_pageTxt, "method 'onClick'");
    pageTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_safe_training_startTxt, "method 'onClick'");
    startTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewSafeTrainingActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what the activity's request callbacks detect through their viewPager
    // null check.
    target.emptyStateView = null;
    target.netStateView = null;
    target.statusBg = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.bottomLayout = null;

    // Clearing the listeners removes the references that these views' listeners hold to the
    // activity.
    backPicView.setOnClickListener(null);
    backPicView = null;
    searchPicView.setOnClickListener(null);
    searchPicView = null;
    pageTxtView.setOnClickListener(null);
    pageTxtView = null;
    startTxtView.setOnClickListener(null);
    startTxtView = null;
  }
}
