/*
 * Shows a web page in a WebView under a custom title bar whose title, right icon and right text
 * come from the launching intent and are then changed by URL as pages start and finish. The static
 * jump helpers put extras into a map for AndroidUtil.jumpActivity, and initViewsAndEvents reads
 * them back, configures the WebView and its clients, and loads the URL. Page script calls into
 * this activity through the "Android" interface, and callJS runs script in the other direction.
 * loadUrl is shared state: it starts as the intent URL, is replaced on every page start, and is
 * read by rightPicClick to choose the share action. Fullscreen video swaps the WebView for a
 * separate layout and rotates the screen.
 */
package com.talrotor.platform.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import butterknife.BindView;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.base.BuildDialog;
import com.talrotor.platform.ui.dialog.ShareDialog;
import com.talrotor.platform.utils.AndroidBug5497Workaround;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.LogUtils;
import com.talrotor.platform.utils.ToastUtils;

public class NewWebViewActivity extends BaseAppCompatActivity {

    /**
     * Intent extra keys read back in initViewsAndEvents. Neither jump helper puts KEY_RIGHT_TXT,
     * so callers going through them get a null right text, which setDefaultData hides.
     */
    public static final String KEY_URL = "webView_url";
    public static final String KEY_TITLE = "webView_title";
    public static final String KEY_RIGHT_PIC = "webView_rightPic";
    public static final String KEY_RIGHT_TXT = "webView_rightTxt";
    private static final String KEY_SERVICE = "webView_service";
    @BindView(R.id.new_webView_barLayout)
    LinearLayout barLayout;

    //状态栏背景
    @BindView(R.id.new_webView_statusBg)
    View statusBg;

    @BindView(R.id.new_webView_titleTxt)
    TextView titleTxt;

    @BindView(R.id.new_webView_rightTxt)
    TextView rightTxt;

    @BindView(R.id.new_webView_rightPic)
    ImageView rightPic;

    //网页内容
    @BindView(R.id.new_webViewLayout)
    FrameLayout webLayout;

    //加载进度条
    @BindView(R.id.new_webView_progressBar)
    ProgressBar progressBar;
    //webView
    @BindView(R.id.new_webView)
    WebView webView;

    //自定义view显示布局
    @BindView(R.id.new_webView_customLayout)
    LinearLayout webViewCustomLayout;

    /**
     * These defaults only last until initViewsAndEvents overwrites them with the intent extras,
     * which may be null.
     */
    private String title = "";

    /**
     * Drawable resource id for the right icon. A value of 0 or less means no icon, as
     * setDefaultData shows.
     */
    private int rightPicRes;
    private String rightTxtStr = "";
    /**
     * Current page URL. It starts as the intent extra and is overwritten in onPageStarted, so
     * rightPicClick acts on the page most recently started.
     */
    private String loadUrl;//加载的Url


    //安达在线专业应急服务保障
    public static final String ZX_INFO_URL = "https://mp.weixin.qq.com/s/tHbOf8IVs8XjyOpiQpQk5g";
    //方案提交
    public static final String ZX_RESCUE_COMMIT_URL = "https://app.company.example/rescue/#/zxIndex";
    //应急保障 默认
    public static final String ZX_RESCUE_URL = "https://app.company.example/rescue?app=1";
    /**
     * The page that jumpByService opens.
     */
    public static final String ZX_YS_SERVICE = "https://cdn.company.example/zz_service.html";
    public static final String ZX_FW_SERVICE = "https://app.company.example/recruit/#/service";


    /**
     * Starts this activity with a URL, a title and a right icon resource. Pass 0 for rightPic to
     * hide the icon. initViewsAndEvents reads the values back under the same keys.
     */
    public static void jump(Context mContext, String url, String title, int rightPic) {
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put(KEY_URL, url);
        arrayMap.put(KEY_TITLE, title);
        arrayMap.put(KEY_RIGHT_PIC, rightPic);
        arrayMap.put(KEY_SERVICE, false);
        AndroidUtil.jumpActivity(mContext, NewWebViewActivity.class, arrayMap);
    }

    /**
     * Opens ZX_YS_SERVICE with a fixed title and no right icon, since a resource id of 0 hides the
     * icon.
     */
    public static void jumpByService(Context mContext) {
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put(KEY_URL, ZX_YS_SERVICE);
        arrayMap.put(KEY_TITLE, "隐私政策");
        arrayMap.put(KEY_RIGHT_PIC, 0);
        arrayMap.put(KEY_SERVICE, true);
        AndroidUtil.jumpActivity(mContext, NewWebViewActivity.class, arrayMap);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_new_web_view;
    }

