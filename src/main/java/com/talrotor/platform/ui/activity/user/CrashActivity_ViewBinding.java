/*
 * Binds CrashActivity's restart button. The constructor finds the button by id and attaches a
 * debounced listener that calls the activity's no-argument onClick; unbind detaches it.
 */
package com.talrotor.platform.ui.activity.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrotor.platform.R;

public class CrashActivity_ViewBinding implements Unbinder {
  private CrashActivity target;

  private View restartBtnClick;

  @UiThread
  public CrashActivity_ViewBinding(CrashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CrashActivity_ViewBinding(final CrashActivity target, View source) {
    this.target = target;

    // No field is assigned; the view is looked up only to receive the listener, and the lookup
    // throws if the id is absent.
    View view = Utils.findRequiredView(source, R.id.crash_restartBtn, "method 'onClick'");
    restartBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target method takes no argument.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    restartBtnClick.setOnClickListener(null);
    restartBtnClick = null;
  }
}
