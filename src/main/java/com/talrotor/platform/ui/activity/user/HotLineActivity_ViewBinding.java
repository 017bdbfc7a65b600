/*
 * Connects HotLineActivity's action bar field and sends clicks on the call view to callPhone.
 * unbind clears the field and the listener, and a second call throws IllegalStateException.
 */
package com.talrotor.platform.ui.activity.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.ZxActionBar;

public class HotLineActivity_ViewBinding implements Unbinder {
  private HotLineActivity target;

  /**
   * Keeps the call view, which has no field on the activity, so that unbind can remove its
   * listener.
   */
  private View view2131363706;

  public HotLineActivity_ViewBinding(HotLineActivity target) {
    // Searches the window's decor view, so the layout must already be set or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  public HotLineActivity_ViewBinding(final HotLineActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.ab_hotline, "field 'mActionBar'", ZxActionBar.class);
    view = Utils.findRequiredView(source, R.id.tv_hotline_call_phone, "method 'callPhone'");
    view2131363706 = view;
    // Debounced, so a rapid double tap opens the dialer only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callPhone();
      }
    });
  }

  @Override
  public void unbind() {
    HotLineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;

    view2131363706.setOnClickListener(null);
    view2131363706 = null;
  }
}
