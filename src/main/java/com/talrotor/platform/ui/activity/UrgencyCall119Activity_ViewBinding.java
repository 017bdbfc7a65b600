/*
 * Connects UrgencyCall119Activity to its views. The constructor looks up five views by ID and
 * stores them in the activity's fields. It then gives each of the eight clickable views a
 * debouncing listener that forwards to the activity's onClick. The clickable views are also kept
 * here so that unbind can remove their listeners and null every reference; after that, the binding
 * cannot be used again.
 */
package com.talrotor.platform.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.SuperNestedScrollView;
import com.talrotor.platform.widget.ZxActionBar;

public class UrgencyCall119Activity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, which marks the binding as cleared.
   */
  private UrgencyCall119Activity target;

  /**
   * Each of these fields holds one clickable view so that unbind can remove its listener.
   */
  private View view2131363381;

  private View view2131363382;

  private View view2131363383;

  private View view2131363384;

  private View view2131363385;

  private View view2131363386;

  private View view2131363387;

  private View view2131363673;

  /**
   * Uses the window's decor view as the root, so views are looked up across the whole window and
   * the activity's content must already be set.
   */
  public UrgencyCall119Activity_ViewBinding(UrgencyCall119Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UrgencyCall119Activity_ViewBinding(final UrgencyCall119Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is missing or the view is not of the given class; the quoted
    // text names the failing field in that error.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.ab_urgency_call119, "field 'mActionBar'", ZxActionBar.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.zxNestedScrollView, "field 'nestedScrollView'", SuperNestedScrollView.class);
    target.pic1 = Utils.findRequiredViewAsType(source, R.id.zx_emp_pic1, "field 'pic1'", ImageView.class);
    target.pic2 = Utils.findRequiredViewAsType(source, R.id.zx_emp_pic2, "field 'pic2'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.call119_recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_urgency_call119_link1, "method 'onClick'");
    view2131363381 = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession after one is handled,
    // so a fast double tap starts one activity, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same onClick, which switches on the view's ID.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_urgency_call119_link2, "method 'onClick'");
    view2131363382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_urgency_call119_link3, "method 'onClick'");
    view2131363383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_urgency_call119_link4, "method 'onClick'");
    view2131363384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_urgency_call119_link5, "method 'onClick'");
    view2131363385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_urgency_call119_link6, "method 'onClick'");
    view2131363386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_urgency_call119_link7, "method 'onClick'");
    view2131363387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call119_signin, "method 'onClick'");
    view2131363673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UrgencyCall119Activity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so that it no longer holds views after unbinding.
    target.mActionBar = null;
    target.nestedScrollView = null;
    target.pic1 = null;
    target.pic2 = null;
    target.recyclerView = null;

    // Removing each listener drops its captured reference to the activity before the view field
    // itself is cleared.
    view2131363381.setOnClickListener(null);
    view2131363381 = null;
    view2131363382.setOnClickListener(null);
    view2131363382 = null;
    view2131363383.setOnClickListener(null);
    view2131363383 = null;
    view2131363384.setOnClickListener(null);
    view2131363384 = null;
    view2131363385.setOnClickListener(null);
    view2131363385 = null;
    view2131363386.setOnClickListener(null);
    view2131363386 = null;
    view2131363387.setOnClickListener(null);
    view2131363387 = null;
    view2131363673.setOnClickListener(null);
    view2131363673 = null;
  }
}
