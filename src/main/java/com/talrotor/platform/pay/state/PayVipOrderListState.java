/*
 * Pay state for VIP orders in a list. It reuses the draw order list flow with an empty project id,
 * but look-order takes the order number from the pay data and opens OrderInfoActivity with that id
 * and the list position. After a successful payment, back and look-order post
 * OrderInfoEvent(position, 6) before leaving, and the success texts are replaced.
 */
package com.talrotor.platform.pay.state;

import android.app.Activity;

import androidx.collection.ArrayMap;

import com.talrotor.platform.http.msg.OrderInfoEvent;
import com.talrotor.platform.ui.activity.shop.order.OrderInfoActivity;
import com.talrotor.platform.utils.AndroidUtil;

import org.greenrobot.eventbus.EventBus;

public class PayVipOrderListState extends PayDrawOrderListState {

    public static final String PAY_VIP_ORDER_LIST_STATE = "PayVipOrderListState";

    public PayVipOrderListState(int position) {
        // The project id is empty, so getValue yields an empty string and the order id comes from
        // orderNo instead.
        super(position, "");
    }

    @Override
    public void back(Activity activity, ArrayMap<String, Object> payValue) {
        ArrayMap<String, Object> value = getPayValue(payValue);
        if ((boolean) value.get("paySuccess")) {
            OrderInfoEvent orderInfoEvent = new OrderInfoEvent(getPosition(), 6);
            EventBus.getDefault().post(orderInfoEvent);
        }
        super.back(activity, payValue);
    }

    @Override
    public void lookOrder(Activity activity, ArrayMap<String, Object> payValue) {
        ArrayMap<String, Object> value = getPayValue(payValue);
        if ((boolean) value.get("paySuccess")) {
            OrderInfoEvent orderInfoEvent = new OrderInfoEvent(getPosition(), 6);
            EventBus.getDefault().post(orderInfoEvent);
        }

        // orderNo is read from the merged map and cast to String; a missing key sends a null
        // orderId.
        String value1 = (String) value.get("orderNo");
        ArrayMap<String, Object> objectMap = new ArrayMap<>();
        objectMap.put("orderId", value1);
        objectMap.put("position", getPosition());
        AndroidUtil.jumpActivity(activity, OrderInfoActivity.class, objectMap);
        activity.finish();
    }

    @Override
    public String paySuccessContentStr() {
        return "可以开始您的学习啦!";
    }

    @Override
    public String paySuccessBtnStr() {
        return "返回";
    }

    @Override
    public String getPaySourceStr() {
        return PAY_VIP_ORDER_LIST_STATE;
    }
}
