/*
 * Runs the same VIP flow as NewVipPayActivity. Before finishing on a VipPayEB, it sets result code
 * 1401 when the manager's pay value holds "paySuccess" as TRUE.
 */
package com.talrotor.platform.ui.activity.pay;

import com.talrotor.platform.pay.bean.VipPayEB;
import com.talrotor.platform.pay.util.AWPayHelp;
import com.talrotor.platform.pay.util.PayStateManager;

import org.greenrobot.eventbus.Subscribe;

/**
 * 开通VIP（旧入口，startActivityForResult 101）：同 NewVipPayActivity，支付成功时返回 1401。
 */
public class OpenUpVipActivity extends NewVipPayActivity {

    @Subscribe
    @Override
    public void onVipPayResult(VipPayEB eb) {
        // Boolean.TRUE.equals treats a missing or null entry as a failed payment, so no result
        // code is set.
        if (Boolean.TRUE.equals(PayStateManager.getPayManager().getPayValue().get(AWPayHelp.PAY_KEY_SUCCESS))) {
            setResult(1401);
        }
        super.onVipPayResult(eb);
    }
}
