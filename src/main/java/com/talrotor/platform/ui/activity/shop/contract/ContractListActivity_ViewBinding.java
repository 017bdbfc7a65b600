/*
 * Connects ContractListActivity to its layout. The constructor assigns the action bar and the
 * recycler view from the source view, and sends debounced clicks on the submit button to onClick.
 * unbind clears both fields and removes that listener, and it throws IllegalStateException if
 * called a second time.
 */
package com.talrotor.platform.ui.activity.shop.contract;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.ZxActionBar;

public class ContractListActivity_ViewBinding implements Unbinder {
  private ContractListActivity target;

  private View submitView;

  public ContractListActivity_ViewBinding(ContractListActivity target) {
    // Takes the window's decor view as the root to search, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ContractListActivity_ViewBinding(final ContractListActivity target, View source) {
    this.target = target;

    View view;
    target.bar = Utils.findRequiredViewAsType(source, R.id.contract_list_bar, "field 'bar'", ZxActionBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.contract_list_recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The submit button is bound only for its click and is kept so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.contract_list_submitBtn, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ContractListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.recyclerView = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
