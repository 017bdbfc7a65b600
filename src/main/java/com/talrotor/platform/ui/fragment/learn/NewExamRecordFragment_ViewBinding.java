/*
 * Wires NewExamRecordFragment's four annotated view fields (refresh layout, list and the two state
 * views) to its inflated layout and releases them on unbind.
 */
package com.talrotor.platform.ui.fragment.learn;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.StateView;

public class NewExamRecordFragment_ViewBinding implements Unbinder {
  private NewExamRecordFragment target;

  /**
   * Each lookup goes through findRequiredViewAsType, which fails if the id is absent or the view
   * has a different class, so the layout must provide all four ids.
   */
  public NewExamRecordFragment_ViewBinding(NewExamRecordFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.common_refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.common_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyStateView = Utils.findRequiredViewAsType(source, R.id.state_empty, "field 'emptyStateView'", StateView.class);
    target.netStateView = Utils.findRequiredViewAsType(source, R.id.state_net, "field 'netStateView'", StateView.class);
  }

  /**
   * Callable only once, since target is cleared first and a second call throws
   * IllegalStateException. The nulled refreshLayout is what the fragment's callbacks test for.
   */
  @Override
  public void unbind() {
    NewExamRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.emptyStateView = null;
    target.netStateView = null;
  }
}
