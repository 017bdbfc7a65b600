/*
 * Shows one shop order's details and the actions its state allows. Intent extras supply the order
 * id, the opener's list row position and whether an invoice screen opened it. onResume fetches the
 * order each time the screen becomes visible, and initAll fills the views and chooses which
 * buttons show. Clicks read the loaded infoBean, so they do nothing until a fetch has succeeded.
 * Cancel, delete and confirm-receipt replies go to separate callback classes that read position
 * and isFromInvoice, post an event for the opener and finish this screen.
 */
package com.talrotor.platform.ui.activity.shop.order;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.http.bean.zxzx.shop.ShopOrderInfoBean;
import com.talrotor.platform.http.bean.zxzx.shop.ShopOrderListBean;
import com.talrotor.platform.pay.state.PayVipOrderInfoState;
import com.talrotor.platform.pay.util.AWPayHelp;
import com.talrotor.platform.pay.util.PayStateManager;
import com.talrotor.platform.ui.activity.invoice.AddInvoiceActivity;
import com.talrotor.platform.ui.activity.shop.ShopInfoActivity;
import com.talrotor.platform.ui.activity.shop.ShopMainActivity;
import com.talrotor.platform.ui.activity.shop.contract.SignContractActivity;
import com.talrotor.platform.ui.activity.shop.pay.ShopPayActivity;
import com.talrotor.platform.utils.DataUtils;
import com.talrotor.platform.utils.DateUtils;
import com.talrotor.platform.utils.ImageUtils;
import com.talrotor.platform.utils.PayUtil;
import com.talrotor.platform.utils.PreferencesUtil;
import com.talrotor.platform.utils.StringUtils;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.widget.ZxActionBar;

import java.util.ArrayList;

/**
 * 订单详情
 */
public class OrderInfoActivity extends BaseAppCompatActivity {
    @BindView(R.id.order_info_bar)
    ZxActionBar bar;
    @BindView(R.id.order_info_stateTxt)
    AppCompatTextView stateTxt;
    @BindView(R.id.item_order_list_yellowStateTxt)
    AppCompatTextView yellowTxt;
    @BindView(R.id.order_info_contentTxt)
    AppCompatTextView contentTxt;
    @BindView(R.id.order_info_cardView)
    CardView cardView;
    @BindView(R.id.order_info_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.order_info_nameTxt)
    AppCompatTextView nameTxt;
    @BindView(R.id.order_info_phoneTxt)
    AppCompatTextView phoneTxt;
    @BindView(R.id.order_info_addressTxt)
    AppCompatTextView addressTxt;
    @BindView(R.id.order_info_freightLayout)
    RelativeLayout freightLayout;
    @BindView(R.id.order_info_freightTxt)
    AppCompatTextView freightTxt;
    @BindView(R.id.order_info_integralLayout)
    RelativeLayout integralLayout;
    @BindView(R.id.order_info_integralTxt)
    AppCompatTextView integralTxt;
    @BindView(R.id.order_info_priceTxt)
    AppCompatTextView priceTxt;
    @BindView(R.id.order_info_orderNoTxt)
    AppCompatTextView orderNoTxt;
    @BindView(R.id.order_info_orderTimeTxt)
    AppCompatTextView orderTimeTxt;
    @BindView(R.id.order_info_payTypeLayout)
    LinearLayout payTypeLayout;
    @BindView(R.id.order_info_payTypeTxt)
    AppCompatTextView payTypeTxt;
    @BindView(R.id.order_info_payTimeLayout)
    LinearLayout payTimeLayout;
    @BindView(R.id.order_info_payTimeTxt)
    AppCompatTextView payTimeTxt;
    @BindView(R.id.order_info_logisticsLine)
    View logisticsLine;
    @BindView(R.id.order_info_logisticsLayout)
    LinearLayout logisticsLayout;
    @BindView(R.id.order_info_expressNameTxt)
    AppCompatTextView expressNameTxt;
    @BindView(R.id.order_info_logisticsNoTxt)
    AppCompatTextView logisticsNoTxt;
    @BindView(R.id.order_info_shipmentsLayout)
    LinearLayout shipmentsLayout;
    @BindView(R.id.order_info_shipmentsTxt)
    AppCompatTextView shipmentsTxt;
    @BindView(R.id.order_info_htshzPic)
    ImageView htshzPic;
    /**
     * Action buttons. initAll sets their visibility for each order state, and onClick handles the
     * ones listed in its annotation.
     */
    @BindView(R.id.item_order_list_lookContractBtn)
    SuperTextView lookContractBtn;
    @BindView(R.id.item_order_list_signContractBtn)
    SuperTextView signContractBtn;
    @BindView(R.id.item_order_list_makePaymentBtn)
    SuperTextView makePaymentBtn;
    @BindView(R.id.item_order_list_makedPaymentBtn)
    SuperTextView makedPaymentBtn;
    @BindView(R.id.item_order_list_logisticsBtn)
    SuperTextView logisticsBtn;
    @BindView(R.id.item_order_list_deleteBtn)
    SuperTextView deleteBtn;
    @BindView(R.id.item_order_list_cancelBtn)
    SuperTextView cancelBtn;
    @BindView(R.id.item_order_list_payNowBtn)
    SuperTextView payNowBtn;
    @BindView(R.id.item_order_list_receivingBtn)
    SuperTextView receivingBtn;
    @BindView(R.id.item_order_list_sendOutBtn)
    SuperTextView sendOutBtn;

