/*
 * Looks up each annotated view of AskerDetailActivity by id in a source view and stores it in the
 * matching field; unbind clears those fields again.
 */
package com.talrotor.platform.ui.activity.consult;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.ZxActionBar;
import com.talrotor.platform.widget.refreshload.CommonProgressBar;

public class AskerDetailActivity_ViewBinding implements Unbinder {
  private AskerDetailActivity target;

  public AskerDetailActivity_ViewBinding(AskerDetailActivity target) {
    // Without an explicit source, views are searched in the activity window's decor view, so the
    // content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AskerDetailActivity_ViewBinding(AskerDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id and casts to the given class; the quoted field name
    // is used in the error message when the view is missing or of another type.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.ab_asker_detail, "field 'mActionBar'", ZxActionBar.class);
    target.mTv_company = Utils.findRequiredViewAsType(source, R.id.tv_asker_detail_company, "field 'mTv_company'", TextView.class);
    target.mTv_time1 = Utils.findRequiredViewAsType(source, R.id.tv_asker_detail_time1, "field 'mTv_time1'", TextView.class);
    target.mTv_title = Utils.findRequiredViewAsType(source, R.id.tv_asker_detail_title, "field 'mTv_title'", TextView.class);
    target.mTv_content = Utils.findRequiredViewAsType(source, R.id.tv_asker_detail_content, "field 'mTv_content'", TextView.class);
    target.mLl_special_offer = Utils.findRequiredViewAsType(source, R.id.ll_asker_detail_special_offer, "field 'mLl_special_offer'", LinearLayout.class);
    target.mLl_my_asker = Utils.findRequiredViewAsType(source, R.id.ll_asker_detail_my_asker, "field 'mLl_my_asker'", LinearLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.asker_detail_emptyView, "field 'emptyView'", LinearLayout.class);
    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.pb_asker_detail_progressBar, "field 'mProgressbar'", CommonProgressBar.class);
  }

  @Override
  public void unbind() {
    AskerDetailActivity target = this.target;
    // A second unbind is rejected, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mTv_company = null;
    target.mTv_time1 = null;
    target.mTv_title = null;
    target.mTv_content = null;
    target.mLl_special_offer = null;
    target.mLl_my_asker = null;
    target.emptyView = null;
    target.mProgressbar = null;
  }
}
