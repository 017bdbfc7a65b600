/*
 * Fills the ten view fields of an exam record row holder by looking up each id under the row view,
 * and clears them again in unbind. No click listeners are attached, so unbind only nulls the
 * fields and the target, and a second unbind throws.
 */
package com.talrotor.platform.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;

public class ExamRecordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ExamRecordAdapter.MyViewHolder target;

  /**
   * Each lookup throws if the id is missing from the row layout or the view is not of the field's
   * type, so the layout must contain all ten views.
   */
  public ExamRecordAdapter$MyViewHolder_ViewBinding(ExamRecordAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mLl_finish = Utils.findRequiredViewAsType(source, R.id.ll_item_exam_record_finish, "field 'mLl_finish'", LinearLayout.class);
    target.mLl_error = Utils.findRequiredViewAsType(source, R.id.ll_item_exam_record_error, "field 'mLl_error'", LinearLayout.class);
    target.mTv_finish_date = Utils.findRequiredViewAsType(source, R.id.tv_item_exam_record_finish_date, "field 'mTv_finish_date'", TextView.class);
    target.mTv_error_date = Utils.findRequiredViewAsType(source, R.id.tv_item_exam_record_error_date, "field 'mTv_error_date'", TextView.class);
    target.mTv_finish_name = Utils.findRequiredViewAsType(source, R.id.tv_item_exam_record_finish_name, "field 'mTv_finish_name'", TextView.class);
    target.mTv_error_name = Utils.findRequiredViewAsType(source, R.id.tv_item_exam_record_error_name, "field 'mTv_error_name'", TextView.class);
    target.mTv_error_numb = Utils.findRequiredViewAsType(source, R.id.tv_item_exam_record_error_numb, "field 'mTv_error_numb'", TextView.class);
    // The error score field is bound to the id ending in finish_recordnumb_special, the same id
    // its BindView annotation names.
    target.mTv_error_recordnumb = Utils.findRequiredViewAsType(source, R.id.tv_item_exam_record_finish_recordnumb_special, "field 'mTv_error_recordnumb'", TextView.class);
    target.mTv_finish_recordnumb = Utils.findRequiredViewAsType(source, R.id.tv_item_exam_record_finish_recordnumb, "field 'mTv_finish_recordnumb'", TextView.class);
    target.mTv_error_continue = Utils.findRequiredViewAsType(source, R.id.tv_item_exam_record_error_continue, "field 'mTv_error_continue'", TextView.class);
  }

  @Override
  public void unbind() {
    ExamRecordAdapter.MyViewHolder target = this.target;
    // A null target means unbind already ran; the fields were cleared then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLl_finish = null;
    target.mLl_error = null;
    target.mTv_finish_date = null;
    target.mTv_error_date = null;
    target.mTv_finish_name = null;
    target.mTv_error_name = null;
    target.mTv_error_numb = null;
    target.mTv_error_recordnumb = null;
    target.mTv_finish_recordnumb = null;
    target.mTv_error_continue = null;
  }
}
