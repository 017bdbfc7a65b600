/*
 * Wires ExamRecordFrament's three annotated view fields to views in its inflated layout and clears
 * them again on unbind.
 */
package com.talrotor.platform.ui.fragment.learn;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.PullToRefresh.PullToRefreshRecyclerView;
import com.talrotor.platform.widget.refreshload.CommonProgressBar;

public class ExamRecordFrament_ViewBinding implements Unbinder {
  private ExamRecordFrament target;

  /**
   * findRequiredViewAsType fails if an id is missing from source or has another view class, so the
   * layout must contain all three ids.
   */
  public ExamRecordFrament_ViewBinding(ExamRecordFrament target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_exam_record_list, "field 'mRecyclerView'", PullToRefreshRecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_exam_record_progressBar, "field 'progressBar'", CommonProgressBar.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.exam_record_emptyView, "field 'emptyView'", LinearLayout.class);
  }

  /**
   * Works once: target is cleared first, so a second call throws IllegalStateException. Afterwards
   * the fragment's view fields are null.
   */
  @Override
  public void unbind() {
    ExamRecordFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.progressBar = null;
    target.emptyView = null;
  }
}
