/*
 * Shows the detail page of one order: it loads the order by the id passed in the launching intent,
 * derives a display state from the order's status and pay state, and fills the texts and shows or
 * hides the bottom buttons for that state. The fetch runs on every onResume. Each successful
 * response replaces bean, sets orderType through checkStatus, and only then renders through
 * setData and setButton, which reads orderType. The three bound buttons act on the loaded bean:
 * pay hands off to the payment flow, invoice opens AddInvoiceActivity, and delete removes the
 * order and posts an OrderInfoEvent. Back navigation depends on a payType extra.
 */
package com.talrotor.platform.ui.activity.drawing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.ArrayMap;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.DrawOrderInfoBean;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.http.msg.OrderInfoEvent;
import com.talrotor.platform.pay.state.PayDrawOrderInfoState;
import com.talrotor.platform.pay.util.AWPayHelp;
import com.talrotor.platform.pay.util.PayStateManager;
import com.talrotor.platform.ui.activity.invoice.AddInvoiceActivity;
import com.talrotor.platform.utils.DateUtils;
import com.talrotor.platform.utils.StringUtils;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.widget.ZxActionBar;

import org.greenrobot.eventbus.EventBus;

public class DrawOrderInfoActivity extends BaseAppCompatActivity {

    @BindView(R.id.draw_order_info_bar)
    ZxActionBar bar;
    @BindView(R.id.draw_order_info_stateTxt)
    AppCompatTextView stateTxt;
    @BindView(R.id.draw_order_info_contentTxt)
    AppCompatTextView contentTxt;
    @BindView(R.id.draw_order_info_nameTxt)
    AppCompatTextView nameTxt;
    @BindView(R.id.draw_order_info_priceTxt)
    AppCompatTextView priceTxt;
    @BindView(R.id.draw_order_info_centerLayout)
    LinearLayout centerLayout;
    @BindView(R.id.draw_order_info_allPriceTxt)
    AppCompatTextView allPriceTxt;
    @BindView(R.id.draw_order_info_orderLayout)
    LinearLayout orderLayout;
    @BindView(R.id.draw_order_info_orderNoTxt)
    AppCompatTextView noTxt;
    @BindView(R.id.draw_order_info_payTypeLayout)
    LinearLayout payTypeLayout;
    @BindView(R.id.draw_order_info_payTypeTxt)
    AppCompatTextView payTypeTxt;
    @BindView(R.id.draw_order_info_orderTimeTxt)
    AppCompatTextView orderTimeTxt;
    @BindView(R.id.draw_order_info_payTimeLayout)
    LinearLayout payTimeLayout;
    @BindView(R.id.draw_order_info_payTimeTxt)
    AppCompatTextView payTimeTxt;

