/*
 * Connects a login activity's view fields and click handlers to the views inside a given root
 * view, and later clears them again. The constructor looks up each required view by id and stores
 * it in the activity's package-visible fields. Eight clickable views get a debounced listener that
 * forwards to the activity's single onClick(View), and those views are also kept in this object's
 * own fields. unbind() must run at most once after construction: it nulls the activity's fields,
 * removes the listeners and drops the stored views, and a second call throws.
 */
package com.talrotor.platform.ui.activity.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrotor.platform.R;

/**
 * One instance belongs to one activity instance; the activity holds it as an Unbinder so it can
 * release the views later.
 */
public class ZxLoginActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind(), which then uses the null value to tell that the bindings were already
     * cleared.
     */
    private ZxLoginActivity target;

    /**
     * Only views that got a click listener are kept here, so unbind() can detach them; the
     * activity does not need its own field for these.
     */
    private View cbShowOrHideView;
    private View tvRegisterView;
    private View tvForgetPsdView;
    private View ivDeleteView;
    private View loginQqView;
    private View loginWechatView;
    private View loginXyTxtView;
    private View loginYsTxtView;

    /**
     * Uses the window's decor view as the search root, so every id must resolve somewhere in the
     * whole window hierarchy.
     */
    public ZxLoginActivity_ViewBinding(ZxLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: the quoted description names the field or method so that a missing
     * or wrongly typed view fails with a readable message, and a later lookup never runs once an
     * earlier one fails.
     */
    public ZxLoginActivity_ViewBinding(final ZxLoginActivity target, View source) {
        this.target = target;

        target.mEt_phoneNumb = Utils.findRequiredViewAsType(source, R.id.et_login_phonenumb, "field 'mEt_phoneNumb'", EditText.class);
        target.mTv_phone_hint = Utils.findRequiredViewAsType(source, R.id.tv_login_phone_hint, "field 'mTv_phone_hint'", TextView.class);
        target.mTv_psd_hint = Utils.findRequiredViewAsType(source, R.id.tv_login_psd_hint, "field 'mTv_psd_hint'", TextView.class);
        target.mEt_psd = Utils.findRequiredViewAsType(source, R.id.et_login_psd, "field 'mEt_psd'", EditText.class);
        // One lookup serves two needs here: the view becomes the activity's mCb_isShow field and
        // also receives the click listener.
        View view = Utils.findRequiredView(source, R.id.cb_login_show_or_hide, "field 'mCb_isShow' and method 'onClick'");
        target.mCb_isShow = Utils.castView(view, R.id.cb_login_show_or_hide, "field 'mCb_isShow'", CheckBox.class);
        cbShowOrHideView = view;
        // Debounced listeners drop a second click that arrives before the first has been handled,
        // and this holds across all views bound this way.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every click handler below calls the same target.onClick, so the activity has to
                // tell the sources apart by the clicked view's id.
                target.onClick(v);
            }
        });
        target.mTv_login = Utils.findRequiredViewAsType(source, R.id.tv_login_login, "field 'mTv_login'", TextView.class);
        target.xyBox = Utils.findRequiredViewAsType(source, R.id.login_cBox, "field 'xyBox'", CheckBox.class);
        // These seven views are bound only for their clicks, so the activity has no field for
        // them.
        view = Utils.findRequiredView(source, R.id.tv_login_register, "method 'onClick'");
        tvRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_forget_psd, "method 'onClick'");
        tvForgetPsdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_login_delete, "method 'onClick'");
        ivDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_qq, "method 'onClick'");
        loginQqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_wechat, "method 'onClick'");
        loginWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_xy_txt, "method 'onClick'");
        loginXyTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_ys_txt, "method 'onClick'");
        loginYsTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ZxLoginActivity target = this.target;
        // Reading target into a local first lets the guard and the clearing below use one
        // reference while the field is already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields stops it from keeping views alive after unbinding, and any
        // later access to them gets null.
        target.mEt_phoneNumb = null;
        target.mTv_phone_hint = null;
        target.mTv_psd_hint = null;
        target.mEt_psd = null;
        target.mCb_isShow = null;
        target.mTv_login = null;
        target.xyBox = null;

        // Removing each listener breaks the reference from the view back to the activity that each
        // anonymous listener holds.
        cbShowOrHideView.setOnClickListener(null);
        cbShowOrHideView = null;
        tvRegisterView.setOnClickListener(null);
        tvRegisterView = null;
        tvForgetPsdView.setOnClickListener(null);
        tvForgetPsdView = null;
        ivDeleteView.setOnClickListener(null);
        ivDeleteView = null;
        loginQqView.setOnClickListener(null);
        loginQqView = null;
        loginWechatView.setOnClickListener(null);
        loginWechatView = null;
        loginXyTxtView.setOnClickListener(null);
        loginXyTxtView = null;
        loginYsTxtView.setOnClickListener(null);
        loginYsTxtView = null;
    }
}
