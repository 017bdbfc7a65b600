/*
 * Shows whether an order payment succeeded and decides where the user goes next. init reads the
 * extras and switches between the success and failure layouts. It runs from initViewsAndEvents and
 * again from onNewIntent, so a reused instance refreshes itself. The first '#' segment of payStr
 * names the origin: Draw* tags for drawing orders, OrderListPay, OrderInfoPay or ConfirmOrderPay
 * for shop orders. Later segments carry a list position or an order id. onClick, onBackPressed,
 * checkBuyAgain and checkLookOrderInfo all branch on that tag. For the non-Draw tags a stored
 * preference flag takes priority and is removed once it has been used. The page listens on the
 * default EventBus from initViewsAndEvents until onDestroy.
 */
package com.talrotor.platform.ui.activity.shop.pay;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.ArrayMap;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.http.msg.OrderInfoEvent;
import com.talrotor.platform.ui.activity.drawing.DrawOrderInfoActivity;
import com.talrotor.platform.ui.activity.drawing.MajorCheckActivity;
import com.talrotor.platform.ui.activity.shop.ShopMainActivity;
import com.talrotor.platform.ui.activity.shop.order.OrderActivity;
import com.talrotor.platform.ui.activity.shop.order.OrderInfoActivity;
import com.talrotor.platform.utils.LogUtils;
import com.talrotor.platform.utils.PreferencesUtil;
import com.talrotor.platform.widget.ZxActionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 支付结果页
 */
@Deprecated
public class ShopPayResultActivity extends BaseAppCompatActivity {

