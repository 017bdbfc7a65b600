/*
 * Handles the server reply to cancelling an order from the detail screen. A zero code posts an
 * OrderInfoEvent for the opener's list row and closes the activity; any other code shows the
 * server message. The progress dialog shown before the request is dismissed after either outcome.
 */
package com.talrotor.platform.ui.activity.shop.order;

import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.http.msg.OrderInfoEvent;
import com.talrotor.platform.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

class CancelOrderCallback implements RequestCallback<MsgInfo> {
    final OrderInfoActivity activity;

    CancelOrderCallback(OrderInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(MsgInfo data) {
        if (data.code == 0) {
            // position stays -1 when the launching intent carried none, so no event is posted, but
            // the screen still finishes.
            if (activity.position >= 0) {
                EventBus.getDefault().post(new OrderInfoEvent(activity.position, 2));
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
