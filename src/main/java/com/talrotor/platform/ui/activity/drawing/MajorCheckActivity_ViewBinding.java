/*
 * Binds MajorCheckActivity's action bar field and wires the submit button to its no-argument
 * onClick, so the clicked view is not passed on. The button is kept only so that unbind can detach
 * its listener; the bar field is set back to null there.
 */
package com.talrotor.platform.ui.activity.drawing;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.ZxActionBar;

public class MajorCheckActivity_ViewBinding implements Unbinder {
  private MajorCheckActivity target;

  private View submitBtnClick;

  @UiThread
  public MajorCheckActivity_ViewBinding(MajorCheckActivity target) {
    // The lookup starts from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MajorCheckActivity_ViewBinding(final MajorCheckActivity target, View source) {
    this.target = target;

    View view;
    target.bar = Utils.findRequiredViewAsType(source, R.id.major_check_bar, "field 'bar'", ZxActionBar.class);
    // Only the method is bound to this id, not a field, so the view is stored in submitBtnClick
    // just to clear its listener later.
    view = Utils.findRequiredView(source, R.id.major_check_submitBtn, "method 'onClick'");
    submitBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorCheckActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;

    submitBtnClick.setOnClickListener(null);
    submitBtnClick = null;
  }
}
