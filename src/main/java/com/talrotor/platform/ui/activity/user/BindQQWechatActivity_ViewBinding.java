/*
 * Binds BindQQWechatActivity's bar, avatar and name views, and routes clicks on the unbind button
 * to target.submit through a debouncing listener. unbind clears the three fields and the listener,
 * and a second call throws. Because this class nulls bar, the activity's callbacks use a null bar
 * to detect that the screen has been released.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class BindQQWechatActivity_ViewBinding implements Unbinder {
    private BindQQWechatActivity target;

    /**
     * The button has no activity field; this reference exists so unbind can detach its listener.
     */
    private View view7f0a0163;

    @UiThread
    public BindQQWechatActivity_ViewBinding(BindQQWechatActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindQQWechatActivity_ViewBinding(final BindQQWechatActivity target, View source) {
        this.target = target;

        target.bar = Utils.findRequiredViewAsType(source, R.id.bind_qq_wechat_bar, "field 'bar'", ZxActionBar.class);
        target.pic = Utils.findRequiredViewAsType(source, R.id.bind_qq_wechat_pic, "field 'pic'", CircleImageView.class);
        target.nameTxt = Utils.findRequiredViewAsType(source, R.id.bind_qq_wechat_nameTxt, "field 'nameTxt'", AppCompatTextView.class);
        View view = Utils.findRequiredView(source, R.id.bind_qq_wechat_btn, "method 'submit'");
        view7f0a0163 = view;
        // Debouncing means a quick double tap calls submit, and opens a dialog, only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BindQQWechatActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeat call fails the check above.
        this.target = null;

        target.bar = null;
        target.pic = null;
        target.nameTxt = null;

        view7f0a0163.setOnClickListener(null);
        view7f0a0163 = null;
    }
}
