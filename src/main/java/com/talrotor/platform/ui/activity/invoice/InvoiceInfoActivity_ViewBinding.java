/*
 * Binds the ten InvoiceInfoActivity fields to their layout views and routes clicks on the
 * look-order view to the activity's onClick, then releases both in unbind. The look-order view is
 * stored only so unbind can remove its listener; after unbind the activity fields are null and a
 * second unbind throws.
 */
package com.talrotor.platform.ui.activity.invoice;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.ZxActionBar;

public class InvoiceInfoActivity_ViewBinding implements Unbinder {
  private InvoiceInfoActivity target;

  private View view7f0a036e;

  public InvoiceInfoActivity_ViewBinding(InvoiceInfoActivity target) {
    // The single-argument form searches the window's decor view, so it needs the content view set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceInfoActivity_ViewBinding(final InvoiceInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has a different type.
    target.bar = Utils.findRequiredViewAsType(source, R.id.invoice_info_bar, "field 'bar'", ZxActionBar.class);
    target.stateTxt = Utils.findRequiredViewAsType(source, R.id.invoice_info_stateTxt, "field 'stateTxt'", AppCompatTextView.class);
    target.stateContentTxt = Utils.findRequiredViewAsType(source, R.id.invoice_info_stateContentTxt, "field 'stateContentTxt'", AppCompatTextView.class);
    target.noTxt = Utils.findRequiredViewAsType(source, R.id.invoice_info_noTxt, "field 'noTxt'", AppCompatTextView.class);
    target.riseTxt = Utils.findRequiredViewAsType(source, R.id.invoice_info_riseTxt, "field 'riseTxt'", AppCompatTextView.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.invoice_info_dateTxt, "field 'dateTxt'", AppCompatTextView.class);
    target.moneyTxt = Utils.findRequiredViewAsType(source, R.id.invoice_info_moneyTxt, "field 'moneyTxt'", AppCompatTextView.class);
    target.APLLTxt = Utils.findRequiredViewAsType(source, R.id.invoice_info_APLLTxt, "field 'APLLTxt'", AppCompatTextView.class);
    target.logisticsNoTxt = Utils.findRequiredViewAsType(source, R.id.invoice_info_logisticsNoTxt, "field 'logisticsNoTxt'", AppCompatTextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.invoice_info_bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    // This view gets a listener but no field, so InvoiceInfoActivity handles it only through its
    // onClick method.
    view = Utils.findRequiredView(source, R.id.invoice_info_lookOrderTxt, "method 'onClick'");
    view7f0a036e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceInfoActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.stateTxt = null;
    target.stateContentTxt = null;
    target.noTxt = null;
    target.riseTxt = null;
    target.dateTxt = null;
    target.moneyTxt = null;
    target.APLLTxt = null;
    target.logisticsNoTxt = null;
    target.bottomLayout = null;

    // Clearing the listener drops the view's reference to the activity held by the anonymous
    // listener.
    view7f0a036e.setOnClickListener(null);
    view7f0a036e = null;
  }
}
