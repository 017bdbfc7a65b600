/*
 * Binds the five view fields of ExamRecordActivity (action bar, score text, pull-to-refresh list,
 * progress bar and empty view) by looking up each id in a root view, which defaults to the
 * activity's window decor view. Each lookup is required, so a missing view or a view of an
 * unexpected type fails at bind time, and the error names the field. unbind nulls every field and
 * may be called only once.
 */
package com.talrotor.platform.ui.activity.learn;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.PullToRefresh.PullToRefreshRecyclerView;
import com.talrotor.platform.widget.ZxActionBar;
import com.talrotor.platform.widget.refreshload.CommonProgressBar;

public class ExamRecordActivity_ViewBinding implements Unbinder {
  private ExamRecordActivity target;

  public ExamRecordActivity_ViewBinding(ExamRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamRecordActivity_ViewBinding(ExamRecordActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.ab_exam_record, "field 'mActionBar'", ZxActionBar.class);
    target.mTv_numb = Utils.findRequiredViewAsType(source, R.id.tv_exam_record_numb, "field 'mTv_numb'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_activity_exam_record_list, "field 'mRecyclerView'", PullToRefreshRecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_activity_exam_record_progressBar, "field 'progressBar'", CommonProgressBar.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.activity_exam_record_emptyView, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExamRecordActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's null checks on progressBar are the only guard; the other fields
    // are used without checks.
    target.mActionBar = null;
    target.mTv_numb = null;
    target.mRecyclerView = null;
    target.progressBar = null;
    target.emptyView = null;
  }
}
