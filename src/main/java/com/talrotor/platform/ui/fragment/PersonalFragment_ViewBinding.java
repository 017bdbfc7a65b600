/*
 * Connects PersonalFragment to its inflated layout. The constructor looks up each bound view in
 * source, stores it in the fragment's field, and gives every clickable id a debouncing listener
 * that forwards to PersonalFragment.onClick. Each clickable view is also kept in a private field
 * of this class so that unbind can later detach its listener. unbind clears the fragment's view
 * fields and all listeners, and can succeed only once per binding.
 */
package com.talrotor.platform.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.talrotor.platform.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One instance serves one fragment and its view tree. The fragment holds this Unbinder and calls
 * unbind when it is done with the views.
 */
public class PersonalFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and it also marks this binding as already released.
   */
  private PersonalFragment target;

  /**
   * Each view... field holds one clickable view whose listener was set in the constructor, kept
   * only so that unbind can remove it.
   */
  private View view2131362835;

  private View view2131362833;

  private View view2131362834;

  private View view2131362836;

  private View view2131363360;

  private View view2131363358;

  private View view2131363362;

  private View view2131363361;

  private View view2131363208;

  private View view2131363211;

  private View view2131363213;

  private View view2131363212;

  private View view2131363209;

  private View view2131363214;

  private View view2131363356;

  private View view2131363357;

  private View view2131363359;

  private View view2131363802;

  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    this.target = target;

    // A scratch reference reused for each view that needs both a lookup and a listener.
    View view;
    // findRequiredViewAsType throws if the id is absent from source or has another type. The
    // quoted description names the field in the error message.
    target.mTv_username = Utils.findRequiredViewAsType(source, R.id.tv_personal_username, "field 'mTv_username'", TextView.class);
    target.mIv_bg = Utils.findRequiredViewAsType(source, R.id.iv_personal_bg, "field 'mIv_bg'", ImageView.class);
    // The avatar is both a field and a click target, so it is fetched once, cast for the field,
    // and then given a listener. The description names both uses.
    view = Utils.findRequiredView(source, R.id.iv_personal_photo_view, "field 'mIv_photo' and method 'onClick'");
    target.mIv_photo = Utils.castView(view, R.id.iv_personal_photo_view, "field 'mIv_photo'", CircleImageView.class);
    view2131362834 = view;
    // Forwards the tapped view unchanged, because onClick chooses its action by the view's id. The
    // debouncing base class drops rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTv_paihang_numb = Utils.findRequiredViewAsType(source, R.id.tv_personal_paihang_numb, "field 'mTv_paihang_numb'", TextView.class);
    target.mTv_xuexi_numb = Utils.findRequiredViewAsType(source, R.id.tv_personal_xuexi_numb, "field 'mTv_xuexi_numb'", TextView.class);
    target.mTv_zixun_numb = Utils.findRequiredViewAsType(source, R.id.tv_personal_zixun_numb, "field 'mTv_zixun_numb'", TextView.class);
    target.mIv_message_point = Utils.findRequiredViewAsType(source, R.id.iv_personal_yellow_point, "field 'mIv_message_point'", ImageView.class);
    target.mIv_isVip = Utils.findRequiredViewAsType(source, R.id.iv_personal_vip_is, "field 'mIv_isVip'", ImageView.class);
    target.mTv_vip_hint = Utils.findRequiredViewAsType(source, R.id.tv_personal_vip_hint, "field 'mTv_vip_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_personal_open_vip, "field 'mTv_open_vip' and method 'onClick'");
    target.mTv_open_vip = Utils.castView(view, R.id.tv_personal_open_vip, "field 'mTv_open_vip'", TextView.class);
    view2131363802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.noPayCountTxt = Utils.findRequiredViewAsType(source, R.id.personal_order_noPayCountTxt, "field 'noPayCountTxt'", SuperTextView.class);
    // Views bound only for clicks have no fragment field, so the private field here is the only
    // reference kept to them.
    view = Utils.findRequiredView(source, R.id.iv_personal_setting, "method 'onClick'");
    view2131362835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_personal_message, "method 'onClick'");
    view2131362833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Forwards to the same onClick case as the avatar, which opens SettingActivity with the cached
    // profile.
    view = Utils.findRequiredView(source, R.id.iv_personal_update, "method 'onClick'");
    view2131362836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_personal_learn_record, "method 'onClick'");
    view2131363360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_personal_exam_record, "method 'onClick'");
    view2131363358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_personal_train_paihang, "method 'onClick'");
    view2131363362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_personal_my_asker, "method 'onClick'");
    view2131363361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The five order entries all go to onClick, which chooses the orderType passed to
    // OrderActivity.
    view = Utils.findRequiredView(source, R.id.personal_order_allLayout, "method 'onClick'");
    view2131363208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_order_noPayTxt, "method 'onClick'");
    view2131363211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_order_noSendTxt, "method 'onClick'");
    view2131363213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_order_noReceivingTxt, "method 'onClick'");
    view2131363212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_order_downTxt, "method 'onClick'");
    view2131363209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_zsTxt, "method 'onClick'");
    view2131363214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_personal_addressTxt, "method 'onClick'");
    view2131363356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_personal_exam_inv, "method 'onClick'");
    view2131363357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_personal_hot_line, "method 'onClick'");
    view2131363359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local variable so the field can be cleared first, marking the binding released
    // before the fragment's fields are reset.
    PersonalFragment target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view fields, so the fragment no longer refers to views from the
    // unbound layout.
    target.mTv_username = null;
    target.mIv_bg = null;
    target.mIv_photo = null;
    target.mTv_paihang_numb = null;
    target.mTv_xuexi_numb = null;
    target.mTv_zixun_numb = null;
    target.mIv_message_point = null;
    target.mIv_isVip = null;
    target.mTv_vip_hint = null;
    target.mTv_open_vip = null;
    target.noPayCountTxt = null;

    // Each listener is removed from its view before the reference is dropped. The constructor set
    // every one of these fields, so none is null here on the first unbind.
    view2131362834.setOnClickListener(null);
    view2131362834 = null;
    view2131363802.setOnClickListener(null);
    view2131363802 = null;
    view2131362835.setOnClickListener(null);
    view2131362835 = null;
    view2131362833.setOnClickListener(null);
    view2131362833 = null;
    view2131362836.setOnClickListener(null);
    view2131362836 = null;
    view2131363360.setOnClickListener(null);
    view2131363360 = null;
    view2131363358.setOnClickListener(null);
    view2131363358 = null;
    view2131363362.setOnClickListener(null);
    view2131363362 = null;
    view2131363361.setOnClickListener(null);
    view2131363361 = null;
    view2131363208.setOnClickListener(null);
    view2131363208 = null;
    view2131363211.setOnClickListener(null);
    view2131363211 = null;
    view2131363213.setOnClickListener(null);
    view2131363213 = null;
    view2131363212.setOnClickListener(null);
    view2131363212 = null;
    view2131363209.setOnClickListener(null);
    view2131363209 = null;
    view2131363214.setOnClickListener(null);
    view2131363214 = null;
    view2131363356.setOnClickListener(null);
    view2131363356 = null;
    view2131363357.setOnClickListener(null);
    view2131363357 = null;
    view2131363359.setOnClickListener(null);
    view2131363359 = null;
  }
}
