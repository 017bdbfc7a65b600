/*
 * Binds NewsDetailActivity's annotated fields to views in its layout and routes clicks on the
 * share icon to shareClick. unbind clears those references and the listener, and it may be called
 * only once per binding.
 */
package com.talrotor.platform.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.ZxActionBar;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  private NewsDetailActivity target;

  private View sharePicView;

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted field
    // name appears in the error message.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.ab_news_detail, "field 'mActionBar'", ZxActionBar.class);
    target.mTv_title = Utils.findRequiredViewAsType(source, R.id.tv_news_detail_title, "field 'mTv_title'", TextView.class);
    target.mTv_time = Utils.findRequiredViewAsType(source, R.id.tv_news_detail_send_time, "field 'mTv_time'", TextView.class);
    target.mTv_source = Utils.findRequiredViewAsType(source, R.id.tv_news_detail_send_source, "field 'mTv_source'", TextView.class);
    target.mTv_content = Utils.findRequiredViewAsType(source, R.id.tv_news_detail_content, "field 'mTv_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.news_detail_share_pic, "method 'shareClick'");
    sharePicView = view;
    // The debouncing listener drops rapid repeat clicks before they reach shareClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailActivity target = this.target;
    // A second unbind throws instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mTv_title = null;
    target.mTv_time = null;
    target.mTv_source = null;
    target.mTv_content = null;

    // Removing the listener ensures the retained view no longer calls into the activity.
    sharePicView.setOnClickListener(null);
    sharePicView = null;
  }
}
