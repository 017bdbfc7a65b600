/*
 * Binds the learning record activity's action bar, refresh layout, list and two state views by id,
 * and clears them again. Each lookup goes through findRequiredViewAsType, which checks the view's
 * type and names the field if a view is missing. After unbind, every bound field is null, and a
 * second unbind throws IllegalStateException.
 */
package com.talrotor.platform.ui.activity.learn;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.StateView;
import com.talrotor.platform.widget.ZxActionBar;

public class LearningRecordActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private LearningRecordActivity target;

    public LearningRecordActivity_ViewBinding(LearningRecordActivity target) {
        // Searches the whole window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public LearningRecordActivity_ViewBinding(LearningRecordActivity target, View view) {
        this.target = target;

        target.mActionBar = Utils
                .findRequiredViewAsType(view, R.id.ab_learning_record, "field 'mActionBar'", ZxActionBar.class);

        target.refreshLayout = Utils
                .findRequiredViewAsType(view, R.id.common_refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.common_recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.emptyStateView = Utils.findRequiredViewAsType(view, R.id.state_error_view, "field 'emptyStateView'", StateView.class);
        target.netStateView = Utils.findRequiredViewAsType(view, R.id.state_error_layout, "field 'netStateView'", StateView.class);
    }

    @Override
    public void unbind() {
        LearningRecordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mActionBar = null;

        target.refreshLayout = null;
        target.recyclerView = null;
        target.emptyStateView = null;
        target.netStateView = null;

    }
}
