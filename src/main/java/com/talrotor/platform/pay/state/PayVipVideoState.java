/*
 * VIP payment variant that follows the study state but posts PayVipSafeTrainingEvent(258) whenever
 * it sees a success. Back and look-order call this class's checkData before PayVipState's, which
 * writes zx_isVip again and then finishes or opens OrderInfoActivity. paySuccess writes the flag,
 * posts the event and lets the parent finish. The success content and button texts are overridden.
 */
package com.talrotor.platform.pay.state;

import android.app.Activity;

import androidx.collection.ArrayMap;

import com.talrotor.platform.http.msg.PayVipSafeTrainingEvent;
import com.talrotor.platform.utils.LogUtils;
import com.talrotor.platform.utils.PreferencesUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * VIP 视频5分钟限制
 */
public final class PayVipVideoState extends PayVipState {
    public static final String PAY_VIP_VIDEO_STATE = "PayVipVideoState";

    @Override
    public void back(Activity activity, ArrayMap<String, Object> payValue) {
        checkData(payValue);
        super.back(activity, payValue);
    }

    @Override
    public void paySuccess(Activity activity, ArrayMap<String, Object> payValue) {
        LogUtils.i("视频 5分钟 ： VIP 支付成功，已更新vip状态");
        PreferencesUtil.put("zx_isVip", true);
        // Posted unconditionally, unlike in checkData, and before super.paySuccess finishes the
        // Activity.
        EventBus.getDefault().post(new PayVipSafeTrainingEvent(258));
        super.paySuccess(activity, payValue);
    }

    @Override
    public void lookOrder(Activity activity, ArrayMap<String, Object> payValue) {
        checkData(payValue);
        super.lookOrder(activity, payValue);
    }

    private void checkData(ArrayMap<String, Object> payValue) {
        ArrayMap<String, Object> value = getPayValue(payValue);
        // Requires a Boolean under paySuccess in the merged map; a null or empty caller map falls
        // back to PayStateManager's data.
        if ((boolean) value.get("paySuccess")) {
            LogUtils.i("视频 5分钟 ： VIP 支付成功，已更新vip状态");
            PreferencesUtil.put("zx_isVip", true);
            EventBus.getDefault().post(new PayVipSafeTrainingEvent(258));
        }
    }

    @Override
    public String getPaySourceStr() {
        return PAY_VIP_VIDEO_STATE;
    }

    @Override
    public String paySuccessContentStr() {
        return "可以开始您的学习啦！";
    }

    @Override
    public String paySuccessBtnStr() {
        return "继续学习";
    }

}