    /**
     * Holds at most one row, the order built in initAll, so the list shows a single product line.
     */
    private BaseQuickAdapter<ShopOrderListBean.ShopOrderInfoBean, BaseViewHolder> adapter;
    /**
     * Last successful order response, null until the first fetch succeeds. onClick and
     * setContractBtnState read it.
     */
    private ShopOrderInfoBean infoBean;
    /**
     * Order id from the intent, sent with every request this screen makes.
     */
    private String orderId;
    /**
     * Row index in the opener's list, -1 when not given. The callbacks skip posting events at -1,
     * and the pay branches pass it on to the pay state.
     */
    int position = -1;//位置
    /**
     * Read by DeleteOrderCallback to choose which event to post after a delete.
     */
    boolean isFromInvoice = false;//是否是开发票跳转详情页面进行的删除操作

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_order_info;
    }

    @Override
    protected void initViewsAndEvents() {
        bar.setBackBtnResource(R.drawable.zx_back_out);
        bar.setActionBarBackgroundColor("#C41335");
        bar.setMiddleTitle("订单详情", R.color.color_ffffff);
        // The back arrow goes through onBackPressed, so the preference check there also applies to
        // it.
        bar.getBackBtn().setOnClickListener(v -> onBackPressed());

        // Extras are read once here. orderId must be set before requestData runs from onResume.
        orderId = getIntent().getStringExtra("orderId");
        isFromInvoice = getIntent().getBooleanExtra("isFromInvoice", false);
        position = getIntent().getIntExtra("position", -1);

        //商品信息适配器
        adapter = new BaseQuickAdapter<ShopOrderListBean.ShopOrderInfoBean, BaseViewHolder>(R.layout.item_order_list_shop) {
            @Override
            protected void convert(BaseViewHolder helper, ShopOrderListBean.ShopOrderInfoBean item) {
                switch (item.subject) {
                    case "VIP充值":
                        helper.setImageResource(R.id.item_order_list_pic, R.drawable.ic_shop_order_vip);
                        helper.setText(R.id.item_order_list_nameTxt, item.subject);
                        // The spec line is time_limit followed by the year suffix; for example,
                        // time_limit 2 shows "2年".
                        helper.setText(R.id.item_order_list_specTxt, item.tails.time_limit + "年");
                        helper.setText(R.id.item_order_list_priceTxt, "￥" + StringUtils.priceFormat(item.amount, true));
                        helper.setText(R.id.item_order_list_countTxt, "X1");
                        break;
                    case "培训充值":
                        ImageUtils.showImageRound(mContext, (ImageView) helper.getView(R.id.item_order_list_pic), R.drawable.ic_shop_order_px);
                        helper.setImageResource(R.id.item_order_list_pic, R.drawable.ic_shop_order_vip);
                        helper.setText(R.id.item_order_list_nameTxt, item.subject);
                        helper.setText(R.id.item_order_list_specTxt, "");
                        helper.setText(R.id.item_order_list_priceTxt, "￥" + StringUtils.priceFormat(item.amount, true));
                        helper.setText(R.id.item_order_list_countTxt, "X1");
                        break;
                    // Reads the first entry of orderDetailList. initAll always sets that list to
                    // hold exactly the order's mallOrderDetail, so get(0) is that detail.
                    default://中消商城消费及其他
                        ShopOrderListBean.OrderDetailListBean bean = item.orderDetailList.get(0);
                        String imgUrl = DataUtils.getShopImagePath() + bean.product_cover;
                        ImageUtils.showImage(mContext, (ImageView) helper.getView(R.id.item_order_list_pic), imgUrl, R.drawable.zx_logo_defult);
                        helper.setText(R.id.item_order_list_nameTxt, bean.product_name);
                        helper.setText(R.id.item_order_list_specTxt, StringUtils.formatSkuStr(bean.spec_detail));
                        helper.setText(R.id.item_order_list_priceTxt, "￥" + StringUtils.priceFormat(bean.unit_price, true));
                        helper.setText(R.id.item_order_list_countTxt, "X" + bean.number);
                        break;
                }
            }
        };
        // The lambda's position is the adapter row index and hides the field of the same name.
        // Only orders with the "中消商城消费" subject open ShopInfoActivity, which is given the goods id
        // of the first detail.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ShopOrderListBean.ShopOrderInfoBean infoBean = adapter.getItem(position);
            if (infoBean.subject.equals("中消商城消费")) {//中消商城才能进入详情
                String shopId = infoBean.orderDetailList.get(0).goods_id;
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("id", shopId);
                map.put("isFromOrderInfo", true);
                jumpActivity(map, ShopInfoActivity.class);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        // Shown before the first fetch. requestData's callbacks dismiss it once onResume's request
        // finishes.
        showProgressDialog("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on each resume. onBackPressed uses it to choose between opening ShopMainActivity
        // and a normal back.
        confirmOrder_PayResultActivity = (boolean) PreferencesUtil.get("ConfirmOrder_PayResultActivity", false);
        // The order is fetched again on every resume, so changes made on the pay, contract or
        // invoice screens appear when the user returns.
        requestData();
    }

    @OnClick({R.id.item_order_list_lookContractBtn, R.id.item_order_list_signContractBtn, R.id.item_order_list_makePaymentBtn,
            R.id.item_order_list_deleteBtn, R.id.item_order_list_payNowBtn, R.id.item_order_list_cancelBtn,
            R.id.item_order_list_sendOutBtn, R.id.item_order_list_receivingBtn})
    public void onClick(View view) {
        // Before the first successful fetch there is no order data, so every button is ignored.
        if (infoBean == null) return;
        ArrayMap<String, Object> map = new ArrayMap<>();
        switch (view.getId()) {
            case R.id.item_order_list_lookContractBtn://查看合同
                map.put("orderNo", orderId);
                map.put("contractId", infoBean.data.contractId);
                // isSign false opens the contract for viewing; the sign button below passes true
                // together with isOrderList false.
                map.put("isSign", false);
                jumpActivity(map, SignContractActivity.class);
                break;
            case R.id.item_order_list_signContractBtn://签署合同
                map.put("orderNo", orderId);
                map.put("contractId", infoBean.data.contractId);
                map.put("isSign", true);
                map.put("isOrderList", false);
                jumpActivity(map, SignContractActivity.class);
                break;
            // Opens the invoice form for this order, flagged with isFromOrder.
            case R.id.item_order_list_makePaymentBtn://申请发票
                map.put("orderNo", orderId);
                map.put("isFromOrder", true);
                jumpActivity(map, AddInvoiceActivity.class);
                break;
            case R.id.item_order_list_deleteBtn://删除订单
                // The dialog can't be dismissed by tapping outside it. Confirming shows the
                // progress dialog, and DeleteOrderCallback dismisses it once the server answers.
                AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                builder1.setTitle("温馨提示");
                builder1.setMessage("您确定要删除订单吗？");
                builder1.setCancelable(false);
                builder1.setPositiveButton("确认删除", (dialog, which) -> {
                    dialog.dismiss();
                    showProgressDialog("");
                    ZxZxClientService.deleteOrderById(orderId, new DeleteOrderCallback(this));
                });
                builder1.setNegativeButton("我再想想", (dialog, which) -> dialog.dismiss()).show();
                break;
            case R.id.item_order_list_payNowBtn://立即支付
                // The constant comes first in equals, so a null subject takes the else branch
                // instead of throwing. For VIP orders, the pay values and a PayVipOrderInfoState
                // holding position are stored in PayStateManager before the pay type page opens.
                if ("VIP充值".equals(infoBean.data.order.subject)) {//VIP充值找到这个
                    ArrayMap<String, Object> payMap = AWPayHelp.setPayValue(orderId, infoBean.data.order.amount, false, false);
                    PayStateManager.getPayManager()
                            .savePayValue(payMap)
                            .setPayState(new PayVipOrderInfoState(position));
                    AWPayHelp.jumpToPayTypePage(this, payMap);
                } else {//中消商城和培训充值
                    // Other subjects go to ShopPayActivity with the amount, the order id and a
                    // state string built from position.
                    String state = PayUtil.getOrderInfoPayStr(position);
                    ShopPayActivity.toPay(this, infoBean.data.order.amount, orderId, false, true, false, state);
                }
                break;
            case R.id.item_order_list_cancelBtn://取消订单
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("温馨提示");
                builder.setMessage("您确定要取消订单吗？");
                builder.setCancelable(false);
                builder.setPositiveButton("确认取消", (dialog, which) -> {
                    dialog.dismiss();
                    showProgressDialog("");
                    // CancelOrderCallback dismisses the progress dialog shown just above and
                    // closes the screen on success.
                    ZxZxClientService.cancelOrderById(orderId, new CancelOrderCallback(this));
                });
                builder.setNegativeButton("我再想想", (dialog, which) -> dialog.dismiss()).show();
                break;
            case R.id.item_order_list_sendOutBtn://提醒发货
                // No progress dialog is shown for this request; its only result is a toast, and
                // the screen stays open.
                ZxZxClientService.remindDelivery(orderId, new RequestCallback<MsgInfo>() {
                    @Override
                    public void onSuccess(MsgInfo data) {
                        if (data.code == 0) {
                            ToastUtils.showToast("我们会尽快给您发货的，请稍后...");
                        } else {
                            ToastUtils.showToast(data.message);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showToast(msg);
                    }
                });
                break;
            case R.id.item_order_list_receivingBtn://确认收货
                AlertDialog.Builder builder11 = new AlertDialog.Builder(this);
                builder11.setTitle("确认收到货了？");
                builder11.setMessage("为保障您的权益，请收到货确认无误后，再确认收货哦！");
                builder11.setCancelable(false);
                // No progress dialog is shown here. The request is sent first, then the dialog
                // closes, and ConfirmReceiptCallback finishes the activity on success.
                builder11.setPositiveButton("确认收货", (dialog, which) -> {
                    ZxZxClientService.confirmReceipt(orderId, new ConfirmReceiptCallback(this));
                    dialog.dismiss();
                });
                builder11.setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).show();
                break;
        }
    }

    /**
     * On a zero code, the order bean goes through DataUtils.orderBeanFormat before initAll reads
     * it. The progress dialog is dismissed on success, on a non-zero code and on failure alike.
     */
    private void requestData() {
        ZxZxClientService.getOrderInfo(orderId, new RequestCallback<ShopOrderInfoBean>() {
            @Override
            public void onSuccess(ShopOrderInfoBean data) {
                if (data.code == 0) {
                    DataUtils.orderBeanFormat(data.data.order);
                    initAll(data);
                } else {
                    ToastUtils.showToast(data.message);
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

    //设置界面数据
    private void initAll(ShopOrderInfoBean data) {
        // Stored first so that setContractBtnState, called further down, reads this response
        // rather than an earlier one.
        infoBean = data;
        ShopOrderListBean.OrderDetailListBean orderDetailBean = data.data.mallOrderDetail;
        ShopOrderListBean.ShopOrderInfoBean bean = data.data.order;

        ArrayList<ShopOrderListBean.ShopOrderInfoBean> shopList = new ArrayList<>();
        ArrayList<ShopOrderListBean.OrderDetailListBean> listBeans = new ArrayList<>();
        // Wraps mallOrderDetail in a one-item list on the order, which the adapter's default
        // branch and the click handler read with get(0).
        listBeans.add(orderDetailBean);
        bean.orderDetailList = listBeans;
        shopList.add(bean);
        adapter.setNewData(shopList);

        // An empty credit or a value of 0 or less hides the points row. A positive value shows
        // data.deduction as a negative price, for example "-￥" followed by the formatted
        // deduction. parseLong throws NumberFormatException if either string is not a whole
        // number.
        if (!TextUtils.isEmpty(bean.credit)) {
            if (Long.parseLong(bean.credit) <= 0) {
                integralLayout.setVisibility(View.GONE);
            } else {
                integralLayout.setVisibility(View.VISIBLE);
                long deductionMoney = Long.parseLong(data.data.deduction);
                integralTxt.setText("-￥" + StringUtils.priceFormat(deductionMoney, true));
            }
        } else {
            integralLayout.setVisibility(View.GONE);
        }

        priceTxt.setText("￥" + StringUtils.priceFormat(bean.amount, true));

        // The order number shown is the order's id field.
        orderNoTxt.setText(bean.id);
        orderTimeTxt.setText(DateUtils.timeStamp2Date(bean.create_time));

        //收货地址
        if ("中消商城消费".equals(bean.subject)) {
            nameTxt.setText(orderDetailBean.receiver);
            phoneTxt.setText(bean.user_phone);
            addressTxt.setText(orderDetailBean.province_city_area + orderDetailBean.detail_address);
            freightTxt.setText("￥" + StringUtils.priceFormat(orderDetailBean.freight, true));
        } else {
            freightLayout.setVisibility(View.GONE);
        }

        // Every branch sets the visibility of all ten action buttons, either directly or through
        // setContractBtnState and setMakePaymentBtnState. A refresh after a state change therefore
        // leaves no button visible from the earlier state.
        switch (bean.orderType) {//0待付款 1待发货 2待收货 -1交易关闭
            case 0://待付款
                stateTxt.setText("待付款");
                logisticsLine.setVisibility(View.GONE);
                logisticsLayout.setVisibility(View.GONE);
                payTypeLayout.setVisibility(View.GONE);
                payTimeLayout.setVisibility(View.GONE);
                shipmentsLayout.setVisibility(View.GONE);
                // The countdown text is derived from the order's create_time.
                contentTxt.setText("还剩" + DateUtils.orderTime2Time(bean.create_time) + "自动取消订单");
                if ("中消商城消费".equals(bean.subject)) {
                    //显示黄色
                    if ("remittance".equals(bean.channel)) {
                        yellowTxt.setVisibility(View.VISIBLE);
                    } else {
                        yellowTxt.setVisibility(View.GONE);
                    }
                    cancelBtn.setVisibility(View.VISIBLE);
                    payNowBtn.setVisibility(View.VISIBLE);
                    setContractBtnState();
                    makePaymentBtn.setVisibility(View.GONE);
                    makedPaymentBtn.setVisibility(View.GONE);
                    sendOutBtn.setVisibility(View.GONE);
                    logisticsBtn.setVisibility(View.GONE);
                    deleteBtn.setVisibility(View.GONE);
                    receivingBtn.setVisibility(View.GONE);
                } else {
                    contentTxt.setVisibility(View.VISIBLE);
                    // Pending orders that are not mall orders hide the card view and show neither
                    // contract nor invoice buttons.
                    cardView.setVisibility(View.GONE);
                    payNowBtn.setVisibility(View.VISIBLE);
                    cancelBtn.setVisibility(View.VISIBLE);
                    yellowTxt.setVisibility(View.GONE);
                    lookContractBtn.setVisibility(View.GONE);
                    signContractBtn.setVisibility(View.GONE);
                    makePaymentBtn.setVisibility(View.GONE);
                    makedPaymentBtn.setVisibility(View.GONE);
                    sendOutBtn.setVisibility(View.GONE);
                    logisticsBtn.setVisibility(View.GONE);
                    deleteBtn.setVisibility(View.GONE);
                    receivingBtn.setVisibility(View.GONE);
                }
                break;
            case 1://待发货
                stateTxt.setText("待发货");
                contentTxt.setText("请耐心等待，我们会尽快发货！");
                yellowTxt.setVisibility(View.GONE);
                logisticsLine.setVisibility(View.GONE);
                logisticsLayout.setVisibility(View.GONE);
                shipmentsLayout.setVisibility(View.GONE);
                payTypeLayout.setVisibility(View.VISIBLE);
                payTimeLayout.setVisibility(View.VISIBLE);
                // Pay channel and pay time are shown once payment exists. Both are shown again in
                // the states below.
                payTypeTxt.setText(getPayType(bean.channel));
                payTimeTxt.setText(DateUtils.timeStamp2Date(bean.pay_time));
                setContractBtnState();
                setMakePaymentBtnState(bean);
                sendOutBtn.setVisibility(View.VISIBLE);
                payNowBtn.setVisibility(View.GONE);
                cancelBtn.setVisibility(View.GONE);
                logisticsBtn.setVisibility(View.GONE);
                deleteBtn.setVisibility(View.GONE);
                receivingBtn.setVisibility(View.GONE);
                break;
            case 2://待收货
                stateTxt.setText("待收货");
                logisticsLine.setVisibility(View.VISIBLE);
                logisticsLayout.setVisibility(View.VISIBLE);
                // This branch needs data.data.send to be present; a null value would throw when
                // its fields are read.
                ShopOrderInfoBean.SendBean sendBean = data.data.send;
                expressNameTxt.setText(Html.fromHtml("<font color='#000000'>快递公司：</font><font color='#808080'>" + sendBean.express_name + "</font>"));
                logisticsNoTxt.setText(Html.fromHtml("<font color='#000000'>物流单号：</font><font color='#808080'>" + sendBean.express_number + "</font>"));
                // The shipment time arrives as a date string. It is converted to a timestamp for
                // the auto-confirm countdown, while shipmentsTxt shows the raw string.
                String timeLimit = DateUtils.date2TimeStamp(sendBean.create_time);
                contentTxt.setText("还剩" + DateUtils.orderTime2Time(timeLimit) + "自动确认收货");
                payTypeTxt.setText(getPayType(bean.channel));
                payTimeTxt.setText(DateUtils.timeStamp2Date(bean.pay_time));
                shipmentsTxt.setText(sendBean.create_time);
                yellowTxt.setVisibility(View.GONE);
                setContractBtnState();
                setMakePaymentBtnState(bean);
                logisticsBtn.setVisibility(View.GONE);
                receivingBtn.setVisibility(View.VISIBLE);
                sendOutBtn.setVisibility(View.GONE);
                deleteBtn.setVisibility(View.GONE);
                payNowBtn.setVisibility(View.GONE);
                cancelBtn.setVisibility(View.GONE);
                break;
            case -1://订单关闭
                stateTxt.setText("交易关闭");
                yellowTxt.setVisibility(View.GONE);
                cardView.setVisibility(View.GONE);
                logisticsLine.setVisibility(View.GONE);
                logisticsLayout.setVisibility(View.GONE);
                payTypeLayout.setVisibility(View.GONE);
                payTimeLayout.setVisibility(View.GONE);
                shipmentsLayout.setVisibility(View.GONE);
                deleteBtn.setVisibility(View.VISIBLE);
                lookContractBtn.setVisibility(View.GONE);
                signContractBtn.setVisibility(View.GONE);
                makePaymentBtn.setVisibility(View.GONE);
                makedPaymentBtn.setVisibility(View.GONE);
                logisticsBtn.setVisibility(View.GONE);
                payNowBtn.setVisibility(View.GONE);
                cancelBtn.setVisibility(View.GONE);
                sendOutBtn.setVisibility(View.GONE);
                receivingBtn.setVisibility(View.GONE);
                break;
            // Reached for any orderType other than 0, 1, 2 and -1.
            default://已完成
                stateTxt.setText("已完成");
                contentTxt.setVisibility(View.GONE);
                // Mall orders show logistics from data.data.send, plus contract and invoice
                // buttons. Other subjects hide the card, the logistics and the shipment rows.
                if ("中消商城消费".equals(bean.subject)) {
                    logisticsLayout.setVisibility(View.VISIBLE);
                    logisticsLine.setVisibility(View.VISIBLE);
                    ShopOrderInfoBean.SendBean sendBean1 = data.data.send;
                    expressNameTxt.setText(Html.fromHtml("<font color='#000000'>快递公司：</font><font color='#808080'>" + sendBean1.express_name + "</font>"));
                    logisticsNoTxt.setText(Html.fromHtml("<font color='#000000'>物流单号：</font><font color='#808080'>" + sendBean1.express_number + "</font>"));
                    payTypeTxt.setText(getPayType(bean.channel));
                    payTimeTxt.setText(DateUtils.timeStamp2Date(bean.pay_time));
                    shipmentsTxt.setText(sendBean1.create_time);
                    setContractBtnState();
                    setMakePaymentBtnState(bean);
                    logisticsBtn.setVisibility(View.GONE);
                    deleteBtn.setVisibility(View.VISIBLE);
                    payNowBtn.setVisibility(View.GONE);
                    cancelBtn.setVisibility(View.GONE);
                    sendOutBtn.setVisibility(View.GONE);
                    receivingBtn.setVisibility(View.GONE);
                } else {
                    cardView.setVisibility(View.GONE);
                    payTypeTxt.setText(getPayType(bean.channel));
                    payTimeTxt.setText(DateUtils.timeStamp2Date(bean.pay_time));
                    logisticsLine.setVisibility(View.GONE);
                    logisticsLayout.setVisibility(View.GONE);
                    shipmentsLayout.setVisibility(View.GONE);
                    deleteBtn.setVisibility(View.VISIBLE);
                    lookContractBtn.setVisibility(View.GONE);
                    signContractBtn.setVisibility(View.GONE);
                    makePaymentBtn.setVisibility(View.GONE);
                    makedPaymentBtn.setVisibility(View.GONE);
                    logisticsBtn.setVisibility(View.GONE);
                    payNowBtn.setVisibility(View.GONE);
                    cancelBtn.setVisibility(View.GONE);
                    sendOutBtn.setVisibility(View.GONE);
                    receivingBtn.setVisibility(View.GONE);
                }
                // Applies after either branch, so the yellow notice never shows for completed
                // orders.
                yellowTxt.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Maps the pay channel code to a label; for example, "wx" gives "微信支付". Any unlisted value
     * gives "积分抵扣", and a null channel throws a NullPointerException in the string switch.
     */
    private String getPayType(String payType) {
        switch (payType) {
            case "alipay":
                return "支付宝支付";
            case "wx":
                return "微信支付";
            case "remittance":
                return "银行汇款";
            default:
                return "积分抵扣";
        }
    }

    /**
     * "已申请" and "已开具" replace the apply button with a disabled-looking label showing that state.
     * "未申请" and any unknown value show the apply button; a null state throws.
     */
    private void setMakePaymentBtnState(ShopOrderListBean.ShopOrderInfoBean bean) {
        switch (bean.invoice_state) {
            case "已申请":
                makePaymentBtn.setVisibility(View.GONE);
                makedPaymentBtn.setVisibility(View.VISIBLE);
                makedPaymentBtn.setText("已申请");
                break;
            case "已开具":
                makePaymentBtn.setVisibility(View.GONE);
                makedPaymentBtn.setVisibility(View.VISIBLE);
                makedPaymentBtn.setText("已开具");
                break;
            case "未申请":
            default:
                makePaymentBtn.setVisibility(View.VISIBLE);
                makedPaymentBtn.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Reads infoBean, so it must run after initAll has stored the response. Status 1 and 2 show
     * the view button, and 1 also shows htshzPic; status 3 and any other value show the sign
     * button instead.
     */
    private void setContractBtnState() {
        switch (infoBean.data.contractStatus) {
            case 2:
                lookContractBtn.setVisibility(View.VISIBLE);
                signContractBtn.setVisibility(View.GONE);
                htshzPic.setVisibility(View.GONE);
                break;
            case 1:
                lookContractBtn.setVisibility(View.VISIBLE);
                signContractBtn.setVisibility(View.GONE);
                htshzPic.setVisibility(View.VISIBLE);
                break;
            case 3:
                lookContractBtn.setVisibility(View.GONE);
                signContractBtn.setVisibility(View.VISIBLE);
                htshzPic.setVisibility(View.GONE);
                break;
            default:
                lookContractBtn.setVisibility(View.GONE);
                signContractBtn.setVisibility(View.VISIBLE);
                htshzPic.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Loaded in onResume from the "ConfirmOrder_PayResultActivity" preference. It defaults to
     * false when the key is missing.
     */
    private boolean confirmOrder_PayResultActivity = false;

    @Override
    public void onBackPressed() {
        // The key is removed on every back press before the field is checked, so it affects at
        // most one exit. The field still holds the value read at the last resume.
        PreferencesUtil.remove("ConfirmOrder_PayResultActivity");
        if (confirmOrder_PayResultActivity) {
            // When the flag was set, back opens ShopMainActivity and closes this screen instead of
            // returning to the previous one.
            jumpActivity(ShopMainActivity.class);
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
