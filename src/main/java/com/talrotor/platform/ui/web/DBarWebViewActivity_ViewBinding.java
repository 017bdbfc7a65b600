/*
 * Butter Knife binding for DBarWebViewActivity. The constructor looks up each bound id in a source
 * view, the window's decor view by default, and assigns the view to the matching activity field.
 * unbind later nulls those same fields and refuses a second call.
 */
package com.talrotor.platform.ui.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.StateView;

public class DBarWebViewActivity_ViewBinding implements Unbinder {
  private DBarWebViewActivity target;

  @UiThread
  public DBarWebViewActivity_ViewBinding(DBarWebViewActivity target) {
    // Binds against the decor view, so it must run after the activity's content view is set, or
    // the lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DBarWebViewActivity_ViewBinding(DBarWebViewActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent from the source view or the view has another
    // type; the quoted string names the field in that failure.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.bar_webView_rootLayout, "field 'rootLayout'", ConstraintLayout.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.bar_webView_barLayout, "field 'barLayout'", LinearLayout.class);
    target.statusBg = Utils.findRequiredView(source, R.id.bar_webView_statusBg, "field 'statusBg'");
    target.ylfBg = Utils.findRequiredView(source, R.id.bar_webView_ylfBg, "field 'ylfBg'");
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.bar_webView_titleTxt, "field 'titleTxt'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.bar_webView_rightTxt, "field 'rightTxt'", TextView.class);
    target.rightPic = Utils.findRequiredViewAsType(source, R.id.bar_webView_rightPic, "field 'rightPic'", ImageView.class);
    target.webLayout = Utils.findRequiredViewAsType(source, R.id.bar_webViewLayout, "field 'webLayout'", FrameLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.bar_webView_progressBar, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.bar_webView, "field 'webView'", WebView.class);
    target.webViewCustomLayout = Utils.findRequiredViewAsType(source, R.id.bar_webView_customLayout, "field 'webViewCustomLayout'", LinearLayout.class);
    target.errorStateView = Utils.findRequiredViewAsType(source, R.id.bar_webView_errorStateView, "field 'errorStateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DBarWebViewActivity target = this.target;
    // Throws on a second call, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields assigned in the constructor, so the activity keeps no view
    // references after unbinding.
    target.rootLayout = null;
    target.barLayout = null;
    target.statusBg = null;
    target.ylfBg = null;
    target.titleTxt = null;
    target.rightTxt = null;
    target.rightPic = null;
    target.webLayout = null;
    target.progressBar = null;
    target.webView = null;
    target.webViewCustomLayout = null;
    target.errorStateView = null;
  }
}