    @Override
    protected void initViewsAndEvents() {


        AndroidBug5497Workaround.assistActivity(this, false);
        //开启硬件加速
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        //bar背景
        int statusH = AndroidUtil.getStatusBarHeight(this);
        // Sizes the status bar background view to the status bar height at full width, so the
        // title bar sits below it. For example, a 72px status bar gives a 72px-tall view.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusH);
        statusBg.setLayoutParams(layoutParams);

        //构建webSetting
        WebSettings webSettings = webView.getSettings();
        //与js交互
        webSettings.setJavaScriptEnabled(true);
        //注入js方法监听addJavascriptInterface
        webView.addJavascriptInterface(this, "Android");

        //缩放操作
        webSettings.setAllowFileAccess(true); //设置可以访问文件
        webSettings.setBuiltInZoomControls(false); //设置内置的缩放控件。若为false，则该WebView不可缩放

        // Every load goes to the network, and nothing is served from the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); //关闭webView中缓存
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        webSettings.setDomStorageEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 on, an HTTPS page may load some HTTP subresources under WebView's
            // compatibility rules. Older versions keep their default.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        //注册文件下载监听
        webView.setDownloadListener(downloadListener);

        //webView 事件监听
        webView.setWebViewClient(webViewClient);
        //webView 进度与全屏视频监听
        webView.setWebChromeClient(webChromeClient);
        //
        loadUrl = getIntent().getStringExtra(KEY_URL);

        // The extras are read after the clients are set but before setDefaultData and loadUrl,
        // because both use these fields. A missing title gives null, which setText shows as empty
        // text.
        this.title = getIntent().getStringExtra(KEY_TITLE);
        rightPicRes = getIntent().getIntExtra(KEY_RIGHT_PIC, 0);
        rightTxtStr = getIntent().getStringExtra(KEY_RIGHT_TXT);
        setDefaultData();
        webView.loadUrl(this.loadUrl);
    }

    /**
     * Restores the bar to the title, icon and text from the intent. byUrlDoSth calls this for
     * every URL it does not special-case, so moving away from a special page resets the bar.
     */
    private void setDefaultData() {
        titleTxt.setText(title);
        // The icon shows only for a positive resource id. A value of 0, which is the default and
        // what jumpByService passes, hides it.
        if (rightPicRes <= 0) {
            rightPic.setVisibility(View.GONE);
        } else {
            rightPic.setImageResource(rightPicRes);
            rightPic.setVisibility(View.VISIBLE);
        }

        // Hidden when the text is null or empty.
        if (TextUtils.isEmpty(rightTxtStr)) {
            rightTxt.setVisibility(View.GONE);
        } else {
            rightTxt.setVisibility(View.VISIBLE);
            rightTxt.setText(rightTxtStr);
        }

    }

    /**
     * Goes through onBackPressed, so the WebView history is stepped back before the activity
     * closes.
     */
    public void back(View view) {
        onBackPressed();
    }

