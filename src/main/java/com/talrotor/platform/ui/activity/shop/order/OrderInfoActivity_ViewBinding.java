/*
 * Finds each view of the order detail screen by id in a root view and stores it in the matching
 * field of OrderInfoActivity. It also attaches debouncing click listeners to eight of the buttons,
 * and every one of those listeners forwards to the activity's single onClick(View). The
 * constructor must run after the activity's layout is in place, because every lookup is required
 * and fails on a missing id. unbind() reverses the work: it clears the fields, detaches the
 * listeners and drops the activity reference. It may be called only once.
 */
package com.talrotor.platform.ui.activity.shop.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.talrotor.platform.R;
import com.talrotor.platform.widget.ZxActionBar;

public class OrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binder fills; unbind() sets it back to null, which is how a second
   * unbind() call is detected.
   */
  private OrderInfoActivity target;

  /**
   * Each of these click fields holds the same View that got a listener, so unbind() can detach it
   * without looking the id up again.
   */
  private View cancelBtnClick;

  private View lookContractBtnClick;

  private View signContractBtnClick;

  private View payNowBtnClick;

  private View makePaymentBtnClick;

  private View sendOutBtnClick;

  private View deleteBtnClick;

  private View receivingBtnClick;

  public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // content; setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public OrderInfoActivity_ViewBinding(final OrderInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.bar = Utils.findRequiredViewAsType(source, R.id.order_info_bar, "field 'bar'", ZxActionBar.class);
    target.stateTxt = Utils.findRequiredViewAsType(source, R.id.order_info_stateTxt, "field 'stateTxt'", AppCompatTextView.class);
    target.contentTxt = Utils.findRequiredViewAsType(source, R.id.order_info_contentTxt, "field 'contentTxt'", AppCompatTextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.order_info_cardView, "field 'cardView'", CardView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.order_info_nameTxt, "field 'nameTxt'", AppCompatTextView.class);
    target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.order_info_phoneTxt, "field 'phoneTxt'", AppCompatTextView.class);
    target.addressTxt = Utils.findRequiredViewAsType(source, R.id.order_info_addressTxt, "field 'addressTxt'", AppCompatTextView.class);
    // The logistics line is stored as a plain View, so no class check is made for it.
    target.logisticsLine = Utils.findRequiredView(source, R.id.order_info_logisticsLine, "field 'logisticsLine'");
    target.logisticsLayout = Utils.findRequiredViewAsType(source, R.id.order_info_logisticsLayout, "field 'logisticsLayout'", LinearLayout.class);
    target.expressNameTxt = Utils.findRequiredViewAsType(source, R.id.order_info_expressNameTxt, "field 'expressNameTxt'", AppCompatTextView.class);
    target.logisticsNoTxt = Utils.findRequiredViewAsType(source, R.id.order_info_logisticsNoTxt, "field 'logisticsNoTxt'", AppCompatTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.order_info_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.freightLayout = Utils.findRequiredViewAsType(source, R.id.order_info_freightLayout, "field 'freightLayout'", RelativeLayout.class);
    target.freightTxt = Utils.findRequiredViewAsType(source, R.id.order_info_freightTxt, "field 'freightTxt'", AppCompatTextView.class);
    target.integralLayout = Utils.findRequiredViewAsType(source, R.id.order_info_integralLayout, "field 'integralLayout'", RelativeLayout.class);
    target.integralTxt = Utils.findRequiredViewAsType(source, R.id.order_info_integralTxt, "field 'integralTxt'", AppCompatTextView.class);
    target.priceTxt = Utils.findRequiredViewAsType(source, R.id.order_info_priceTxt, "field 'priceTxt'", AppCompatTextView.class);
    target.htshzPic = Utils.findRequiredViewAsType(source, R.id.order_info_htshzPic, "field 'htshzPic'", ImageView.class);
    target.orderNoTxt = Utils.findRequiredViewAsType(source, R.id.order_info_orderNoTxt, "field 'orderNoTxt'", AppCompatTextView.class);
    target.orderTimeTxt = Utils.findRequiredViewAsType(source, R.id.order_info_orderTimeTxt, "field 'orderTimeTxt'", AppCompatTextView.class);
    target.payTypeLayout = Utils.findRequiredViewAsType(source, R.id.order_info_payTypeLayout, "field 'payTypeLayout'", LinearLayout.class);
    target.payTypeTxt = Utils.findRequiredViewAsType(source, R.id.order_info_payTypeTxt, "field 'payTypeTxt'", AppCompatTextView.class);
    target.payTimeLayout = Utils.findRequiredViewAsType(source, R.id.order_info_payTimeLayout, "field 'payTimeLayout'", LinearLayout.class);
    target.payTimeTxt = Utils.findRequiredViewAsType(source, R.id.order_info_payTimeTxt, "field 'payTimeTxt'", AppCompatTextView.class);
    target.shipmentsLayout = Utils.findRequiredViewAsType(source, R.id.order_info_shipmentsLayout, "field 'shipmentsLayout'", LinearLayout.class);
    target.shipmentsTxt = Utils.findRequiredViewAsType(source, R.id.order_info_shipmentsTxt, "field 'shipmentsTxt'", AppCompatTextView.class);
    // The item_order_list_ ids are searched in the same root as the order_info_ ids, so those
    // views must also exist under this activity's content.
    target.yellowTxt = Utils.findRequiredViewAsType(source, R.id.item_order_list_yellowStateTxt, "field 'yellowTxt'", AppCompatTextView.class);
    // Buttons follow one pattern: look the view up once, cast it for the field, keep it for
    // unbind(), then attach the listener; the description covers both the field and the method in
    // case the lookup fails.
    view = Utils.findRequiredView(source, R.id.item_order_list_cancelBtn, "field 'cancelBtn' and method 'onClick'");
    target.cancelBtn = Utils.castView(view, R.id.item_order_list_cancelBtn, "field 'cancelBtn'", SuperTextView.class);
    cancelBtnClick = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight buttons share this one method, so onClick has to tell them apart by v.getId().
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_order_list_lookContractBtn, "field 'lookContractBtn' and method 'onClick'");
    target.lookContractBtn = Utils.castView(view, R.id.item_order_list_lookContractBtn, "field 'lookContractBtn'", SuperTextView.class);
    lookContractBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_order_list_signContractBtn, "field 'signContractBtn' and method 'onClick'");
    target.signContractBtn = Utils.castView(view, R.id.item_order_list_signContractBtn, "field 'signContractBtn'", SuperTextView.class);
    signContractBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_order_list_payNowBtn, "field 'payNowBtn' and method 'onClick'");
    target.payNowBtn = Utils.castView(view, R.id.item_order_list_payNowBtn, "field 'payNowBtn'", SuperTextView.class);
    payNowBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_order_list_makePaymentBtn, "field 'makePaymentBtn' and method 'onClick'");
    target.makePaymentBtn = Utils.castView(view, R.id.item_order_list_makePaymentBtn, "field 'makePaymentBtn'", SuperTextView.class);
    makePaymentBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // makedPaymentBtn is bound as a field only; no listener is attached here, so its clicks never
    // reach onClick.
    target.makedPaymentBtn = Utils.findRequiredViewAsType(source, R.id.item_order_list_makedPaymentBtn, "field 'makedPaymentBtn'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.item_order_list_sendOutBtn, "field 'sendOutBtn' and method 'onClick'");
    target.sendOutBtn = Utils.castView(view, R.id.item_order_list_sendOutBtn, "field 'sendOutBtn'", SuperTextView.class);
    sendOutBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // logisticsBtn is likewise bound without a listener.
    target.logisticsBtn = Utils.findRequiredViewAsType(source, R.id.item_order_list_logisticsBtn, "field 'logisticsBtn'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.item_order_list_deleteBtn, "field 'deleteBtn' and method 'onClick'");
    target.deleteBtn = Utils.castView(view, R.id.item_order_list_deleteBtn, "field 'deleteBtn'", SuperTextView.class);
    deleteBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_order_list_receivingBtn, "field 'receivingBtn' and method 'onClick'");
    target.receivingBtn = Utils.castView(view, R.id.item_order_list_receivingBtn, "field 'receivingBtn'", SuperTextView.class);
    receivingBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderInfoActivity target = this.target;
    // A second unbind() finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the view references so the activity does not keep the old view
    // tree reachable after unbinding.
    target.bar = null;
    target.stateTxt = null;
    target.contentTxt = null;
    target.cardView = null;
    target.nameTxt = null;
    target.phoneTxt = null;
    target.addressTxt = null;
    target.logisticsLine = null;
    target.logisticsLayout = null;
    target.expressNameTxt = null;
    target.logisticsNoTxt = null;
    target.recyclerView = null;
    target.freightLayout = null;
    target.freightTxt = null;
    target.integralLayout = null;
    target.integralTxt = null;
    target.priceTxt = null;
    target.htshzPic = null;
    target.orderNoTxt = null;
    target.orderTimeTxt = null;
    target.payTypeLayout = null;
    target.payTypeTxt = null;
    target.payTimeLayout = null;
    target.payTimeTxt = null;
    target.shipmentsLayout = null;
    target.shipmentsTxt = null;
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

    // The listeners capture target, so they are removed from the views too; otherwise each view
    // would keep the activity reachable.
    cancelBtnClick.setOnClickListener(null);
    cancelBtnClick = null;
    lookContractBtnClick.setOnClickListener(null);
    lookContractBtnClick = null;
    signContractBtnClick.setOnClickListener(null);
    signContractBtnClick = null;
    payNowBtnClick.setOnClickListener(null);
    payNowBtnClick = null;
    makePaymentBtnClick.setOnClickListener(null);
    makePaymentBtnClick = null;
    sendOutBtnClick.setOnClickListener(null);
    sendOutBtnClick = null;
    deleteBtnClick.setOnClickListener(null);
    deleteBtnClick = null;
    receivingBtnClick.setOnClickListener(null);
    receivingBtnClick = null;
  }
}
