/*
 * Binds the registration screen's views into fields of the target activity and routes clicks from
 * six of them to the activity's single onClick method, then reverses both in unbind. The
 * two-argument constructor looks up each view by id under the source view, casting it to the
 * field's type, and ButterKnife's lookup helpers throw if a required view is absent or of the
 * wrong type. Views that receive a listener are also kept in this object's own fields so unbind
 * can detach the listeners later. The binding is meant to be created once and unbound once; a
 * second unbind throws.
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

public class ZxRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; set to null in unbind, which is how a repeated unbind
   * is detected.
   */
  private ZxRegisterActivity target;

  /**
   * Each of these view fields holds a view given a click listener, kept only so unbind can clear
   * that listener; the names are as they stand.
   */
  private View view7f0a07ec;

  private View view7f0a0418;

  private View view7f0a0183;

  private View view7f0a07f0;

  private View view7f0a05f5;

  private View view7f0a05f6;

  public ZxRegisterActivity_ViewBinding(ZxRegisterActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ZxRegisterActivity_ViewBinding(final ZxRegisterActivity target, View source) {
    this.target = target;

    View view;
    target.mEt_phoneNumb = Utils.findRequiredViewAsType(source, R.id.et_register_phonenumb, "field 'mEt_phoneNumb'", EditText.class);
    // One lookup serves both a field and a click method, which is why the description string names
    // both; it is used only in the error message.
    view = Utils.findRequiredView(source, R.id.tv_register_get_code, "field 'mTv_get_code' and method 'onClick'");
    target.mTv_get_code = Utils.castView(view, R.id.tv_register_get_code, "field 'mTv_get_code'", TextView.class);
    view7f0a07ec = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still pending, so rapid double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view shares target.onClick, so the activity must tell them apart by the
        // passed view's id.
        target.onClick(v);
      }
    });
    target.mTv_code_countdown_numb = Utils.findRequiredViewAsType(source, R.id.tv_register_get_code_numb, "field 'mTv_code_countdown_numb'", TimeCountDown.class);
    view = Utils.findRequiredView(source, R.id.iv_register_delete, "field 'mIv_delete' and method 'onClick'");
    target.mIv_delete = Utils.castView(view, R.id.iv_register_delete, "field 'mIv_delete'", ImageView.class);
    view7f0a0418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTv_phoneNumb_hint = Utils.findRequiredViewAsType(source, R.id.tv_register_phone_hint, "field 'mTv_phoneNumb_hint'", TextView.class);
    target.mEt_verification_code = Utils.findRequiredViewAsType(source, R.id.et_register_verification_code, "field 'mEt_verification_code'", EditText.class);
    target.mTv_verification_code_hint = Utils.findRequiredViewAsType(source, R.id.tv_register_code_hint, "field 'mTv_verification_code_hint'", TextView.class);
    target.mEt_psd = Utils.findRequiredViewAsType(source, R.id.et_register_psd, "field 'mEt_psd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cb_register_show_or_hide, "field 'mCb_isShow' and method 'onClick'");
    target.mCb_isShow = Utils.castView(view, R.id.cb_register_show_or_hide, "field 'mCb_isShow'", CheckBox.class);
    view7f0a0183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTv_psd_hint = Utils.findRequiredViewAsType(source, R.id.tv_register_psd_hint, "field 'mTv_psd_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_register_register, "field 'mTv_register' and method 'onClick'");
    target.mTv_register = Utils.castView(view, R.id.tv_register_register, "field 'mTv_register'", TextView.class);
    view7f0a07f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.xyBox = Utils.findRequiredViewAsType(source, R.id.register_cBox, "field 'xyBox'", CheckBox.class);
    // This view is bound only for its click, with no field on the activity, so the field below is
    // its only reference here.
    view = Utils.findRequiredView(source, R.id.register_xy_txt, "method 'onClick'");
    view7f0a05f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_ys_txt, "method 'onClick'");
    view7f0a05f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ZxRegisterActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference views already nulled
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops it holding references to views after unbinding.
    target.mEt_phoneNumb = null;
    target.mTv_get_code = null;
    target.mTv_code_countdown_numb = null;
    target.mIv_delete = null;
    target.mTv_phoneNumb_hint = null;
    target.mEt_verification_code = null;
    target.mTv_verification_code_hint = null;
    target.mEt_psd = null;
    target.mCb_isShow = null;
    target.mTv_psd_hint = null;
    target.mTv_register = null;
    target.xyBox = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the activity.
    view7f0a07ec.setOnClickListener(null);
    view7f0a07ec = null;
    view7f0a0418.setOnClickListener(null);
    view7f0a0418 = null;
    view7f0a0183.setOnClickListener(null);
    view7f0a0183 = null;
    view7f0a07f0.setOnClickListener(null);
    view7f0a07f0 = null;
    view7f0a05f5.setOnClickListener(null);
    view7f0a05f5 = null;
    view7f0a05f6.setOnClickListener(null);
    view7f0a05f6 = null;
  }
}
