/*
 * Connects an AddInvoiceActivity to the views of its layout and detaches them again. The
 * constructor looks up each required view by its resource id, stores it in the matching activity
 * field, and attaches debounced click listeners to three views that all forward to the activity's
 * single onClick method. The three clicked views are also kept in private fields so that unbind
 * can remove their listeners later. The activity fields are usable only between construction and
 * unbind, and unbind may run only once.
 */
package com.talrotor.platform.ui.activity.invoice;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.talrotor.platform.R;
import com.talrotor.platform.widget.ZxActionBar;

/**
 * Holds the bound activity until unbind clears it; a null target marks the bindings as already
 * released.
 */
public class AddInvoiceActivity_ViewBinding implements Unbinder {
  private AddInvoiceActivity target;

  /**
   * Held only so unbind can detach the click listener set on this view.
   */
  private View view7f0a00c5;

  private View view7f0a00d4;

  private View view7f0a00be;

  /**
   * Uses the activity window's decor view as the search root, so the activity's content view must
   * already be set before this runs.
   */
  public AddInvoiceActivity_ViewBinding(AddInvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddInvoiceActivity_ViewBinding(final AddInvoiceActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent from source or the view is of
    // another type; the quoted text only names the field in that error.
    target.bar = Utils.findRequiredViewAsType(source, R.id.add_invoice_bar, "field 'bar'", ZxActionBar.class);
    // listPic is both a field and a click target, so the view is found once, cast into the field,
    // remembered for unbind, then given a listener.
    view = Utils.findRequiredView(source, R.id.add_invoice_listPic, "field 'listPic' and method 'onClick'");
    target.listPic = Utils.castView(view, R.id.add_invoice_listPic, "field 'listPic'", ImageView.class);
    view7f0a00c5 = view;
    // The debouncing listener drops clicks that follow one another too quickly, and every bound
    // click goes to the same onClick, so the activity must tell the sources apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.typeGroup = Utils.findRequiredViewAsType(source, R.id.add_invoice_typeGroup, "field 'typeGroup'", RadioGroup.class);
    target.normalRadio = Utils.findRequiredViewAsType(source, R.id.add_invoice_normalRadio, "field 'normalRadio'", RadioButton.class);
    target.VATRadio = Utils.findRequiredViewAsType(source, R.id.add_invoice_VATRadio, "field 'VATRadio'", RadioButton.class);
    target.puLayout = Utils.findRequiredViewAsType(source, R.id.add_invoice_inofLayout, "field 'puLayout'", LinearLayout.class);
    target.normalGroup = Utils.findRequiredViewAsType(source, R.id.add_invoice_normalGroup, "field 'normalGroup'", RadioGroup.class);
    target.personRadio = Utils.findRequiredViewAsType(source, R.id.add_invoice_personRadio, "field 'personRadio'", RadioButton.class);
    target.businessRadio = Utils.findRequiredViewAsType(source, R.id.add_invoice_businessRadio, "field 'businessRadio'", RadioButton.class);
    target.riseEdit = Utils.findRequiredViewAsType(source, R.id.add_invoice_riseEdit, "field 'riseEdit'", EditText.class);
    target.shLayout = Utils.findRequiredViewAsType(source, R.id.add_invoice_shLayout, "field 'shLayout'", LinearLayout.class);
    // shBg is taken as a plain View, so any view type in the layout is accepted for it.
    target.shBg = Utils.findRequiredView(source, R.id.add_invoice_shBg, "field 'shBg'");
    target.shEdit = Utils.findRequiredViewAsType(source, R.id.add_invoice_shEdit, "field 'shEdit'", EditText.class);
    target.infoLayout = Utils.findRequiredViewAsType(source, R.id.add_invoice_infoLayout, "field 'infoLayout'", LinearLayout.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.add_invoice_unitNameEdit, "field 'nameEdit'", EditText.class);
    target.noEdit = Utils.findRequiredViewAsType(source, R.id.add_invoice_UDIDEdit, "field 'noEdit'", EditText.class);
    target.addressEdit = Utils.findRequiredViewAsType(source, R.id.add_invoice_addressEdit, "field 'addressEdit'", EditText.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.add_invoice_phoneEdit, "field 'phoneEdit'", EditText.class);
    target.bankNameEdit = Utils.findRequiredViewAsType(source, R.id.add_invoice_bankNameEdit, "field 'bankNameEdit'", EditText.class);
    target.bankNoEdit = Utils.findRequiredViewAsType(source, R.id.add_invoice_bankNoEdit, "field 'bankNoEdit'", EditText.class);
    target.peopleNameEdit = Utils.findRequiredViewAsType(source, R.id.add_invoice_peopleNameEdit, "field 'peopleNameEdit'", EditText.class);
    target.peoplePhoneEdit = Utils.findRequiredViewAsType(source, R.id.add_invoice_peoplePhoneEdit, "field 'peoplePhoneEdit'", EditText.class);
    target.peopleAddressTxt = Utils.findRequiredViewAsType(source, R.id.add_invoice_peopleAddressTxt, "field 'peopleAddressTxt'", AppCompatTextView.class);
    target.peopleDetailEdit = Utils.findRequiredViewAsType(source, R.id.add_invoice_peopleDetailEdit, "field 'peopleDetailEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_invoice_submitTxt, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.add_invoice_submitTxt, "field 'submitBtn'", SuperTextView.class);
    view7f0a00d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The address layout gets a listener but no activity field, so the activity reaches it only
    // through the onClick callback.
    view = Utils.findRequiredView(source, R.id.add_invoice_addressLayout, "method 'onClick'");
    view7f0a00be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddInvoiceActivity target = this.target;
    // Calling unbind a second time throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be collected while the activity object lives on, and any
    // later use of these fields in the activity will see null.
    target.bar = null;
    target.listPic = null;
    target.typeGroup = null;
    target.normalRadio = null;
    target.VATRadio = null;
    target.puLayout = null;
    target.normalGroup = null;
    target.personRadio = null;
    target.businessRadio = null;
    target.riseEdit = null;
    target.shLayout = null;
    target.shBg = null;
    target.shEdit = null;
    target.infoLayout = null;
    target.nameEdit = null;
    target.noEdit = null;
    target.addressEdit = null;
    target.phoneEdit = null;
    target.bankNameEdit = null;
    target.bankNoEdit = null;
    target.peopleNameEdit = null;
    target.peoplePhoneEdit = null;
    target.peopleAddressTxt = null;
    target.peopleDetailEdit = null;
    target.submitBtn = null;

    // Listeners are removed so the views no longer hold references to the activity through the
    // anonymous listener classes.
    view7f0a00c5.setOnClickListener(null);
    view7f0a00c5 = null;
    view7f0a00d4.setOnClickListener(null);
    view7f0a00d4 = null;
    view7f0a00be.setOnClickListener(null);
    view7f0a00be = null;
  }
}
