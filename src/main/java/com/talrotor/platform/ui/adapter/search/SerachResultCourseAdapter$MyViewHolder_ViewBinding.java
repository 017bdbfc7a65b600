/*
 * Binds the three views of a course search-result holder by id into its fields, and clears those
 * fields again on unbind.
 */
package com.talrotor.platform.ui.adapter.search;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.RoundImageBgView;

public class SerachResultCourseAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SerachResultCourseAdapter.MyViewHolder target;

  public SerachResultCourseAdapter$MyViewHolder_ViewBinding(SerachResultCourseAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the item view or has another type; the quoted
    // field name goes into that error message.
    target.mIv_photo1 = Utils.findRequiredViewAsType(source, R.id.iv_course_video_one, "field 'mIv_photo1'", RoundImageBgView.class);
    target.mTv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_course_video_title1, "field 'mTv_title1'", TextView.class);
    target.mRl_one = Utils.findRequiredViewAsType(source, R.id.rl_course_view_one, "field 'mRl_one'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SerachResultCourseAdapter.MyViewHolder target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv_photo1 = null;
    target.mTv_title1 = null;
    target.mRl_one = null;
  }
}
