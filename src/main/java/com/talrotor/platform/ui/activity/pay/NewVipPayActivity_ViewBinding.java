/*
 * Binds NewVipPayActivity's bar and price text from the layout and wires the pay button to onClick
 * through a debouncing listener. The button view is kept only so that unbind can remove its
 * listener; the two fields are set back to null there. OpenUpVipActivity, which extends the
 * activity, is bound through the same fields.
 */
package com.talrotor.platform.ui.activity.pay;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.ZxActionBar;

public class NewVipPayActivity_ViewBinding implements Unbinder {
  private NewVipPayActivity target;

  private View btnClick;

  @UiThread
  public NewVipPayActivity_ViewBinding(NewVipPayActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewVipPayActivity_ViewBinding(final NewVipPayActivity target, View source) {
    this.target = target;

    View view;
    target.bar = Utils.findRequiredViewAsType(source, R.id.new_vip_pay_bar, "field 'bar'", ZxActionBar.class);
    target.priceTxt = Utils.findRequiredViewAsType(source, R.id.new_vip_pay_priceTxt, "field 'priceTxt'", AppCompatTextView.class);
    // Only the method is bound to this id, so btnClick exists just to detach the listener in
    // unbind.
    view = Utils.findRequiredView(source, R.id.new_vip_pay_btn, "method 'onClick'");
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
    NewVipPayActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.priceTxt = null;

    btnClick.setOnClickListener(null);
    btnClick = null;
  }
}
