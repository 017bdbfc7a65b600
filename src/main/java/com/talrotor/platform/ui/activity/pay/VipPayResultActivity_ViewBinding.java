/*
 * Butter Knife view binding for the payment result screen. It assigns six view fields under a root
 * view. It also attaches debouncing click listeners to the success, retry and order buttons, and
 * each listener forwards to the activity's onClick. The three clickable views are kept so unbind
 * can detach their listeners and drop every reference to the activity; unbind may run only once.
 */
package com.talrotor.platform.ui.activity.pay;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.talrotor.platform.R;
import com.talrotor.platform.widget.ZxActionBar;

public class VipPayResultActivity_ViewBinding implements Unbinder {
    private VipPayResultActivity target;

    /**
     * Kept only so unbind can remove the listeners; the order view has no activity field at all.
     */
    private View successTxtView;
    private View failedTxtView;
    private View orderTxtView;

    public VipPayResultActivity_ViewBinding(VipPayResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VipPayResultActivity_ViewBinding(VipPayResultActivity target, View source) {
        this.target = target;

        View view;
        target.bar = Utils.findRequiredViewAsType(source, R.id.vip_pay_result_bar, "field 'bar'", ZxActionBar.class);
        target.payResultPic = Utils.findRequiredViewAsType(source, R.id.vip_pay_resultPic, "field 'payResultPic'", ImageView.class);
        target.payStateTxt = Utils.findRequiredViewAsType(source, R.id.vip_pay_resultTxt, "field 'payStateTxt'", AppCompatTextView.class);
        target.payContentTxt = Utils.findRequiredViewAsType(source, R.id.vip_pay_resultContentTxt, "field 'payContentTxt'", AppCompatTextView.class);
        // findRequiredView and castView are used separately here because the same view serves both
        // a field and a click listener.
        view = Utils.findRequiredView(source, R.id.vip_pay_resultSuccessTxt, "field 'successTxt' and method 'onClick'");
        target.successTxt = Utils.castView(view, R.id.vip_pay_resultSuccessTxt, "field 'successTxt'", SuperTextView.class);
        successTxtView = view;
        // DebouncingOnClickListener drops rapid repeat taps before calling doClick, which forwards
        // the view so onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.vip_pay_resultFailedTxt, "field 'failedTxt' and method 'onClick'");
        target.failedTxt = Utils.castView(view, R.id.vip_pay_resultFailedTxt, "field 'failedTxt'", SuperTextView.class);
        failedTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound only for its listener; its description names just the method.
        view = Utils.findRequiredView(source, R.id.vip_pay_resultOrderTxt, "method 'onClick'");
        orderTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        VipPayResultActivity target = this.target;
        // Guards against a second unbind, since target is nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bar = null;
        target.payResultPic = null;
        target.payStateTxt = null;
        target.payContentTxt = null;
        target.successTxt = null;
        target.failedTxt = null;

        // Clearing each listener stops the views from holding the anonymous listeners, and through
        // them the activity, after unbinding.
        successTxtView.setOnClickListener(null);
        successTxtView = null;
        failedTxtView.setOnClickListener(null);
        failedTxtView = null;
        orderTxtView.setOnClickListener(null);
        orderTxtView = null;
    }
}
