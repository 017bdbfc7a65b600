/*
 * Connects ForgetPassWordActivity's annotated fields to views found under a source view and sends
 * clicks from four views to its onClick. The one-argument constructor uses the window's decor view
 * as the source. unbind nulls every field and removes the four listeners; a second call throws
 * IllegalStateException because target is already null.
 */
package com.talrotor.platform.ui.activity.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.TimeCountDown;
import com.talrotor.platform.widget.ZxActionBar;

public class ForgetPassWordActivity_ViewBinding implements Unbinder {
  private ForgetPassWordActivity target;

  /**
   * The four view fields below keep the clickable views so that unbind can remove their listeners
   * after the activity fields are nulled; view2131363695 is the submit view, which has no field on
   * the activity.
   */
  private View view2131363695;

  private View view2131362176;

  private View view2131363696;

  private View view2131362177;

  public ForgetPassWordActivity_ViewBinding(ForgetPassWordActivity target) {
    // Searches the whole window, so the layout must already be set; otherwise the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPassWordActivity_ViewBinding(final ForgetPassWordActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error message.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.ab_forget_password, "field 'mActionBar'", ZxActionBar.class);
    target.mEt_phoneNumb = Utils.findRequiredViewAsType(source, R.id.et_forget_phonenumb, "field 'mEt_phoneNumb'", EditText.class);
    target.mTv_code_countdown_numb = Utils.findRequiredViewAsType(source, R.id.tv_forget_get_code_numb, "field 'mTv_code_countdown_numb'", TimeCountDown.class);
    // The get-code view is both a field and a click source, so it is looked up once and then cast
    // to TextView.
    view = Utils.findRequiredView(source, R.id.tv_forget_get_code, "field 'mTv_get_code' and method 'onClick'");
    target.mTv_get_code = Utils.castView(view, R.id.tv_forget_get_code, "field 'mTv_get_code'", TextView.class);
    view2131363696 = view;
    // DebouncingOnClickListener drops a click that arrives right after another one is handled,
    // until the next frame, so a double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTv_phoneNumb_hint = Utils.findRequiredViewAsType(source, R.id.tv_forget_phone_hint, "field 'mTv_phoneNumb_hint'", TextView.class);
    target.mEt_verification_code = Utils.findRequiredViewAsType(source, R.id.et_forget_verification_code, "field 'mEt_verification_code'", EditText.class);
    target.mTv_verification_code_hint = Utils.findRequiredViewAsType(source, R.id.tv_forget_code_hint, "field 'mTv_verification_code_hint'", TextView.class);
    target.mEt_psd = Utils.findRequiredViewAsType(source, R.id.et_forget_psd, "field 'mEt_psd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cb_forget_show_or_hide, "field 'mCb_isShow' and method 'onClick'");
    target.mCb_isShow = Utils.castView(view, R.id.cb_forget_show_or_hide, "field 'mCb_isShow'", CheckBox.class);
    view2131362176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTv_psd_hint = Utils.findRequiredViewAsType(source, R.id.tv_forget_psd_hint, "field 'mTv_psd_hint'", TextView.class);
    target.mEt_psd_again = Utils.findRequiredViewAsType(source, R.id.et_forget_psd_again, "field 'mEt_psd_again'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cb_forget_show_or_hide_again, "field 'mCb_isShow_again' and method 'onClick'");
    target.mCb_isShow_again = Utils.castView(view, R.id.cb_forget_show_or_hide_again, "field 'mCb_isShow_again'", CheckBox.class);
    view2131362177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTv_psd_hint_again = Utils.findRequiredViewAsType(source, R.id.tv_forget_psd_hint_again, "field 'mTv_psd_hint_again'", TextView.class);
    target.mIv_delete = Utils.findRequiredViewAsType(source, R.id.iv_forget_delete, "field 'mIv_delete'", ImageView.class);
    // The submit view is looked up only to attach the click; it is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_forget_findpsd, "method 'onClick'");
    view2131363695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPassWordActivity target = this.target;
    // Guards against a second unbind, which would otherwise find the fields already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.mActionBar = null;
    target.mEt_phoneNumb = null;
    target.mTv_code_countdown_numb = null;
    target.mTv_get_code = null;
    target.mTv_phoneNumb_hint = null;
    target.mEt_verification_code = null;
    target.mTv_verification_code_hint = null;
    target.mEt_psd = null;
    target.mCb_isShow = null;
    target.mTv_psd_hint = null;
    target.mEt_psd_again = null;
    target.mCb_isShow_again = null;
    target.mTv_psd_hint_again = null;
    target.mIv_delete = null;

    // Listeners are removed so the views no longer refer back to the activity.
    view2131363696.setOnClickListener(null);
    view2131363696 = null;
    view2131362176.setOnClickListener(null);
    view2131362176 = null;
    view2131362177.setOnClickListener(null);
    view2131362177 = null;
    view2131363695.setOnClickListener(null);
    view2131363695 = null;
  }
}
