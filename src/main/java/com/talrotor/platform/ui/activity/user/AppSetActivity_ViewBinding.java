/*
 * Connects AppSetActivity to its layout. The constructor looks up seven views into the activity's
 * fields and gives nine views a debouncing click listener, each of which forwards to the single
 * target.onClick. unbind undoes all of this. The nine view7f0a... fields keep the views that carry
 * listeners, so unbind can detach those listeners after it clears the activity's own fields. Every
 * lookup is required and throws if its view is absent, so the binding must be created after the
 * activity's content view exists, and it can be unbound only once.
 */
package com.talrotor.platform.ui.activity.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.ZxActionBar;

public class AppSetActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs; a null value marks the binding as already cleared.
     */
    private AppSetActivity target;

    /**
     * Each of these fields keeps a view that carries a listener, so unbind can clear it. Two of
     * them are the same views that are also cast into wechatBindBtn and qqBindBtn.
     */
    private View view7f0a0110;
    private View view7f0a010c;
    private View view7f0a010f;
    private View view7f0a0109;
    private View view7f0a0106;
    private View view7f0a0103;
    private View view7f0a0107;
    private View view7f0a00ff;
    private View view7f0a0628;

    @UiThread
    public AppSetActivity_ViewBinding(AppSetActivity target) {
        // The window's decor view is the search root, so lookups reach the whole activity
        // hierarchy, including the content set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AppSetActivity_ViewBinding(final AppSetActivity target, View source) {
        this.target = target;

        // Reused for each view that needs a listener, and reassigned before every use.
        View view;
        target.bar = Utils.findRequiredViewAsType(source, R.id.app_set_bar, "field 'bar'", ZxActionBar.class);
        target.sizeTxt = Utils.findRequiredViewAsType(source, R.id.app_set_cacheSizeTxt, "field 'sizeTxt'", AppCompatTextView.class);
        target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.app_set_phoneTxt, "field 'phoneTxt'", AppCompatTextView.class);
        target.wechatNameTxt = Utils.findRequiredViewAsType(source, R.id.app_set_wechatNameTxt, "field 'wechatNameTxt'", AppCompatTextView.class);
        // Looked up once and used twice: it is cast into the wechatBindBtn field and also given a
        // click listener. The description string names both uses for the error raised if the view
        // is absent.
        view = Utils.findRequiredView(source, R.id.app_set_wechatBindBtn, "field 'wechatBindBtn' and method 'onClick'");
        target.wechatBindBtn = Utils.castView(view, R.id.app_set_wechatBindBtn, "field 'wechatBindBtn'", AppCompatTextView.class);
        view7f0a0110 = view;
        // The debouncing listener ignores a click that arrives while an earlier click's re-enable
        // is still pending, so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.qqNameTxt = Utils.findRequiredViewAsType(source, R.id.app_set_qqNameTxt, "field 'qqNameTxt'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.app_set_qqBindBtn, "field 'qqBindBtn' and method 'onClick'");
        target.qqBindBtn = Utils.castView(view, R.id.app_set_qqBindBtn, "field 'qqBindBtn'", AppCompatTextView.class);
        view7f0a010c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here on the views are click targets only, with no activity field, so onClick has to
        // tell them apart by view id.
        view = Utils.findRequiredView(source, R.id.app_set_updatePwdLayout, "method 'onClick'");
        view7f0a010f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.app_set_messageLayout, "method 'onClick'");
        view7f0a0109 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.app_set_changePhoneLayout, "method 'onClick'");
        view7f0a0106 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.app_set_bgChangeLayout, "method 'onClick'");
        view7f0a0103 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.app_set_clearCacheLayout, "method 'onClick'");
        view7f0a0107 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.app_set_aboutLayout, "method 'onClick'");
        view7f0a00ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This id follows a different naming pattern from the app_set_ ones but is routed to the
        // same onClick.
        view = Utils.findRequiredView(source, R.id.rl_setting_exit, "method 'onClick'");
        view7f0a0628 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AppSetActivity target = this.target;
        // A second call to unbind fails fast here instead of dereferencing the views it already
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any repeat call is caught by the check above.
        this.target = null;

        target.bar = null;
        target.sizeTxt = null;
        target.phoneTxt = null;
        target.wechatNameTxt = null;
        target.wechatBindBtn = null;
        target.qqNameTxt = null;
        target.qqBindBtn = null;

        // The listeners are removed because the anonymous listener classes capture the activity;
        // detaching them stops the views from keeping it reachable.
        view7f0a0110.setOnClickListener(null);
        view7f0a0110 = null;
        view7f0a010c.setOnClickListener(null);
        view7f0a010c = null;
        view7f0a010f.setOnClickListener(null);
        view7f0a010f = null;
        view7f0a0109.setOnClickListener(null);
        view7f0a0109 = null;
        view7f0a0106.setOnClickListener(null);
        view7f0a0106 = null;
        view7f0a0103.setOnClickListener(null);
        view7f0a0103 = null;
        view7f0a0107.setOnClickListener(null);
        view7f0a0107 = null;
        view7f0a00ff.setOnClickListener(null);
        view7f0a00ff = null;
        view7f0a0628.setOnClickListener(null);
        view7f0a0628 = null;
    }
}
