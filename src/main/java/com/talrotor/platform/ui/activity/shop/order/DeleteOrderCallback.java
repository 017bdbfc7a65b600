/*
 * Handles the server reply to deleting an order. On success it tells the screen that opened the
 * detail which row to drop, then finishes the activity. Errors show a toast, and the progress
 * dialog is dismissed on every path.
 */
package com.talrotor.platform.ui.activity.shop.order;

import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.http.msg.InvoiceEvent;
import com.talrotor.platform.http.msg.OrderInfoEvent;
import com.talrotor.platform.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

class DeleteOrderCallback implements RequestCallback<MsgInfo> {
    final OrderInfoActivity activity;

    DeleteOrderCallback(OrderInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(MsgInfo data) {
        if (data.code == 0) {
            // isFromInvoice selects the receiver. An invoice screen gets an InvoiceEvent carrying
            // only the position; otherwise the order list gets an OrderInfoEvent with the position
            // and the value 1.
            if (activity.isFromInvoice) {
                // Both branches post nothing when position is -1, which is the default when the
                // intent had no position.
                if (activity.position >= 0) {
                    EventBus.getDefault().post(new InvoiceEvent(activity.position));
                }
            } else {
                if (activity.position >= 0) {
                    EventBus.getDefault().post(new OrderInfoEvent(activity.position, 1));
                }
            }
            activity.finish();
        } else {
            ToastUtils.showToast(data.message);
        }
        activity.dismissProgressDialog();
    }

    @Override
    public void onFailure(String msg) {
        ToastUtils.showToast(msg);
        activity.dismissProgressDialog();
    }
}
