package com.talrotor.platform.pay.util;

import android.app.Activity;

import androidx.collection.ArrayMap;

import com.talrotor.platform.pay.state.BasePayState;

import java.util.Objects;

/**
 * @describe 支付 {@link BasePayState} 状态管理
 */
public final class PayStateManager {
    /**
     * 支付状态
     */
    private BasePayState payState = null;

    /**
     * 支付 KEY-VALUE 键值对
     */
    private ArrayMap<String, Object> payValue = new ArrayMap<>();

    /**
     * 单例
     */
    private static class Builder {
        /**
         * Holder class: the instance is created on the first getPayManager call, and class
         * initialisation makes that creation happen once across threads.
         */
        private static final PayStateManager MANAGER = new PayStateManager();
    }

    public static PayStateManager getPayManager() {
        return Builder.MANAGER;
    }

    /**
     * Every state-dependent call throws NullPointerException with this message when no state has
     * been set, or after reset.
     */
    private void checkPayState() {
        Objects.requireNonNull(payState, "payState 不能为空");
    }


    /**
     * 保存支付所需 value 值
     *
     * @param arrayMap ArrayMap<String, Object>
     */
    public PayStateManager savePayValue(ArrayMap<String, Object> arrayMap) {
        // The previous map is emptied before it is replaced, so anyone still holding it sees no
        // entries. Passing the current map back in keeps its entries.
        if (payValue != arrayMap) {
            payValue.clear();
        }
        payValue = arrayMap;
        return this;
    }

    /**
     * 获取支付所需 value 值
     */
    public ArrayMap<String, Object> getPayValue() {
        return payValue;
    }

    /**
     * 设置支付状态
     *
     * @param payState BasePayState
     */
    public void setPayState(BasePayState payState) {
        this.payState = null;
        this.payState = payState;
    }

    /**
     * 获取当前的支付状态
     */
    public BasePayState getPayState() {
        checkPayState();
        return payState;
    }

    /**
     * 获取支付来源
     *
     * @return 支付来源
     */
    public String getPaySourceStr() {
        checkPayState();
        return payState.getPaySourceStr();
    }

    /**
     * 返回
     *
     * @param activity Activity
     * @param value    支付值
     */
    public void back(Activity activity, ArrayMap<String, Object> value) {
        checkPayState();
        payState.back(activity, value);
    }

    /**
     * 支付成功
     *
     * @param activity Activity
     * @param value    支付值
     */
    public void paySuccess(Activity activity, ArrayMap<String, Object> value) {
        checkPayState();
        payState.paySuccess(activity, value);
    }

    /**
     * 再次支付
     *
     * @param activity Activity
     * @param value    支付值
     */
    public void payAgain(Activity activity, ArrayMap<String, Object> value) {
        checkPayState();
        payState.payAgain(activity, value);
    }

    /**
     * 查看订单
     *
     * @param activity Activity
     * @param value    支付值
     */
    public void lookOrder(Activity activity, ArrayMap<String, Object> value) {
        checkPayState();
        payState.lookOrder(activity, value);
    }

    /**
     * H5 支付结果页返回操作
     *
     * @param activity Activity
     * @param value    支付值
     */
    public void h5ResultBack(Activity activity, ArrayMap<String, Object> value) {
        checkPayState();
        payState.h5ResultBack(activity, value);
    }

    /**
     * 返回支付结果页操作
     *
     * @param activity Activity
     * @param value    支付值
     */
    public void showPayResultPage(Activity activity, ArrayMap<String, Object> value) {
        checkPayState();
        payState.showPayResultPage(activity, value);
    }

    public void reset() {
        // Clears the map in place rather than replacing it, so maps already returned by
        // getPayValue become empty too.
        payValue.clear();
        payState = null;
    }

}
