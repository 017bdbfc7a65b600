/*
 * Draw order list state whose look-order only closes the Activity: it opens no
 * DrawOrderInfoActivity and posts no OrderInfoEvent. Back and pay-success keep the parent's
 * behaviour.
 */
package com.talrotor.platform.pay.state;

import android.app.Activity;

import androidx.collection.ArrayMap;

public class PayDrawOrderInfoState extends PayDrawOrderListState {
    public static final String PAY_DRAW_ORDER_INFO_STATE = "PayDrawOrderInfoState";

    public PayDrawOrderInfoState(int position, String value) {
        super(position, value);
    }

    @Override
    public void lookOrder(Activity activity, ArrayMap<String, Object> payValue) {
        activity.finish();
    }

    @Override
    public String getPaySourceStr() {
        return PAY_DRAW_ORDER_INFO_STATE;
    }
}
