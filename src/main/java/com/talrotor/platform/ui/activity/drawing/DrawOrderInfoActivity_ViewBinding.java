/*
 * Connects DrawOrderInfoActivity's annotated fields to views of its layout and forwards clicks to
 * its onClick method. The constructor looks up every required view by id. It fails with an
 * exception naming the field when a view is missing or of the wrong type, and registers debouncing
 * click listeners on the three clickable views. unbind reverses this by clearing the activity's
 * view fields and the listeners; a second call throws.
 */
package com.talrotor.platform.ui.activity.drawing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.talrotor.platform.R;
import com.talrotor.platform.widget.ZxActionBar;

public class DrawOrderInfoActivity_ViewBinding implements Unbinder {
  private DrawOrderInfoActivity target;

  /**
   * These three views received click listeners and are kept so unbind can detach them.
   */
  private View payNowClickView;

  private View makePaymentClickView;

  private View deleteClickView;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view has been set. Otherwise the required lookups fail.
   */
  public DrawOrderInfoActivity_ViewBinding(DrawOrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id, and the target's fields are assigned in place.
   */
  public DrawOrderInfoActivity_ViewBinding(final DrawOrderInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string is what appears in the exception message if the view cannot be found
    // or cast.
    target.bar = Utils.findRequiredViewAsType(source, R.id.draw_order_info_bar, "field 'bar'", ZxActionBar.class);
    target.stateTxt = Utils.findRequiredViewAsType(source, R.id.draw_order_info_stateTxt, "field 'stateTxt'", AppCompatTextView.class);
    target.contentTxt = Utils.findRequiredViewAsType(source, R.id.draw_order_info_contentTxt, "field 'contentTxt'", AppCompatTextView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.draw_order_info_nameTxt, "field 'nameTxt'", AppCompatTextView.class);
    target.priceTxt = Utils.findRequiredViewAsType(source, R.id.draw_order_info_priceTxt, "field 'priceTxt'", AppCompatTextView.class);
    target.centerLayout = Utils.findRequiredViewAsType(source, R.id.draw_order_info_centerLayout, "field 'centerLayout'", LinearLayout.class);
    target.allPriceTxt = Utils.findRequiredViewAsType(source, R.id.draw_order_info_allPriceTxt, "field 'allPriceTxt'", AppCompatTextView.class);
    target.orderLayout = Utils.findRequiredViewAsType(source, R.id.draw_order_info_orderLayout, "field 'orderLayout'", LinearLayout.class);
    target.noTxt = Utils.findRequiredViewAsType(source, R.id.draw_order_info_orderNoTxt, "field 'noTxt'", AppCompatTextView.class);
    target.payTypeLayout = Utils.findRequiredViewAsType(source, R.id.draw_order_info_payTypeLayout, "field 'payTypeLayout'", LinearLayout.class);
    target.payTypeTxt = Utils.findRequiredViewAsType(source, R.id.draw_order_info_payTypeTxt, "field 'payTypeTxt'", AppCompatTextView.class);
    target.orderTimeTxt = Utils.findRequiredViewAsType(source, R.id.draw_order_info_orderTimeTxt, "field 'orderTimeTxt'", AppCompatTextView.class);
    target.payTimeLayout = Utils.findRequiredViewAsType(source, R.id.draw_order_info_payTimeLayout, "field 'payTimeLayout'", LinearLayout.class);
    target.payTimeTxt = Utils.findRequiredViewAsType(source, R.id.draw_order_info_payTimeTxt, "field 'payTimeTxt'", AppCompatTextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.item_order_list_bottom_rootLayout, "field 'bottomLayout'", RelativeLayout.class);
    target.yellowTxt = Utils.findRequiredViewAsType(source, R.id.item_order_list_yellowStateTxt, "field 'yellowTxt'", AppCompatTextView.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.item_order_list_cancelBtn, "field 'cancelBtn'", SuperTextView.class);
    target.lookContractBtn = Utils.findRequiredViewAsType(source, R.id.item_order_list_lookContractBtn, "field 'lookContractBtn'", SuperTextView.class);
    target.signContractBtn = Utils.findRequiredViewAsType(source, R.id.item_order_list_signContractBtn, "field 'signContractBtn'", SuperTextView.class);
    // The lookup and the cast are separate steps here because the same view is needed both as the
    // typed field and as the click source.
    view = Utils.findRequiredView(source, R.id.item_order_list_payNowBtn, "field 'payNowBtn' and method 'onClick'");
    target.payNowBtn = Utils.castView(view, R.id.item_order_list_payNowBtn, "field 'payNowBtn'", SuperTextView.class);
    payNowClickView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches onClick once. All three listeners call the same onClick, which
    // tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_order_list_makePaymentBtn, "field 'makePaymentBtn' and method 'onClick'");
    target.makePaymentBtn = Utils.castView(view, R.id.item_order_list_makePaymentBtn, "field 'makePaymentBtn'", SuperTextView.class);
    makePaymentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.makedPaymentBtn = Utils.findRequiredViewAsType(source, R.id.item_order_list_makedPaymentBtn, "field 'makedPaymentBtn'", SuperTextView.class);
    target.sendOutBtn = Utils.findRequiredViewAsType(source, R.id.item_order_list_sendOutBtn, "field 'sendOutBtn'", SuperTextView.class);
    target.logisticsBtn = Utils.findRequiredViewAsType(source, R.id.item_order_list_logisticsBtn, "field 'logisticsBtn'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.item_order_list_deleteBtn, "field 'deleteBtn' and method 'onClick'");
    target.deleteBtn = Utils.castView(view, R.id.item_order_list_deleteBtn, "field 'deleteBtn'", SuperTextView.class);
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.receivingBtn = Utils.findRequiredViewAsType(source, R.id.item_order_list_receivingBtn, "field 'receivingBtn'", SuperTextView.class);
  }

  /**
   * Must be called at most once. target is cleared before anything else, so a repeated call throws
   * instead of touching the views again.
   */
  @Override
  public void unbind() {
    DrawOrderInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.stateTxt = null;
    target.contentTxt = null;
    target.nameTxt = null;
    target.priceTxt = null;
    target.centerLayout = null;
    target.allPriceTxt = null;
    target.orderLayout = null;
    target.noTxt = null;
    target.payTypeLayout = null;
    target.payTypeTxt = null;
    target.orderTimeTxt = null;
    target.payTimeLayout = null;
    target.payTimeTxt = null;
    target.bottomLayout = null;
    target.yellowTxt = null;
    target.cancelBtn = null;
    target.lookContractBtn = null;
    target.signContractBtn = null;
    target.payNowBtn = null;
    target.makePaymentBtn = null;
    target.makedPaymentBtn = null;
    target.sendOutBtn = null;
    target.logisticsBtn = null;
    target.deleteBtn = null;
    target.receivingBtn = null;

    // Each anonymous listener holds a reference to target, so removing the listeners drops those
    // references along with the stored views.
    payNowClickView.setOnClickListener(null);
    payNowClickView = null;
    makePaymentClickView.setOnClickListener(null);
    makePaymentClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
  }
}
