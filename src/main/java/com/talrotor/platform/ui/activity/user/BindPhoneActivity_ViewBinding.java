/*
 * Binds BindPhoneActivity's bar, code view and two edit texts, and routes clicks on the code view
 * and the bind button to target.onClick, which tells them apart by id. unbind nulls the four
 * fields and detaches both listeners, and a second call throws. Because this class nulls
 * getCodeTxt, the activity's request callbacks treat a null getCodeTxt as a sign that the screen
 * is gone.
 */
package com.talrotor.platform.ui.activity.user;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.VerificationCodeView;
import com.talrotor.platform.widget.ZxActionBar;

public class BindPhoneActivity_ViewBinding implements Unbinder {
    private BindPhoneActivity target;

    /**
     * Kept only so unbind can remove these listeners.
     */
    private View view7f0a0160;
    private View view7f0a015e;

    @UiThread
    public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
        this.target = target;

        target.bar = Utils.findRequiredViewAsType(source, R.id.bind_phone_bar, "field 'bar'", ZxActionBar.class);
        // The code view is both a field and a click target, so it is looked up once and then cast.
        View view = Utils.findRequiredView(source, R.id.bind_phone_codeView, "field 'getCodeTxt' and method 'onClick'");
        target.getCodeTxt = Utils.castView(view, R.id.bind_phone_codeView, "field 'getCodeTxt'", VerificationCodeView.class);
        view7f0a0160 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.bind_phone_phoneEdit, "field 'phoneEdit'", EditText.class);
        target.codeEdit = Utils.findRequiredViewAsType(source, R.id.bind_phone_codeEdit, "field 'codeEdit'", EditText.class);
        // The bind button has no activity field; this binding holds it only to attach and later
        // clear its listener.
        view = Utils.findRequiredView(source, R.id.bind_phone_btn, "method 'onClick'");
        view7f0a015e = view;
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
        BindPhoneActivity target = this.target;
        // A second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bar = null;
        target.getCodeTxt = null;
        target.phoneEdit = null;
        target.codeEdit = null;

        view7f0a0160.setOnClickListener(null);
        view7f0a0160 = null;
        view7f0a015e.setOnClickListener(null);
        view7f0a015e = null;
    }
}
