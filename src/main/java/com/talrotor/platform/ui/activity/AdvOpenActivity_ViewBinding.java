/*
 * ButterKnife binding that fills AdvOpenActivity's ad image and skip text fields from the
 * activity's decor view, or from a view passed in, and clears them on unbind.
 * findRequiredViewAsType fails when an id is missing or has another view type.
 */
package com.talrotor.platform.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;

public class AdvOpenActivity_ViewBinding implements Unbinder {
    private AdvOpenActivity target;

    public AdvOpenActivity_ViewBinding(AdvOpenActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AdvOpenActivity_ViewBinding(AdvOpenActivity target, View source) {
        this.target = target;

        target.mIv_screen = Utils.findRequiredViewAsType(source, R.id.zx_adv_open_iv, "field 'mIv_screen'", ImageView.class);
        target.tvSkip = Utils.findRequiredViewAsType(source, R.id.zx_tvSkip, "field 'tvSkip'", TextView.class);
    }

    @Override
    public void unbind() {
        AdvOpenActivity target = this.target;
        // A second unbind() throws, because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIv_screen = null;
        target.tvSkip = null;
    }
}
