/*
 * Binds CertificateInfoActivity's seven view fields by id and nulls them on unbind. shareLayout is
 * the view the activity renders to an image for sharing, and the text views are the ones setData
 * fills.
 */
package com.talrotor.platform.ui.activity.training;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.talrotor.platform.R;
import com.talrotor.platform.widget.ZxActionBar;

public class CertificateInfoActivity_ViewBinding implements Unbinder {
  private CertificateInfoActivity target;

  @UiThread
  public CertificateInfoActivity_ViewBinding(CertificateInfoActivity target) {
    // Delegates with the window's decor view as root, so every id is searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificateInfoActivity_ViewBinding(CertificateInfoActivity target, View source) {
    this.target = target;

    target.bar = Utils.findRequiredViewAsType(source, R.id.certificate_info_bar, "field 'bar'", ZxActionBar.class);
    // A required lookup throws, naming the field, if the id is absent or the view has another
    // class, so a broken layout fails when the screen opens.
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.certificate_info_shareLayout, "field 'shareLayout'", LinearLayout.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.certificate_info_nameTxt, "field 'nameTxt'", AppCompatTextView.class);
    target.contentTxt = Utils.findRequiredViewAsType(source, R.id.certificate_info_contentTxt, "field 'contentTxt'", AppCompatTextView.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.certificate_info_dateTxt, "field 'dateTxt'", AppCompatTextView.class);
    target.noTxt = Utils.findRequiredViewAsType(source, R.id.certificate_info_noTxt, "field 'noTxt'", AppCompatTextView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.certificate_info_shareBtn, "field 'btn'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificateInfoActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.shareLayout = null;
    target.nameTxt = null;
    target.contentTxt = null;
    target.dateTxt = null;
    target.noTxt = null;
    // Once all seven fields are cleared, the activity holds no reference to these views.
    target.btn = null;
  }
}
