/*
 * Connects ShopInfoActivity to its layout: the constructor looks up each view by id in the source
 * view, casts it to the field's type and assigns it to the activity, failing with the quoted field
 * or method name when a view is missing or of the wrong type. Six clickable views are routed to
 * the activity's single onClick through debouncing listeners and kept in fields, so unbind can
 * later detach their listeners and drop every reference. One binding object serves one bind and
 * one unbind.
 */
package com.talrotor.platform.ui.activity.shop;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.coorchice.library.SuperTextView;
import com.talrotor.platform.R;
import com.talrotor.platform.widget.SuperNestedScrollView;
import com.talrotor.platform.widget.ZxActionBar;
import com.talrotor.platform.widget.banner.Banner;

public class ShopInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets it to null, which marks the binding as
     * cleared.
     */
    private ShopInfoActivity target;

    /**
     * Kept only so unbind can remove each listener; the activity holds no fields for the back,
     * share and buy views.
     */
    private View videoTxtView;
    private View picTxtView;
    private View backPicView;
    private View sharePicView;
    private View shareLayoutView;
    private View buyTxtView;

    /**
     * Binds against the window's decor view, so it must run after the content view has been set or
     * the required lookups fail.
     */
    public ShopInfoActivity_ViewBinding(ShopInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShopInfoActivity_ViewBinding(final ShopInfoActivity target, View source) {
        this.target = target;

        target.statusBg = Utils.findRequiredView(source, R.id.shop_info_statusBar, "field 'statusBg'");
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.shop_info_topLayout, "field 'topLayout'", RelativeLayout.class);
        target.bar = Utils.findRequiredViewAsType(source, R.id.shop_info_bar, "field 'bar'", ZxActionBar.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.shop_info_scrollView, "field 'scrollView'", SuperNestedScrollView.class);
        target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.shop_info_bannerLayout, "field 'bannerLayout'", FrameLayout.class);
        target.jzVideoPlayerStandard = Utils.findRequiredViewAsType(source, R.id.shop_info_video, "field 'jzVideoPlayerStandard'", JZVideoPlayerStandard.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.shop_info_banner, "field 'banner'", Banner.class);
        // The video tab is both a field and a click target, so it is looked up once as a plain
        // View, cast for the field and then given the listener.
        View view = Utils.findRequiredView(source, R.id.shop_info_videoTxt, "field 'videoTypeTxt' and method 'onClick'");
        target.videoTypeTxt = Utils.castView(view, R.id.shop_info_videoTxt, "field 'videoTypeTxt'", SuperTextView.class);
        videoTxtView = view;
        // Each listener forwards the clicked view to onClick, which tells the targets apart by id;
        // the debouncing base drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_info_picTxt, "field 'picTypeTxt' and method 'onClick'");
        target.picTypeTxt = Utils.castView(view, R.id.shop_info_picTxt, "field 'picTypeTxt'", SuperTextView.class);
        picTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.bannerTypeTxt = Utils.findRequiredViewAsType(source, R.id.shop_info_bannerPositionTxt, "field 'bannerTypeTxt'", AppCompatTextView.class);
        target.priceTxt = Utils.findRequiredViewAsType(source, R.id.shop_info_priceTxt, "field 'priceTxt'", AppCompatTextView.class);
        target.oldPriceTxt = Utils.findRequiredViewAsType(source, R.id.shop_info_oldPriceTxt, "field 'oldPriceTxt'", AppCompatTextView.class);
        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.shop_info_titleTxt, "field 'titleTxt'", AppCompatTextView.class);
        target.shopInfoTxt = Utils.findRequiredViewAsType(source, R.id.shop_info_webView, "field 'shopInfoTxt'", AppCompatTextView.class);
        // Back, share and buy are looked up only to attach the click listener.
        view = Utils.findRequiredView(source, R.id.shop_info_backPic, "method 'onClick'");
        backPicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_info_sharePic, "method 'onClick'");
        sharePicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_info_shareLayout, "method 'onClick'");
        shareLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_info_buyTxt, "method 'onClick'");
        buyTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ShopInfoActivity target = this.target;
        // Clearing target first makes a second unbind fail with IllegalStateException instead of
        // touching views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBg = null;
        target.topLayout = null;
        target.bar = null;
        target.scrollView = null;
        target.bannerLayout = null;
        target.jzVideoPlayerStandard = null;
        target.banner = null;
        target.videoTypeTxt = null;
        target.picTypeTxt = null;
        target.bannerTypeTxt = null;
        target.priceTxt = null;
        target.oldPriceTxt = null;
        target.titleTxt = null;
        target.shopInfoTxt = null;

        // Removing the listeners stops these views from keeping the activity reachable through the
        // anonymous classes that captured it.
        videoTxtView.setOnClickListener(null);
        videoTxtView = null;
        picTxtView.setOnClickListener(null);
        picTxtView = null;
        backPicView.setOnClickListener(null);
        backPicView = null;
        sharePicView.setOnClickListener(null);
        sharePicView = null;
        shareLayoutView.setOnClickListener(null);
        shareLayoutView = null;
        buyTxtView.setOnClickListener(null);
        buyTxtView = null;
    }
}