    @BindView(R.id.shop_pay_resultBar)
    ZxActionBar bar;
    @BindView(R.id.shop_pay_resultPic)
    ImageView payResultPic;
    @BindView(R.id.shop_pay_resultTxt)
    AppCompatTextView payStateTxt;
    @BindView(R.id.shop_pay_resultContentTxt)
    AppCompatTextView payContentTxt;
    @BindView(R.id.shop_pay_resultFailedTxt)
    SuperTextView failedTxt;
    @BindView(R.id.shop_pay_resultSuccessTxt)
    SuperTextView successTxt;
    @Deprecated
    private boolean isFormShop = false; //是否是从商城进入
    private long price;
    private String orderNo;
    private boolean isFromConfirmOrder = false;  //是否是从确认订单页面进来
    /**
     * Set by init; it picks the layout and also decides whether an OrderInfoEvent is posted and
     * what paySuccess is passed back to OrderActivity.
     */
    private boolean paySuccess = false;
    private boolean isShop = true;
    private String payStr;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_shop_pay_result;
    }

    @Override
    protected void initViewsAndEvents() {
        // Registered first so the char[] event can close the page; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
        bar.setBackBtnResource(R.drawable.zx_back_out);
        bar.setActionBarBackgroundColor("#C41335");
        bar.setMiddleTitle("支付", R.color.color_ffffff);
        init(getIntent());
        // The toolbar back arrow reuses the onBackPressed routing rather than simply closing.
        bar.getBackBtn().setOnClickListener(view -> onBackPressed());
    }

    /**
     * Fills every field from the given intent, with defaults of true for isFormShop and isShop,
     * false for paySuccess and isFromConfirmOrder, and 100 for the price.
     */
    private void init(Intent intent) {
        isFormShop = intent.getBooleanExtra("isFormShop", true);
        isShop = intent.getBooleanExtra("isShop", true);
        paySuccess = intent.getBooleanExtra("paySuccess", false);
        price = intent.getLongExtra("orderPrice", 100L);
        orderNo = intent.getStringExtra("orderNo");
        isFromConfirmOrder = intent.getBooleanExtra("isFromConfirmOrder", false);
        payStr = intent.getStringExtra("payStr");
        LogUtils.e("##############################################################################");
        LogUtils.e("支付结果：payStr--->>>" + payStr);
        LogUtils.e("##############################################################################");
        // Failure shows the retry button. Success shows the success state, and Draw* sources
        // change its text.
        if (!paySuccess) {
            payResultPic.setImageResource(R.drawable.ic_pay_failed );
            payStateTxt.setText("订单支付失败");
            payContentTxt.setText("请在15天内完成付款，否则订单会被取消，如已支付，可稍后查询订单状态，无需重新支付");
            failedTxt.setVisibility(View.VISIBLE);
            successTxt.setVisibility(View.GONE);
        } else {
            payResultPic.setImageResource(R.drawable.ic_bind_card_success);
            payStateTxt.setText("订单支付成功");
            payContentTxt.setText("");
            failedTxt.setVisibility(View.GONE);
            successTxt.setVisibility(View.VISIBLE);
            // Only the origin tag matters here; for example "DrawOrderListPay#4#X9" yields
            // "DrawOrderListPay".
            String s = payStr.split("#")[0];
            // Draw* tags differ from the generic success state only in the review notice and the
            // "返回" button label; other tags keep the generic text.
            switch (s) {
                case "DrawOrderListPay":
                case "DrawConfirmOrderPay":
                case "DrawOrderInfoPay":
                    payResultPic.setImageResource(R.drawable.ic_bind_card_success);
                    payStateTxt.setText("订单支付成功");
                    payContentTxt.setText("我们会尽快审核，审核通过后会以短信形式通知您");
                    failedTxt.setVisibility(View.GONE);
                    successTxt.setVisibility(View.VISIBLE);
                    successTxt.setText("返回");
                    break;
            }
        }
    }

    /**
     * Three buttons share this handler: view order, retry after failure, and continue after
     * success.
     */
    @OnClick({R.id.shop_pay_resultFailedTxt, R.id.shop_pay_resultSuccessTxt, R.id.shop_pay_resultOrderTxt})
    public void onClick(View view) {
        String[] split;
        switch (view.getId()) {
            case R.id.shop_pay_resultOrderTxt:
                // The view-order button routes by origin tag.
                split = payStr.split("#");
                switch (split[0]) {
                    case "DrawOrderListPay":// 制图订单支付
                        // For this tag, split[1] is the list position and split[2] the order id;
                        // "DrawOrderListPay#4#X9" gives position 4 and orderId "X9".
                        int positon = Integer.parseInt(split[1]);
                        String orderId = split[2];
                        ArrayMap<String, Object> dataMap = new ArrayMap<>();
                        dataMap.put("orderId", orderId);
                        dataMap.put("position", positon);
                        jumpActivity(dataMap, DrawOrderInfoActivity.class);
                        finish();
                        break;
                    case "DrawConfirmOrderPay":// 制图确认订单支付
                        // Here split[1] is the order id rather than a position, and the tag itself
                        // is passed on as payType.
                        String orderId2 = split[1];
                        ArrayMap<String, Object> dataMap2 = new ArrayMap<>();
                        dataMap2.put("orderId", orderId2);
                        dataMap2.put("payType", split[0]);
                        jumpActivity(dataMap2, DrawOrderInfoActivity.class);
                        finish();
                        break;
                    case "DrawOrderInfoPay":// 制图订单支付
                        // Only closes this page and opens nothing new.
                        finish();
                        break;
                    default:
                        // The flag is read as a Boolean with a default of false; when it is set,
                        // it overrides the tag-based routing for every non-Draw tag.
                        Boolean b = (Boolean) PreferencesUtil.get("OrderInfo_ConfirmOrderActivity", false);
                        if (b) {
                            ArrayMap<String, Object> orderData = new ArrayMap<>();
                            orderData.put("lookOrderInfo", true);
                            orderData.put("orderId", orderNo);
                            orderData.put("isShop", isShop);
                            jumpActivity(orderData, OrderActivity.class);
                            // Removed once used, so later results fall back to the tag-based
                            // routing in checkLookOrderInfo.
                            PreferencesUtil.remove("OrderInfo_ConfirmOrderActivity");
                            finish();
                        } else
                            checkLookOrderInfo();
                        break;
                }
                break;
            case R.id.shop_pay_resultFailedTxt:
                // Reopens the chooser with the same values and payStr, so the next result page
                // routes the same way; this page is not finished here.
                ShopPayActivity.toPay(this, price, orderNo, isFormShop, isShop, isFromConfirmOrder, payStr);
                break;
            case R.id.shop_pay_resultSuccessTxt:
                // The continue button routes by origin tag.
                split = payStr.split("#");
                String cmd = split[0];
                switch (cmd) {
                    case "DrawOrderListPay": //制图列表支付
                        ArrayMap<String, Object> addressData = new ArrayMap<>();
                        addressData.put("paySuccess", true);
                        addressData.put("buyAgain", false);
                        addressData.put("isShop", true);
                        jumpActivity(addressData, OrderActivity.class);
                        finish();
                        break;
                    case "DrawOrderInfoPay": //制图详情支付
                        if (paySuccess) {
                            int position = Integer.parseInt(split[1]);
                            // Posts an OrderInfoEvent built from the position in split[1] and the
                            // code 6, then closes.
                            EventBus.getDefault().post(new OrderInfoEvent(position, 6));
                        }
                        finish();
                        break;
                    case "DrawConfirmOrderPay": //制图确认订单支付
                        jumpActivity(MajorCheckActivity.class);
                        finish();
                        break;
                    default:
                        // Same flag as the view-order branch, but this path sends buyAgain true
                        // with paySuccess false.
                        Boolean b = (Boolean) PreferencesUtil.get("OrderInfo_ConfirmOrderActivity", false);
                        if (b) {
                            ArrayMap<String, Object> dataMap = new ArrayMap<>();
                            dataMap.put("paySuccess", false);
                            dataMap.put("buyAgain", true);
                            dataMap.put("isShop", isShop);
                            jumpActivity(dataMap, OrderActivity.class);
                            PreferencesUtil.remove("OrderInfo_ConfirmOrderActivity");
                            finish();
                        } else
                            checkBuyAgain(cmd);
                        break;
                }
                break;
        }
    }

    /**
     * Called for shop tags when the flag is unset. OrderListPay and OrderInfoPay open
     * OrderActivity in buy-again mode, ConfirmOrderPay opens the shop main screen, and any other
     * tag opens nothing.
     */
    private void checkBuyAgain(String cmd) {
        switch (cmd) {
            case "OrderListPay":
            case "OrderInfoPay":
                ArrayMap<String, Object> dataMap = new ArrayMap<>();
                dataMap.put("paySuccess", false);
                dataMap.put("buyAgain", true);
                dataMap.put("isShop", isShop);
                jumpActivity(dataMap, OrderActivity.class);
                break;
            case "ConfirmOrderPay":
                jumpActivity(ShopMainActivity.class);
                break;
            default:
                break;
        }
        // Runs for every tag, including unknown ones, so this page always closes.
        finish();
    }

    /**
     * 查看订单详情
     */
    private void checkLookOrderInfo() {
        // Each shop tag has its own target. For any other tag, nothing happens and the page stays
        // open.
        String[] split = payStr.split("#");
        switch (split[0]) {
            case "OrderListPay":
                // For list payments, split[1] is the list position; it is used both for the event
                // and for the detail screen.
                int positon = Integer.parseInt(split[1]);
                if (paySuccess)
                    EventBus.getDefault().post(new OrderInfoEvent(positon, 6));
                ArrayMap<String, Object> orderInfoData = new ArrayMap<>();
                orderInfoData.put("orderId", orderNo);
                orderInfoData.put("position", positon);
                jumpActivity(orderInfoData, OrderInfoActivity.class);
                finish();
                break;
            case "OrderInfoPay":
                int position = Integer.parseInt(split[1]);
                if (paySuccess)
                    EventBus.getDefault().post(new OrderInfoEvent(position, 6));
                finish();
                break;
            case "ConfirmOrderPay":
                ArrayMap<String, Object> data = new ArrayMap<>();
                data.put("orderId", orderNo);
                // ConfirmOrderPay carries no position in payStr, so -1 is passed instead.
                data.put("position", -1);
                // Sets a flag for a later screen to read; nothing on this page removes it.
                PreferencesUtil.put("ConfirmOrder_PayResultActivity", true);
                jumpActivity(data, OrderInfoActivity.class);
                finish();
                break;

        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.e("支付结果页：onNewIntent");
        init(intent);
    }

    @Override
    public void onBackPressed() {
        String[] split = payStr.split("#");
        String cmd = split[0];
        switch (cmd) {
            case "DrawOrderListPay": // 制图订单支付（列表）
                ArrayMap<String, Object> addressData = new ArrayMap<>();
                addressData.put("paySuccess", paySuccess);
                addressData.put("buyAgain", false);
                addressData.put("isShop", true);
                jumpActivity(addressData, OrderActivity.class);
                finish();
                break;
            case "DrawConfirmOrderPay": // 制图确认订单支付
                jumpActivity(MajorCheckActivity.class);
                finish();
                break;
            case "DrawOrderInfoPay": // 制图订单支付（详情）
                if (paySuccess) {
                    int positon = Integer.parseInt(split[1]);
                    EventBus.getDefault().post(new OrderInfoEvent(positon, 6));
                }
                finish();
                break;
            default:
                // When the flag is set, OrderActivity gets paySuccess true whatever the real
                // outcome, and the flag is then cleared.
                Boolean b = (Boolean) PreferencesUtil.get("OrderInfo_ConfirmOrderActivity", false);
                if (b) {
                    ArrayMap<String, Object> dataMap = new ArrayMap<>();
                    dataMap.put("paySuccess", true);
                    dataMap.put("buyAgain", false);
                    dataMap.put("isShop", isShop);
                    jumpActivity(dataMap, OrderActivity.class);
                    PreferencesUtil.remove("OrderInfo_ConfirmOrderActivity");
                    finish();
                } else {
                    switch (cmd) {
                        case "OrderListPay":
                            ArrayMap<String, Object> addressData2 = new ArrayMap<>();
                            addressData2.put("paySuccess", paySuccess);
                            addressData2.put("buyAgain", false);
                            addressData2.put("isShop", isShop);
                            jumpActivity(addressData2, OrderActivity.class);
                            finish();
                            break;
                        case "OrderInfoPay":
                            if (paySuccess) {
                                int position = Integer.parseInt(split[1]);
                                EventBus.getDefault().post(new OrderInfoEvent(position, 6));
                            }
                            finish();
                            break;
                        case "ConfirmOrderPay":
                            jumpActivity(ShopMainActivity.class);
                            finish();
                            break;
                    }
                }
                break;
        }
    }

    @Subscribe
    public void onEvent(char[] payResult) {
        LogUtils.e("onEvent" + "  --->>> 从银行汇款跳转过来的，需要将本页面销毁");
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base teardown, pairing with the register call in
        // initViewsAndEvents.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
