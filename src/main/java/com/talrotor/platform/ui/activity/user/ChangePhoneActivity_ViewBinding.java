/*
 * Binds ChangePhoneActivity's views to its fields in the constructor and undoes that in unbind.
 * The constructor looks up six views by id, casts each to its field type, and attaches debounced
 * click listeners to the code view and the submit button. Both listeners forward to the activity's
 * onClick(View). The two clickable views are also held here, so unbind can still detach their
 * listeners after it has nulled the activity's fields.
 */
package com.talrotor.platform.ui.activity.user;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.VerificationCodeView;
import com.talrotor.platform.widget.ZxActionBar;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that is how a second unbind is detected.
   */
  private ChangePhoneActivity target;

  /**
   * Kept apart from target.getCodeTxt so unbind can still reach the view after the field is
   * nulled.
   */
  private View codeViewClick;

  private View btnClick;

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // Uses the window's decor view as the lookup root, so every id must sit inside the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text only labels the
    // field in that error.
    target.bar = Utils.findRequiredViewAsType(source, R.id.change_phone_bar, "field 'bar'", ZxActionBar.class);
    target.tipTxt = Utils.findRequiredViewAsType(source, R.id.change_phone_tipTxt, "field 'tipTxt'", AppCompatTextView.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.change_phone_phoneEdit, "field 'phoneEdit'", EditText.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.change_phone_codeEdit, "field 'codeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.change_phone_codeView, "field 'getCodeTxt' and method 'onClick'");
    target.getCodeTxt = Utils.castView(view, R.id.change_phone_codeView, "field 'getCodeTxt'", VerificationCodeView.class);
    codeViewClick = view;
    // The debouncing listener ignores further clicks until it re-enables on the next main-thread
    // pass, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_phone_btn, "field 'btn' and method 'onClick'");
    target.btn = Utils.castView(view, R.id.change_phone_btn, "field 'btn'", AppCompatTextView.class);
    btnClick = view;
    // Same onClick as the code view; the passed view is the only thing that differs between the
    // two calls.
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
    ChangePhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind fails at the null check above.
    this.target = null;

    target.bar = null;
    target.tipTxt = null;
    target.phoneEdit = null;
    target.codeEdit = null;
    target.getCodeTxt = null;
    target.btn = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // referring to the activity.
    codeViewClick.setOnClickListener(null);
    codeViewClick = null;
    btnClick.setOnClickListener(null);
    btnClick = null;
  }
}
