/*
 * Wires the row views of an exam-record list item into a MyViewHolder and clears them again. The
 * constructor looks up each required view in the row by id and stores it in the holder's field.
 * unbind then nulls those fields and the stored target, so each binding can be unbound only once.
 */
package com.talrotor.platform.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;

public class ExamRecordFinishedAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ExamRecordFinishedAdapter.MyViewHolder target;

  @UiThread
  public ExamRecordFinishedAdapter$MyViewHolder_ViewBinding(
      ExamRecordFinishedAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field if the id is absent from
    // the row or the view is of another type.
    target.mLl_finish = Utils.findRequiredViewAsType(source, R.id.ll_item_exam_record_finish, "field 'mLl_finish'", LinearLayout.class);
    target.mTv_finish_date = Utils.findRequiredViewAsType(source, R.id.tv_item_exam_record_finish_date, "field 'mTv_finish_date'", TextView.class);
    target.mTv_finish_time = Utils.findRequiredViewAsType(source, R.id.tv_item_exam_record_finish_time, "field 'mTv_finish_time'", TextView.class);
    target.mTv_finish_name = Utils.findRequiredViewAsType(source, R.id.tv_item_exam_record_finish_name, "field 'mTv_finish_name'", TextView.class);
    target.mTv_finish_recordnumb = Utils.findRequiredViewAsType(source, R.id.tv_item_exam_record_finish_recordnumb, "field 'mTv_finish_recordnumb'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamRecordFinishedAdapter.MyViewHolder target = this.target;
    // A second unbind stops here with an exception instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLl_finish = null;
    target.mTv_finish_date = null;
    target.mTv_finish_time = null;
    target.mTv_finish_name = null;
    target.mTv_finish_recordnumb = null;
  }
}
