/*
 * Hosts a shop web page in a WebView and connects it to native features through a JavaScript
 * bridge named zxzx. The page can start Alipay or WeChat payments, dial a number, share, and read
 * the navigation bar height. Native code calls back into the page through callJS with keyboard
 * state, tab height, back-to-home and payment results. Payment outcomes arrive later as EventBus
 * events, so the activity registers on EventBus when set up and unregisters in onDestroy.
 * Downloads of sales contracts are handled natively: storage permission is checked, the PDF is
 * fetched and saved, and the user can then open it.
 */
package com.talrotor.platform.ui.web

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.webkit.CookieSyncManager
import android.webkit.DownloadListener
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog

import com.talrotor.platform.R
import com.talrotor.platform.base.BaseAppCompatActivity
import com.talrotor.platform.http.api.RequestCallback
import com.talrotor.platform.http.api.forum.ZxShopClientService
import com.talrotor.platform.http.msg.H5PayResultEvent
import com.talrotor.platform.http.okhttp.NewCookieManager
import com.talrotor.platform.pay.bean.H5WechatPayEB
import com.talrotor.platform.pay.state.H5PayState
import com.talrotor.platform.pay.util.AWPayHelp
import com.talrotor.platform.pay.util.AliPayTask
import com.talrotor.platform.pay.util.PayStateManager
import com.talrotor.platform.ui.dialog.ShareDialog
import com.talrotor.platform.utils.AndroidBug5497Workaround
import com.talrotor.platform.utils.AndroidUtil
import com.talrotor.platform.utils.ConnectionUtil
import com.talrotor.platform.utils.LogUtils
import com.talrotor.platform.utils.MyFileUtil
import com.talrotor.platform.utils.ToastUtils

import java.io.File

import kotlin.concurrent.thread

import kotlinx.android.synthetic.main.activity_shop_webview.*

import okhttp3.ResponseBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import pub.devrel.easypermissions.EasyPermissions

/**
 * @Description：商城 WebView
 */
class ShopWebViewActivity : BaseAppCompatActivity(), EasyPermissions.PermissionCallbacks {

    /**
     * Height in pixels of the system status bar; it is used as the height of the status bar
     * background view.
     */
    private var statusBarHeight: Int = 0

    /**
     * Start URL from the shopUrl extra. Its host decides which links stay inside the WebView, and
     * it is the URL whose cookies are copied into the WebView.
     */
    private var loadUrl: String = ""

    private var nbHelper: NBHelper? = null
    private var keyBoardHelper: KeyBoardHelper? = null

    private var customViewCallback: WebChromeClient.CustomViewCallback? = null

    /**
     * Set when the top-level page fails to load and cleared when the next page starts, so
     * onPageFinished can tell a failed page from a good one.
     */
    private var mainFrameError = false

    /**
     * Routes WebView downloads: contract URLs go to the native PDF download, and any other
     * download URL is handed to an external app through ACTION_VIEW.
     */
    private var downloadListener: DownloadListener? = DownloadListener { url: String, _: String, _: String, _: String, _: Long ->
        LogUtils.e(TAG, "Download ------->>> $url")

        if (has(url, SHOP_CONTRACT)) {
            LogUtils.e(TAG, "--->>> 示例商城合同下载 直接拦截 交给 Native处理 <<<---")

            if (EasyPermissions.hasPermissions(this, *permissions)) {
                downSalesContract(url)
            } else {
                // The URL is kept so that onPermissionsGranted can start the download once the
                // user allows storage access.
                contractUrl = url
                EasyPermissions.requestPermissions(
                    this,
                    "下载合同需要存储权限才能使用",
                    10, *permissions)
            }
        } else {
            val uri = Uri.parse(url)

            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }
    }

