/*
 * Finds the bar, the message layout, two input fields and the submit button by id in the
 * activity's window and stores them in its fields. No listeners are set here; the activity wires
 * the button itself. unbind nulls all five fields and throws on a second call.
 */
package com.talrotor.platform.ui.activity.training;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.talrotor.platform.R;
import com.talrotor.platform.widget.ZxActionBar;

public class BandCardActivity_ViewBinding implements Unbinder {
  private BandCardActivity target;

  public BandCardActivity_ViewBinding(BandCardActivity target) {
    // The decor view is searched, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BandCardActivity_ViewBinding(BandCardActivity target, View source) {
    this.target = target;

    target.bar = Utils.findRequiredViewAsType(source, R.id.bind_card_bar, "field 'bar'", ZxActionBar.class);
    target.msgLayout = Utils.findRequiredViewAsType(source, R.id.bind_card_msgLayout, "field 'msgLayout'", LinearLayout.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.bind_card_nameEdit, "field 'nameEdit'", EditText.class);
    target.cardEdit = Utils.findRequiredViewAsType(source, R.id.bind_card_noEdit, "field 'cardEdit'", EditText.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.bind_card_btn, "field 'btn'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BandCardActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, which makes a repeated unbind throw.
    this.target = null;

    target.bar = null;
    target.msgLayout = null;
    target.nameEdit = null;
    target.cardEdit = null;
    target.btn = null;
  }
}
