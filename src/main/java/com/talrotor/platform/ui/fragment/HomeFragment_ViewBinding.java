/*
 * Binds HomeFragment's view fields to views found under a root view and routes clicks from
 * fourteen views to HomeFragment.onClick. The constructor does every lookup and listener
 * attachment at once; each required lookup fails with an exception whose message names the missing
 * field or method. unbind reverses the work: it nulls the fragment's view fields and detaches
 * every click listener. The constructor runs once, and unbind may run only once afterwards; a
 * second call throws.
 */
package com.talrotor.platform.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.ui.section.homepage.ZxRecommendAutoTextItem;
import com.talrotor.platform.widget.RoundImageBgView;
import com.talrotor.platform.widget.SuperNestedScrollView;
import com.talrotor.platform.widget.VpSwipeRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private HomeFragment target;

    /**
     * Each of these fourteen view fields holds one view that received a click listener here, kept
     * only so unbind can detach that listener.
     */
    private View view7f0a03fe;
    private View view7f0a03ff;
    private View view7f0a0326;
    private View view7f0a0777;
    private View view7f0a0778;
    private View view7f0a0775;
    private View view7f0a0776;
    private View view7f0a0613;
    private View view7f0a0610;
    private View view7f0a0325;
    private View view7f0a0321;
    private View view7f0a0322;
    private View view7f0a0341;
    private View view7f0a060e;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // Reused for every view that needs both a field and a click listener, or a click listener
        // only.
        View view;
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refreshLayout, "field 'refreshLayout'", VpSwipeRefreshLayout.class);
        target.searchRootLayout = Utils.findRequiredView(source, R.id.home_search_topLayout, "field 'searchRootLayout'");
        target.bindTel = Utils.findRequiredView(source, R.id.id_iv_no_bindTel, "field 'bindTel'");
        target.mLl_auto = Utils.findRequiredViewAsType(source, R.id.ll_home_auto_tv_item, "field 'mLl_auto'", ZxRecommendAutoTextItem.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.sv_home_scroll, "field 'mScrollView'", SuperNestedScrollView.class);
        // One lookup serves both the field and the click; the description names both so a failure
        // message says which binding broke.
        view = Utils.findRequiredView(source, R.id.iv_home_special_v1, "field 'mIv_business_one' and method 'onClick'");
        // castView checks the type of the view already found and fails with the field name if it
        // is not a RoundImageBgView.
        target.mIv_business_one = Utils.castView(view, R.id.iv_home_special_v1, "field 'mIv_business_one'", RoundImageBgView.class);
        view7f0a03fe = view;
        // The debouncing listener drops a click that arrives while an earlier debounced click is
        // still being handled, so rapid taps do not open a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_home_special_v2, "field 'mIv_business_two' and method 'onClick'");
        target.mIv_business_two = Utils.castView(view, R.id.iv_home_special_v2, "field 'mIv_business_two'", RoundImageBgView.class);
        view7f0a03ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Plain field bindings: these views get no click listener, so they have no entry among the
        // viewXXXX fields.
        target.videoVP = Utils.findRequiredViewAsType(source, R.id.home_viewPager, "field 'videoVP'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.home_topPic, "field 'topPic' and method 'onClick'");
        target.topPic = Utils.castView(view, R.id.home_topPic, "field 'topPic'", ImageView.class);
        view7f0a0326 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.shopRV = Utils.findRequiredViewAsType(source, R.id.home_recyclerView, "field 'shopRV'", RecyclerView.class);
        target.videoRV = Utils.findRequiredViewAsType(source, R.id.home_videoRecyclerView, "field 'videoRV'", RecyclerView.class);
        // Views bound only for their click, with no field in HomeFragment; the stored reference is
        // the only handle unbind has to them.
        view = Utils.findRequiredView(source, R.id.tv_home_product_check, "method 'onClick'");
        view7f0a0777 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_home_safe_training, "method 'onClick'");
        view7f0a0778 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_home_fire_control, "method 'onClick'");
        view7f0a0775 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_home_major_check, "method 'onClick'");
        view7f0a0776 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_home_hot_learn_title_tv, "method 'onClick'");
        view7f0a0613 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_home_free_learn_title_tv, "method 'onClick'");
        view7f0a0610 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The support icon, search layouts, mail icon and assessment entry below follow the same
        // click-only pattern, all forwarding to the fragment's single onClick.
        view = Utils.findRequiredView(source, R.id.home_telPic, "method 'onClick'");
        view7f0a0325 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Both search layouts forward the same way; onClick sends them to one shared case.
        view = Utils.findRequiredView(source, R.id.home_searchLayout, "method 'onClick'");
        view7f0a0321 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_searchLayout2, "method 'onClick'");
        view7f0a0322 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_iv_search_email, "method 'onClick'");
        view7f0a0341 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_home_aqpg, "method 'onClick'");
        view7f0a060e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // A second unbind, or one after the fields were cleared, throws rather than silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields drops its references to the view tree; the null
        // checks in HomeFragment's presenter callbacks rely on this for late answers.
        target.refreshLayout = null;
        target.searchRootLayout = null;
        target.bindTel = null;
        target.mLl_auto = null;
        target.mScrollView = null;
        target.mIv_business_one = null;
        target.mIv_business_two = null;
        target.videoVP = null;
        target.topPic = null;
        target.shopRV = null;
        target.videoRV = null;

        // Detaching each listener stops the debounced callback from reaching the fragment, and
        // dropping the reference frees the view.
        view7f0a03fe.setOnClickListener(null);
        view7f0a03fe = null;
        view7f0a03ff.setOnClickListener(null);
        view7f0a03ff = null;
        view7f0a0326.setOnClickListener(null);
        view7f0a0326 = null;
        view7f0a0777.setOnClickListener(null);
        view7f0a0777 = null;
        view7f0a0778.setOnClickListener(null);
        view7f0a0778 = null;
        view7f0a0775.setOnClickListener(null);
        view7f0a0775 = null;
        view7f0a0776.setOnClickListener(null);
        view7f0a0776 = null;
        view7f0a0613.setOnClickListener(null);
        view7f0a0613 = null;
        view7f0a0610.setOnClickListener(null);
        view7f0a0610 = null;
        view7f0a0325.setOnClickListener(null);
        view7f0a0325 = null;
        view7f0a0321.setOnClickListener(null);
        view7f0a0321 = null;
        view7f0a0322.setOnClickListener(null);
        view7f0a0322 = null;
        view7f0a0341.setOnClickListener(null);
        view7f0a0341 = null;
        view7f0a060e.setOnClickListener(null);
        view7f0a060e = null;
    }
}
