/*
 * Butter Knife view binding for the VIP payment state screen. It looks up the action bar and the
 * button by id under a root view and assigns them to the activity's fields. unbind nulls both
 * fields and may only run once.
 */
package com.talrotor.platform.ui.activity.pay;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.ZxActionBar;

public class OpenUpVipPayStateActivity_ViewBinding implements Unbinder {
    private OpenUpVipPayStateActivity target;

    public OpenUpVipPayStateActivity_ViewBinding(OpenUpVipPayStateActivity target) {
        // With no explicit root, the window's decor view is searched, so any view in the
        // activity's layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    public OpenUpVipPayStateActivity_ViewBinding(OpenUpVipPayStateActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view has the wrong class; the
        // quoted string names the field in that error.
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.ab_open_vip_state, "field 'mActionBar'", ZxActionBar.class);
        target.mTv_login = Utils.findRequiredViewAsType(source, R.id.tv_open_vip_pay_state_login, "field 'mTv_login'", TextView.class);
    }

    @Override
    public void unbind() {
        OpenUpVipPayStateActivity target = this.target;
        // A second unbind throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
        target.mTv_login = null;
    }
}
