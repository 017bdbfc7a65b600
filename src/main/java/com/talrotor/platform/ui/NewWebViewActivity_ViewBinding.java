/*
 * Binds the activity's view fields by id, requiring each lookup to find a view of the declared
 * type, and clears them again on unbind. The one-argument constructor searches the window's decor
 * view, and the two-argument one takes any root view. unbind may run only once.
 */
package com.talrotor.platform.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;

public class NewWebViewActivity_ViewBinding implements Unbinder {
  private NewWebViewActivity target;

  public NewWebViewActivity_ViewBinding(NewWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewWebViewActivity_ViewBinding(NewWebViewActivity target, View source) {
    this.target = target;

    // Each lookup throws an error naming the field if the id is missing or the view has a
    // different type.
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.new_webView_barLayout, "field 'barLayout'", LinearLayout.class);
    // statusBg is a plain View field, so only the view's presence is checked, not its type.
    target.statusBg = Utils.findRequiredView(source, R.id.new_webView_statusBg, "field 'statusBg'");
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.new_webView_titleTxt, "field 'titleTxt'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.new_webView_rightTxt, "field 'rightTxt'", TextView.class);
    target.rightPic = Utils.findRequiredViewAsType(source, R.id.new_webView_rightPic, "field 'rightPic'", ImageView.class);
    target.webLayout = Utils.findRequiredViewAsType(source, R.id.new_webViewLayout, "field 'webLayout'", FrameLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.new_webView_progressBar, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.new_webView, "field 'webView'", WebView.class);
    target.webViewCustomLayout = Utils.findRequiredViewAsType(source, R.id.new_webView_customLayout, "field 'webViewCustomLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewWebViewActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field that the constructor bound.
    target.barLayout = null;
    target.statusBg = null;
    target.titleTxt = null;
    target.rightTxt = null;
    target.rightPic = null;
    target.webLayout = null;
    target.progressBar = null;
    target.webView = null;
    target.webViewCustomLayout = null;
  }
}
