/*
 * Connects TrainingCourseActivity's annotated fields and click methods to the inflated layout, in
 * the form ButterKnife uses. The constructors look up each view by id, assign it into the
 * activity's fields, and attach debounced click listeners that call societyAnswer, goIntroduce and
 * goIntroduceBack. unbind reverses this by nulling the fields and removing the listeners, and may
 * run only once.
 */
package com.talrotor.platform.ui.activity.training;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.refreshload.CommonProgressBar;

public class TrainingCourseActivity_ViewBinding implements Unbinder {
  private TrainingCourseActivity target;

  private View viewSocietyCourseLogin;

  private View viewGoIntroduce;

  private View viewIntroduceDelete;

  /**
   * For an activity, the window's decor view is the root searched for every id.
   */
  public TrainingCourseActivity_ViewBinding(TrainingCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrainingCourseActivity_ViewBinding(final TrainingCourseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout has no view with this id or it has the wrong
    // type; the quoted text names the field in that error.
    target.video = Utils.findRequiredViewAsType(source, R.id.jz_society_course, "field 'video'", JZVideoPlayerStandard.class);
    target.mTv_title = Utils.findRequiredViewAsType(source, R.id.tv_society_course_title, "field 'mTv_title'", TextView.class);
    target.mTv_introduce = Utils.findRequiredViewAsType(source, R.id.tv_society_course_introduce, "field 'mTv_introduce'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_society_course, "field 'mRecyclerView'", RecyclerView.class);
    target.mTv_introduce_title = Utils.findRequiredViewAsType(source, R.id.tv_society_course_introduce_title, "field 'mTv_introduce_title'", TextView.class);
    target.mTv_introduce_content = Utils.findRequiredViewAsType(source, R.id.tv_society_course_introduce_content, "field 'mTv_introduce_content'", TextView.class);
    target.mRl_introduce_special = Utils.findRequiredViewAsType(source, R.id.rl_society_course_content_introduce, "field 'mRl_introduce_special'", RelativeLayout.class);
    target.mRl_introduce_normal = Utils.findRequiredViewAsType(source, R.id.rl_society_course_content, "field 'mRl_introduce_normal'", RelativeLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.society_course_activity_emptyView, "field 'emptyView'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.ll_society_course_content, "field 'content'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_society_course_progressBar, "field 'progressBar'", CommonProgressBar.class);
    // The clicked views are kept in fields only so that unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.tv_society_course_login, "method 'societyAnswer'");
    viewSocietyCourseLogin = view;
    // The debouncing listener drops clicks that arrive before the previous one is handled, so a
    // quick double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.societyAnswer();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_iv_society_course_gointroduce, "method 'goIntroduce'");
    viewGoIntroduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goIntroduce();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_society_course_introduce_delete, "method 'goIntroduceBack'");
    viewIntroduceDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goIntroduceBack();
      }
    });
  }

  @Override
  public void unbind() {
    TrainingCourseActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video = null;
    target.mTv_title = null;
    target.mTv_introduce = null;
    target.mRecyclerView = null;
    target.mTv_introduce_title = null;
    target.mTv_introduce_content = null;
    target.mRl_introduce_special = null;
    target.mRl_introduce_normal = null;
    target.emptyView = null;
    target.content = null;
    target.progressBar = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity.
    viewSocietyCourseLogin.setOnClickListener(null);
    viewSocietyCourseLogin = null;
    viewGoIntroduce.setOnClickListener(null);
    viewGoIntroduce = null;
    viewIntroduceDelete.setOnClickListener(null);
    viewIntroduceDelete = null;
  }
}
