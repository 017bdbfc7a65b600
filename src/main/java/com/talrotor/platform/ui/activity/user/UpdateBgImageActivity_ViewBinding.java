/*
 * Connects the activity's annotated view fields to views found by id under a root view, and clears
 * them again. The one-argument constructor uses the window's decor view as root. The two-argument
 * one looks up each id and assigns it to its field. unbind nulls every field and can run only once
 * per binding.
 */
package com.talrotor.platform.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.customView.CustomActionBar;
import com.talrotor.platform.widget.RoundImageBgView;

public class UpdateBgImageActivity_ViewBinding implements Unbinder {
  private UpdateBgImageActivity target;

  public UpdateBgImageActivity_ViewBinding(UpdateBgImageActivity target) {
    // The decor view is the window's root, so ids anywhere in the activity's content can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateBgImageActivity_ViewBinding(UpdateBgImageActivity target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife's Utils throws IllegalStateException, naming the field
    // from the description string, when the id is absent. The AsType variant also checks the
    // view's class.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.ab_update_backgroud, "field 'mActionBar'", CustomActionBar.class);
    target.mIv_bg1 = Utils.findRequiredViewAsType(source, R.id.iv_update_backgroud_v1, "field 'mIv_bg1'", RoundImageBgView.class);
    target.mIv_bg2 = Utils.findRequiredViewAsType(source, R.id.iv_update_backgroud_v2, "field 'mIv_bg2'", RoundImageBgView.class);
    target.mIv_bg3 = Utils.findRequiredViewAsType(source, R.id.iv_update_backgroud_v3, "field 'mIv_bg3'", RoundImageBgView.class);
    target.mIv_bg4 = Utils.findRequiredViewAsType(source, R.id.iv_update_backgroud_v4, "field 'mIv_bg4'", RoundImageBgView.class);
    target.mIv_downLoad_choose1 = Utils.findRequiredViewAsType(source, R.id.iv_update_backgroud_choose1, "field 'mIv_downLoad_choose1'", ImageView.class);
    target.mIv_downLoad_choose2 = Utils.findRequiredViewAsType(source, R.id.iv_update_backgroud_choose2, "field 'mIv_downLoad_choose2'", ImageView.class);
    // The overlays are bound as plain View, so no class check is made for them.
    target.mV_bg1 = Utils.findRequiredView(source, R.id.v_update_bg1, "field 'mV_bg1'");
    target.mV_bg2 = Utils.findRequiredView(source, R.id.v_update_bg2, "field 'mV_bg2'");
    target.mLl_view1 = Utils.findRequiredViewAsType(source, R.id.ll_update_bg_v1, "field 'mLl_view1'", LinearLayout.class);
    target.mLl_view2 = Utils.findRequiredViewAsType(source, R.id.ll_update_bg_v2, "field 'mLl_view2'", LinearLayout.class);
    target.mRl_view1 = Utils.findRequiredViewAsType(source, R.id.rl_update_backgroud_v1, "field 'mRl_view1'", RelativeLayout.class);
    target.mRl_view2 = Utils.findRequiredViewAsType(source, R.id.rl_update_backgroud_v2, "field 'mRl_view2'", RelativeLayout.class);
    target.mRl_view3 = Utils.findRequiredViewAsType(source, R.id.rl_update_backgroud_v3, "field 'mRl_view3'", RelativeLayout.class);
    target.mRl_view4 = Utils.findRequiredViewAsType(source, R.id.rl_update_backgroud_v4, "field 'mRl_view4'", RelativeLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.update_bg_activity_emptyView, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UpdateBgImageActivity target = this.target;
    // A second unbind throws. The stored target is cleared before the fields, so the binding keeps
    // no reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views. Anything that touches them
    // after unbind sees null.
    target.mActionBar = null;
    target.mIv_bg1 = null;
    target.mIv_bg2 = null;
    target.mIv_bg3 = null;
    target.mIv_bg4 = null;
    target.mIv_downLoad_choose1 = null;
    target.mIv_downLoad_choose2 = null;
    target.mV_bg1 = null;
    target.mV_bg2 = null;
    target.mLl_view1 = null;
    target.mLl_view2 = null;
    target.mRl_view1 = null;
    target.mRl_view2 = null;
    target.mRl_view3 = null;
    target.mRl_view4 = null;
    target.emptyView = null;
  }
}
