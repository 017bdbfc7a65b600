/*
 * Pay state for opening VIP, with position -1. A path that sees a successful payment writes true
 * under zx_isVip in preferences: paySuccess always does, while back and look-order do so only when
 * the merged map's paySuccess is true. Look-order then opens OrderInfoActivity for orderNo, and
 * showPayResultPage posts a VipPayEB on EventBus. Unlike its parents, back and paySuccess post no
 * OrderInfoEvent.
 */
package com.talrotor.platform.pay.state;

import android.app.Activity;

import androidx.collection.ArrayMap;

import com.talrotor.platform.pay.bean.VipPayEB;
import com.talrotor.platform.ui.activity.shop.order.OrderInfoActivity;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.LogUtils;
import com.talrotor.platform.utils.PreferencesUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 开通VIP 支付
 */
public class PayVipState extends PayVipOrderListState {
    public static final String PAY_VIP_STATE = "PayVipState";

    public PayVipState() {
        super(-1);
    }

    @Override
    public void back(Activity activity, ArrayMap<String, Object> payValue) {
        // Does not call super.back, so the parent's OrderInfoEvent posting is skipped.
        checkData(payValue);
        activity.finish();
    }

    @Override
    public void paySuccess(Activity activity, ArrayMap<String, Object> payValue) {
        LogUtils.i("VIP 支付成功，已更新vip状态");
        PreferencesUtil.put("zx_isVip", true);
        activity.finish();
    }

    @Override
    public void lookOrder(Activity activity, ArrayMap<String, Object> payValue) {
        checkData(payValue);

        String value = (String) getPayValue(payValue).get("orderNo");
        ArrayMap<String, Object> objectMap = new ArrayMap<>();
        objectMap.put("orderId", value);
        objectMap.put("position", getPosition());
        AndroidUtil.jumpActivity(activity, OrderInfoActivity.class, objectMap);
        activity.finish();
    }

    @Override
    public void showPayResultPage(Activity activity, ArrayMap<String, Object> payValue) {
        EventBus.getDefault().post(new VipPayEB());
    }

    /**
     * This method is private, so each subclass's own checkData runs in addition to this one, not
     * in place of it.
     */
    private void checkData(ArrayMap<String, Object> payValue) {
        ArrayMap<String, Object> value = getPayValue(payValue);
        if ((boolean) value.get("paySuccess")) {
            LogUtils.i("VIP 支付成功，已更新vip状态");
            PreferencesUtil.put("zx_isVip", true);
        }
    }

    @Override
    public String getPaySourceStr() {
        return PAY_VIP_STATE;
    }
}
