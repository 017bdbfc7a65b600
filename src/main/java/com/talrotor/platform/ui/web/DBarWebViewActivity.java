/*
 * Hosts a WebView page under a custom title bar, opened through jump with a URL, title and
 * right-hand picture resource that initViewsAndEvents reads back from the intent. Setup follows a
 * fixed order: read the extras, apply the WebView settings, copy the OkHttp cookies, attach the
 * clients, then make the first load. Page scripts reach the activity through the zxzx bridge to
 * open a news page, start a payment or query the navigation bar height. The activity answers
 * through callJS, both for payment results from EventBus and for navigation bar changes seen by
 * its global layout listener. loadUrl is shared state: it starts as the intent URL, is replaced on
 * each page start, and drives the title bar contents and the right picture's click action.
 */
package com.talrotor.platform.ui.web;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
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
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.http.msg.H5PayResultEvent;
import com.talrotor.platform.http.okhttp.NewCookieManager;
import com.talrotor.platform.pay.bean.H5WechatPayEB;
import com.talrotor.platform.pay.state.H5PayState;
import com.talrotor.platform.pay.util.AWPayHelp;
import com.talrotor.platform.pay.util.PayStateManager;
import com.talrotor.platform.ui.NewWebViewActivity;
import com.talrotor.platform.ui.dialog.ShareDialog;
import com.talrotor.platform.utils.AndroidBug5497Workaround;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.ConnectionUtil;
import com.talrotor.platform.utils.LogUtils;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.widget.StateView;

import java.util.List;

import okhttp3.Cookie;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * initNavigation registers the activity as the global layout listener of the content root, so
 * onGlobalLayout runs after layout passes until onDestroy removes it.
 */
public class DBarWebViewActivity extends BaseAppCompatActivity implements ViewTreeObserver.OnGlobalLayoutListener {
    @BindView(R.id.bar_webView_rootLayout)
    ConstraintLayout rootLayout;
    @BindView(R.id.bar_webView_barLayout)
    LinearLayout barLayout;
    @BindView(R.id.bar_webView_statusBg)
    View statusBg;
    @BindView(R.id.bar_webView_ylfBg)
    View ylfBg;
    @BindView(R.id.bar_webView_titleTxt)
    TextView titleTxt;
    @BindView(R.id.bar_webView_rightTxt)
    TextView rightTxt;
    @BindView(R.id.bar_webView_rightPic)
    ImageView rightPic;
    @BindView(R.id.bar_webViewLayout)
    FrameLayout webLayout;
    @BindView(R.id.bar_webView_progressBar)
    ProgressBar progressBar;
    @BindView(R.id.bar_webView)
    WebView webView;
    @BindView(R.id.bar_webView_customLayout)
    LinearLayout webViewCustomLayout;
    @BindView(R.id.bar_webView_errorStateView)
    StateView errorStateView;
    private boolean isLoadSuccess = false;
    /**
     * key 加载地址
     */
    public static final String KEY_URL = "bar_webView_url";
    /**
     * key 标题
     */
    public static final String KEY_TITLE = "bar_webView_title";
    /**
     * key 右侧图片的资源id
     */
    public static final String KEY_RIGHT_PIC = "bar_webView_rightPic";
    /**
     * key 右侧文字
     */
    public static final String KEY_RIGHT_TXT = "bar_webView_rightTxt";
    /**
     * Status bar height in pixels, read once. It sizes statusBg directly and feeds the ylfBg
     * calculation in setBarHeight.
     */
    private int statusBarHeight;

    private String title = "";
    private int rightPicRes;
    private String rightTxtStr = "";

    /**
     * Set by onShowCustomView and invoked by onHideCustomView, so the WebView learns that its
     * fullscreen view has been taken down.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;

    /**
     * 跳转至H5
     */
    public static void jump(Context context, String url, String title, int picResId) {
        // Only the URL, title and picture extras are set here, so KEY_RIGHT_TXT arrives absent and
        // rightTxtStr ends up null; setDefaultData treats null as empty and hides rightTxt.
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put(KEY_URL, url);
        arrayMap.put(KEY_TITLE, title);
        arrayMap.put(KEY_RIGHT_PIC, picResId);
        AndroidUtil.jumpActivity(context, DBarWebViewActivity.class, arrayMap);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bar_web_view;
    }

