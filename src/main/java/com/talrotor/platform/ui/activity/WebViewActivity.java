/*
 * Loads the URL from the "news_url" extra into a WebView with JavaScript and DOM storage enabled,
 * shows load progress, and offers a share action. When "formCall119" is true, the bar title is the
 * fixed emergency-call text; otherwise it is the "shareTitle" extra. The share dialog uses the
 * same rule. Back moves through the web history before leaving the page, and the WebView is
 * destroyed together with the activity.
 */
package com.talrotor.platform.ui.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.ui.dialog.ShareDialog;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.widget.ZxActionBar;

/**
 * 资讯网页（紧急呼叫119 的文章），可分享。extras: news_url, formCall119, shareTitle
 */
public class WebViewActivity extends BaseAppCompatActivity {

    @BindView(R.id.web_view_bar)
    ZxActionBar bar;
    @BindView(R.id.web_view_progressBar)
    ProgressBar progressBar;
    @BindView(R.id.web_view)
    WebView webView;

    private String newsUrl;
    private String shareTitle;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.zx_layout_web_view;
    }

    @Override
    protected void initViewsAndEvents() {
        newsUrl = getIntent().getStringExtra("news_url");
        shareTitle = getIntent().getStringExtra("shareTitle");
        boolean formCall119 = getIntent().getBooleanExtra("formCall119", false);
        setDefaultBarTitle(bar, formCall119 ? "紧急呼叫119" : shareTitle, v -> onBackPressed());
        bar.setRightBtn("分享");
        bar.getRightBtn().setOnClickListener(v -> share(formCall119));

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Shown at the start of each page load, redirects included, and hidden in
                // onPageFinished; onProgressChanged fills it from 0 to 100 in between.
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
            }
        });
        webView.loadUrl(newsUrl);
    }

    private void share(boolean formCall119) {
        // The dialog's class name is used as the tag, both in this check and when the new dialog
        // is shown.
        AndroidUtil.checkFragmentByTag(getSupportFragmentManager(), ShareDialog.class.getName());
        // The dialog gets the app logo, shareTitle, the same title chosen for the bar, and
        // newsUrl.
        ShareDialog.newInstance(R.drawable.zx_main_logo, null, shareTitle,
                formCall119 ? "紧急呼叫119" : shareTitle, newsUrl, false, false)
                .show(getSupportFragmentManager(), ShareDialog.class.getName());
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's own history, and only leaves the activity when there is
        // no earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the view is still attached.
        webView.destroy();
        super.onDestroy();
    }
}
