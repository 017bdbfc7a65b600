/*
 * Binds RankListActivity's view fields to the views of its layout and clears them again. The
 * constructor looks up each id in the source view, checks its type and stores it in the matching
 * field of the target. unbind sets all these fields and the stored target to null. Binding must
 * happen once after the layout is set, and unbind may be called only once.
 */
package com.talrotor.platform.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.StateView;
import com.talrotor.platform.widget.ZxActionBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class RankListActivity_ViewBinding implements Unbinder {
  private RankListActivity target;

  /**
   * Searches the window's decor view, so the activity's content view must be set before this runs
   * or the lookups fail.
   */
  public RankListActivity_ViewBinding(RankListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RankListActivity_ViewBinding(RankListActivity target, View source) {
    this.target = target;

    // The quoted field description goes into the exception Utils throws when the id is missing or
    // the view has another type.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.ab_rank_list, "field 'mActionBar'", ZxActionBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.common_refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.common_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mLl_top_view = Utils.findRequiredViewAsType(source, R.id.rl_rank_list_top_view, "field 'mLl_top_view'", LinearLayout.class);
    target.mTv_open_vip = Utils.findRequiredViewAsType(source, R.id.tv_rank_list_open_vip, "field 'mTv_open_vip'", TextView.class);
    target.mIv_photo = Utils.findRequiredViewAsType(source, R.id.iv_rank_list_photo, "field 'mIv_photo'", CircleImageView.class);
    target.mTv_username = Utils.findRequiredViewAsType(source, R.id.tv_rank_list_username, "field 'mTv_username'", TextView.class);
    target.mTv_score = Utils.findRequiredViewAsType(source, R.id.tv_rank_list_score, "field 'mTv_score'", TextView.class);
    target.mTv_time = Utils.findRequiredViewAsType(source, R.id.tv_rank_list_time, "field 'mTv_time'", TextView.class);
    target.mTv_rankNumb = Utils.findRequiredViewAsType(source, R.id.tv_rank_list_ranknumb, "field 'mTv_rankNumb'", TextView.class);
    target.mTv_practice = Utils.findRequiredViewAsType(source, R.id.tv_rank_list_start_practice, "field 'mTv_practice'", TextView.class);
    target.emptyStateView = Utils.findRequiredViewAsType(source, R.id.empty_state_view, "field 'emptyStateView'", StateView.class);
    target.netStateView = Utils.findRequiredViewAsType(source, R.id.net_state_view, "field 'netStateView'", StateView.class);
  }

  @Override
  public void unbind() {
    RankListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    // With refreshLayout null, the activity's presenter callbacks return early instead of touching
    // released views.
    target.refreshLayout = null;
    target.recyclerView = null;
    target.mLl_top_view = null;
    target.mTv_open_vip = null;
    target.mIv_photo = null;
    target.mTv_username = null;
    target.mTv_score = null;
    target.mTv_time = null;
    target.mTv_rankNumb = null;
    target.mTv_practice = null;
    target.emptyStateView = null;
    target.netStateView = null;
  }
}
