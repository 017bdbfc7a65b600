/*
 * Connects the three annotated view fields of CourseVideoListFrament to their views in an inflated
 * layout, and clears those fields again on unbind. The constructor fills every field or fails when
 * a required view is missing or has the wrong type.
 */
package com.talrotor.platform.ui.fragment.train;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.PullToRefresh.PullToRefreshRecyclerView;
import com.talrotor.platform.widget.refreshload.CommonProgressBar;

public class CourseVideoListFrament_ViewBinding implements Unbinder {
  private CourseVideoListFrament target;

  @UiThread
  public CourseVideoListFrament_ViewBinding(CourseVideoListFrament target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_course_list_fragment, "field 'mRecyclerView'", PullToRefreshRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.course_list_emptyView, "field 'emptyView'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_course_list_progressbar, "field 'progressBar'", CommonProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseVideoListFrament target = this.target;
    // A second unbind throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the view references so the fragment no longer holds views after unbinding, which is
    // why the fragment checks them for null.
    target.mRecyclerView = null;
    target.emptyView = null;
    target.progressBar = null;
  }
}