    /**
     * The client's callbacks share mainFrameError: onPageStarted clears it, onReceivedError sets
     * it, and onPageFinished reads it to choose between the page and the error view.
     */
    private var webViewClient: WebViewClient? = object : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Before KitKat, initWebView leaves image loading off, so images are turned on only
            // after the page has finished loading.
            if(!shop_webView.settings.loadsImagesAutomatically) {
                shop_webView.settings.loadsImagesAutomatically = true
            }
            LogUtils.e(TAG, "onPageFinished ------->>> $url")
            // The error view stays up if there is no network or the main frame failed, even though
            // the page reported it had finished.
            if (ConnectionUtil.isConn(this@ShopWebViewActivity) && !mainFrameError) {
                shop_webView_errorStateView.hidden()
            } else {
                shop_webView_errorStateView.show()
            }
        }

        // Only links to the shop's host stay here, with the zxzx bridge; other sites open in the
        // browser.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (Uri.parse(url).host == Uri.parse(loadUrl).host) return false
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            return true
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            mainFrameError = false
            LogUtils.e(TAG, "onPageStarted ------->>> $url")
        }

        override fun onReceivedError(
            view: WebView?, request: WebResourceRequest?, error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // Failures of sub-resources such as images or scripts are ignored; only a failure of
            // the page itself shows the error view.
            if (request?.isForMainFrame != true) {
                return
            }
            mainFrameError = true
            shop_webView_progressBar.visibility = View.GONE
            shop_webView_errorStateView.show()
            LogUtils.e(TAG, "onReceivedError ------->>> " + view?.url)

        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // Every certificate error cancels the request, so such a page is not loaded.
            handler?.cancel()
        }
    }

    private var webChromeClient: WebChromeClient? = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            // The bar is shown again on every progress update and hidden only at 100, which also
            // dismisses the dialog opened by the refresh button.
            shop_webView_progressBar.visibility = View.VISIBLE
            shop_webView_progressBar.progress = newProgress

            if (newProgress == 100) {
                shop_webView_progressBar.visibility = View.GONE
                dismissProgressDialog()
                LogUtils.e(TAG, "onProgressChanged ------->>> " + view?.url)

            }
            super.onProgressChanged(view, newProgress)
        }

        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            // fullScreen flips the orientation, so calling it in both onShowCustomView and
            // onHideCustomView rotates to landscape for the video and back afterwards.
            fullScreen();//全屏
            shop_webView_customLayout.visibility = View.VISIBLE
            shop_webView_customLayout.addView(view)
            shop_webView.visibility = View.GONE
            // The callback is kept so that onHideCustomView can tell the WebView that the custom
            // view is gone.
            customViewCallback = callback
            shop_webView_barLayout.visibility = View.GONE

            //修改为全屏
            AndroidUtil.setFullScreen(this@ShopWebViewActivity, true)
            super.onShowCustomView(view, callback)
        }

        override fun onHideCustomView() {
            fullScreen() //取消全屏
            customViewCallback?.onCustomViewHidden()
            shop_webView_customLayout.removeAllViews()
            shop_webView_customLayout.visibility = View.GONE
            shop_webView.visibility = View.VISIBLE
            shop_webView_barLayout.visibility = View.VISIBLE

            //取消全屏
            AndroidUtil.setFullScreen(this@ShopWebViewActivity, false)
            super.onHideCustomView()
        }
    }

    override fun initViewsAndEvents() {

        // Registration must happen before any payment starts, so the payment result events reach
        // the @Subscribe methods.
        EventBus.getDefault().register(this)
        /**
         * 使用AndroidBug5497Workaround解决webview输入框键盘挡住问题
         */
        AndroidBug5497Workaround.assistActivity(this, false)

        //开启硬件加速
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )

        //初始化状态栏高度
        statusBarHeight = AndroidUtil.getStatusBarHeight(this@ShopWebViewActivity)
        // The status bar background is sized to the status bar height, so the title bar below it
        // is not covered.
        shop_webView_statusBg.layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight)

        shop_webView_titleTxt.text = "商城"

        shop_webView_back.setOnClickListener { onBackPressed() } //设置返回

        val intent = intent

        //默认加载商城
        loadUrl = intent.getStringExtra("shopUrl") ?: ""
        LogUtils.e(TAG, "loadUrl ---> $loadUrl")

        nbHelper = NBHelper(this)
        // When the navigation bar appears, the page is told its height, for example
        // androidTabHeight('96') if the height is 96; when it hides, the page receives
        // androidTabHeight('0').
        nbHelper!!.showNavigation = { height ->
            callJS("androidTabHeight", height.toString())
        }//显示导航栏回调
        nbHelper!!.hiddenNavigation = {
            callJS("androidTabHeight", "0")
        } //隐藏导航栏

        keyBoardHelper = KeyBoardHelper(this)
        // The page receives keyboardState('1') when the soft keyboard opens and keyboardState('2')
        // when it closes.
        keyBoardHelper!!.isOpen = { callJS("keyboardState", "1") }
        keyBoardHelper!!.isClose = { callJS("keyboardState", "2") }


        //初始化WebView
        initWebView()
        //初始化 CookieManager
        WebStorage.getInstance().deleteAllData()
        // Stored web data is cleared first, then the app's HTTP cookies for loadUrl are copied in;
        // both steps must come before loadUrl below so the first request already carries the
        // session cookies.
        initWebViewCookie()

        shop_webView.setDownloadListener(downloadListener)
        shop_webView.webViewClient = webViewClient!!
        shop_webView.webChromeClient = webChromeClient
        shop_webView.loadUrl(loadUrl) //加载连接

        shop_webView_errorStateView.setAutoDismiss(false)
        shop_webView_errorStateView.setRefreshBtnClickListener {
            if (ConnectionUtil.isConn(this)) {
                showProgressDialog("加载中...")
                val url = shop_webView.url
                // If the failed page is a contract download URL, the WebView goes back instead of
                // reloading, because reloading would only hit the download again.
                if (has(url, SHOP_CONTRACT)) {
                    LogUtils.e(TAG, "webView加载失败 重新加载 是合同下载url，拦截直接返回上一个页面")
                    shop_webView.goBack()
                } else {
                    shop_webView.reload()
                }
            } else {
                // With no network the error view stays and a toast is shown; nothing is reloaded.
                shop_webView_errorStateView.show()
                ToastUtils.showSingleToast(AndroidUtil.getString(R.string.noNetWork))
            }
        }
    }

    /**
     * 加载WebView
     */
    private fun initWebView() {
        val webSettings = shop_webView.settings
        webSettings.javaScriptEnabled = true
        /**
         * 设置js上下文
         */
        shop_webView.addJavascriptInterface(this, "zxzx")
        /**
         * 允许访问文件
         */
        webSettings.allowFileAccess = true
        //设置缩放
        webSettings.builtInZoomControls = false // 设置是否支持缩放
        // Pages are never served from the HTTP cache, so every visit fetches the current shop
        // content.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.javaScriptCanOpenWindowsAutomatically = true

        /**
         * 设置DOMStorage可用
         */
        webSettings.domStorageEnabled = true
        webSettings.pluginState = WebSettings.PluginState.ON
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            /**
             * 设置WebView混合模式
             */
            webSettings.mixedContentMode =
                WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // Before KitKat images start disabled; onPageFinished turns them on after the page text
        // has loaded.
        webSettings.loadsImagesAutomatically = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT

    }

    /**
     * 设置WebView Cookie
     */
    private fun initWebViewCookie() {
        try {

            // Cookies come from the app's own HTTP cookie store for the shop URL, so the WebView
            // shares the login session of the native requests.
            val cookieList = NewCookieManager.getCookieManager()?.get(loadUrl)

            if (cookieList != null && cookieList.size > 0) {
                // Before Lollipop the WebView cookie manager needs a CookieSyncManager instance,
                // and later sync() writes the cookies; from Lollipop on, flush() does this.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    android.webkit.CookieSyncManager.createInstance(this.applicationContext)
                }
                val cookieManager = android.webkit.CookieManager.getInstance()
                cookieManager.setAcceptCookie(true)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    cookieManager.setAcceptThirdPartyCookies(shop_webView, true)
                }
                for (cookie in cookieList) {
                    LogUtils.e(TAG, "webView设置Cookie ---> $loadUrl")
                    cookieManager.setCookie(loadUrl, cookie.toString())
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    CookieSyncManager.getInstance().sync()
                } else {
                    cookieManager.flush()
                }

            } else {
                // If there are no cookies, nothing is written, and the page loads without a
                // session.
                LogUtils.e(TAG, "WebView对Cookie的支持失败")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e(TAG, "WebView对Cookie的支持失败")
        }
    }


    override fun getContentViewLayoutID(): Int = R.layout.activity_shop_webview

    /**
     * 支付结果
     *
     * @param bean [ZXH5PayResult]
     */
    @Subscribe
    fun onPayResult(bean: ZXH5PayResult) {
        // Only logs whether the current page is the order list; this handler does not navigate.
        val url = shop_webView.url
        LogUtils.e(TAG, "支付结果 ---> $url")
        LogUtils.e(TAG, "支付结果 ---> $url")
        if (has(url, SHOP_ORDER)) {
            LogUtils.i(TAG, "已在订单列表页面，不需要跳转页面")
        } else {
            LogUtils.e(TAG, "不在订单列表页面，需要跳转页面")
        }
    }

    override fun onBackPressed() {
        val url = shop_webView.url
        // The home list exits the activity. The personal page and the cart ask the page to go home
        // through backTohome(). Any other page steps back in WebView history, or exits when there
        // is none.
        if (has(url, SHOP_HOME)) {
            LogUtils.e(TAG, "商城首页，直接退出")
            finish()
        } else if (has(url, SHOP_MY) || has(url, SHOP_CAR)) {
            LogUtils.e(TAG, "我的或者购物车页面，返回直接跳转到首页")
            callJS("backTohome")
        } else {
            if (shop_webView.canGoBack()) {
                shop_webView.goBack()
            } else {
                finish()
            }
        }
    }


    override fun onDestroy() {

        // Unregistered before the WebView is destroyed, so a late payment event does not call
        // callJS on a destroyed WebView.
        EventBus.getDefault().unregister(this)

        if (shop_webView != null) {
            shop_webView.removeAllViews()
            shop_webView.tag = null
            shop_webView.clearCache(true)
            shop_webView.clearHistory()
            shop_webView.clearFormData()
            shop_webView.destroy()
            WebStorage.getInstance().deleteAllData()
            LogUtils.e(TAG, "WebView clearCache clearHistory success")
            // The clients and the listener are dropped after destroy, so these anonymous objects
            // no longer hold the activity.
            downloadListener = null
            webViewClient = null
            webChromeClient = null
        }
        LogUtils.e(TAG, "onDestroy ------->>>")

        nbHelper?.onDestory()
        keyBoardHelper?.onDestroy()
        super.onDestroy()
    }

    /**
     * 切换横竖屏
     */
    private fun fullScreen() {
        // Requests the orientation opposite to the current one: portrait becomes landscape, and
        // anything else becomes portrait.
        val resources = this.resources
        val configuration = resources.configuration
        val orientation = configuration.orientation
        val isPortrait = orientation == Configuration.ORIENTATION_PORTRAIT

        requestedOrientation = if (isPortrait) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    }

    /**
     * Bridge methods run on a WebView background thread, so work that touches views or starts
     * activities is posted to the UI thread.
     */
    @JavascriptInterface
    fun startPay(payType: String, orderNo: String) {
        runOnUiThread {
            startToPay(payType, orderNo)
        }
    }

    /**
     * Returns the height as text, or "0" while the navigation bar is hidden; it only reads
     * nbHelper and does not post to the UI thread.
     */
    @JavascriptInterface
    fun getNavigationBarHeight(): String {
        var navigationHeight = "0"
        if (nbHelper?.isShowNavigation == true) {
            navigationHeight = nbHelper?.getNVHeight().toString()
        }
        LogUtils.e(TAG, "getNavigationBarHeight ---> $navigationHeight")
        return navigationHeight
    }

    @JavascriptInterface
    fun callService(telNo: String) {
        LogUtils.e(TAG, "callService ---> $telNo")
        runOnUiThread {
            val intent = Intent(Intent.ACTION_DIAL)
            // Opens the dialer with the number filled in but does not place the call, so no call
            // permission is needed.
            intent.data = Uri.parse("tel:$telNo")
            startActivity(intent)
        }
    }

    @JavascriptInterface
    fun share(pic: String, title: String, content: String, url: String) {
        LogUtils.e(TAG, "share ---> $url")
        runOnUiThread {
            startShare(pic, title, content, url)
        }
    }


    /**
     * 去支付
     *
     * @param payType [String]
     * @param orderNo [String]
     */
    private fun startToPay(payType: String, orderNo: String) {

        // The pay values are saved together with an H5PayState before either payment app is
        // launched, so the result handlers can report back through H5PayResultEvent.
        val payValue = AWPayHelp.setPayValue(orderNo, 0L, false, false)

        //保存支付信息
        PayStateManager.getPayManager().savePayValue(payValue).setPayState(H5PayState())

        // Only alipay_wap and wx_wap start a payment; any other type saves the pay state but
        // launches nothing.
        when (payType) {
            "alipay_wap" -> {
                //支付宝支付
                LogUtils.e(TAG, "支付宝支付：$orderNo")
                AWPayHelp.toAliPay(this, orderNo, object : AliPayTask.AliPayListener {
                    override fun payResult(result: Map<String, String>) {
                        AWPayHelp.aliPayResult(this@ShopWebViewActivity, result, false)
                    }
                })
            }
            "wx_wap" -> {
                //微信支付
                LogUtils.e(TAG, "微信支付：$orderNo")
                AWPayHelp.toWechatPay(this, orderNo)
            }
        }


    }

    /**
     * 微信支付结果
     *
     * @param h5WechatPayEB [H5WechatPayEB]
     */
    @Subscribe
    fun onWechatPayResult(h5WechatPayEB: H5WechatPayEB) {
        // The WeChat response reaches this activity as an EventBus event and is passed to
        // AWPayHelp, which leads to the H5PayResultEvent handled below.
        val bseResp = h5WechatPayEB.baseResp
        AWPayHelp.weChatPayResult(this, bseResp, false)
    }

    /**
     * 支付结果
     *
     * @param event [H5PayResultEvent]
     */
    @Subscribe
    fun onPayResult(event: H5PayResultEvent) {
        val payValue = event.payValue
        LogUtils.e(TAG, "支付结果回调 --->>>$payValue")
        //支付成功
        if (payValue["paySuccess"] as Boolean) {
            callJS("paySuccess", "0")
        } else {
            callJS("paySuccess", "1")
        }
    }


    /**
     * android与js进行交互
     */
    private fun callJS(jsMethodName: String, jsNeedValue: String = "") {

        // Builds a javascript: call, wrapping the value in single quotes when it is present:
        // callJS("keyboardState", "1") gives javascript:keyboardState('1'), and
        // callJS("backTohome") gives javascript:backTohome().
        val call: String
        if (TextUtils.isEmpty(jsNeedValue)) {
            call = "javascript:$jsMethodName()"
        } else {
            call = "javascript:$jsMethodName('$jsNeedValue')"
        }
        LogUtils.e(TAG, "Android调用JS方法 --->$call")
        // From KitKat on, evaluateJavascript runs the call and logs its result. Older versions run
        // it as a javascript: URL through loadUrl.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            shop_webView.evaluateJavascript(call) { s->
                LogUtils.e(TAG, "callJS ---> $s")
            }
        } else {
            shop_webView.loadUrl(call)
        }
    }

    /**
     * True when url is null, when url contains value, or when value contains url. For example,
     * .../homePage/goodslist?type=1 matches SHOP_HOME because it contains homePage/goodslist.
     */
    private fun has(url: String?, value: String?): Boolean {
        return url == null || url.indexOf(value ?: "") != -1 || (value ?: "").indexOf(url) != -1
    }

    /**
     * 分享
     */
    private fun startShare(pic: String, title: String, content: String, url: String) {
        val tag = ShareDialog::class.java.name
        // Passes the manager and the tag to AndroidUtil.checkFragmentByTag before the new share
        // dialog is shown under the same tag.
        AndroidUtil.checkFragmentByTag(supportFragmentManager, tag)
        ShareDialog.newInstance(R.drawable.zx_main_logo, pic, title, content, url, false, true)
            .show(supportFragmentManager, tag)
    }


    /**
     * Callback for the contract download: on success the body is written to storage, and on
     * failure the message is shown and the progress dialog is closed.
     */
    private val downBack = object : RequestCallback<ResponseBody> {
        override fun onSuccess(response: ResponseBody) {
            //下载成功，保存到本地
            saveToCard(response)
        }

        override fun onFailure(message: String) {
            ToastUtils.showSingleToast(message)
            dismissProgressDialog()
        }

    }

    /**
     * Both storage permissions are checked together before a contract is downloaded or saved.
     */
    private val permissions: Array<String> by lazy {
        arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    private var contractUrl = ""

    /**
     * The order number comes from the orderId query parameter of the contract URL and is stored in
     * orderNo, which saveToCard later uses as the file name.
     */
    private fun downSalesContract(url: String) {
        showProgressDialog("下载中，请稍后", false)
        try {
            val uri = Uri.parse(url)
            orderNo = uri?.getQueryParameter("orderId") ?: ""
            ZxShopClientService.downSalesContract(orderNo, downBack)
        } catch (e: Exception) {
            e.printStackTrace()
            dismissProgressDialog()
            // A parse failure or an exception thrown while starting the request closes the
            // progress dialog and shows a network toast.
            ToastUtils.showSingleToast("网络不给力啊，再试一次吧！")
        }
    }

    /**
     * Set by downSalesContract and read later by saveToCard on a background thread; a second
     * download started in between would change the file name.
     */
    var orderNo = ""

    private fun saveToCard(responseBody: ResponseBody) {
        // Writing the file runs off the UI thread, and the dialog and the result are then handled
        // back on the UI thread.
        thread {
            // Taking name from a File keeps only the last path segment, so an orderNo of a/b would
            // be saved as b.pdf.
            val fileName = File(orderNo + ".pdf").name
            val path = MyFileUtil.getInstance().saveResponseBodyToCard(responseBody, "/other/", fileName, true)

            val file = File(path)
            runOnUiThread {
                dismissProgressDialog()
                // Success is judged only by whether a file exists at the returned path.
                if (file.exists()) {
                    openFile(file)
                } else {
                    ToastUtils.showSingleToast("保存失败")
                }
            }


        }
    }

    /**
     * Asks before opening the saved contract; Open hands the file to MyFileUtil with the PDF MIME
     * type.
     */
    internal fun openFile(file: File) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("温馨提示")
        builder.setMessage("合同已经下载至【 文件管理 - 示例合同 】目录中，是否立即打开？")
        builder.setCancelable(false)
        builder.setPositiveButton("打开") { dialog, which ->
            dialog.dismiss()
            MyFileUtil.getInstance().openFile(this, file, "application/pdf")
        }
        builder.setNegativeButton("取消") { dialog, which -> dialog.dismiss() }.show()
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }


    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // Checks the permissions again, because this callback can report only some of them as
        // granted; the download runs only when all are allowed.
        if (EasyPermissions.hasPermissions(this, *permissions)) {
            // All permissions are granted, do your action
            downSalesContract(contractUrl)
        } else {
            ToastUtils.showSingleToast("您已拒绝权限申请，部分功能将无法使用！")
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        LogUtils.e(TAG, "onPermissionsDenied")
        ToastUtils.showSingleToast("您已拒绝权限申请，部分功能将无法使用！")
    }

    companion object {
        @JvmStatic
        fun jump(context: Context, shopUrl: String) {
            val values = androidx.collection.ArrayMap<String, Any>()
            values["shopUrl"] = shopUrl
            AndroidUtil.jumpActivity(context, ShopWebViewActivity::class.java, values)
        }

        /**
         * URL fragments matched by has() to recognise shop pages: the home list, the order list,
         * contract downloads, the personal page and the cart.
         */
        private const val SHOP_HOME = "homePage/goodslist"
        private const val SHOP_ORDER = "orderListCenter"
        private const val SHOP_CONTRACT = "zxOrder/downSalesContract"
        private const val SHOP_MY = "homePage/personHomePage"
        private const val SHOP_CAR = "homePage/shoppingCart"

        private const val TAG = "chromium"

        //默认加载商城地址
        const val URL = "https://m.shop.example/"
        //加载商城地址示例
        const val SHOP_URL = "https://m.shop.example/homePage/goodslist?type=1&isApp=1&fCids=-1&sCids=-1&tCids=-1"
    }
}
