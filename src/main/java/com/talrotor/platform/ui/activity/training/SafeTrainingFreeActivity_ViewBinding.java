/*
 * Binds the six view fields of SafeTrainingFreeActivity to views found by id and nulls them again
 * on unbind. The one-argument constructor searches the window's decor view, and unbind can run
 * only once.
 */
package com.talrotor.platform.ui.activity.training;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.PullToRefresh.PullToRefreshRecyclerView;
import com.talrotor.platform.widget.ZxActionBar;
import com.talrotor.platform.widget.refreshload.CommonProgressBar;

public class SafeTrainingFreeActivity_ViewBinding implements Unbinder {
  private SafeTrainingFreeActivity target;

  public SafeTrainingFreeActivity_ViewBinding(SafeTrainingFreeActivity target) {
    // Delegates with the decor view as root, so the ids are looked up anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  public SafeTrainingFreeActivity_ViewBinding(SafeTrainingFreeActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type; the quoted string
    // names the field in that error.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.training_free_emptyView, "field 'emptyView'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_training_free_progressbar, "field 'progressBar'", CommonProgressBar.class);
    target.backActionBar = Utils.findRequiredViewAsType(source, R.id.ab_training_free, "field 'backActionBar'", ZxActionBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_training_free, "field 'mRecyclerView'", PullToRefreshRecyclerView.class);
    target.mTv_page_list = Utils.findRequiredViewAsType(source, R.id.tv_safe_training_new_page, "field 'mTv_page_list'", TextView.class);
    target.mTv_start = Utils.findRequiredViewAsType(source, R.id.tv_safe_training_new_start, "field 'mTv_start'", TextView.class);
  }

  @Override
  public void unbind() {
    SafeTrainingFreeActivity target = this.target;
    // A second unbind throws, because the first sets target to null before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.emptyView = null;
    target.progressBar = null;
    target.backActionBar = null;
    target.mRecyclerView = null;
    target.mTv_page_list = null;
    target.mTv_start = null;
  }
}
