/*
 * Connects the four annotated view fields of a CourseListAdapter row holder to views found by id
 * in the row layout, and clears them again on unbind. The constructor looks up each view in source
 * and throws if one is missing or has another type.
 */
package com.talrotor.platform.ui.adapter.training;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.talrotor.platform.R;

public class CourseListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CourseListAdapter.MyViewHolder target;

  public CourseListAdapter$MyViewHolder_ViewBinding(CourseListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mVideo = Utils.findRequiredViewAsType(source, R.id.jz_item_course_list_video, "field 'mVideo'", JZVideoPlayerStandard.class);
    target.mTv_numb = Utils.findRequiredViewAsType(source, R.id.tv_item_course_list_numb, "field 'mTv_numb'", TextView.class);
    target.mTv_title = Utils.findRequiredViewAsType(source, R.id.tv_item_course_list_title, "field 'mTv_title'", TextView.class);
    target.mTv_time = Utils.findRequiredViewAsType(source, R.id.tv_item_course_list_time, "field 'mTv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseListAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideo = null;
    target.mTv_numb = null;
    target.mTv_title = null;
    target.mTv_time = null;
  }
}