    /**
     * Acts only while the icon is visible. Only the ZX_INFO_URL page opens the share dialog; any
     * other current URL does nothing.
     */
    public void rightPicClick(View view) {
        if (rightPic.getVisibility() != View.VISIBLE) return;
        switch (loadUrl) {
            case ZX_INFO_URL:
                // Runs before show, using the same tag string that show uses.
                AndroidUtil.checkFragmentByTag(getSupportFragmentManager(), ShareDialog.class.getName());
                ShareDialog
                        .newInstance(R.drawable.ic_zxjy_share, "http://cdn.company.example/rescue_logo.jpg",
                                "安达在线专业应急安全保障服务", "专业应急方案、专业救援装备、专业救援团队",
                                "https://app.company.example/rescue?app=0", false, false)
                        .show(getSupportFragmentManager(), ShareDialog.class.getName());
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView history first, and the activity closes only when no history is
        // left.
        if (webView.canGoBack()) {
            webView.goBack();//返回上一页面
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {

        // Tears down the WebView and drops the listener fields before super.onDestroy. The null
        // check skips the teardown once webView has been cleared.
        if (webView != null) {
            webView.removeAllViews();
            webView.setTag(null);
            webView.clearHistory();
            webView.destroy();
            webView = null;
            downloadListener = null;
            webViewClient = null;
            webChromeClient = null;
        }
        super.onDestroy();
    }

    //1 方向检测器
    private void fullScreen() {
        // If the screen is currently portrait, change it to landscape and vice versa
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Flips the orientation on each call: portrait requests landscape, and anything else
            // requests portrait. Both show and hide of the custom view call this, so a video
            // started in portrait turns landscape and then returns to portrait.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }

    //2文件下载监听
    private DownloadListener downloadListener = (url, userAgent, contentDisposition, mimetype, contentLength) -> {
        // Downloads are not handled in the app. The URL goes to whatever activity handles
        // ACTION_VIEW for it.
        Uri uri = Uri.parse(url);
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    };

    //3事件监听
    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {

            // Runs the URL-based bar update again when the page finishes, after onPageStarted has
            // already run it.
            byUrlDoSth(url);

            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Records the URL so that rightPicClick and the bar logic act on the page now loading.
            loadUrl = url;
            byUrlDoSth(url);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation loads in this same WebView. Returning true tells WebView that this
            // call has handled it.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Hides the progress bar as soon as an error is reported.
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling stops loading a page whose certificate failed.
            if (handler != null) {
                //证书无效时停止加载
                handler.cancel();
            }
        }
    };

    //4进度与全屏视频监听
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // WebView reports progress from 0 to 100.
            progressBar.setProgress(newProgress);
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {

            // Rotates the screen, shows the page's fullscreen view in place of the WebView, hides
            // the bar and goes fullscreen. The callback is kept so that onHideCustomView can tell
            // WebView the view was dismissed.
            fullScreen();

            //播放视频
            webViewCustomLayout.setVisibility(View.VISIBLE);
            webViewCustomLayout.addView(view);

            webView.setVisibility(View.GONE);

            customViewCallback = callback;

            barLayout.setVisibility(View.GONE);

            AndroidUtil.setFullScreen(NewWebViewActivity.this, true);

            super.onShowCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            fullScreen();
            // The null check covers a hide that comes without an earlier show.
            if (customViewCallback != null) {
                customViewCallback.onCustomViewHidden();
            }

            // Undoes each step of onShowCustomView: removes the custom view and brings back the
            // WebView and the bar.
            webViewCustomLayout.removeAllViews();
            webViewCustomLayout.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);

            barLayout.setVisibility(View.VISIBLE);

            AndroidUtil.setFullScreen(NewWebViewActivity.this, false);
            super.onHideCustomView();
        }

    };

    /**
     * Set in onShowCustomView and used in onHideCustomView.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;

    /**
     * JavaScript interface methods run on a WebView background thread, so every method here that
     * touches views or the WebView posts its work with runOnUiThread.
     */
    @JavascriptInterface
    public void consultClick() {
        // Navigates to the consult submit page. byUrlDoSth then switches the bar to show the
        // submit text.
        runOnUiThread(() -> webView.loadUrl(ZX_RESCUE_COMMIT_URL));
    }

    @JavascriptInterface
    public void consultClickVideo() {
        LogUtils.e("H5想让音乐停止");
    }

    /**
     * A value of 0 means success: a dialog that cannot be cancelled appears, and its close icon
     * both dismisses it and finishes the activity. Any other value shows a failure toast.
     */
    @JavascriptInterface
    public void consultSaveSuccess(int isSuccess) {
        runOnUiThread(() -> {
            if (isSuccess == 0) {
                //提交成功
                BuildDialog.create().setDialogFM(getSupportFragmentManager())
                        .setContentView(R.layout.dialog_commint_success)
                        .setDialogStyle(R.style.Common_Dialog)
                        .setDialogInitLogic((view, dialog) -> view.findViewById(R.id.dialog_commit_successClosePic).setOnClickListener(view1 -> {
                            dialog.dismiss();
                            finish();
                        })).setDialogCancelable(false).show();
            } else {
                //提交失败
                ToastUtils.showToast("提交失败");
            }
        });
    }

    /**
     * Opens only http or https links in an external viewer. Any other scheme, or a URL with no
     * scheme, is ignored.
     */
    @JavascriptInterface
    public void serviceJump(String url, boolean isPrivate) {
        runOnUiThread(() -> {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) return;
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        });
    }


    /**
     * Chooses the bar contents by exact URL match. ZX_RESCUE_URL shows a share icon and hides the
     * text, ZX_RESCUE_COMMIT_URL shows a submit text, and any other URL restores the intent
     * defaults. For example, ZX_RESCUE_URL with an extra query parameter falls to the default
     * branch.
     */
    private void byUrlDoSth(String url) {
        switch (url) {
            case ZX_RESCUE_URL:
                titleTxt.setText("应急保障");
                rightPic.setImageResource(R.drawable.ic_share_zf);
                rightPic.setVisibility(View.VISIBLE);
                rightTxt.setVisibility(View.GONE);
                break;
            case ZX_RESCUE_COMMIT_URL://提交
                titleTxt.setText("方案咨询");
                rightPic.setVisibility(View.GONE);
                rightTxt.setVisibility(View.VISIBLE);
                rightTxt.setText("提交");
                // With no params, callJS builds "javascript:consultSave()", and the result is
                // dropped because the listener is null.
                rightTxt.setOnClickListener(view -> callJS("consultSave", null, null));
                break;
            default:
                setDefaultData();
                break;
        }
    }


    /**
     * Receives the value that evaluateJavascript passes back, which is the script result encoded
     * as a JSON string.
     */
    public interface JSCallAndroidListener {
        /**
         * 处理H5返回的值
         *
         * @param returnV 返回值
         */
        void onReceiveValue(String returnV);
    }

    /**
     * Android调用H5
     *
     * @param jsName   JS或的方法名称
     * @param params   参数
     * @param listener 处理H5返回的数据
     */
    public void callJS(String jsName, String params, JSCallAndroidListener listener) {
        // Builds a javascript: URL and wraps params in single quotes; for example, jsName f with
        // params x gives javascript:f('x'). From API 19 on, evaluateJavascript runs it and can
        // hand the result to listener. Below that, loadUrl runs it and listener is never called.
        String url;
        if (TextUtils.isEmpty(params)) {
            url = "javascript:" + jsName + "()";
        } else {
            url = "javascript:" + jsName + "('" + params + "')";
        }

        if (Build.VERSION.SDK_INT >= 19) {
            webView.evaluateJavascript(url, value -> {
                if (listener != null) listener.onReceiveValue(value);
            });
        } else {
            webView.loadUrl(url);
        }
    }


}