    /**
     * These bottom-row views carry item_order_list ids. Only payNowBtn, makePaymentBtn and
     * deleteBtn have click handling, and setButton decides which of the rest are visible.
     */
    @BindView(R.id.item_order_list_bottom_rootLayout)
    RelativeLayout bottomLayout;
    @BindView(R.id.item_order_list_yellowStateTxt)
    AppCompatTextView yellowTxt;
    @BindView(R.id.item_order_list_cancelBtn)
    SuperTextView cancelBtn;
    @BindView(R.id.item_order_list_lookContractBtn)
    SuperTextView lookContractBtn;
    @BindView(R.id.item_order_list_signContractBtn)
    SuperTextView signContractBtn;
    @BindView(R.id.item_order_list_payNowBtn)
    SuperTextView payNowBtn;
    @BindView(R.id.item_order_list_makePaymentBtn)
    SuperTextView makePaymentBtn;
    @BindView(R.id.item_order_list_makedPaymentBtn)
    SuperTextView makedPaymentBtn;
    @BindView(R.id.item_order_list_sendOutBtn)
    SuperTextView sendOutBtn;
    @BindView(R.id.item_order_list_logisticsBtn)
    SuperTextView logisticsBtn;
    @BindView(R.id.item_order_list_deleteBtn)
    SuperTextView deleteBtn;
    @BindView(R.id.item_order_list_receivingBtn)
    SuperTextView receivingBtn;
    /**
     * Last successfully loaded order. It stays null until the first fetch succeeds, which is why
     * onClick returns early while it is null, and each later successful fetch replaces it.
     */
    private DrawOrderInfoBean.INFO bean;
    /**
     * Read from the intent extra "orderId" and used as the key to fetch the order, to delete it,
     * and in the stored pay state.
     */
    private String projectId;
    /**
     * Display state chosen by checkStatus: -2, -3, -4, -5 or -6. setButton switches on it, so it
     * must be set before setData runs.
     */
    private int orderType;
    /**
     * Stays empty unless the caller passed a negative position; onBackPressed checks it to decide
     * where back goes.
     */
    private String payType = "";
    /**
     * Overwritten in initViewsAndEvents with the caller's extra, which defaults to 0 when absent.
     * A value of 0 or more makes a successful delete post an OrderInfoEvent for that index; a
     * negative value marks a launch that carries payType instead.
     */
    int position = -1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_draw_order_info;
    }

    @Override
    protected void initViewsAndEvents() {
        setDefaultBarTitle(bar, "订单详情");
        bar.getBackBtn().setOnClickListener(view -> onBackPressed());
        projectId = getIntent().getStringExtra("orderId");
        position = getIntent().getIntExtra("position", 0);
        // Only a negative position leads to reading payType. With the extra absent, position
        // becomes 0 and payType stays empty, so back simply finishes.
        if (position < 0) {
            payType = getIntent().getStringExtra("payType");
        }
        // Hides the bottom buttons this page does not use before any data arrives; setButton later
        // toggles the others for each state.
        cancelBtn.setVisibility(View.GONE);
        lookContractBtn.setVisibility(View.GONE);
        signContractBtn.setVisibility(View.GONE);
        sendOutBtn.setVisibility(View.GONE);
        logisticsBtn.setVisibility(View.GONE);
        receivingBtn.setVisibility(View.GONE);
        // The request itself starts in onResume, and its callbacks are what close this dialog.
        showProgressDialog("");

    }

    /**
     * Handles the three bound bottom buttons. Invoice opens AddInvoiceActivity with the order id
     * and isFromOrder set to true. Pay now builds the pay values from the order id and count, and
     * stores them in PayStateManager together with a PayDrawOrderInfoState holding position and
     * projectId. It then opens the pay type page, so the state is saved before the jump. Delete
     * asks for confirmation and then calls delDrawOrder.
     */
    @OnClick({R.id.item_order_list_deleteBtn, R.id.item_order_list_payNowBtn, R.id.item_order_list_makePaymentBtn})
    public void onClick(View view) {
        // Every branch reads bean, so clicks made before the first successful fetch are ignored.
        if (bean == null) return;
        switch (view.getId()) {
            case R.id.item_order_list_makePaymentBtn:
                ArrayMap<String, Object> invoiceMap = new ArrayMap<String, Object>();
                invoiceMap.put("orderNo", bean.tails.order.id);
                invoiceMap.put("isFromOrder", true);
                jumpActivity(invoiceMap, AddInvoiceActivity.class);
                break;
            case R.id.item_order_list_payNowBtn:
                ArrayMap<String, Object> map = AWPayHelp.setPayValue(bean.tails.order.id, bean.count, true, false);
                PayStateManager.getPayManager().savePayValue(map)
                        .setPayState(new PayDrawOrderInfoState(position, projectId));
                AWPayHelp.jumpToPayTypePage(this, map);
                break;
            case R.id.item_order_list_deleteBtn:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("温馨提示");
                builder.setMessage("您确定要删除订单吗？");
                builder.setCancelable(false);
                builder.setPositiveButton("确认删除", (dialog, which) -> {
                    dialog.dismiss();
                    showProgressDialog("");
                    ZxZxClientService.delDrawOrder(projectId, new RequestCallback<MsgInfo>() {
                        @Override
                        public void onSuccess(MsgInfo data) {
                            // Code 0 counts as success. Any other code shows the server message
                            // and keeps the page open.
                            if (data.code == 0) {
                                // The event is posted only when the caller passed a non-negative
                                // position; it carries that index and the fixed second argument 1.
                                if (position >= 0)
                                    EventBus.getDefault().post(new OrderInfoEvent(position, 1));
                                ToastUtils.showToast("删除成功");
                                finish();
                            } else {
                                ToastUtils.showToast(data.message);
                            }
                            // This runs after finish() as well, since finish() only schedules the
                            // activity to close.
                            dismissProgressDialog();
                        }

                        @Override
                        public void onFailure(String msg) {
                            ToastUtils.showToast(msg);
                            dismissProgressDialog();
                        }
                    });
                }).setNegativeButton("我再想想", (dialog, which) -> {
                    dialog.dismiss();
                }).show();
                break;
        }
    }

    /**
     * Writes the price, name and order time from the loaded order, then hands over to setButton
     * for the state-specific text and buttons. count is formatted once for both price fields.
     * setButton may then clear priceTxt (-2, -5) or overwrite allPriceTxt with the order amount
     * (-3, -4).
     */
    private void setData(DrawOrderInfoBean.INFO data) {
        String price = StringUtils.priceFormat(data.count, true);
        priceTxt.setText(String.format("￥%s", price));
        allPriceTxt.setText(String.format("￥%s", price));
        nameTxt.setText(data.project_name);
        orderTimeTxt.setText(getTime());
        setButton(data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestData();
    }

    /**
     * Fetches the order for projectId. A response with no project or no project_id only shows a
     * toast and leaves the previous bean and views unchanged. Otherwise bean is replaced and
     * checkStatus runs before setData, because setButton reads orderType. The progress dialog is
     * closed on every path.
     */
    private void requestData() {
        ZxZxClientService.getDrawOrderInfo(projectId, new RequestCallback<DrawOrderInfoBean>() {
            @Override
            public void onSuccess(DrawOrderInfoBean data) {
                DrawOrderInfoBean.INFO infoBean = data.data.project;
                if (infoBean == null || infoBean.project_id == null) {
                    ToastUtils.showToast("信息获取失败");
                } else {
                    bean = infoBean;
                    // pay_state is read only when tails and tails.order both exist. Otherwise the
                    // empty string is passed, which checkStatus treats like any pay state other
                    // than "未付款".
                    String status = bean.tails != null && bean.tails.order != null ? bean.tails.order.pay_state : "";
                    checkStatus(bean.status, status);
                    setData(infoBean);
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showToast(msg);
                dismissProgressDialog();
            }
        });
    }

    /**
     * Returns the loaded order's creat_time unchanged; it is only called after bean has been set.
     */
    private String getTime() {
        return bean.creat_time;
    }

    /**
     * Renders one state per orderType. -2 and -5 show project_id as the order number and hide the
     * whole bottom row. -3 and -4 show pay type and pay time from tails.order and let
     * setMakePaymentBtnState choose between the invoice buttons. Any other value, including -6,
     * gets the awaiting-payment layout. The parameter shadows the field bean.
     */
    private void setButton(DrawOrderInfoBean.INFO bean) {
        switch (orderType) {
            case -2:
                stateTxt.setText("待评估");
                contentTxt.setText("项目超过可估面积，平台正在另外评估预算！");
                priceTxt.setText("");
                noTxt.setText(bean.project_id);
                orderTimeTxt.setText(getTime());
                payTypeLayout.setVisibility(View.GONE);
                payTimeLayout.setVisibility(View.GONE);
                centerLayout.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);
                break;
            case -3:
                stateTxt.setText("审批中");
                payTypeLayout.setVisibility(View.VISIBLE);
                payTimeLayout.setVisibility(View.VISIBLE);
                // amount is parsed as a long before formatting, so allPriceTxt here shows the
                // order amount instead of the count written by setData.
                allPriceTxt.setText("￥" + StringUtils.priceFormat(Long.parseLong(bean.tails.order.amount), true));
                setMakePaymentBtnState(makePaymentBtn, makedPaymentBtn, bean);
                noTxt.setText(bean.tails.order.id);
                payTypeTxt.setText(getPayType(bean.tails.order.channel));
                payTimeTxt.setText(DateUtils.timeStamp2Date(bean.tails.order.pay_time));
                contentTxt.setText("请耐心等待，我们尽快会为您审批!");
                deleteBtn.setVisibility(View.GONE);
                yellowTxt.setVisibility(View.GONE);
                lookContractBtn.setVisibility(View.GONE);
                signContractBtn.setVisibility(View.GONE);
                logisticsBtn.setVisibility(View.GONE);
                payNowBtn.setVisibility(View.GONE);
                cancelBtn.setVisibility(View.GONE);
                sendOutBtn.setVisibility(View.GONE);
                receivingBtn.setVisibility(View.GONE);
                break;
            case -4:
                stateTxt.setText("已审批");
                payTypeLayout.setVisibility(View.VISIBLE);
                payTimeLayout.setVisibility(View.VISIBLE);
                yellowTxt.setVisibility(View.GONE);
                noTxt.setText(bean.tails.order.id);
                allPriceTxt.setText("￥" + StringUtils.priceFormat(Long.parseLong(bean.tails.order.amount), true));
                payTypeTxt.setText(getPayType(bean.tails.order.channel));
                payTimeTxt.setText(DateUtils.timeStamp2Date(bean.tails.order.pay_time));
                contentTxt.setText("可前往PC端订单中心“下载审图意见”");
                setMakePaymentBtnState(makePaymentBtn, makedPaymentBtn, bean);
                yellowTxt.setVisibility(View.GONE);
                deleteBtn.setVisibility(View.GONE);
                lookContractBtn.setVisibility(View.GONE);
                signContractBtn.setVisibility(View.GONE);
                logisticsBtn.setVisibility(View.GONE);
                payNowBtn.setVisibility(View.GONE);
                cancelBtn.setVisibility(View.GONE);
                sendOutBtn.setVisibility(View.GONE);
                receivingBtn.setVisibility(View.GONE);
                break;
            case -5:
                stateTxt.setText("已线下联系");
                contentTxt.setVisibility(View.GONE);
                priceTxt.setText("");
                centerLayout.setVisibility(View.GONE);
                payTypeLayout.setVisibility(View.GONE);
                payTimeLayout.setVisibility(View.GONE);
                noTxt.setText(bean.project_id);
                orderTimeTxt.setText(getTime());
                bottomLayout.setVisibility(View.GONE);
                break;
            default:
                stateTxt.setText("待付款");
                noTxt.setText(bean.tails.order.id);
                // The remaining time is computed by DateUtils.orderTime2Time from the order's
                // create_time.
                contentTxt.setText("还剩" + DateUtils.orderTime2Time(bean.tails.order.create_time) + "自动取消订单");
                payNowBtn.setVisibility(View.VISIBLE);
                payTypeLayout.setVisibility(View.GONE);
                payTimeLayout.setVisibility(View.GONE);
                // For a "remittance" order, the yellow label takes the place of the delete button.
                // For other channels, delete is shown and the label hidden. Pay now is visible in
                // both cases.
                if ("remittance".equals(bean.tails.order.channel)) {
                    yellowTxt.setVisibility(View.VISIBLE);
                    yellowTxt.setText("汇款审核中");
                    deleteBtn.setVisibility(View.GONE);
                } else {
                    deleteBtn.setVisibility(View.VISIBLE);
                    yellowTxt.setVisibility(View.GONE);
                }
                makePaymentBtn.setVisibility(View.GONE);
                makedPaymentBtn.setVisibility(View.GONE);
                lookContractBtn.setVisibility(View.GONE);
                signContractBtn.setVisibility(View.GONE);
                makePaymentBtn.setVisibility(View.GONE);
                makedPaymentBtn.setVisibility(View.GONE);
                logisticsBtn.setVisibility(View.GONE);
                cancelBtn.setVisibility(View.GONE);
                sendOutBtn.setVisibility(View.GONE);
                receivingBtn.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Exactly one of the two invoice views ends up visible. For "已开具" or "已申请", the second view
     * shows that same text and the request button is hidden. "未申请" and any other value show the
     * request button, which onClick routes to AddInvoiceActivity.
     */
    private void setMakePaymentBtnState(SuperTextView makePayment, SuperTextView makedPayment, DrawOrderInfoBean.INFO bean) {
        switch (bean.tails.order.invoice_state) {
            case "已开具":
                makePayment.setVisibility(View.GONE);
                makedPayment.setVisibility(View.VISIBLE);
                makedPayment.setText("已开具");
                break;
            case "未申请":
                makePayment.setVisibility(View.VISIBLE);
                makedPayment.setVisibility(View.GONE);
                break;
            case "已申请":
                makePayment.setVisibility(View.GONE);
                makedPayment.setVisibility(View.VISIBLE);
                makedPayment.setText("已申请");
                break;
            default:
                makePayment.setVisibility(View.VISIBLE);
                makedPayment.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Maps tails.order.channel to a display label. "alipay", "remittance" and "wx" each have their
     * own label, and every other channel gets the last one.
     */
    private String getPayType(String channel) {
        switch (channel) {
            case "alipay":
                return "支付宝支付";
            case "remittance":
                return "银行汇款";
            case "wx":
                return "微信支付";
            default:
                return "积分抵扣";
        }
    }

    /**
     * Derives orderType from the order status first, then from the pay state. For example, status
     * "已线下联系" gives -5 whatever the pay state. A status outside the three listed gives -6 when the
     * pay state is "未付款", and -3 for any other pay state, including the empty string.
     */
    private void checkStatus(String status, String payState) {
        switch (status) {
            case "已审批":
                orderType = -4;
                break;
            case "已线下联系":
                orderType = -5;
                break;
            case "待评估":
                orderType = -2;
                break;
            default:
                if ("未付款".equals(payState))
                    orderType = -6;
                else
                    orderType = -3;
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // getStringExtra returns null when the extra is absent, so payType is checked for null
        // before it is switched on.
        if (payType != null && !StringUtils.isNull(payType)) {
            switch (payType) {
                case "DrawConfirmOrderPay":
                    jumpActivity(MajorCheckActivity.class);
                    finish();
                    break;
                default:
                    finish();
                    break;
            }
        } else {
            finish();
        }
    }
}
