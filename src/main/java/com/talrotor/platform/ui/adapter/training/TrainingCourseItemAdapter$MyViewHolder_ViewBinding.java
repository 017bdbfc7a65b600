/*
 * Generated ButterKnife binder for the course-list view holder: the constructor finds three child
 * views of the item root by id and stores them in the holder's fields, and unbind clears them so
 * the holder no longer points at those views.
 */
package com.talrotor.platform.ui.adapter.training;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;

public class TrainingCourseItemAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TrainingCourseItemAdapter.MyViewHolder target;

  public TrainingCourseItemAdapter$MyViewHolder_ViewBinding(TrainingCourseItemAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mTv_title = Utils.findRequiredViewAsType(source, R.id.tv_training_course_title, "field 'mTv_title'", TextView.class);
    target.mTv_introduce = Utils.findRequiredViewAsType(source, R.id.tv_training_course_introduce, "field 'mTv_introduce'", TextView.class);
    target.mRl_training_course = Utils.findRequiredViewAsType(source, R.id.rl_training_course, "field 'mRl_training_course'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TrainingCourseItemAdapter.MyViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_title = null;
    target.mTv_introduce = null;
    target.mRl_training_course = null;
  }
}
