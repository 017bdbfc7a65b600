/*
 * Shows the detail of one invoice identified by an order id from the launching intent, and lets
 * the user open the related order. initViewsAndEvents reads the intent extras and registers with
 * EventBus, onResume reloads the invoice through ZxZxClientService each time the screen comes
 * back, and the callback fills the text views from the first returned entry. An InvoiceEvent
 * received while registered hides the bottom area, and onDestroy unregisters.
 */
package com.talrotor.platform.ui.activity.invoice;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.ArrayMap;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.shop.InvoiceInfoBean2;
import com.talrotor.platform.http.msg.InvoiceEvent;
import com.talrotor.platform.ui.activity.drawing.DrawOrderInfoActivity;
import com.talrotor.platform.ui.activity.shop.order.OrderInfoActivity;
import com.talrotor.platform.utils.StringUtils;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.widget.ZxActionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InvoiceInfoActivity extends BaseAppCompatActivity {

    @BindView(R.id.invoice_info_bar)
    ZxActionBar bar;
    @BindView(R.id.invoice_info_stateTxt)
    AppCompatTextView stateTxt;
    @BindView(R.id.invoice_info_stateContentTxt)
    AppCompatTextView stateContentTxt;
    @BindView(R.id.invoice_info_noTxt)
    AppCompatTextView noTxt;
    @BindView(R.id.invoice_info_riseTxt)
    AppCompatTextView riseTxt;
    @BindView(R.id.invoice_info_dateTxt)
    AppCompatTextView dateTxt;
    @BindView(R.id.invoice_info_moneyTxt)
    AppCompatTextView moneyTxt;
    @BindView(R.id.invoice_info_APLLTxt)
    AppCompatTextView APLLTxt;
    @BindView(R.id.invoice_info_logisticsNoTxt)
    AppCompatTextView logisticsNoTxt;
    @BindView(R.id.invoice_info_bottomLayout)
    LinearLayout bottomLayout;

    /**
     * orderId, position and isDraw are set once from the intent and reused by every reload and
     * click.
     */
    private String orderId;
    private int position;
    private boolean isDraw;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_invoice_info;
    }


    @Override
    protected void initViewsAndEvents() {
        EventBus.getDefault().register(this);
        setDefaultBarTitle(bar, "发票详情");
        orderId = getIntent().getStringExtra("orderId");
        // position defaults to -1 when the launcher passes none and is forwarded unchanged to the
        // opened order screen.
        position = getIntent().getIntExtra("position", -1);
        boolean isDelete = getIntent().getBooleanExtra("isDelete", false);
        isDraw = getIntent().getBooleanExtra("isDraw", false);
        // When isDelete is true the bottom layout starts hidden; otherwise it stays visible until
        // an InvoiceEvent arrives.
        if (isDelete) bottomLayout.setVisibility(View.GONE);
        // The dialog shown here is dismissed by the request callback, which runs after onResume
        // starts the first load.
        showProgressDialog("");
    }

    @OnClick(R.id.invoice_info_lookOrderTxt)
    public void onClick(View view) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("position", position);
        // For drawing orders the projectId extra is sent under the orderId key to
        // DrawOrderInfoActivity; otherwise this invoice's orderId goes to OrderInfoActivity with
        // isFromInvoice set.
        if (isDraw) {
            params.put("orderId", getIntent().getStringExtra("projectId"));
            jumpActivity(params, DrawOrderInfoActivity.class);
        } else {
            params.put("orderId", orderId);
            params.put("isFromInvoice", true);
            jumpActivity(params, OrderInfoActivity.class);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading here refreshes the detail whenever the user returns, for example from the
        // order screen.
        requestData();
    }

    private void initData(InvoiceInfoBean2.InvoiceInfoInfoBean bean) {
        // States other than these two leave stateContentTxt with whatever text it already had.
        switch (bean.tails.invoice_state) {
            case "已开具":
                stateContentTxt.setText("发票正在马不停蹄得飞向您！");
                break;

            case "已申请":
                stateContentTxt.setText("发票还在开具中，请耐心等待哟！");
                break;
        }

        // 已申请显示待开票，其余显示已开票
        stateTxt.setText("已申请".equals(bean.tails.invoice_state) ? "待开票" : "已开票");
        noTxt.setText(TextUtils.isEmpty(bean.invoice_number) ? "暂无" : bean.invoice_number);
        riseTxt.setText(bean.invoice_rise);
        dateTxt.setText(bean.tails.create_time);
        // The amount is formatted by StringUtils.priceFormat and prefixed with the full-width yuan
        // sign.
        moneyTxt.setText(String.format("￥%s", StringUtils.priceFormat(bean.invoice_money, true)));
        // Without an express number only the placeholder is shown and logisticsNoTxt keeps its
        // layout text; the company is shown only together with a number.
        if (TextUtils.isEmpty(bean.express_number)) {
            APLLTxt.setText("暂无物流信息");
        } else {
            APLLTxt.setText(bean.express_company);
            logisticsNoTxt.setText(bean.express_number);
        }
    }

    /**
     * 获取发票详情数据
     */
    private void requestData() {
        ZxZxClientService.getInvoiceListInfo(orderId, new RequestCallback<InvoiceInfoBean2>() {
            @Override
            public void onSuccess(InvoiceInfoBean2 response) {
                // A code of 0 means success and only the first entry of data is shown; any other
                // code shows the server message instead.
                if (response.code == 0) {
                    initData(response.data.get(0));
                } else {
                    ToastUtils.showToast(response.message);
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(String code) {
                // On failure the toast shows the code string passed to onFailure.
                ToastUtils.showToast(code);
                dismissProgressDialog();
            }
        });
    }

    @Subscribe
    public void onEvent(InvoiceEvent event) {
        bottomLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
