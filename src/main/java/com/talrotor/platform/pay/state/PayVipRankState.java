/*
 * VIP payment variant that, on success, opens NewSafeTrainingActivity with isFree set to false,
 * then lets PayVipState store the VIP flag and finish the current Activity. Its position is -1
 * through PayVipState's constructor.
 */
package com.talrotor.platform.pay.state;

import android.app.Activity;

import androidx.collection.ArrayMap;

import com.talrotor.platform.ui.activity.training.NewSafeTrainingActivity;
import com.talrotor.platform.utils.AndroidUtil;

public final class PayVipRankState extends PayVipState {
    public static final String PAY_VIP_RANK_STATE = "PayVipRankState";

    @Override
    public void paySuccess(Activity activity, ArrayMap<String, Object> payValue) {
        ArrayMap<String, Object> objectMap = new ArrayMap<>();
        objectMap.put("isFree", false);
        // The new screen starts before super.paySuccess finishes this one.
        AndroidUtil.jumpActivity(activity, NewSafeTrainingActivity.class, objectMap);
        super.paySuccess(activity, payValue);
    }

    @Override
    public String paySuccessBtnStr() {
        return "开始学习";
    }

    @Override
    public String getPaySourceStr() {
        return PAY_VIP_RANK_STATE;
    }
}
