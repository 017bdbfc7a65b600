/*
 * Fills the three view fields of UpdateUserNameActivity by looking up their ids under a root view.
 * unbind() sets them back to null. This activity's fields need no click wiring.
 */
package com.talrotor.platform.ui.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.customView.CustomActionBar;

public class UpdateUserNameActivity_ViewBinding implements Unbinder {
    private UpdateUserNameActivity target;

    public UpdateUserNameActivity_ViewBinding(UpdateUserNameActivity target) {
        // With no explicit root, the activity's decor view is searched, so the whole window
        // hierarchy is covered.
        this(target, target.getWindow().getDecorView());
    }

    public UpdateUserNameActivity_ViewBinding(UpdateUserNameActivity target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws when the id is missing or the view has
        // another type. The quoted field name appears in that error message.
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.ab_update_username, "field 'mActionBar'", CustomActionBar.class);
        target.mEt_username = Utils.findRequiredViewAsType(source, R.id.et_update_username, "field 'mEt_username'", EditText.class);
        target.mIv_delete = Utils.findRequiredViewAsType(source, R.id.iv_update_delete, "field 'mIv_delete'", ImageView.class);
    }

    @Override
    public void unbind() {
        UpdateUserNameActivity target = this.target;
        // The target is cleared before the fields, so a second unbind() throws instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
        target.mEt_username = null;
        target.mIv_delete = null;
    }
}
