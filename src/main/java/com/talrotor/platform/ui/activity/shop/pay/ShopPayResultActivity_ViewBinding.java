/*
 * Connects ShopPayResultActivity to its layout. It looks up the action bar, the result picture and
 * two text views by id, stores them in the activity's fields, and sends clicks on the success,
 * failed and order views to the activity's single onClick. The views that hold listeners are kept
 * here so unbind can detach them; unbind clears every stored reference and may run only once per
 * binding.
 */
package com.talrotor.platform.ui.activity.shop.pay;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.talrotor.platform.R;
import com.talrotor.platform.widget.ZxActionBar;

/**
 * * onClick : shop_pay_resultSuccessTxt
 * * onClick : shop_pay_resultOrderTxt
 * * onClick : shop_pay_resultFailedTxt
 * Class : ShopPayResultActivity
 */
public class ShopPayResultActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ShopPayResultActivity target;

  /**
   * Kept only so unbind can remove their click listeners; the order view has no field on the
   * activity, so orderClickView is its only reference.
   */
  private View successClickView;
  private View failedClickView;
  private View orderClickView;

  public ShopPayResultActivity_ViewBinding(ShopPayResultActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ShopPayResultActivity_ViewBinding(final ShopPayResultActivity target, View source) {
    this.target = target;

    View view;
    target.bar = Utils.findRequiredViewAsType(source, R.id.shop_pay_resultBar, "field 'bar'",
        ZxActionBar.class);
    target.payResultPic = Utils.findRequiredViewAsType(source, R.id.shop_pay_resultPic, "field 'payResultPic'",
        ImageView.class);
    target.payStateTxt = Utils.findRequiredViewAsType(source, R.id.shop_pay_resultTxt, "field 'payStateTxt'",
        AppCompatTextView.class);
    target.payContentTxt = Utils.findRequiredViewAsType(source, R.id.shop_pay_resultContentTxt, "field 'payContentTxt'",
        AppCompatTextView.class);
    // Looked up once as a plain View so the same instance serves both the typed field and the
    // click listener; the description string appears in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.shop_pay_resultSuccessTxt, "field 'successTxt' and method 'onClick'");
    target.successTxt = Utils.castView(view, R.id.shop_pay_resultSuccessTxt, "field 'successTxt'", SuperTextView.class);
    successClickView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // is handled; all three views forward to the same onClick, which must tell them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_pay_resultFailedTxt, "field 'failedTxt' and method 'onClick'");
    target.failedTxt = Utils.castView(view, R.id.shop_pay_resultFailedTxt, "field 'failedTxt'", SuperTextView.class);
    failedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for its click only; the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.shop_pay_resultOrderTxt, "method 'onClick'");
    orderClickView = view;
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
    ShopPayResultActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before anything else so that calling unbind again throws instead of touching
    // released views.
    this.target = null;

    target.bar = null;
    target.payResultPic = null;
    target.payStateTxt = null;
    target.payContentTxt = null;
    target.successTxt = null;
    target.failedTxt = null;

    // Removes the listeners, whose anonymous classes hold the activity, before dropping the view
    // references.
    successClickView.setOnClickListener(null);
    successClickView = null;
    failedClickView.setOnClickListener(null);
    failedClickView = null;
    orderClickView.setOnClickListener(null);
    orderClickView = null;
  }
}
