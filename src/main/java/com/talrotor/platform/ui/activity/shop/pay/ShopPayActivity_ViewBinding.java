/*
 * Binds ShopPayActivity's views and click handlers. The constructor finds five fields by id and
 * keeps five clickable views. It gives each of those views a debouncing listener that forwards to
 * the activity's single onClick, which dispatches by view id. unbind undoes all of it, clearing
 * the fields, detaching the listeners and dropping the target.
 */
package com.talrotor.platform.ui.activity.shop.pay;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrotor.platform.R;

public class ShopPayActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; a null target marks the binding as already cleared.
   */
  private ShopPayActivity target;

  private View closePicView;

  private View aliPayLayoutView;

  private View wechatPayLayoutView;

  private View bankLayoutView;

  private View payBtnView;

  public ShopPayActivity_ViewBinding(ShopPayActivity target) {
    // Uses the window's decor view as the search root, so every lookup covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ShopPayActivity_ViewBinding(final ShopPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has the wrong type, and the
    // quoted description names the field in that error.
    target.priceTxt = Utils.findRequiredViewAsType(source, R.id.shop_pay_priceTxt, "field 'priceTxt'", AppCompatTextView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.shop_pay_group, "field 'group'", RadioGroup.class);
    target.aliPayRadio = Utils.findRequiredViewAsType(source, R.id.shop_pay_aliPayRadio, "field 'aliPayRadio'", RadioButton.class);
    target.wechatRadio = Utils.findRequiredViewAsType(source, R.id.shop_pay_wechatPayRadio, "field 'wechatRadio'", RadioButton.class);
    target.bankRadio = Utils.findRequiredViewAsType(source, R.id.shop_pay_bankPayRadio, "field 'bankRadio'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.shop_pay_closePic, "method 'onClick'");
    // Kept so unbind can later detach the listener from this exact view.
    closePicView = view;
    // DebouncingOnClickListener drops clicks that come in rapid succession; all five views forward
    // to the same target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_pay_aliPayLayout, "method 'onClick'");
    aliPayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_pay_wechatPayLayout, "method 'onClick'");
    wechatPayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_pay_bankLayout, "method 'onClick'");
    bankLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_pay_btn, "method 'onClick'");
    payBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShopPayActivity target = this.target;
    // A second unbind throws because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceTxt = null;
    target.group = null;
    target.aliPayRadio = null;
    target.wechatRadio = null;
    target.bankRadio = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    closePicView.setOnClickListener(null);
    closePicView = null;
    aliPayLayoutView.setOnClickListener(null);
    aliPayLayoutView = null;
    wechatPayLayoutView.setOnClickListener(null);
    wechatPayLayoutView = null;
    bankLayoutView.setOnClickListener(null);
    bankLayoutView = null;
    payBtnView.setOnClickListener(null);
    payBtnView = null;
  }
}
