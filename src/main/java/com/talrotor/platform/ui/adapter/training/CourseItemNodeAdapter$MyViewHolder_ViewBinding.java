/*
 * Binds CourseItemNodeAdapter.MyViewHolder for Butterknife: the constructor finds the number,
 * title and time text views in source by id and assigns them to the holder's fields, failing if a
 * view is missing or of another type, and unbind clears them again.
 */
package com.talrotor.platform.ui.adapter.training;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;

public class CourseItemNodeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CourseItemNodeAdapter.MyViewHolder target;

  public CourseItemNodeAdapter$MyViewHolder_ViewBinding(CourseItemNodeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mTv_numb = Utils.findRequiredViewAsType(source, R.id.tv_course_list_numb, "field 'mTv_numb'", TextView.class);
    target.mTv_title = Utils.findRequiredViewAsType(source, R.id.tv_course_list_title, "field 'mTv_title'", TextView.class);
    target.mTv_time = Utils.findRequiredViewAsType(source, R.id.tv_course_list_time, "field 'mTv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseItemNodeAdapter.MyViewHolder target = this.target;
    // Unbinding works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_numb = null;
    target.mTv_title = null;
    target.mTv_time = null;
  }
}
