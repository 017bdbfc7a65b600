/*
 * Before the bank wire screen sets itself up, copies the pending payment values from
 * PayStateManager into the intent extras. It also adds a payStr tag naming the payment source.
 */
package com.talrotor.platform.pay.ui;

import android.os.Bundle;

import com.talrotor.platform.pay.state.PayDrawOrderInfoState;
import com.talrotor.platform.pay.state.PayDrawOrderListState;
import com.talrotor.platform.pay.util.PayStateManager;
import com.talrotor.platform.ui.activity.shop.pay.BankWireActivity;
import com.talrotor.platform.utils.AndroidUtil;

/**
 * 制图订单银行汇款：BankWireActivity 的页面，订单数据取自 PayStateManager，
 * 提交后按支付来源返回（确认订单 → MajorCheckActivity，订单列表 → 订单列表，订单详情 → 关闭）。
 */
public class BankPayActivity extends BankWireActivity {

    @Override
    protected void initViewsAndEvents() {
        PayStateManager manager = PayStateManager.getPayManager();
        Bundle bundle = AndroidUtil.addMapValueToBundle(manager.getPayValue());
        String payStr;
        // Any source other than the two draw-order states, including the confirm-order flow, maps
        // to DrawConfirmOrderPay.
        switch (manager.getPaySourceStr()) {
            case PayDrawOrderListState.PAY_DRAW_ORDER_LIST_STATE:
                payStr = "DrawOrderListPay";
                break;
            case PayDrawOrderInfoState.PAY_DRAW_ORDER_INFO_STATE:
                payStr = "DrawOrderInfoPay";
                break;
            default:
                payStr = "DrawConfirmOrderPay";
                break;
        }
        bundle.putString("payStr", payStr);
        // Extras are added before super.initViewsAndEvents runs, so they are already on the intent
        // during the parent's setup.
        getIntent().putExtras(bundle);
        super.initViewsAndEvents();
    }
}
