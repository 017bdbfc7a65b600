/*
 * Looks up the action bar and the two edit fields of InitiateProblemActivity by id and assigns
 * them to its fields; unbind clears them and may run only once.
 */
package com.talrotor.platform.ui.activity.consult;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.customView.CustomActionBar;

public class InitiateProblemActivity_ViewBinding implements Unbinder {
  private InitiateProblemActivity target;

  public InitiateProblemActivity_ViewBinding(InitiateProblemActivity target) {
    // Defaults the search root to the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public InitiateProblemActivity_ViewBinding(InitiateProblemActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.ab_initiate_problem, "field 'mActionBar'", CustomActionBar.class);
    target.mEt_title = Utils.findRequiredViewAsType(source, R.id.et_initiate_problem_title, "field 'mEt_title'", EditText.class);
    target.mEt_content = Utils.findRequiredViewAsType(source, R.id.et_initiate_problem_content, "field 'mEt_content'", EditText.class);
  }

  @Override
  public void unbind() {
    InitiateProblemActivity target = this.target;
    // Throws when the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mEt_title = null;
    target.mEt_content = null;
  }
}
