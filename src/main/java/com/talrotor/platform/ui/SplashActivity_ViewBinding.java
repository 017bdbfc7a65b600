/*
 * Connects SplashActivity's annotated fields to views looked up under a root view and routes taps
 * on tvSkip to skip(); unbind reverses every assignment.
 */
package com.talrotor.platform.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrotor.platform.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View tvSkipView;

  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the ID is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tvSkip, "field 'tvSkip' and method 'skip'");
    target.tvSkip = Utils.castView(view, R.id.tvSkip, "field 'tvSkip'", TextView.class);
    tvSkipView = view;
    // The debouncing listener drops rapid repeat clicks before skip() runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skip();
      }
    });
    target.progressContainer = Utils.findRequiredViewAsType(source, R.id.id_ll_activityLoading_progressContainer, "field 'progressContainer'", LinearLayout.class);
    target.downloadProgressBar = Utils.findRequiredViewAsType(source, R.id.id_tv_activityLoading_progress, "field 'downloadProgressBar'", ProgressBar.class);
    target.downloadPercentTv = Utils.findRequiredViewAsType(source, R.id.id_tv_activityLoading_percent, "field 'downloadPercentTv'", TextView.class);
    target.mIv_screen = Utils.findRequiredViewAsType(source, R.id.adv_open_iv, "field 'mIv_screen'", ImageView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.splash_layout, "field 'rootLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind call fails here, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSkip = null;
    target.progressContainer = null;
    target.downloadProgressBar = null;
    target.downloadPercentTv = null;
    target.mIv_screen = null;
    target.rootLayout = null;

    // The listener is removed so the view no longer refers back to the activity.
    tvSkipView.setOnClickListener(null);
    tvSkipView = null;
  }
}
