/*
 * Event holding the payment result map from an H5 page. The same map reference it receives is
 * returned as is.
 */
package com.talrotor.platform.http.msg;

import androidx.collection.ArrayMap;

/**
 * H5页面发起的支付结果
 */
public class H5PayResultEvent {

    private final ArrayMap<String, Object> payValue;

    public H5PayResultEvent(ArrayMap<String, Object> payValue) {
        this.payValue = payValue;
    }

    public ArrayMap<String, Object> getPayValue() {
        return payValue;
    }
}
