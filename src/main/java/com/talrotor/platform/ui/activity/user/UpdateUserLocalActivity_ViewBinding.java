/*
 * Binds UpdateUserLocalActivity's layout to its fields. The constructor looks up the action bar
 * and thirty region rows by id and gathers the rows into regionViews. Each row then gets its own
 * debounced listener, which passes the tapped row to the activity's onClick(View). Because every
 * row shares that one handler, the view passed in is what tells the rows apart. unbind nulls the
 * activity's fields, then removes the listeners through regionViews. Adding a row means changing
 * three places: the lookup, the array and the null-out in unbind.
 */
package com.talrotor.platform.ui.activity.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.customView.UserInfoItem;
import com.talrotor.platform.widget.ZxActionBar;

/**
 * Binds UpdateUserLocalActivity's action bar and its region rows; a tap on any region row goes to
 * its onClick. unbind undoes all of it.
 */
public class UpdateUserLocalActivity_ViewBinding implements Unbinder {

    /**
     * Null after unbind; the check at the top of unbind relies on that.
     */
    private UpdateUserLocalActivity target;

    /**
     * This binding's own copy of the row references, made in the constructor. unbind uses it to
     * clear listeners after the activity's fields are already null, so it must hold exactly the
     * rows that were given listeners.
     */
    private View[] regionViews;

