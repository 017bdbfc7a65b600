/*
 * Looks up the views of PayTypeActivity's layout, stores them in the activity's fields and sends
 * taps on five views to the activity's single onClick method. The constructor does all lookups and
 * listener setup in one pass. unbind undoes it: it clears the fields and detaches every listener,
 * and it may run only once per binding.
 */
package com.talrotor.platform.pay.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrotor.platform.R;

public class PayTypeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private PayTypeActivity target;

  /**
   * The click-source views are kept only so unbind can remove their listeners later.
   */
  private View bankLayoutClick;

  private View closePicClick;

  private View aliPayLayoutClick;

  private View wechatPayLayoutClick;

  private View btnClick;

  @UiThread
  public PayTypeActivity_ViewBinding(PayTypeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayTypeActivity_ViewBinding(final PayTypeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.priceTxt = Utils.findRequiredViewAsType(source, R.id.pay_type_priceTxt, "field 'priceTxt'", AppCompatTextView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.pay_type_group, "field 'group'", RadioGroup.class);
    target.aliPayRadio = Utils.findRequiredViewAsType(source, R.id.pay_type_aliPayRadio, "field 'aliPayRadio'", RadioButton.class);
    target.wechatRadio = Utils.findRequiredViewAsType(source, R.id.pay_type_wechatPayRadio, "field 'wechatRadio'", RadioButton.class);
    target.bankRadio = Utils.findRequiredViewAsType(source, R.id.pay_type_bankPayRadio, "field 'bankRadio'", RadioButton.class);
    // bankLayout is both a field and a click source, so it is found once as a plain View. It is
    // cast to LinearLayout for the field and kept as a View for unbinding.
    view = Utils.findRequiredView(source, R.id.pay_type_bankLayout, "field 'bankLayout' and method 'onClick'");
    target.bankLayout = Utils.castView(view, R.id.pay_type_bankLayout, "field 'bankLayout'", LinearLayout.class);
    bankLayoutClick = view;
    // The debouncing listener drops a second tap that comes before the first one is handled, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five views share target.onClick, which must tell them apart by the id of the view
        // passed in.
        target.onClick(p0);
      }
    });
    target.bankLine = Utils.findRequiredView(source, R.id.pay_type_bankLine, "field 'bankLine'");
    // The close picture, both pay layouts and the button are click sources only and get no
    // activity field.
    view = Utils.findRequiredView(source, R.id.pay_type_closePic, "method 'onClick'");
    closePicClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_type_aliPayLayout, "method 'onClick'");
    aliPayLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_type_wechatPayLayout, "method 'onClick'");
    wechatPayLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_type_btn, "method 'onClick'");
    btnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayTypeActivity target = this.target;
    // target is nulled before the fields are cleared, so a second call fails here instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceTxt = null;
    target.group = null;
    target.aliPayRadio = null;
    target.wechatRadio = null;
    target.bankRadio = null;
    target.bankLayout = null;
    target.bankLine = null;

    // Removing the listeners stops the views from keeping the anonymous listeners alive, since
    // those listeners capture the activity.
    bankLayoutClick.setOnClickListener(null);
    bankLayoutClick = null;
    closePicClick.setOnClickListener(null);
    closePicClick = null;
    aliPayLayoutClick.setOnClickListener(null);
    aliPayLayoutClick = null;
    wechatPayLayoutClick.setOnClickListener(null);
    wechatPayLayoutClick = null;
    btnClick.setOnClickListener(null);
    btnClick = null;
  }
}
