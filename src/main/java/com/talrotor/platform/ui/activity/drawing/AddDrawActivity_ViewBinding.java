/*
 * Connects AddDrawActivity's form views to its fields and sends clicks from six views to the
 * activity's single onClick(View) method. The constructor looks up each view under a root view and
 * casts it where the field needs a specific type. Click sources get a debouncing listener and are
 * also kept in fields of this binding. unbind() reverses that work and may run only once per
 * binding.
 */
package com.talrotor.platform.ui.activity.drawing;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.talrotor.platform.R;
import com.talrotor.platform.widget.NestedEditText;

public class AddDrawActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind() sets it to null, and that is how a second unbind() call is
   * detected.
   */
  private AddDrawActivity target;

  /**
   * Click sources are held here, not only in the activity, so unbind() can remove their listeners
   * even for views the activity has no field for.
   */
  private View view2131362345;

  private View view2131362346;

  private View view2131362410;

  private View view2131362414;

  private View view2131362423;

  private View view2131362417;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content layout must already
   * be set. Otherwise the required lookups below throw instead of returning null.
   */
  public AddDrawActivity_ViewBinding(AddDrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddDrawActivity_ViewBinding(final AddDrawActivity target, View source) {
    this.target = target;

    View view;
    // bar stays a plain View with no cast. Each required lookup throws when its id is missing
    // under the root, so a layout lacking any of these ids cannot be bound.
    target.bar = Utils.findRequiredView(source, R.id.add_draw_statusBg, "field 'bar'");
    target.companyNameEdit = Utils.findRequiredViewAsType(source, R.id.add_draw_companyNameEdit, "field 'companyNameEdit'", EditText.class);
    target.projectNameEdit = Utils.findRequiredViewAsType(source, R.id.add_draw_projectNameEdit, "field 'projectNameEdit'", EditText.class);
    target.addressTxt = Utils.findRequiredViewAsType(source, R.id.add_draw_addressTxt, "field 'addressTxt'", AppCompatTextView.class);
    target.detailAddressEdit = Utils.findRequiredViewAsType(source, R.id.add_draw_detailAddressEdit, "field 'detailAddressEdit'", NestedEditText.class);
    target.siteTxt = Utils.findRequiredViewAsType(source, R.id.add_draw_siteTxt, "field 'siteTxt'", AppCompatTextView.class);
    // The category row is both a field and a click source. It is found once and cast to
    // RelativeLayout for the field, and the same instance is stored for unbind() and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.add_draw_categoryLayout, "field 'categoryLayout' and method 'onClick'");
    target.categoryLayout = Utils.castView(view, R.id.add_draw_categoryLayout, "field 'categoryLayout'", RelativeLayout.class);
    view2131362346 = view;
    // The debouncing listener ignores further clicks until its re-enable step runs on the main
    // thread, so a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.categoryTxt = Utils.findRequiredViewAsType(source, R.id.add_draw_categoryTxt, "field 'categoryTxt'", AppCompatTextView.class);
    target.areaEdit = Utils.findRequiredViewAsType(source, R.id.add_draw_areaEdit, "field 'areaEdit'", EditText.class);
    target.explainEdit = Utils.findRequiredViewAsType(source, R.id.add_draw_explainEdit, "field 'explainEdit'", NestedEditText.class);
    target.shuomingTxt = Utils.findRequiredViewAsType(source, R.id.add_draw_shuoming, "field 'shuomingTxt'", AppCompatTextView.class);
    target.priceTxt = Utils.findRequiredViewAsType(source, R.id.add_draw_priceTxt, "field 'priceTxt'", AppCompatTextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.add_draw_bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    // The submit button uses the same onClick as every other click source here, so the activity
    // tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.add_draw_submitBtn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.add_draw_submitBtn, "field 'submitBtn'", SuperTextView.class);
    view2131362414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.add_draw_recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The back icon, charge text, address row and site row are click-only: the activity gets no
    // field for them, and only this binding keeps a reference.
    view = Utils.findRequiredView(source, R.id.add_draw_backPic, "method 'onClick'");
    view2131362345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_draw_chargeTxt, "method 'onClick'");
    view2131362410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_draw_addressLayout, "method 'onClick'");
    view2131362417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_draw_siteLayout, "method 'onClick'");
    view2131362423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddDrawActivity target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views.
    target.bar = null;
    target.companyNameEdit = null;
    target.projectNameEdit = null;
    target.addressTxt = null;
    target.detailAddressEdit = null;
    target.siteTxt = null;
    target.categoryLayout = null;
    target.categoryTxt = null;
    target.areaEdit = null;
    target.explainEdit = null;
    target.shuomingTxt = null;
    target.priceTxt = null;
    target.bottomLayout = null;
    target.submitBtn = null;
    target.recyclerView = null;

    // Each anonymous listener captures the activity, so clearing the listeners stops the views
    // from keeping it reachable.
    view2131362346.setOnClickListener(null);
    view2131362346 = null;
    view2131362414.setOnClickListener(null);
    view2131362414 = null;
    view2131362345.setOnClickListener(null);
    view2131362345 = null;
    view2131362410.setOnClickListener(null);
    view2131362410 = null;
    view2131362417.setOnClickListener(null);
    view2131362417 = null;
    view2131362423.setOnClickListener(null);
    view2131362423 = null;
  }
}
