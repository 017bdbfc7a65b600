/*
 * Binds UpdateUserSexActivity's action bar and its two gender items by id under a root view. Both
 * items forward clicks to the activity's onClick(View) through a DebouncingOnClickListener. The
 * item views are kept here as well, so unbind() can remove their listeners after clearing the
 * activity's fields.
 */
package com.talrotor.platform.ui.activity.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.customView.UserInfoItem;
import com.talrotor.platform.widget.ZxActionBar;

public class UpdateUserSexActivity_ViewBinding implements Unbinder {
    private UpdateUserSexActivity target;

    /**
     * Held so unbind() can detach the click listeners even after the activity's fields are nulled.
     */
    private View manView;
    private View womanView;

    public UpdateUserSexActivity_ViewBinding(UpdateUserSexActivity target) {
        // The one-argument form searches the activity's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public UpdateUserSexActivity_ViewBinding(UpdateUserSexActivity target, View source) {
        this.target = target;

        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.ab_setting_sex, "field 'mActionBar'", ZxActionBar.class);
        View view;
        // The same looked-up view becomes both the mLl_man field, after the type check in
        // castView, and a click source. An id missing from the layout throws here.
        view = Utils.findRequiredView(source, R.id.ll_setting_sex_man, "field 'mLl_man' and method 'onClick'");
        target.mLl_man = Utils.castView(view, R.id.ll_setting_sex_man, "field 'mLl_man'", UserInfoItem.class);
        manView = view;
        // The clicked view is passed through unchanged, so the activity tells man and woman apart
        // by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_setting_sex_woman, "field 'mLl_woman' and method 'onClick'");
        target.mLl_woman = Utils.castView(view, R.id.ll_setting_sex_woman, "field 'mLl_woman'", UserInfoItem.class);
        womanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        UpdateUserSexActivity target = this.target;
        // A second unbind throws instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
        target.mLl_man = null;
        target.mLl_woman = null;

        // Removing the listeners stops late clicks from calling onClick on the finished activity.
        manView.setOnClickListener(null);
        manView = null;
        womanView.setOnClickListener(null);
        womanView = null;
    }
}
