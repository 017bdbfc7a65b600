/*
 * Butter Knife binding for TrainingCourseListFrament: the constructor finds the RecyclerView and
 * the empty-view LinearLayout by id in the inflated view and assigns them to the fragment's
 * fields, failing if either is missing or of the wrong type.
 */
package com.talrotor.platform.ui.fragment.train;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;

public class TrainingCourseListFrament_ViewBinding implements Unbinder {
  private TrainingCourseListFrament target;

  public TrainingCourseListFrament_ViewBinding(TrainingCourseListFrament target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_train_course, "field 'mRecyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.zx_id_activity_emptyView, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TrainingCourseListFrament target = this.target;
    // Bindings can be cleared only once, because target is nulled on the first call and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.emptyView = null;
  }
}
