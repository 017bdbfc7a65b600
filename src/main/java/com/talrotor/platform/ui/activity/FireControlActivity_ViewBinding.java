/*
 * ButterKnife binding that fills FireControlActivity's action bar and asker text fields from the
 * activity's decor view, or from a view passed in, and sets them back to null on unbind.
 * findRequiredViewAsType fails when either id is missing or refers to a view of another type.
 */
package com.talrotor.platform.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.ZxActionBar;

public class FireControlActivity_ViewBinding implements Unbinder {
    private FireControlActivity target;

    public FireControlActivity_ViewBinding(FireControlActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FireControlActivity_ViewBinding(FireControlActivity target, View source) {
        this.target = target;

        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.ab_fire_control, "field 'mActionBar'", ZxActionBar.class);
        target.mTv_askerBtn = Utils.findRequiredViewAsType(source, R.id.tv_fire_control_myasker, "field 'mTv_askerBtn'", TextView.class);
    }

    @Override
    public void unbind() {
        FireControlActivity target = this.target;
        // A second unbind() throws, because the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
        target.mTv_askerBtn = null;
    }
}
