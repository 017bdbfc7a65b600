/*
 * Binds UpdateUserPsdActivity's six view fields by id under a root view. It routes clicks on the
 * two checkboxes and the forget icon to the activity's onClick(View), each through a
 * DebouncingOnClickListener. The three clickable views are also kept here so unbind() can remove
 * their listeners after the activity's fields are nulled.
 */
package com.talrotor.platform.ui.activity.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.customView.CustomActionBar;

public class UpdateUserPsdActivity_ViewBinding implements Unbinder {
    private UpdateUserPsdActivity target;

    /**
     * Held separately from the activity's fields because unbind() needs them to detach listeners,
     * and the forget icon has no activity field at all.
     */
    private View cbPsdNewView;
    private View cbPsdNewAffirmView;
    private View forgetView;

    public UpdateUserPsdActivity_ViewBinding(UpdateUserPsdActivity target) {
        // The one-argument form searches the activity's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public UpdateUserPsdActivity_ViewBinding(UpdateUserPsdActivity target, View source) {
        this.target = target;

        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.ab_update_userpsd, "field 'mActionBar'", CustomActionBar.class);
        target.mEt_old_psd = Utils.findRequiredViewAsType(source, R.id.et_updatepsd_psd, "field 'mEt_old_psd'", EditText.class);
        target.mEt_new_psd = Utils.findRequiredViewAsType(source, R.id.et_updatepsd_psd_new, "field 'mEt_new_psd'", EditText.class);
        target.mEt_affirm_psd = Utils.findRequiredViewAsType(source, R.id.et_updatepsd_psd_affirm, "field 'mEt_affirm_psd'", EditText.class);
        View view;
        // A single lookup serves both the field and the click source. castView then checks the
        // type, and the description text names both in any error.
        view = Utils.findRequiredView(source, R.id.cb_update_psd_new, "field 'cb_psd_new' and method 'onClick'");
        target.cb_psd_new = Utils.castView(view, R.id.cb_update_psd_new, "field 'cb_psd_new'", CheckBox.class);
        cbPsdNewView = view;
        // The debouncing listener suppresses a click that arrives before the previous one has been
        // dispatched. It then passes the clicked view on, and the activity switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_update_psd_new_affirm, "field 'cb_psd_new_affirm' and method 'onClick'");
        target.cb_psd_new_affirm = Utils.castView(view, R.id.cb_update_psd_new_affirm, "field 'cb_psd_new_affirm'", CheckBox.class);
        cbPsdNewAffirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Only a click handler is wired for the forget icon; nothing is stored on the activity.
        view = Utils.findRequiredView(source, R.id.iv_updatepsd_forget, "method 'onClick'");
        forgetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        UpdateUserPsdActivity target = this.target;
        // Throws on a second unbind; the target reference is dropped before any field is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
        target.mEt_old_psd = null;
        target.mEt_new_psd = null;
        target.mEt_affirm_psd = null;
        target.cb_psd_new = null;
        target.cb_psd_new_affirm = null;

        // Listeners are removed before the references are dropped, so later clicks cannot reach
        // the unbound activity.
        cbPsdNewView.setOnClickListener(null);
        cbPsdNewView = null;
        cbPsdNewAffirmView.setOnClickListener(null);
        cbPsdNewAffirmView = null;
        forgetView.setOnClickListener(null);
        forgetView = null;
    }
}
