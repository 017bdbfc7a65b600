/*
 * Connects DrawConfirmOrderActivity's views to its @BindView fields and sends clicks from five
 * views to its onClick(View). The constructor finds and type-checks nine display views. It binds
 * the three payment rows as both fields and click sources, and attaches listeners to the rules
 * text and submit text, which have no activity fields. Each click source is kept in this binding
 * so unbind() can detach it. unbind() also nulls the activity's fields and may run only once.
 */
package com.talrotor.platform.ui.activity.drawing;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.ZxActionBar;

public class DrawConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); a second unbind() sees this and throws.
   */
  private DrawConfirmOrderActivity target;

  /**
   * Kept only so unbind() can remove the listener; the same holds for the other view fields.
   */
  private View view2131362416;

  private View view2131362408;

  private View view2131362426;

  private View view2131362409;

  private View view2131362418;

  /**
   * Looks views up under the window's decor view, so the content layout must be set first or the
   * required lookups throw.
   */
  public DrawConfirmOrderActivity_ViewBinding(DrawConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DrawConfirmOrderActivity_ViewBinding(final DrawConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // bar must be a ZxActionBar. A view of another class fails the cast with an exception naming
    // field 'bar'.
    target.bar = Utils.findRequiredViewAsType(source, R.id.draw_confirm_order_bar, "field 'bar'", ZxActionBar.class);
    target.tipTxt = Utils.findRequiredViewAsType(source, R.id.draw_confirm_order_tipTxt, "field 'tipTxt'", AppCompatTextView.class);
    target.shopNameTxt = Utils.findRequiredViewAsType(source, R.id.draw_confirm_order_shop_nameTxt, "field 'shopNameTxt'", AppCompatTextView.class);
    target.shopPriceTxt = Utils.findRequiredViewAsType(source, R.id.draw_confirm_order_shop_priceTxt, "field 'shopPriceTxt'", AppCompatTextView.class);
    target.integralTxt = Utils.findRequiredViewAsType(source, R.id.draw_confirm_order_integralTxt, "field 'integralTxt'", AppCompatTextView.class);
    target.integralDKTxt = Utils.findRequiredViewAsType(source, R.id.draw_confirm_order_dkPrice, "field 'integralDKTxt'", AppCompatTextView.class);
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.draw_confirm_order_integralSwitch, "field 'switchCompat'", SwitchCompat.class);
    target.totalPriceTxt = Utils.findRequiredViewAsType(source, R.id.draw_confirm_order_totalPriceTxt, "field 'totalPriceTxt'", AppCompatTextView.class);
    target.countPriceTxt = Utils.findRequiredViewAsType(source, R.id.draw_confirm_order_countPriceTxt, "field 'countPriceTxt'", AppCompatTextView.class);
    // One lookup per payment row serves both the field cast to LinearLayout and the listener, so
    // setSelected in the activity acts on the same view that was clicked.
    view = Utils.findRequiredView(source, R.id.draw_confirm_order_aliPayLayout, "field 'aliPayLayout' and method 'onClick'");
    target.aliPayLayout = Utils.castView(view, R.id.draw_confirm_order_aliPayLayout, "field 'aliPayLayout'", LinearLayout.class);
    view2131362408 = view;
    // Every listener forwards to the same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.draw_confirm_order_wechatPayLayout, "field 'wechatPayLayout' and method 'onClick'");
    target.wechatPayLayout = Utils.castView(view, R.id.draw_confirm_order_wechatPayLayout, "field 'wechatPayLayout'", LinearLayout.class);
    view2131362426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.draw_confirm_order_bankPayLayout, "field 'bankPayLayout' and method 'onClick'");
    target.bankPayLayout = Utils.castView(view, R.id.draw_confirm_order_bankPayLayout, "field 'bankPayLayout'", LinearLayout.class);
    view2131362409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The rules text and submit text have no activity fields; only this binding holds them.
    view = Utils.findRequiredView(source, R.id.draw_confirm_order_integralRuleTxt, "method 'onClick'");
    view2131362418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.draw_confirm_order_subimtTxt, "method 'onClick'");
    view2131362416 = view;
    // Debouncing ignores a repeat tap until the main thread re-enables clicks, so a fast double
    // tap on submit produces one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DrawConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent.
    this.target = null;

    // Drops the activity's references to its bound views.
    target.bar = null;
    target.tipTxt = null;
    target.shopNameTxt = null;
    target.shopPriceTxt = null;
    target.integralTxt = null;
    target.integralDKTxt = null;
    target.switchCompat = null;
    target.totalPriceTxt = null;
    target.countPriceTxt = null;
    target.aliPayLayout = null;
    target.wechatPayLayout = null;
    target.bankPayLayout = null;

    // Removing the listeners breaks the views' references back to the activity, which the
    // anonymous listeners hold.
    view2131362408.setOnClickListener(null);
    view2131362408 = null;
    view2131362426.setOnClickListener(null);
    view2131362426 = null;
    view2131362409.setOnClickListener(null);
    view2131362409 = null;
    view2131362418.setOnClickListener(null);
    view2131362418 = null;
    view2131362416.setOnClickListener(null);
    view2131362416 = null;
  }
}
