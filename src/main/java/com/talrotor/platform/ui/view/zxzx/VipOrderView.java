/*
 * Order callbacks for four requests: creating the order as VipOrderInfo, its state as
 * VipOrderStateInfo, and charge data for two payment channels as WxPayChargeInfo and
 * AliPayChargeInfo. Each pairs its success callback with a string failure callback.
 */
package com.talrotor.platform.ui.view.zxzx;

import com.talrotor.platform.http.bean.zxzx.AliPayChargeInfo;
import com.talrotor.platform.http.bean.zxzx.VipOrderInfo;
import com.talrotor.platform.http.bean.zxzx.VipOrderStateInfo;
import com.talrotor.platform.http.bean.zxzx.WxPayChargeInfo;
import com.talrotor.platform.ui.view.base.BaseView;

/**
 * VIP订单
 */
public interface VipOrderView extends BaseView {
    void showVipOrderSuccess(VipOrderInfo vipOderInfo);

    void showVipOrderFail(String msg);
    void showOrderIdSuccess(VipOrderStateInfo vipOrderStateInfo);

    void showOrderIdFail(String msg);
    void showGetWxChargeSuccess(WxPayChargeInfo vipOderInfo);

    void showGetWxChargeFail(String msg);
    void showGetAliChargeSuccess(AliPayChargeInfo vipOderInfo);

    void showGetAliChargeFail(String msg);
}
