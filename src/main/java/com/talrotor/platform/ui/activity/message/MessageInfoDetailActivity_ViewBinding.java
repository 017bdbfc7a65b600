/*
 * Binds the six views of the detail screen to MessageInfoDetailActivity fields by layout id and
 * sets them back to null on unbind.
 */
package com.talrotor.platform.ui.activity.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.ZxActionBar;
import com.talrotor.platform.widget.refreshload.CommonProgressBar;

public class MessageInfoDetailActivity_ViewBinding implements Unbinder {
  private MessageInfoDetailActivity target;

  @UiThread
  public MessageInfoDetailActivity_ViewBinding(MessageInfoDetailActivity target) {
    // When no source view is given, the decor view is the root searched for each view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageInfoDetailActivity_ViewBinding(MessageInfoDetailActivity target, View source) {
    this.target = target;

    // Each required lookup reports the quoted field name if its id is absent or its view has
    // another type.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.ab_message_center_detail, "field 'mActionBar'", ZxActionBar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_message_detail_progressBar, "field 'progressBar'", CommonProgressBar.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.message_detail_activity_emptyView, "field 'emptyView'", LinearLayout.class);
    target.mTv_title = Utils.findRequiredViewAsType(source, R.id.tv_message_center_detail_title, "field 'mTv_title'", TextView.class);
    target.mTv_time = Utils.findRequiredViewAsType(source, R.id.tv_message_center_detail_time, "field 'mTv_time'", TextView.class);
    target.mTv_content = Utils.findRequiredViewAsType(source, R.id.tv_message_center_detail_content, "field 'mTv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageInfoDetailActivity target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to its views, which is why the loading
    // methods check progressBar for null.
    target.mActionBar = null;
    target.progressBar = null;
    target.emptyView = null;
    target.mTv_title = null;
    target.mTv_time = null;
    target.mTv_content = null;
  }
}
