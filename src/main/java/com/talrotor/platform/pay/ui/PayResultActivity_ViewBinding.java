/*
 * Connects PayResultActivity's annotated fields and its click method to views in the layout, and
 * undoes that on unbind. The constructor looks up each view by id, and Utils fails if a view is
 * missing or has the wrong type. The three clickable text views are also kept in fields so that
 * unbind can detach their listeners later. Each listener is a debouncing listener that forwards
 * the clicked view to target.onClick, where the view id picks the action.
 */
package com.talrotor.platform.pay.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.ZxActionBar;

public class PayResultActivity_ViewBinding implements Unbinder {
  private PayResultActivity target;

  private View successTxtClick;

  private View failedTxtClick;

  private View orderTxtClick;

  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target) {
    // This constructor searches the window's decor view, so it only works after the content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
    this.target = target;

    View view;
    target.bar = Utils.findRequiredViewAsType(source, R.id.pay_result_bar, "field 'bar'", ZxActionBar.class);
    target.payResultPic = Utils.findRequiredViewAsType(source, R.id.pay_result_pic, "field 'payResultPic'", ImageView.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.pay_result_titleTxt, "field 'titleTxt'", AppCompatTextView.class);
    target.contentTxt = Utils.findRequiredViewAsType(source, R.id.pay_result_contentTxt, "field 'contentTxt'", AppCompatTextView.class);
    // The view is found once and then cast, because it is needed both as the successTxt field and
    // as a click source; the description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.pay_result_successTxt, "field 'successTxt' and method 'onClick'");
    target.successTxt = Utils.castView(view, R.id.pay_result_successTxt, "field 'successTxt'", AppCompatTextView.class);
    successTxtClick = view;
    // Butter Knife's debouncing listener ignores rapid repeat clicks, so a double tap does not run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_result_failedTxt, "field 'failedTxt' and method 'onClick'");
    target.failedTxt = Utils.castView(view, R.id.pay_result_failedTxt, "field 'failedTxt'", AppCompatTextView.class);
    failedTxtClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_result_orderTxt, "field 'orderTxt' and method 'onClick'");
    target.orderTxt = Utils.castView(view, R.id.pay_result_orderTxt, "field 'orderTxt'", AppCompatTextView.class);
    orderTxtClick = view;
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
    PayResultActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.payResultPic = null;
    target.titleTxt = null;
    target.contentTxt = null;
    target.successTxt = null;
    target.failedTxt = null;
    target.orderTxt = null;

    // The kept views have their listeners removed so they no longer hold a reference to the
    // activity through target.
    successTxtClick.setOnClickListener(null);
    successTxtClick = null;
    failedTxtClick.setOnClickListener(null);
    failedTxtClick = null;
    orderTxtClick.setOnClickListener(null);
    orderTxtClick = null;
  }
}