    /**
     * Looks views up under the window's decor view, so the activity's content must already be set,
     * or every required lookup throws.
     */
    public UpdateUserLocalActivity_ViewBinding(UpdateUserLocalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The action bar is assigned first, then the thirty rows, then the array, then the listeners;
     * the array step needs every row already assigned.
     */
    public UpdateUserLocalActivity_ViewBinding(final UpdateUserLocalActivity target, View source) {
        this.target = target;

        // The action bar is only assigned and gets no listener, which is why it is left out of
        // regionViews.
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.ab_setting_local, "field 'mActionBar'", ZxActionBar.class);
        // Each lookup throws if its id is missing or the view is not a UserInfoItem. The quoted
        // text mentions onClick only to label that error; the listener itself is attached in the
        // loop below.
        target.mLl_beijing = Utils.findRequiredViewAsType(source, R.id.ll_setting_local_beijing, "field 'mLl_beijing' and method 'onClick'", UserInfoItem.class);
        target.mLl_tianjing = Utils.findRequiredViewAsType(source, R.id.ll_setting_local_tianjing, "field 'mLl_tianjing' and method 'onClick'", UserInfoItem.class);
        target.mLl_shanghai = Utils.findRequiredViewAsType(source, R.id.ll_setting_local_shanghai, "field 'mLl_shanghai' and method 'onClick'", UserInfoItem.class);
        target.mLl_chongqin = Utils.findRequiredViewAsType(source, R.id.ll_setting_local_chongqin, "field 'mLl_chongqin' and method 'onClick'", UserInfoItem.class);
        target.mLl_hebei = Utils.findRequiredViewAsType(source, R.id.ll_setting_local_hebei, "field 'mLl_hebei' and method 'onClick'", UserInfoItem.class);
        target.mLl_sanxi = Utils.findRequiredViewAsType(source, R.id.ll_setting_local_sanxi, "field 'mLl_sanxi' and method 'onClick'", UserInfoItem.class);
        target.mLl_liaoning = Utils.findRequiredViewAsType(source, R.id.ll_setting_local_liaoning, "field 'mLl_liaoning' and method 'onClick'", UserInfoItem.class);
        target.mLl_heilongjiang = Utils.findRequiredViewAsType(source, R.id.ll_setting_local_heilongjiang, "field 'mLl_heilongjiang' and method 'onClick'", UserInfoItem.class);
        target.mLl_jiangsu = Utils.findRequiredViewAsType(source, R.id.ll_setting_local_jiangsu, "field 'mLl_jiangsu' and method 'onClick'", UserInfoItem.class);
        target.mLl_zhejiang = Utils.findRequiredViewAsType(source, R.id.ll_setting_local_zhejiang, "field 'mLl_zhejiang' and method 'onClick'", UserInfoItem.class);
        target.mLl_anhui = Utils.findRequiredViewAsType(source, R.id.ll_setting_local_anhui, "field 'mLl_anhui' and method 'onClick'", UserInfoItem.class);
        target.mLl_fujian = Utils.findRequiredViewAsType(source, R.id.ll_setting_local_fujian, "field 'mLl_fujian' and method 'onClick'", UserInfoItem.class);
        target.mLl_jiangxi = Utils.findRequiredViewAsType(source, R.id.ll_setting_local_jiangxi, "field 'mLl_jiangxi' and method 'onClick'", UserInfoItem.class);
        target.mLl_shandong = Utils.findRequiredViewAsType(source, R.id.ll_setting_local_shandong, "field 'mLl_shandong' and method 'onClick'", UserInfoItem.class);
        target.mLl_henan = Utils.findRequiredViewAsType(source, R.id.ll_setting_local_henan, "field 'mLl_henan' and method 'onClick'", UserInfoItem.class);
        target.mLl_hubei = Utils.findRequiredViewAsType(source, R.id.ll_setting_local_hubei, "field 'mLl_hubei' and method 'onClick'", UserInfoItem.class);
        target.mLl_hunan = Utils.findRequiredViewAsType(source, R.id.ll_setting_local_hunan, "field 'mLl_hunan' and method 'onClick'", UserInfoItem.class);
        target.mLl_guangdong = Utils.findRequiredViewAsType(source, R.id.ll_setting_local_guangdong, "field 'mLl_guangdong' and method 'onClick'", UserInfoItem.class);
        target.mLl_hainan = Utils.findRequiredViewAsType(source, R.id.ll_setting_local_hainan, "field 'mLl_hainan' and method 'onClick'", UserInfoItem.class);
        target.mLl_sicuan = Utils.findRequiredViewAsType(source, R.id.ll_setting_local_sicuan, "field 'mLl_sicuan' and method 'onClick'", UserInfoItem.class);
        target.mLl_guizhou = Utils.findRequiredViewAsType(source, R.id.ll_setting_local_guizhou, "field 'mLl_guizhou' and method 'onClick'", UserInfoItem.class);
        target.mLl_yunnan = Utils.findRequiredViewAsType(source, R.id.ll_setting_local_yunnan, "field 'mLl_yunnan' and method 'onClick'", UserInfoItem.class);
        target.mLl_shanxi = Utils.findRequiredViewAsType(source, R.id.ll_setting_local_shanxi, "field 'mLl_shanxi' and method 'onClick'", UserInfoItem.class);
        target.mLl_gansu = Utils.findRequiredViewAsType(source, R.id.ll_setting_local_gansu, "field 'mLl_gansu' and method 'onClick'", UserInfoItem.class);
        target.mLl_qinghai = Utils.findRequiredViewAsType(source, R.id.ll_setting_local_qinghai, "field 'mLl_qinghai' and method 'onClick'", UserInfoItem.class);
        target.mLl_neimenggu = Utils.findRequiredViewAsType(source, R.id.ll_setting_local_neimenggu, "field 'mLl_neimenggu' and method 'onClick'", UserInfoItem.class);
        target.mLl_guangxi = Utils.findRequiredViewAsType(source, R.id.ll_setting_local_guangxi, "field 'mLl_guangxi' and method 'onClick'", UserInfoItem.class);
        target.mLl_xizang = Utils.findRequiredViewAsType(source, R.id.ll_setting_local_xizang, "field 'mLl_xizang' and method 'onClick'", UserInfoItem.class);
        target.mLl_ningxia = Utils.findRequiredViewAsType(source, R.id.ll_setting_local_ningxia, "field 'mLl_ningxia' and method 'onClick'", UserInfoItem.class);
        target.mLl_xinjiang = Utils.findRequiredViewAsType(source, R.id.ll_setting_local_xinjiang, "field 'mLl_xinjiang' and method 'onClick'", UserInfoItem.class);
        // Built after all thirty lookups, because a row still unassigned here would be null and
        // make the loop below throw. The order mirrors the field order, but nothing depends on it.
        regionViews = new View[]{
                target.mLl_beijing, target.mLl_tianjing, target.mLl_shanghai, target.mLl_chongqin, target.mLl_hebei,
                target.mLl_sanxi, target.mLl_liaoning, target.mLl_heilongjiang, target.mLl_jiangsu, target.mLl_zhejiang,
                target.mLl_anhui, target.mLl_fujian, target.mLl_jiangxi, target.mLl_shandong, target.mLl_henan,
                target.mLl_hubei, target.mLl_hunan, target.mLl_guangdong, target.mLl_hainan, target.mLl_sicuan,
                target.mLl_guizhou, target.mLl_yunnan, target.mLl_shanxi, target.mLl_gansu, target.mLl_qinghai,
                target.mLl_neimenggu, target.mLl_guangxi, target.mLl_xizang, target.mLl_ningxia, target.mLl_xinjiang};
        // Creates one listener object per row, so thirty rows get thirty listeners, each capturing
        // the same final target.
        for (View view : regionViews) {
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // The tapped row arrives as p0, so onClick distinguishes rows by the view, not
                    // by which listener fired.
                    target.onClick(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        // Copying to a local lets the field be nulled first while the fields below are still
        // cleared through the copy.
        UpdateUserLocalActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Thirty-one references are dropped in total, the bar plus thirty rows, leaving the
        // activity holding no bound view.
        target.mActionBar = null;
        target.mLl_beijing = null;
        target.mLl_tianjing = null;
        target.mLl_shanghai = null;
        target.mLl_chongqin = null;
        target.mLl_hebei = null;
        target.mLl_sanxi = null;
        target.mLl_liaoning = null;
        target.mLl_heilongjiang = null;
        target.mLl_jiangsu = null;
        target.mLl_zhejiang = null;
        target.mLl_anhui = null;
        target.mLl_fujian = null;
        target.mLl_jiangxi = null;
        target.mLl_shandong = null;
        target.mLl_henan = null;
        target.mLl_hubei = null;
        target.mLl_hunan = null;
        target.mLl_guangdong = null;
        target.mLl_hainan = null;
        target.mLl_sicuan = null;
        target.mLl_guizhou = null;
        target.mLl_yunnan = null;
        target.mLl_shanxi = null;
        target.mLl_gansu = null;
        target.mLl_qinghai = null;
        target.mLl_neimenggu = null;
        target.mLl_guangxi = null;
        target.mLl_xizang = null;
        target.mLl_ningxia = null;
        target.mLl_xinjiang = null;

        // regionViews still holds the rows even though the activity's fields are now null, which
        // is why listeners are cleared through it rather than through the fields.
        for (View view : regionViews) view.setOnClickListener(null);
        // Drops the last references this binding held to the rows.
        regionViews = null;
    }
}
