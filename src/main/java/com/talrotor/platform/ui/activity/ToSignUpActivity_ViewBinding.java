/*
 * Binds ToSignUpActivity's action bar and form fields to views found by id, and clears them again
 * on unbind. The one-argument constructor searches the window's decor view, so the content view
 * must already be set. unbind drops the stored target before nulling the fields, so calling it a
 * second time throws.
 */
package com.talrotor.platform.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.ZxActionBar;

public class ToSignUpActivity_ViewBinding implements Unbinder {
  private ToSignUpActivity target;

  public ToSignUpActivity_ViewBinding(ToSignUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ToSignUpActivity_ViewBinding(ToSignUpActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.ab_to_sign_up, "field 'mActionBar'", ZxActionBar.class);
    target.mEt_name = Utils.findRequiredViewAsType(source, R.id.et_to_sign_up_name, "field 'mEt_name'", EditText.class);
    target.mEt_phonenumb = Utils.findRequiredViewAsType(source, R.id.et_to_sign_up_phonenumb, "field 'mEt_phonenumb'", EditText.class);
    target.mEt_profession = Utils.findRequiredViewAsType(source, R.id.et_to_sign_up_profession, "field 'mEt_profession'", EditText.class);
    target.mEt_city = Utils.findRequiredViewAsType(source, R.id.et_to_sign_up_city, "field 'mEt_city'", EditText.class);
    target.mRg_sex = Utils.findRequiredViewAsType(source, R.id.rg_to_sign_up_sex, "field 'mRg_sex'", RadioGroup.class);
    // Each lookup throws if its id is missing or the view is of another type, so the layout must
    // contain all seven views.
    target.mEt_remark = Utils.findRequiredViewAsType(source, R.id.et_to_sign_up_remark, "field 'mEt_remark'", EditText.class);
  }

  @Override
  public void unbind() {
    ToSignUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's form fields are null, so the submit listener, which reads
    // them, must not run.
    target.mActionBar = null;
    target.mEt_name = null;
    target.mEt_phonenumb = null;
    target.mEt_profession = null;
    target.mEt_city = null;
    target.mRg_sex = null;
    target.mEt_remark = null;
  }
}
