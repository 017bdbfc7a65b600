/*
 * Binds the list, progress bar and empty view of ExamRecordFinishedFrament into its fields by
 * resource id, and clears all three on unbind.
 */
package com.talrotor.platform.ui.fragment.learn;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.PullToRefresh.PullToRefreshRecyclerView;
import com.talrotor.platform.widget.refreshload.CommonProgressBar;

public class ExamRecordFinishedFrament_ViewBinding implements Unbinder {
  private ExamRecordFinishedFrament target;

  public ExamRecordFinishedFrament_ViewBinding(ExamRecordFinishedFrament target, View source) {
    this.target = target;

    // Each lookup throws if its view is missing or has another type, so all three ids must be
    // present in the inflated layout.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_exam_record_finished_list, "field 'mRecyclerView'", PullToRefreshRecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_exam_record_finished_progressBar, "field 'progressBar'", CommonProgressBar.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.exam_record_finished_emptyView, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExamRecordFinishedFrament target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.progressBar = null;
    target.emptyView = null;
  }
}
