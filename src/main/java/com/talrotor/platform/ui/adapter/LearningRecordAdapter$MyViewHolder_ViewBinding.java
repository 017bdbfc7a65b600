/*
 * Looks up the five row views of a learning-record item inside a given view and stores them in the
 * holder's fields, then clears them again on unbind. The constructor does every lookup at once,
 * and unbind may run only once per instance.
 */
package com.talrotor.platform.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talrotor.platform.R;

public class LearningRecordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private LearningRecordAdapter.MyViewHolder target;

  public LearningRecordAdapter$MyViewHolder_ViewBinding(LearningRecordAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another class; the
    // quoted text names the field in that message.
    target.mSv_photo = Utils.findRequiredViewAsType(source, R.id.sv_item_learning_record_photo, "field 'mSv_photo'", SimpleDraweeView.class);
    target.mTv_title = Utils.findRequiredViewAsType(source, R.id.tv_item_learning_record_title, "field 'mTv_title'", TextView.class);
    target.mTv_time = Utils.findRequiredViewAsType(source, R.id.tv_item_learning_record_time, "field 'mTv_time'", TextView.class);
    target.mTv_type = Utils.findRequiredViewAsType(source, R.id.tv_item_learning_record_type, "field 'mTv_type'", TextView.class);
    target.mTv_total_time = Utils.findRequiredViewAsType(source, R.id.tv_item_learning_record_total_time, "field 'mTv_total_time'", TextView.class);
  }

  @Override
  public void unbind() {
    LearningRecordAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSv_photo = null;
    target.mTv_title = null;
    target.mTv_time = null;
    target.mTv_type = null;
    target.mTv_total_time = null;
  }
}
