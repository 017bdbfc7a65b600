/*
 * Pay state for payments started from an H5 page: on back and on H5 return it posts an
 * H5PayResultEvent with the caller's map before finishing the Activity, so an EventBus subscriber
 * receives the result. Look-order and pay-success are final no-ops, and the position is fixed at
 * -1.
 */
package com.talrotor.platform.pay.state;

import android.app.Activity;

import androidx.collection.ArrayMap;

import com.talrotor.platform.http.msg.H5PayResultEvent;

import org.greenrobot.eventbus.EventBus;

public class H5PayState extends BasePayState {
    public static final String H5_PAY_STATE = "H5PayState";

    public H5PayState() {
        super(-1);
    }

    @Override
    public void back(Activity activity, ArrayMap<String, Object> payValue) {
        // The event is posted before finish, and it carries the map as given rather than the
        // merged one, so the map may be null or empty.
        EventBus.getDefault().post(new H5PayResultEvent(payValue));
        super.back(activity, payValue);
    }

    @Override
    public String getPaySourceStr() {
        return H5_PAY_STATE;
    }

    @Override
    public String paySuccessContentStr() {
        return "订单支付成功，继续操作请点击返回！";
    }

    @Override
    public void h5ResultBack(Activity activity, ArrayMap<String, Object> payValue) {
        EventBus.getDefault().post(new H5PayResultEvent(payValue));
        super.h5ResultBack(activity, payValue);
    }

    @Override
    public String payFailedContentStr() {
        return "订单支付失败，继续操作请点击返回！";
    }

    @Override
    public final void lookOrder(Activity activity, ArrayMap<String, Object> payValue) {
    }

    @Override
    public final void paySuccess(Activity activity, ArrayMap<String, Object> payValue) {
    }
}
