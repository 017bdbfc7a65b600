/*
 * Handles the server reply to confirming receipt. A zero code posts an OrderInfoEvent with the row
 * position and the value 5, then closes the detail screen; a non-zero code or a request failure
 * only shows a toast.
 */
package com.talrotor.platform.ui.activity.shop.order;

import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.http.msg.OrderInfoEvent;
import com.talrotor.platform.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

class ConfirmReceiptCallback implements RequestCallback<MsgInfo> {
    final OrderInfoActivity activity;

    ConfirmReceiptCallback(OrderInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(MsgInfo data) {
        if (data.code == 0) {
            // Skipped when no position was passed in, which leaves it at -1.
            if (activity.position >= 0) {
                EventBus.getDefault().post(new OrderInfoEvent(activity.position, 5));
            }
            activity.finish();
        } else {
            ToastUtils.showToast(data.message);
        }
    }

    @Override
    public void onFailure(String msg) {
        ToastUtils.showToast(msg);
    }
}
