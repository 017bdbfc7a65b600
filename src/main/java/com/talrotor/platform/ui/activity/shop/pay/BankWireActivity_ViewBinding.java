/*
 * Binds BankWireActivity's action bar and two text views by id and sends clicks on the success
 * view to its onClick through a debouncing listener. unbind() clears the fields, removes the
 * listener and throws if called a second time.
 */
package com.talrotor.platform.ui.activity.shop.pay;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.ZxActionBar;

public class BankWireActivity_ViewBinding implements Unbinder {
  private BankWireActivity target;

  /**
   * Kept so unbind() can remove the click listener from the same view.
   */
  private View successTxtView;

  public BankWireActivity_ViewBinding(BankWireActivity target) {
    // The decor view is the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BankWireActivity_ViewBinding(final BankWireActivity target, View source) {
    this.target = target;

    View view;
    target.bar = Utils.findRequiredViewAsType(source, R.id.bank_wire_bar, "field 'bar'", ZxActionBar.class);
    target.orderNoTxt = Utils.findRequiredViewAsType(source, R.id.bank_wire_orderNoTxt, "field 'orderNoTxt'", AppCompatTextView.class);
    target.pricetxt = Utils.findRequiredViewAsType(source, R.id.bank_wire_countPriceTxt, "field 'pricetxt'", AppCompatTextView.class);
    // Looked up only to attach the listener; it is not stored in an activity field, and the lookup
    // throws if the id is missing.
    view = Utils.findRequiredView(source, R.id.bank_wire_successTxt, "method 'onClick'");
    successTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BankWireActivity target = this.target;
    // A null target means the bindings were already cleared, so repeat calls fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.orderNoTxt = null;
    target.pricetxt = null;

    successTxtView.setOnClickListener(null);
    successTxtView = null;
  }
}
