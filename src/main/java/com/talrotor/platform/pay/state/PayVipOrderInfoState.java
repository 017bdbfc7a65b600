/*
 * VIP order list state whose look-order only closes the Activity, skipping the OrderInfoActivity
 * jump and the event. Back and pay-success come from PayVipOrderListState and
 * PayDrawOrderListState.
 */
package com.talrotor.platform.pay.state;

import android.app.Activity;

import androidx.collection.ArrayMap;

public class PayVipOrderInfoState extends PayVipOrderListState {
    public static final String PAY_VIP_ORDER_INFO_STATE = "PayVipOrderInfoState";

    public PayVipOrderInfoState(int position) {
        super(position);
    }

    @Override
    public void lookOrder(Activity activity, ArrayMap<String, Object> payValue) {
        activity.finish();
    }

    @Override
    public String getPaySourceStr() {
        return PAY_VIP_ORDER_INFO_STATE;
    }
}
