/*
 * Lets a user either sign or view a purchase contract, depending on the "isSign" intent extra read
 * in initViewsAndEvents. In sign mode a WebView shows the contract page for orderNo, and a bar
 * button and the failure icon open an HTML dialog. The download button fetches a PDF on a
 * background thread and offers to open it, and the upload button opens ContractListActivity only
 * once that PDF exists locally. In view mode a RecyclerView lists contract images. Both modes call
 * requestData, which loads contract details only when contractId is above zero and fills the
 * screen through initContractData.
 */
package com.talrotor.platform.ui.activity.shop.contract;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.talrotor.platform.BuildConfig;
import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.base.BuildDialog;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.shop.OrderContractInfoBean;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.DataUtils;
import com.talrotor.platform.utils.ImageUtils;
import com.talrotor.platform.utils.LogUtils;
import com.talrotor.platform.utils.MyFileUtil;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.utils.UserInfoUtil;
import com.talrotor.platform.widget.ZxActionBar;

import java.io.File;
import java.util.Arrays;

import okhttp3.ResponseBody;

/**
 * 签署合同、查看合同
 * 1. isSign为true时显示签署合同，需传orderNo；
 * 2. isSign为false时显示查看合同，contractId > 0 时才会请求合同数据。
 */
public class SignContractActivity extends BaseAppCompatActivity {

    @BindView(R.id.sign_contract_bar)
    ZxActionBar bar;
    @BindView(R.id.sign_contract_layout)
    LinearLayout layout;
    @BindView(R.id.sign_contract_failedPic)
    ImageView failedPic;
    @BindView(R.id.sign_contract_bottomLayout)
    LinearLayout bottomLayout;
    @BindView(R.id.sign_contract_downloadTxt)
    SuperTextView downloadContractTxt;
    @BindView(R.id.sign_contract_uploadTxt)
    SuperTextView uploadContractTxt;

