/*
 * Connects ContractActivity to its layout. The constructor looks up each required view in the
 * source view and assigns it to the activity's fields. It also sends clicks on the save button to
 * onClick through a debouncing listener. unbind clears those fields and the listener, and it may
 * run only once.
 */
package com.talrotor.platform.ui.activity.shop.contract;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.ZxActionBar;

public class ContractActivity_ViewBinding implements Unbinder {
  private ContractActivity target;

  private View saveView;

  public ContractActivity_ViewBinding(ContractActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ContractActivity_ViewBinding(final ContractActivity target, View source) {
    this.target = target;

    View view;
    target.bar = Utils.findRequiredViewAsType(source, R.id.contract_bar, "field 'bar'", ZxActionBar.class);
    target.companyNameEdit = Utils.findRequiredViewAsType(source, R.id.contract_companyNameEdit, "field 'companyNameEdit'", EditText.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.contract_nameEdit, "field 'nameEdit'", EditText.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.contract_phoneEdit, "field 'phoneEdit'", EditText.class);
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.contract_emailEdit, "field 'emailEdit'", EditText.class);
    target.companyAddressEdit = Utils.findRequiredViewAsType(source, R.id.contract_companyAddressEdit, "field 'companyAddressEdit'", EditText.class);
    // Kept in a field so unbind can remove the click listener again.
    view = Utils.findRequiredView(source, R.id.contract_save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ContractActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.companyNameEdit = null;
    target.nameEdit = null;
    target.phoneEdit = null;
    target.emailEdit = null;
    target.companyAddressEdit = null;

    saveView.setOnClickListener(null);
    saveView = null;
  }
}
