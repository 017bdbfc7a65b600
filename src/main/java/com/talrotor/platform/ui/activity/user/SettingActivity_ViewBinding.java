/*
 * Connects SettingActivity's annotated fields and its onClick handler to the layout. The
 * constructor finds each bound view by id and stores it in the matching activity field. It then
 * puts a debouncing listener on each of the six clickable rows, and every listener forwards to
 * target.onClick, which branches on the view id. The rows are kept in fields so unbind can remove
 * their listeners. unbind clears everything and can run only once.
 */
package com.talrotor.platform.ui.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.RoundImageView;
import com.talrotor.platform.widget.ZxActionBar;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Clickable rows are kept only so unbind can remove their listeners.
   */
  private View view2131363370;

  private View view2131363372;

  private View view2131362048;

  private View view2131363371;

  private View view2131363367;

  private View view2131363369;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws an exception. The quoted text names the
    // field in that error.
    target.mSv_icon = Utils.findRequiredViewAsType(source, R.id.sv_setting_icon, "field 'mSv_icon'", RoundImageView.class);
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.ab_setting, "field 'mActionBar'", ZxActionBar.class);
    target.mTv_username = Utils.findRequiredViewAsType(source, R.id.tv_setting_username, "field 'mTv_username'", TextView.class);
    target.mTv_sex = Utils.findRequiredViewAsType(source, R.id.tv_setting_sexdetail, "field 'mTv_sex'", TextView.class);
    target.mTv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_setting_birthday_detail, "field 'mTv_birthday'", TextView.class);
    target.mTv_local = Utils.findRequiredViewAsType(source, R.id.iv_setting_local_detail, "field 'mTv_local'", TextView.class);
    target.bandTxt = Utils.findRequiredViewAsType(source, R.id.app_set_bandTxt, "field 'bandTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_setting_photo, "method 'onClick'");
    view2131363370 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_username, "method 'onClick'");
    view2131363372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_set_bandLayout, "method 'onClick'");
    view2131362048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_sex, "method 'onClick'");
    view2131363371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_birthday, "method 'onClick'");
    view2131363367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_local, "method 'onClick'");
    view2131363369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // target is cleared below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so they no longer point at the layout after unbinding.
    target.mSv_icon = null;
    target.mActionBar = null;
    target.mTv_username = null;
    target.mTv_sex = null;
    target.mTv_birthday = null;
    target.mTv_local = null;
    target.bandTxt = null;

    // Removes each row's listener, which otherwise keeps a reference to target.
    view2131363370.setOnClickListener(null);
    view2131363370 = null;
    view2131363372.setOnClickListener(null);
    view2131363372 = null;
    view2131362048.setOnClickListener(null);
    view2131362048 = null;
    view2131363371.setOnClickListener(null);
    view2131363371 = null;
    view2131363367.setOnClickListener(null);
    view2131363367 = null;
    view2131363369.setOnClickListener(null);
    view2131363369 = null;
  }
}
