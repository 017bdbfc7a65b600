/*
 * Connects the number, title and time text fields of a CourseNodeAdapter row holder to views found
 * by id, and clears them on unbind. A missing view, or one of another type, makes the constructor
 * throw, and a second unbind throws because target is already null.
 */
package com.talrotor.platform.ui.adapter.training;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;

public class CourseNodeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CourseNodeAdapter.MyViewHolder target;

  public CourseNodeAdapter$MyViewHolder_ViewBinding(CourseNodeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mTv_numb = Utils.findRequiredViewAsType(source, R.id.tv_course_list_numb, "field 'mTv_numb'", TextView.class);
    target.mTv_title = Utils.findRequiredViewAsType(source, R.id.tv_course_list_title, "field 'mTv_title'", TextView.class);
    target.mTv_time = Utils.findRequiredViewAsType(source, R.id.tv_course_list_time, "field 'mTv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseNodeAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_numb = null;
    target.mTv_title = null;
    target.mTv_time = null;
  }
}
