/*
 * Binds the views of a ConfirmOrderActivity layout to the activity's fields and sends clicks on
 * seven of those views to the activity's single onClick(View) method, and unbind undoes both. The
 * constructor looks up each id under source, fails at once if a view is missing or has the wrong
 * type, and keeps each clicked view in a view7f0a... field. unbind reads those fields to detach
 * the listeners. unbind may run only once, because a second call throws IllegalStateException.
 */
package com.talrotor.platform.ui.activity.shop.order;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.ZxActionBar;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null and treats null as proof that the bindings were
   * already cleared.
   */
  private ConfirmOrderActivity target;

  /**
   * Each of the seven view fields holds a view that got a click listener, so unbind can remove it.
   * Only the aliPay, wechatPay and bankPay layouts are also stored on the target; the other four
   * live only here.
   */
  private View view7f0a01bb;

  private View view7f0a01d4;

  private View view7f0a01bc;

  private View view7f0a01b9;

  private View view7f0a01c6;

  private View view7f0a01bf;

  private View view7f0a01d1;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Passing the window's decor view as source searches every id across the whole activity
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the exception thrown when the id is absent or the
    // view cannot be cast to the requested class.
    target.bar = Utils.findRequiredViewAsType(source, R.id.confirm_order_bar, "field 'bar'", ZxActionBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.confirm_order_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noAddressTxt = Utils.findRequiredViewAsType(source, R.id.confirm_order_noAddressTxt, "field 'noAddressTxt'", AppCompatTextView.class);
    target.hasAddressLayout = Utils.findRequiredViewAsType(source, R.id.confirm_order_hasAddressLayout, "field 'hasAddressLayout'", LinearLayout.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.confirm_order_nameTxt, "field 'nameTxt'", AppCompatTextView.class);
    target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.confirm_order_phoneTxt, "field 'phoneTxt'", AppCompatTextView.class);
    target.addressTxt = Utils.findRequiredViewAsType(source, R.id.confirm_order_addressTxt, "field 'addressTxt'", AppCompatTextView.class);
    target.freightPriceTxt = Utils.findRequiredViewAsType(source, R.id.confirm_order_freightPriceTxt, "field 'freightPriceTxt'", AppCompatTextView.class);
    target.integralTxt = Utils.findRequiredViewAsType(source, R.id.confirm_order_integralTxt, "field 'integralTxt'", AppCompatTextView.class);
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.confirm_order_integralSwitch, "field 'switchCompat'", SwitchCompat.class);
    target.contractTxt = Utils.findRequiredViewAsType(source, R.id.confirm_order_contractTxt, "field 'contractTxt'", AppCompatTextView.class);
    target.countShopTxt = Utils.findRequiredViewAsType(source, R.id.confirm_order_countShopTxt, "field 'countShopTxt'", AppCompatTextView.class);
    target.totalPriceTxt = Utils.findRequiredViewAsType(source, R.id.confirm_order_totalPriceTxt, "field 'totalPriceTxt'", AppCompatTextView.class);
    target.payLayout = Utils.findRequiredViewAsType(source, R.id.confirm_order_payLayout, "field 'payLayout'", LinearLayout.class);
    // The view is found and cast in two steps because the same instance is stored on the target
    // and also receives a listener. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.confirm_order_aliPayLayout, "field 'aliPayLayout' and method 'onClick'");
    target.aliPayLayout = Utils.castView(view, R.id.confirm_order_aliPayLayout, "field 'aliPayLayout'", LinearLayout.class);
    view7f0a01bb = view;
    // ButterKnife's DebouncingOnClickListener suppresses a quick repeat click, so a double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same target.onClick with the clicked view, so the activity must
        // tell the seven views apart by their id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_order_wechatPayLayout, "field 'wechatPayLayout' and method 'onClick'");
    target.wechatPayLayout = Utils.castView(view, R.id.confirm_order_wechatPayLayout, "field 'wechatPayLayout'", LinearLayout.class);
    view7f0a01d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_order_bankPayLayout, "field 'bankPayLayout' and method 'onClick'");
    target.bankPayLayout = Utils.castView(view, R.id.confirm_order_bankPayLayout, "field 'bankPayLayout'", LinearLayout.class);
    view7f0a01bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.countPriceTxt = Utils.findRequiredViewAsType(source, R.id.confirm_order_countPriceTxt, "field 'countPriceTxt'", AppCompatTextView.class);
    // The address layout, integral rule text, contract layout and submit text are bound only for
    // clicks and get no field on the target.
    view = Utils.findRequiredView(source, R.id.confirm_order_addressLayout, "method 'onClick'");
    view7f0a01b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_order_integralRuleTxt, "method 'onClick'");
    view7f0a01c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_order_contractLayout, "method 'onClick'");
    view7f0a01bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_order_subimtTxt, "method 'onClick'");
    view7f0a01d1 = view;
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
    ConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else so that any later unbind call hits the guard
    // above.
    this.target = null;

    // Each of the 18 view fields set in the constructor is nulled so the activity no longer holds
    // those views.
    target.bar = null;
    target.recyclerView = null;
    target.noAddressTxt = null;
    target.hasAddressLayout = null;
    target.nameTxt = null;
    target.phoneTxt = null;
    target.addressTxt = null;
    target.freightPriceTxt = null;
    target.integralTxt = null;
    target.switchCompat = null;
    target.contractTxt = null;
    target.countShopTxt = null;
    target.totalPriceTxt = null;
    target.payLayout = null;
    target.aliPayLayout = null;
    target.wechatPayLayout = null;
    target.bankPayLayout = null;
    target.countPriceTxt = null;

    // The anonymous listeners capture target, so removing them from the views drops the last
    // references from the views back to the activity.
    view7f0a01bb.setOnClickListener(null);
    view7f0a01bb = null;
    view7f0a01d4.setOnClickListener(null);
    view7f0a01d4 = null;
    view7f0a01bc.setOnClickListener(null);
    view7f0a01bc = null;
    view7f0a01b9.setOnClickListener(null);
    view7f0a01b9 = null;
    view7f0a01c6.setOnClickListener(null);
    view7f0a01c6 = null;
    view7f0a01bf.setOnClickListener(null);
    view7f0a01bf = null;
    view7f0a01d1.setOnClickListener(null);
    view7f0a01d1 = null;
  }
}
