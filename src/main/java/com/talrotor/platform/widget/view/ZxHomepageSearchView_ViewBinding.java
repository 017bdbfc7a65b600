/*
 * Connects ZxHomepageSearchView's annotated fields to views found by id in a source view, attaches
 * click listeners, and undoes all of it in unbind. The constructor looks up each required view and
 * casts it to the field's type. For the two clickable ids it also keeps the view in a field so
 * unbind can remove its listener. Both listeners forward to the target's onViewClicked, which
 * decides the action by view id. unbind works once; a second call throws.
 */
package com.talrotor.platform.widget.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrotor.platform.R;

public class ZxHomepageSearchView_ViewBinding implements Unbinder {
  private ZxHomepageSearchView target;

  private View view2131362612;

  private View view2131362627;

  public ZxHomepageSearchView_ViewBinding(ZxHomepageSearchView target) {
    // The target serves as its own source view because it inflates its layout into itself.
    this(target, target);
  }

  public ZxHomepageSearchView_ViewBinding(final ZxHomepageSearchView target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is absent, and the quoted text names the field in the
    // error.
    target.idViewSearchBackground = Utils.findRequiredView(source, R.id.id_view_search_background, "field 'idViewSearchBackground'");
    target.mIv_email = Utils.findRequiredViewAsType(source, R.id.id_iv_search_email, "field 'mIv_email'", ImageView.class);
    // One view backs both the field and the click handler, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.id_ll_search_search, "field 'idLlSearchSearch' and method 'onViewClicked'");
    target.idLlSearchSearch = Utils.castView(view, R.id.id_ll_search_search, "field 'idLlSearchSearch'", TextView.class);
    view2131362627 = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not launch the
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeSearchLLBG = Utils.findRequiredViewAsType(source, R.id.home_search_ll_bg, "field 'homeSearchLLBG'", LinearLayout.class);
    target.noBindTelRedPoint = Utils.findRequiredViewAsType(source, R.id.id_iv_no_bindTel, "field 'noBindTelRedPoint'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.id_container, "field 'idContainer' and method 'onViewClicked'");
    target.idContainer = Utils.castView(view, R.id.id_container, "field 'idContainer'", RelativeLayout.class);
    view2131362612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZxHomepageSearchView target = this.target;
    // Clearing target first makes any later unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idViewSearchBackground = null;
    target.mIv_email = null;
    target.idLlSearchSearch = null;
    target.homeSearchLLBG = null;
    target.noBindTelRedPoint = null;
    target.idContainer = null;

    // Removing the listeners drops the anonymous classes' references to the target view.
    view2131362627.setOnClickListener(null);
    view2131362627 = null;
    view2131362612.setOnClickListener(null);
    view2131362612 = null;
  }
}
