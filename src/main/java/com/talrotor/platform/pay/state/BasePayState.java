/*
 * Base for the pay result behaviours: each subclass decides what back, look-order, pay-success and
 * H5 return do to the hosting Activity, and supplies the result page texts. Callers pass a pay
 * data map. getPayValue replaces a null or empty map with the data held by PayStateManager, so
 * subclasses read flags such as paySuccess from one place. By default, back and H5 return only
 * finish the Activity, and payAgain reopens the pay type page with the merged data.
 */
package com.talrotor.platform.pay.state;

import android.app.Activity;

import androidx.collection.ArrayMap;

import com.talrotor.platform.pay.util.AWPayHelp;
import com.talrotor.platform.pay.util.PayStateManager;

public abstract class BasePayState {
    /**
     * List position that subclasses pass to OrderInfoEvent and to order pages; states without a
     * list pass -1.
     */
    private int position = -1;

    public BasePayState(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    /**
     * 返回时操作
     */
    public void back(Activity activity, ArrayMap<String, Object> payValue) {
        activity.finish();
    }

    /**
     * 重新支付时操作
     */
    public void payAgain(Activity activity, ArrayMap<String, Object> payValue) {
        AWPayHelp.jumpToPayTypePage(activity, getPayValue(payValue));
    }

    /**
     * 查看订单操作
     */
    public abstract void lookOrder(Activity activity, ArrayMap<String, Object> payValue);

    /**
     * 支付成功时操作
     */
    public abstract void paySuccess(Activity activity, ArrayMap<String, Object> payValue);

    /**
     * 显示支付结果页面时操作
     */
    public void showPayResultPage(Activity activity, ArrayMap<String, Object> payValue) {
    }

    /**
     * H5返回时操作
     */
    public void h5ResultBack(Activity activity, ArrayMap<String, Object> payValue) {
        activity.finish();
    }

    /**
     * 传入为空时使用当前支付管理中的支付数据
     */
    protected final ArrayMap<String, Object> getPayValue(ArrayMap<String, Object> payValue) {
        // A null map and an empty map both fall back, so subclass lookups never run against an
        // empty caller map.
        return payValue == null || payValue.isEmpty()
                ? PayStateManager.getPayManager().getPayValue()
                : payValue;
    }

    public Object getValue() {
        return "";
    }

    public abstract String getPaySourceStr();

    public String paySuccessTitleStr() {
        return "订单支付成功";
    }

    public String paySuccessContentStr() {
        return "我们会尽快审核，审核通过后会以短信形式通知您";
    }

    public String paySuccessBtnStr() {
        return "返回";
    }

    public String payFailedContentStr() {
        return "请在15天内完成付款，否则订单会被取消如已支付，可稍后查询订单状态，无需重新支付";
    }

    public String payFailedTitleStr() {
        return "订单支付失败";
    }
}
