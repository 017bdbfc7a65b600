/*
 * Binds Music119View's fields to views found in a source hierarchy and routes clicks on its two
 * bottom buttons to onClick; unbind() reverses every assignment and detaches both listeners. The
 * first constructor uses the view itself as source. Each lookup fails with an exception naming the
 * field if the id is absent or the view has the wrong type.
 */
package com.talrotor.platform.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrotor.platform.R;

public class Music119View_ViewBinding implements Unbinder {
  private Music119View target;

  /**
   * Kept so unbind() can remove the listener set on this button.
   */
  private View startClickTarget;

  private View stopClickTarget;

  public Music119View_ViewBinding(Music119View target) {
    this(target, target);
  }

  public Music119View_ViewBinding(final Music119View target, View source) {
    this.target = target;

    View view;
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.music_rootLayout, "field 'rootLayout'", RelativeLayout.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.music_call119_bg_bg, "field 'bg'", ImageView.class);
    target.musicView = Utils.findRequiredViewAsType(source, R.id.music_call119_bg, "field 'musicView'", ImageView.class);
    // Found untyped first because the same view serves both as the field and as the click source.
    view = Utils.findRequiredView(source, R.id.music_bottom_start, "field 'startView' and method 'onClick'");
    target.startView = Utils.castView(view, R.id.music_bottom_start, "field 'startView'", ImageView.class);
    startClickTarget = view;
    // Debounced so rapid repeated taps are filtered before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.music_bottom_stop, "field 'stopView' and method 'onClick'");
    target.stopView = Utils.castView(view, R.id.music_bottom_stop, "field 'stopView'", ImageView.class);
    stopClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    Music119View target = this.target;
    // A second unbind() is rejected rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.bg = null;
    target.musicView = null;
    target.startView = null;
    target.stopView = null;

    // Removing the listeners drops the references from the button views back to target.
    startClickTarget.setOnClickListener(null);
    startClickTarget = null;
    stopClickTarget.setOnClickListener(null);
    stopClickTarget = null;
  }
}
