/*
 * Pay state for draw orders tied to a list position and a project id. When a payment has succeeded
 * it posts OrderInfoEvent(position, 6) on EventBus before leaving. Look-order also opens
 * DrawOrderInfoActivity with the project id as orderId. PayVipOrderListState and the order info
 * variants build on this flow.
 */
package com.talrotor.platform.pay.state;

import android.app.Activity;

import androidx.collection.ArrayMap;

import com.talrotor.platform.http.msg.OrderInfoEvent;
import com.talrotor.platform.ui.activity.drawing.DrawOrderInfoActivity;
import com.talrotor.platform.utils.AndroidUtil;

import org.greenrobot.eventbus.EventBus;

public class PayDrawOrderListState extends BasePayState {
    public static final String PAY_DRAW_ORDER_LIST_STATE = "PayDrawOrderListState";

    /**
     * Returned by getValue and sent as orderId; PayVipOrderListState sets it to an empty string.
     */
    private String projectId;

    public PayDrawOrderListState(int position, String projectId) {
        super(position);
        this.projectId = projectId;
    }

    @Override
    public Object getValue() {
        return projectId;
    }

    @Override
    public void back(Activity activity, ArrayMap<String, Object> payValue) {
        ArrayMap<String, Object> value = getPayValue(payValue);
        // Reads the merged map, which must hold a Boolean under paySuccess; a missing entry throws
        // NullPointerException when unboxed.
        if ((boolean) value.get("paySuccess")) {
            OrderInfoEvent orderInfoEvent = new OrderInfoEvent(getPosition(), 6);
            EventBus.getDefault().post(orderInfoEvent);
        }

        super.back(activity, payValue);
    }

    @Override
    public void paySuccess(Activity activity, ArrayMap<String, Object> payValue) {
        // Posts the event without checking paySuccess, unlike back and lookOrder.
        OrderInfoEvent orderInfoEvent = new OrderInfoEvent(getPosition(), 6);
        EventBus.getDefault().post(orderInfoEvent);

        activity.finish();
    }

    @Override
    public void lookOrder(Activity activity, ArrayMap<String, Object> payValue) {
        ArrayMap<String, Object> value = getPayValue(payValue);
        if ((boolean) value.get("paySuccess")) {
            OrderInfoEvent orderInfoEvent = new OrderInfoEvent(getPosition(), 6);
            EventBus.getDefault().post(orderInfoEvent);
        }

        // Uses getValue rather than the field, so a subclass that overrides getValue changes the
        // orderId that is sent.
        String value1 = (String) getValue();
        ArrayMap<String, Object> objectMap = new ArrayMap<>();
        objectMap.put("orderId", value1);
        AndroidUtil.jumpActivity(activity, DrawOrderInfoActivity.class, objectMap);
        activity.finish();
    }

    @Override
    public String getPaySourceStr() {
        return PAY_DRAW_ORDER_LIST_STATE;
    }
}