    /**
     * ZYSX holds the HTML notice text; it starts empty and is filled by initZYSX only in sign
     * mode.
     */
    private String orderNo, ZYSX = "";
    /**
     * These defaults match the defaults used when reading the intent extras in initViewsAndEvents.
     */
    private boolean isSign = true, isOrderList = false;
    private int contractId = 0;
    private WebView webView;
    private FrameLayout.LayoutParams layoutParams;
    /**
     * Set only by a requestData response with code 0; it stays null when contractId is zero or
     * below, or when the request fails.
     */
    private OrderContractInfoBean.ContractInfoBean contractInfoBean;
    /**
     * Width passed to every showDialog call; it is computed before requestData so that a dialog
     * opened from the response already has it.
     */
    private float dialogW = 0;
    /* 查看合同图片列表 */
    private BaseQuickAdapter<String, BaseViewHolder> adapter;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_sign_contract;
    }

    @Override
    protected void initViewsAndEvents() {
        isSign = getIntent().getBooleanExtra("isSign", true);
        isOrderList = getIntent().getBooleanExtra("isOrderList", false);
        orderNo = getIntent().getStringExtra("orderNo");
        contractId = getIntent().getIntExtra("contractId", 0);
        // A single match-parent parameter object, shared by whichever view (WebView or
        // RecyclerView) this mode adds to layout.
        layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (isSign) {
            initZYSX();
            setDefaultBarTitle(bar, "合同签署");
            // initWebView must run before loadUrl below, because it creates webView and adds it to
            // layout.
            initWebView();
            bar.setRightBtn("注意事项", R.color.color_ffffff);
            // The listener reads ZYSX at click time, so it shows the text set by initZYSX.
            bar.getRightBtn().setOnClickListener(v -> {
                showDialog("注意事项", ZYSX);
            });
            bottomLayout.setVisibility(View.VISIBLE);
            // The page address carries the order number and the current user id as query
            // parameters.
            String contractPath = "https://app.platform-host.example/rescue/#/constract?orderId=" + orderNo + "&userId=" + UserInfoUtil.getUserId();
            webView.loadUrl(contractPath);
        } else {
            setDefaultBarTitle(bar, "查看合同");
            bottomLayout.setVisibility(View.GONE);
            initRecyclerView();
        }
        // Three quarters of the first value returned by AndroidUtil.getDisplay; for example, 1080
        // gives 810.
        dialogW = AndroidUtil.getDisplay(this)[0] * 0.75f;
        requestData();
    }

    @OnClick({R.id.sign_contract_downloadTxt, R.id.sign_contract_uploadTxt, R.id.sign_contract_failedPic})
    public void onClick(View v) {
        switch (v.getId()) {
            /* 下载合同 */
            case R.id.sign_contract_downloadTxt:
                showProgressDialog("下载中，请稍后...");
                // The download address is built from the server root with the same order and user
                // ids. The progress dialog is closed in onFailure here, or on success by
                // saveToCard once the file is written.
                ZxZxClientService.dowloadFile(BuildConfig.SERVER_ROOT + "zxOrder/downSalesContractPFD?orderId=" + orderNo + "&userId=" + UserInfoUtil.getUserId(),
                        new RequestCallback<ResponseBody>() {
                            @Override
                            public void onSuccess(ResponseBody data) {
                                saveToCard(data);
                            }

                            @Override
                            public void onFailure(String msg) {
                                ToastUtils.showToast(msg);
                                dismissProgressDialog();
                            }
                        });
                break;
            /* 合同上传 */
            case R.id.sign_contract_uploadTxt:
                /* 检查本地是否有下载好的合同，没有则提示先下载合同 */
                String contractPath = Environment.getExternalStorageDirectory() + "/中消合同/" + orderNo + ".pdf";
                String appCachePath = MyFileUtil.getInstance().getPathForPath("/other/") + orderNo + ".pdf";
                // Uploading needs a PDF named after orderNo in either the external-storage folder
                // or the app's "/other/" folder; saveToCard writes to that same "/other/" folder
                // name.
                if (!new File(contractPath).exists() && !(new File(appCachePath).exists())) {
                    /* 本地没有下载合同，提示先下载合同 */
                    AlertDialog.Builder noContractBuilder = new AlertDialog.Builder(SignContractActivity.this);
                    noContractBuilder.setTitle("温馨提示");
                    noContractBuilder.setMessage("请先下载合同，签署完毕后，再拍照上传！");
                    noContractBuilder.setCancelable(false);
                    noContractBuilder.setPositiveButton("我知道了", (dialog,which) -> {
                        dialog.dismiss();
                    }).show();
                    // Leaving the switch here means no screen opens while no local PDF exists.
                    break;
                }
                /* 拍照上传合同 */
                if (isOrderList) {
                    // From an order list the contract list opens without a result. Otherwise it
                    // opens with request code 100, so onActivityResult can close this screen
                    // afterwards.
                    ArrayMap<String, Object> hashMap = new ArrayMap<>();
                    hashMap.put("orderNo", orderNo);
                    hashMap.put("isOrderList", true);
                    jumpActivity(hashMap, ContractListActivity.class);
                    break;
                }
                ArrayMap<String, Object> hashMap = new ArrayMap<>();
                hashMap.put("orderNo", orderNo);
                hashMap.put("isOrderList", false);
                jumpActivity(hashMap, ContractListActivity.class, 100);
                break;
            /* 弹窗：审核未通过原因 */
            case R.id.sign_contract_failedPic:
                // Shows the stored failure reason again; initContractData makes this icon visible
                // only when that reason is non-empty.
                showDialog("审核未通过原因", contractInfoBean.failure_reason);
                break;
        }
    }

    /* 获取合同数据 */
    private void requestData() {
        // Zero (the default when the extra is missing) or any negative id skips the request, which
        // leaves contractInfoBean null.
        if (contractId <= 0) return;
        ZxZxClientService.getContractInfo("" + contractId, new RequestCallback<OrderContractInfoBean>() {
            @Override
            public void onSuccess(OrderContractInfoBean data) {
                // Only code 0 counts as success; any other code shows the server message and
                // leaves the screen unchanged.
                if (data.code == 0) {
                    contractInfoBean = data.data;
                    initContractData();
                } else {
                    ToastUtils.showToast(data.message);
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }

    /* 具体数据 */
    private void initContractData() {
        if (isSign) {
            if (contractInfoBean == null) return;
            // A non-empty failure reason both reveals the icon and opens the dialog at once; an
            // empty or null reason leaves the icon hidden.
            if (!TextUtils.isEmpty(contractInfoBean.failure_reason)) {
                // 有合同审核未通过原因，显示审核未通过标志
                failedPic.setVisibility(View.VISIBLE);
                showDialog("审核未通过原因", contractInfoBean.failure_reason);
            }
        } else {
            /* 展示图片列表 */
            String[] picArr = contractInfoBean.img_url.split(",");
            // img_url is a comma-separated list of image names, so "a.jpg,b.jpg" becomes two rows,
            // each resolved in the adapter's convert.
            adapter.setNewData(Arrays.asList(picArr));
        }
    }

    /* 弹窗 */
    private void showDialog(String title, String content) {
        //设置dialogFragment
        BuildDialog.create()
                .setContentView(R.layout.dialog_safe_rule)
                .setDialogFM(getSupportFragmentManager())
                .setDialogStyle(R.style.Common_Dialog)//加上style
                .setDialogWH((int) dialogW, 0)
                .setDialogInitLogic((view, dialogFragment) -> {
                    SuperTextView titleTxt = view.findViewById(R.id.dialog_safe_rule_titleTxt);
                    titleTxt.setText(title);
                    AppCompatTextView contentTxt = view.findViewById(R.id.dialog_safe_rule_contentTxt);
                    // The content is parsed as HTML, so the font tags and br breaks in ZYSX render
                    // as coloured text and line breaks.
                    contentTxt.setText(Html.fromHtml(content));
                    view.findViewById(R.id.dialog_safe_rule_closePic).setOnClickListener(view1 -> {
                        dialogFragment.dismiss();
                    });
                }).show();
    }

    private void saveToCard(final ResponseBody responseBody) {
        // The response body is written off the main thread. The file check and the dialogs then go
        // back through runOnUiThread because they touch views.
        new Thread(() -> {
            String filePath = MyFileUtil.getInstance().saveResponseBodyToCard(responseBody, "/other/", orderNo + ".pdf", true);
            /* 转换为File进行下一步操作 */
            File pdfFile = new File(filePath);
            runOnUiThread(() -> {
                // Whether the returned path exists is the only success test; in both branches the
                // progress dialog opened in onClick is closed.
                if (pdfFile.exists()) {
                    dismissProgressDialog();
                    openFile(pdfFile);
                } else {
                    ToastUtils.showToast("保存失败");
                    dismissProgressDialog();
                }
            });
        }).start();
    }

    private void openFile(File pdfFile) {
        AlertDialog.Builder builder = new AlertDialog.Builder(SignContractActivity.this);
        builder.setTitle("温馨提示");
        builder.setMessage("合同已经下载成功，是否立即打开？");
        // The dialog cannot be cancelled, so the user must choose either open or cancel.
        builder.setCancelable(false);
        builder.setPositiveButton("打开", (dialog, which) -> {
            dialog.dismiss();
            // Opens the saved PDF through MyFileUtil with the PDF MIME type.
            MyFileUtil.getInstance().openFile(SignContractActivity.this, pdfFile, "application/pdf");
        });
        builder.setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.show();
    }

    /**
     * RecyclerView
     */
    private void initRecyclerView() {
        RecyclerView recyclerView = new RecyclerView(this);
        // setPadding takes pixel values; there is no bottom padding.
        recyclerView.setPadding(15, 15, 15, 0);
        recyclerView.setLayoutParams(layoutParams);
        layout.addView(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_sign_contract_list) {

            @Override
            protected void convert(@NonNull BaseViewHolder holder, String picName) {
                /* 展示图片 */
                String picPath = DataUtils.getContractPath() + picName;
                LogUtils.e("合同图片：" + picPath);
                // Each adapter item is a bare image name with DataUtils.getContractPath prepended,
                // so "a.jpg" becomes that path plus "a.jpg". zx_logo_defult is the fallback
                // drawable.
                ImageUtils.showImage(mContext, (ImageView) holder.getView(R.id.item_sign_contract_list_pic), picPath, R.drawable.zx_logo_defult);
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * WebView
     */
    private void initWebView() {
        /* WebView */
        webView = new WebView(getApplicationContext());
        // The view is created with the application context and added to layout in code rather than
        // from XML.
        webView.setLayoutParams(layoutParams);
        layout.addView(webView);
        WebSettings webSettings = webView.getSettings();
        //设置能够执行JS脚本
        webSettings.setJavaScriptEnabled(true);
        //设置允许访问文件数据
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // setMixedContentMode exists only from Lollipop onward, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // webViewClient is assigned by a field initialiser, so it is already set when initWebView
        // runs.
        webView.setWebViewClient(webViewClient);
    }

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Every page start opens the progress dialog, and either onPageFinished or
            // onReceivedError closes it.
            showProgressDialog("合同加载中...");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            dismissProgressDialog();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            dismissProgressDialog();
            ToastUtils.showToast("网络不给力啊");
        }
    };

    /**
     * 注意事项
     */
    private void initZYSX() {
        // HTML text shown by the bar's notice button; the font tags colour key clauses and the br
        // tags separate the four points.
        ZYSX = "1. 请下载并查阅购买合同，上传合同需<font color='#C41335'>盖乙方企业公章和乙方法定代表人签字为准</font>。<br/>" +
                "2. 乙方上传合同后，甲方按流程审核购买合同，审核通过后合同将生效，如审核未通过请重新上传合同，审核通知会以短信方式通知乙方。<br/>" +
                "3. 一但合同审核通过,订单无法修改收货信息和采购数量。 如需取消订单请联系我们：<font color='#C41335'>400-0000-000</font>。<br/>" +
                "4. 合同<font color='#C41335'>一式四份，盖章并邮寄乙方，合同签署后回寄甲方（请核对填写的收货地址）</font>； <br/>" +
                "甲方邮寄地址：示例市示例区示例路1号示例大厦1层    邮编：000000";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /* 合同上传成功且来自订单详情时结束本页 */
        if (requestCode == 100 && resultCode == 101 && data != null) {
            // Only a return from the launch with request code 100 and result code 101 is handled.
            // The screen closes only when both the isSuccess and isOrderInfo extras are true.
            boolean result = data.getBooleanExtra("isSuccess", false);
            boolean status = data.getBooleanExtra("isOrderInfo", false);
            if (result && status) {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Only sign mode creates a WebView, so view mode skips this cleanup.
        if (webView != null) {
            webView.removeAllViews();
            webView.setTag(null);
            webView.clearHistory();
            // History is cleared and the view destroyed before the references to it and its client
            // are dropped.
            webView.destroy();
            webView = null;
            webViewClient = null;
        }
        super.onDestroy();
    }
}
