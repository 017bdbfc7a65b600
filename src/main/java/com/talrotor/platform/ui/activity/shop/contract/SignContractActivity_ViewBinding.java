/*
 * Connects SignContractActivity's annotated fields to views found under a root view, and sends
 * clicks on the failure icon, download button and upload button to the activity's onClick. The
 * constructor looks up each required view and casts it to the field's type. unbind clears those
 * fields, removes the three listeners and can run only once.
 */
package com.talrotor.platform.ui.activity.shop.contract;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.talrotor.platform.R;
import com.talrotor.platform.widget.ZxActionBar;

public class SignContractActivity_ViewBinding implements Unbinder {
  private SignContractActivity target;

  private View failedPicView;

  private View downloadContractView;

  private View uploadContractView;

  @UiThread
  public SignContractActivity_ViewBinding(SignContractActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignContractActivity_ViewBinding(final SignContractActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type; the
    // description string names the field in that error.
    target.bar = Utils.findRequiredViewAsType(source, R.id.sign_contract_bar, "field 'bar'", ZxActionBar.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.sign_contract_layout, "field 'layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sign_contract_failedPic, "field 'failedPic' and method 'onClick'");
    target.failedPic = Utils.castView(view, R.id.sign_contract_failedPic, "field 'failedPic'", ImageView.class);
    // The clickable views are kept so that unbind can remove their listeners.
    failedPicView = view;
    // All three buttons share the activity's single onClick, which chooses its action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.sign_contract_bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sign_contract_downloadTxt, "field 'downloadContractTxt' and method 'onClick'");
    target.downloadContractTxt = Utils.castView(view, R.id.sign_contract_downloadTxt, "field 'downloadContractTxt'", SuperTextView.class);
    downloadContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_contract_uploadTxt, "field 'uploadContractTxt' and method 'onClick'");
    target.uploadContractTxt = Utils.castView(view, R.id.sign_contract_uploadTxt, "field 'uploadContractTxt'", SuperTextView.class);
    uploadContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    SignContractActivity target = this.target;
    // target is set to null first, so a second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.layout = null;
    target.failedPic = null;
    target.bottomLayout = null;
    target.downloadContractTxt = null;
    target.uploadContractTxt = null;

    // The listeners are removed so that the views no longer reference the activity.
    failedPicView.setOnClickListener(null);
    failedPicView = null;
    downloadContractView.setOnClickListener(null);
    downloadContractView = null;
    uploadContractView.setOnClickListener(null);
    uploadContractView = null;
  }
}
