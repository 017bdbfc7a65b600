/*
 * Pay state for a drawing payment with no list position. Back and pay-success both reopen
 * MajorCheckActivity with the caller's map and then finish. Look-order opens DrawOrderInfoActivity
 * for the stored project id. No events are posted, and paySuccess is never read.
 */
package com.talrotor.platform.pay.state;

import android.app.Activity;

import androidx.collection.ArrayMap;

import com.talrotor.platform.ui.activity.drawing.DrawOrderInfoActivity;
import com.talrotor.platform.ui.activity.drawing.MajorCheckActivity;
import com.talrotor.platform.utils.AndroidUtil;

public class PayDrawingState extends BasePayState {
    public static final String PAY_DRAWING_STATE = "PayDrawingState";

    private String projectId;

    public PayDrawingState(String projectId) {
        super(-1);
        this.projectId = projectId;
    }

    @Override
    public Object getValue() {
        return projectId;
    }

    @Override
    public void back(Activity activity, ArrayMap<String, Object> payValue) {
        // Forwards payValue as given rather than through getPayValue, so a null or empty map
        // reaches MajorCheckActivity unchanged.
        AndroidUtil.jumpActivity(activity, MajorCheckActivity.class, payValue);
        activity.finish();
    }

    @Override
    public void paySuccess(Activity activity, ArrayMap<String, Object> payValue) {
        AndroidUtil.jumpActivity(activity, MajorCheckActivity.class, payValue);
        activity.finish();
    }

    @Override
    public void lookOrder(Activity activity, ArrayMap<String, Object> payValue) {
        String textValue = (String) getValue();
        ArrayMap<String, Object> objectMap = new ArrayMap<>();
        objectMap.put("orderId", textValue);
        // The payType entry holds its own key name as its value; only its presence is set here.
        objectMap.put("payType", "payType");
        AndroidUtil.jumpActivity(activity, DrawOrderInfoActivity.class, objectMap);
        activity.finish();
    }

    @Override
    public String getPaySourceStr() {
        return PAY_DRAWING_STATE;
    }
}