    @Override
    protected void initViewsAndEvents() {
        EventBus.getDefault().register(this);
        AndroidBug5497Workaround.assistActivity(this, false);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        statusBarHeight = AndroidUtil.getStatusBarHeight(this);
        // statusBg gets exactly the status bar height, so the title row below it starts under the
        // status bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBg.setLayoutParams(layoutParams);
        // loadUrl must be read before initWebViewCookie, which looks up cookies for this URL, and
        // before the first webView.loadUrl.
        loadUrl = getIntent().getStringExtra(KEY_URL);
        title = getIntent().getStringExtra(KEY_TITLE);
        rightPicRes = getIntent().getIntExtra(KEY_RIGHT_PIC, 0);
        rightTxtStr = getIntent().getStringExtra(KEY_RIGHT_TXT);

        // Settings, cookies and both clients are in place before loadUrl below, so the first page
        // already has JavaScript, the bridge and the copied cookies.
        initWebView();
        initWebViewCookie();

        /* 下载监听（点击下载链接后调用默认浏览器下载） */
        webView.setDownloadListener(downloadListener);
        /* 设置webView的相关监听事件 */
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
        // The intent-supplied title and right-side views show only until onPageStarted calls
        // byUrlDoSth, which may replace them.
        setDefaultData();
        webView.loadUrl(loadUrl);
        setBarHeight();

        // Retry reloads only when a connection exists; otherwise the error view stays up and a
        // toast is shown.
        errorStateView.setRefreshBtnClickListener(v -> {
            if (ConnectionUtil.isConn(DBarWebViewActivity.this)) {
                webView.reload();
            } else {
                errorStateView.show();
                ToastUtils.showToast(AndroidUtil.getString(R.string.noNetWork));
            }
        });

        // Runs last; onDestroy relies on rootGroup having been set here.
        initNavigation();
    }

    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Exposes every @JavascriptInterface method of this activity (newsDetail, startPay,
        // getNavigationBarHeight) to page scripts under the name zxzx.
        webView.addJavascriptInterface(this, "zxzx");
        //允许访问文件
        webSettings.setAllowFileAccess(true);
        //不支持缩放
        webSettings.setBuiltInZoomControls(false);
        // LOAD_NO_CACHE ignores the cache, so each load goes to the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        //适配https加载http图片
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    private void initWebViewCookie() {
        // Copies the OkHttp cookies stored for the start URL into the WebView's own cookie store,
        // which is separate from OkHttp's. A null or empty list copies nothing, and only the start
        // URL receives the cookies.
        List<Cookie> list = NewCookieManager.getCookieManager().get(loadUrl);
        if (list != null && list.size() > 0) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                // android5.0以下 通过 CookieSyncManager
                CookieSyncManager.createInstance(getApplicationContext());
            }
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.setAcceptThirdPartyCookies(webView, true);
            }
            for (Cookie cookie : list) {
                LogUtils.e("webView设置Cookie ---> " + cookie.name());
                // Each okhttp3.Cookie is written in its Set-Cookie string form, keyed by the start
                // URL.
                cookieManager.setCookie(loadUrl, cookie.toString());
            }
            // Persists the writes: through CookieSyncManager below API 21, and through flush on
            // API 21 and later.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                CookieSyncManager.getInstance().sync();
            } else {
                cookieManager.flush();
            }
        } else {
            LogUtils.e("WebView对Cookie的支持失败");
        }
    }

    //设置标题栏下方背景的高度
    private void setBarHeight() {
        // The title area is 45 plus the converted status bar height, and ylfBg fills whatever
        // exceeds 55, which is the converted height minus 10. Example: a converted height of 24
        // gives contentHeight 14, and ylfBg is dip2px(14) tall; at 10 or less ylfBg is hidden.
        float px2dip = AndroidUtil.px2dip(statusBarHeight);
        float v = 45 + px2dip;
        float contentHeight = v - 55;
        if (contentHeight <= 0) {
            ylfBg.setVisibility(View.GONE);
        } else {
            int i = (int) AndroidUtil.dip2px(contentHeight);
            ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                    i);
            ylfBg.setLayoutParams(lp);
            ylfBg.setVisibility(View.VISIBLE);
        }
    }

    private void setDefaultData() {
        titleTxt.setText(title);
        // Resource ids of 0 or below mean no picture; getIntExtra yields 0 when the extra is
        // missing.
        if (rightPicRes <= 0) {
            rightPic.setVisibility(View.GONE);
        } else {
            rightPic.setImageResource(rightPicRes);
            rightPic.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(rightTxtStr)) {
            rightTxt.setVisibility(View.GONE);
        } else {
            rightTxt.setVisibility(View.VISIBLE);
            rightTxt.setText(rightTxtStr);
        }
    }

    public void back(View view) {
        // Goes through onBackPressed, so this action also steps back through the WebView history
        // before leaving the screen.
        onBackPressed();
    }

    public void rightPicClick(View view) {
        // Acts only while the picture is visible. The String switch needs loadUrl to be non-null
        // and matches the whole URL, query included; on any other URL a visible picture is hidden
        // instead.
        if (rightPic.getVisibility() != View.VISIBLE) {
            return;
        }
        switch (loadUrl) {
            case NEW_ZX_RESCUE_URL:
                AndroidUtil.checkFragmentByTag(getSupportFragmentManager(), ShareDialog.class.getName());
                ShareDialog.newInstance(R.drawable.ic_zxjy_share,
                        "http://cdn.rescue.example/rescue-logo.jpg",
                        "示例平台专业应急安全保障服务", "专业应急方案、专业救援装备、专业救援团队",
                        "https://m.rescue.example/emergency-support", false, false)
                        .show(getSupportFragmentManager(), ShareDialog.class.getName());
                break;
            default:
                rightPic.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView's own history first and closes the activity only when there is no
        // page to return to.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered first, so pay events stop reaching callJS before the WebView is destroyed
        // and nulled below.
        EventBus.getDefault().unregister(this);
        rootGroup.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (webView != null) {
            // Children and history are dropped before destroy. The listener fields are nulled too,
            // because their anonymous classes hold a reference to this activity.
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

    /**
     * Current page URL: it starts as the intent value and is overwritten by onPageStarted on each
     * navigation.
     */
    private String loadUrl;
    public static final String NEW_RISK_URL = "https://m.rescue.example/evaluate-company?isApp=1";
    /**
     * Matched by exact string equality in the switches, so a page counts as this one only with the
     * identical URL and query.
     */
    public static final String NEW_ZX_RESCUE_URL = "https://m.rescue.example/emergency-support?isApp=1";

    /**
     * 切换横竖屏
     */
    private void fullScreen() {
        // Flips to the opposite of the current orientation. Calling it once when the fullscreen
        // view shows and again when it hides returns a portrait screen to portrait.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) { // 强制横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {  // 强制竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * The android.R.id.content view, whose height is compared with the real display height to
     * detect the navigation bar.
     */
    private ViewGroup rootGroup;

    /**
     * 下载监听（点击下载链接后调用默认浏览器下载）
     */
    private DownloadListener downloadListener = (url, userAgent, contentDisposition, mimeType, contentLength) -> {
        // Downloads are not handled in the WebView: the URL goes to whatever app handles
        // ACTION_VIEW, and the user agent, disposition, type and length are unused.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    };

    private void byUrlDoSth(String url) {
        // The rescue URL gets a fixed title and share picture. Any other URL gets the intent
        // defaults back and then has both right-side views hidden.
        switch (url) {
            case NEW_ZX_RESCUE_URL:
                //打开应急救援
                titleTxt.setText("示例救援");
                rightPic.setImageResource(R.drawable.ic_share_zf);
                rightPic.setVisibility(View.VISIBLE);
                rightTxt.setVisibility(View.GONE);
                break;
            default:
                setDefaultData();
                rightPic.setVisibility(View.GONE);
                rightTxt.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 查看公众号消息
     */
    @JavascriptInterface
    public void newsDetail() {
        // Bridge methods are called on a WebView background thread, so starting the activity is
        // posted to the UI thread.
        runOnUiThread(() -> NewWebViewActivity.jump(this, "https://mp.weixin.qq.com/s/tHbOf8IVs8XjyOpiQpQk5g", "示例救援", R.drawable.ic_share_zf));
    }

    /**
     * 调起支付 H5
     *
     * @param payWay         (alipay_wap 支付宝支付   wx_wap 微信支付)
     * @param responseString 订单信息
     */
    @JavascriptInterface
    public void startPay(String payWay, String responseString) {
        // startToPay works with the activity and its views, so it is posted to the UI thread.
        runOnUiThread(() -> startToPay(payWay, responseString));
    }

    /**
     * 获取虚拟按键栏高度
     */
    @JavascriptInterface
    public String getNavigationBarHeight() {
        // Returns getNVHeight() as decimal text while the last onGlobalLayout found the bar
        // showing, otherwise "0".
        String nvHeight;
        if (isShowNavigatioin) {
            nvHeight = getNVHeight() + "";
        } else {
            nvHeight = "0";
        }
        LogUtils.e("chromium", "getNavigationBarHeight ---> " + nvHeight);
        return nvHeight;
    }

    private void startToPay(String payWay, String responseString) {
        // Order data and an H5PayState are stored in PayStateManager before either payment starts.
        // A payWay other than the two cases stores them but starts nothing.
        ArrayMap<String, Object> map = AWPayHelp.setPayValue(responseString, 0L, false, false);
        PayStateManager.getPayManager().savePayValue(map).setPayState(new H5PayState());
        switch (payWay) {
            case "alipay_wap":
                LogUtils.e("支付宝支付：" + responseString);
                AWPayHelp.toAliPay(this, responseString, result -> AWPayHelp.aliPayResult(DBarWebViewActivity.this, result, false));
                break;
            case "wx_wap":
                LogUtils.e("微信支付：" + responseString);
                AWPayHelp.toWechatPay(this, responseString);
                break;
        }
    }

    @Subscribe
    public void onWechatPayResult(H5WechatPayEB eb) {
        // Hands the event's baseResp to weChatPayResult; the page itself is told the outcome in
        // onPayResult.
        AWPayHelp.weChatPayResult(this, eb.baseResp, false);
    }

    @Subscribe
    public void onPayResult(H5PayResultEvent event) {
        ArrayMap<String, Object> map = event.getPayValue();
        LogUtils.e("H5 风险评测、在线审图 支付结果回调 --->>>" + map.toString());
        // paySuccess must be a Boolean in the map. The page receives paySuccess('0') on success
        // and paySuccess('1') on failure.
        boolean isPaySuc = (boolean) map.get("paySuccess");
        if (isPaySuc) {//成功
            callJS("paySuccess", "0");
        } else {//失败
            callJS("paySuccess", "1");
        }
    }

    private void callJS(String method, String filePath) {
        // An empty or null argument gives method(); otherwise the argument goes as-is between
        // single quotes. For example, callJS("androidTabHeight", "48") builds
        // javascript:androidTabHeight('48').
        String execJs = "";
        if (TextUtils.isEmpty(filePath)) {
            execJs = "javascript:" + method + "()";
        } else {
            execJs = "javascript:" + method + "('" + filePath + "')";
        }
        LogUtils.i("Android调用JS方法 --->" + execJs);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { // evaluateJavascript 自 android4.4 起可用
            webView.evaluateJavascript(execJs, null);
        } else {
            // Below API 19, running the script means loading the javascript: URL into the WebView.
            webView.loadUrl(execJs);
        }
    }

    private void initNavigation() {
        rootGroup = findViewById(android.R.id.content);
        rootGroup.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * true 有虚拟 false 没有虚拟
     */
    private boolean isShowNavigatioin = false;

    @Override
    public void onGlobalLayout() {
        // Acts only when the content root height changes. Because rootViewHeight starts at 0, the
        // first measured layout always reports to the page.
        int newRootViewHeight = rootGroup.getHeight();
        if (rootViewHeight != newRootViewHeight) {
            rootViewHeight = newRootViewHeight;
            // 说明看不到虚拟按键，即隐藏
            if (rootViewHeight == getRealHeight()) {
                isShowNavigatioin = false;
                LogUtils.e("chromium", "隐藏虚拟按键");
                callJS("androidTabHeight", "0");
            } else {
                isShowNavigatioin = true;
                LogUtils.e("chromium", "显示虚拟按键");
                callJS("androidTabHeight", "" + getNVHeight());
            }
        }
    }

    private int rootViewHeight;

    /**
     * 获取真实屏幕高度
     */
    private int getRealHeight() {
        // Uses the application context's default display. getRealMetrics on API 17 and later
        // includes system bar areas, while getMetrics on older versions excludes them.
        Display display = ((WindowManager) AndroidUtil.getAppContext().
                getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        //Return real display metric if over android 17
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealMetrics(dm);
        } else {
            display.getMetrics(dm);
        }

        return dm.heightPixels;
    }

    /**
     * dp 虚拟按键栏高度
     */
    private int getNVHeight() {
        // Passes the pixel height through px2dip and truncates it to int. onGlobalLayout and
        // getNavigationBarHeight send this same value to the page.
        int navigationBarHeight = AndroidUtil.getNavigationBarHeight(this);
        return (int) AndroidUtil.px2dip(navigationBarHeight);
    }

    /**
     * 设置 WebViewClient
     */
    private WebViewClient webViewClient = new WebViewClient() {
        /**
         * 页面加载结束
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            // Re-applies the ylfBg height and the title bar for the finished URL. The error view
            // then reflects connectivity at finish time, not the load result.
            setBarHeight();
            byUrlDoSth(url);
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);

            if (ConnectionUtil.isConn(DBarWebViewActivity.this)) {
                errorStateView.hidden();
            } else {
                errorStateView.show();
                ToastUtils.showToast(AndroidUtil.getString(R.string.noNetWork));
            }
        }

        /**
         * 页面开始加载
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The URL is recorded before byUrlDoSth, so rightPicClick acts on the page now
            // loading.
            loadUrl = url;
            byUrlDoSth(url);
            progressBar.setVisibility(View.VISIBLE);
        }

        /**
         * 重写此方法表明点击网页里面的链接还是在当前的webView里跳转，不跳到浏览器那边
         * Only links to the host this screen was opened with stay here, with the zxzx bridge;
         * other sites open in the browser.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Hosts are compared with the URL the activity was started with, not the current
            // loadUrl. Both branches return true, so the WebView never navigates on its own.
            if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(getIntent().getStringExtra(KEY_URL)).getHost())) {
                view.loadUrl(url);
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
            return true;
        }

        /**
         * 加载错误回调函数
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Only hides the progress bar; the error view is left to onPageFinished.
            super.onReceivedError(view, request, error);
            progressBar.setVisibility(View.GONE);
        }

        /**
         * 证书错误时取消加载
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            if (handler != null) {
                handler.cancel();
            }
        }
    };
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // newProgress runs from 0 to 100 and is mirrored directly; page start and finish
            // handle visibility.
            progressBar.setProgress(newProgress);
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Rotates, moves the fullscreen view into webViewCustomLayout and hides the WebView
            // and title bar; onHideCustomView reverses each step.
            fullScreen();
            webViewCustomLayout.setVisibility(View.VISIBLE);
            webViewCustomLayout.addView(view);
            webView.setVisibility(View.GONE);
            customViewCallback = callback;
            barLayout.setVisibility(View.GONE);

            AndroidUtil.setFullScreen(DBarWebViewActivity.this, true);

            super.onShowCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            fullScreen();
            // The saved callback is invoked before the container is emptied, so the WebView is
            // told its view is gone.
            if (customViewCallback != null)
                customViewCallback.onCustomViewHidden();
            webViewCustomLayout.removeAllViews();
            webViewCustomLayout.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            barLayout.setVisibility(View.VISIBLE);

            AndroidUtil.setFullScreen(DBarWebViewActivity.this, false);

            super.onHideCustomView();
        }
    };
}
