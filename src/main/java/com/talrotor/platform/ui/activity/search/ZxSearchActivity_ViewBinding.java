/*
 * Binds the search screen's layout views to the activity's fields by resource id, and clears them
 * again on unbind. Each lookup requires the view to exist with the given type; otherwise
 * ButterKnife throws an exception that names the field, using the description string. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set.
 */
package com.talrotor.platform.ui.activity.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.flowlayout.TagFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ZxSearchActivity_ViewBinding implements Unbinder {
    private ZxSearchActivity target;

    public ZxSearchActivity_ViewBinding(ZxSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ZxSearchActivity_ViewBinding(ZxSearchActivity target, View source) {
        this.target = target;

        target.mEt_serach = Utils.findRequiredViewAsType(source, R.id.et_search_serach, "field 'mEt_serach'", EditText.class);
        target.mTv_back = Utils.findRequiredViewAsType(source, R.id.tv_activity_search_back, "field 'mTv_back'", TextView.class);
        target.mIv_delete = Utils.findRequiredViewAsType(source, R.id.iv_activity_search_delete, "field 'mIv_delete'", ImageView.class);
        target.mIv_search = Utils.findRequiredViewAsType(source, R.id.iv_activity_search_v, "field 'mIv_search'", ImageView.class);
        target.mFl_history = Utils.findRequiredViewAsType(source, R.id.fl_activity_search_history, "field 'mFl_history'", TagFlowLayout.class);
        target.mFl_hot = Utils.findRequiredViewAsType(source, R.id.fl_activity_search_hot, "field 'mFl_hot'", TagFlowLayout.class);
        target.classTagLayout = Utils.findRequiredViewAsType(source, R.id.fl_activity_search_classTagLayout, "field 'classTagLayout'", TagFlowLayout.class);
        target.mLl_search_content = Utils.findRequiredViewAsType(source, R.id.ll_activity_search_history_content, "field 'mLl_search_content'", LinearLayout.class);
        target.mLl_search_result = Utils.findRequiredViewAsType(source, R.id.ll_activity_search_result, "field 'mLl_search_result'", LinearLayout.class);
        target.mLl_search_nodate = Utils.findRequiredViewAsType(source, R.id.ll_activity_search_no_date, "field 'mLl_search_nodate'", LinearLayout.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mi_activity_search, "field 'mIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_acitivity_search, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ZxSearchActivity target = this.target;
        // Unbinding works once: the first call nulls target before touching fields, so any later
        // call throws before clearing anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field set in the constructor, so the activity no longer holds references to
        // its views.
        target.mEt_serach = null;
        target.mTv_back = null;
        target.mIv_delete = null;
        target.mIv_search = null;
        target.mFl_history = null;
        target.mFl_hot = null;
        target.classTagLayout = null;
        target.mLl_search_content = null;
        target.mLl_search_result = null;
        target.mLl_search_nodate = null;
        target.mIndicator = null;
        target.mViewPager = null;
    }
}
