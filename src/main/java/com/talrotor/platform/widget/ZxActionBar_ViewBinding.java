/*
 * Assigns each of the bar's view fields by id from a source view and clears them again on unbind.
 * findRequiredViewAsType throws an exception naming the field when an id is absent or the view has
 * another type, so a layout missing any of these seven views fails at bind time. A binding can be
 * unbound once; a second unbind throws IllegalStateException.
 */
package com.talrotor.platform.widget;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;

public class ZxActionBar_ViewBinding implements Unbinder {
    private ZxActionBar target;

    /**
     * Uses the target as its own lookup source, for a bar whose children are already inflated.
     */
    public ZxActionBar_ViewBinding(ZxActionBar target) {
        this(target, target);
    }

    public ZxActionBar_ViewBinding(ZxActionBar target, View source) {
        this.target = target;

        target.backBtn = Utils.findRequiredViewAsType(source, R.id.id_ib_view_actionBar_back, "field 'backBtn'", ImageButton.class);
        target.rightBtn = Utils.findRequiredViewAsType(source, R.id.id_tv_view_actionBar_rightBtn, "field 'rightBtn'", android.widget.TextView.class);
        target.leftTitle = Utils.findRequiredViewAsType(source, R.id.id_tv_view_actionBar_leftTitle, "field 'leftTitle'", android.widget.TextView.class);
        target.middleTitle = Utils.findRequiredViewAsType(source, R.id.id_tv_view_actionBar_middleTitle, "field 'middleTitle'", android.widget.TextView.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.id_check_box_actionBar_rightCb, "field 'checkBox'", CheckBox.class);
        target.backContainer = Utils.findRequiredViewAsType(source, R.id.id_rl_view_actionBar_container, "field 'backContainer'", RelativeLayout.class);
        target.idIvHaveDownload = Utils.findRequiredViewAsType(source, R.id.id_iv_have_download, "field 'idIvHaveDownload'", ImageView.class);
    }

    @Override
    public void unbind() {
        ZxActionBar target = this.target;
        // target is nulled before the fields, so a repeat call is caught here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.rightBtn = null;
        target.leftTitle = null;
        target.middleTitle = null;
        target.checkBox = null;
        target.backContainer = null;
        target.idIvHaveDownload = null;
    }
}
