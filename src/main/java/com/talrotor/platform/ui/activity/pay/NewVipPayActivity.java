/*
 * Fetches the user's VIP order with the saved token and shows its price. On the pay button, it
 * stores the order in PayStateManager together with a pay state chosen from the launch source,
 * then opens the pay-type page. The source int from the intent selects one of four state classes,
 * and the result page later reads its texts and actions from that state. The page is registered on
 * EventBus and finishes itself when a VipPayEB arrives.
 */
package com.talrotor.platform.ui.activity.pay;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.ArrayMap;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.VipOrderInfo;
import com.talrotor.platform.pay.bean.VipPayEB;
import com.talrotor.platform.pay.state.BasePayState;
import com.talrotor.platform.pay.state.PayVipRankState;
import com.talrotor.platform.pay.state.PayVipState;
import com.talrotor.platform.pay.state.PayVipStudyState;
import com.talrotor.platform.pay.state.PayVipVideoState;
import com.talrotor.platform.pay.util.AWPayHelp;
import com.talrotor.platform.pay.util.PayStateManager;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.StringUtils;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.utils.UserInfoUtil;
import com.talrotor.platform.widget.ZxActionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 开通VIP：取会员订单，按来源设置支付状态后进入支付方式页；结果页出现时关闭本页。
 */
public class NewVipPayActivity extends BaseAppCompatActivity {

    @BindView(R.id.new_vip_pay_bar)
    ZxActionBar bar;
    @BindView(R.id.new_vip_pay_priceTxt)
    AppCompatTextView priceTxt;

    /**
     * 来源：256 个人中心，257 安全培训答题，258 视频5分钟限制，259 排行榜
     */
    private int source;
    private VipOrderInfo.DataEntity order;

    public static void jumpToOpenVipPage(Activity activity, int source) {
        // The source is passed under the "source" key, which initViewsAndEvents reads back with
        // 256 as the default.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("source", source);
        AndroidUtil.jumpActivity(activity, NewVipPayActivity.class, map);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.zx_layout_new_vip_pay;
    }

    @Override
    protected void initViewsAndEvents() {
        EventBus.getDefault().register(this);
        setDefaultBarTitle(bar, "开通VIP");
        // A missing extra gives 256, which falls to the default PayVipState.
        source = getIntent().getIntExtra("source", 256);
        getVipOrder();
    }

    private void getVipOrder() {
        showProgressDialog("");
        ZxZxClientService.getVipOrder(UserInfoUtil.getToken(), new RequestCallback<VipOrderInfo>() {
            @Override
            public void onSuccess(VipOrderInfo info) {
                dismissProgressDialog();
                // A null or unsuccessful response leaves order as it was, so a pay tap with no
                // order fetches it again.
                if (info != null && info.success) {
                    order = info.data;
                    // The amount arrives as a string and is parsed as a long; a non-numeric value
                    // throws NumberFormatException.
                    priceTxt.setText("￥" + StringUtils.priceFormat(Long.parseLong(order.amount), true));
                } else {
                    ToastUtils.showToast(info == null ? "获取会员订单失败" : info.message);
                }
            }

            @Override
            public void onFailure(String message) {
                dismissProgressDialog();
                ToastUtils.showToast(message);
            }
        });
    }

    @OnClick(R.id.new_vip_pay_btn)
    public void onClick(View view) {
        // With no order loaded, a tap only starts another fetch; the user has to tap again once
        // the price appears.
        if (order == null) {
            getVipOrder();
            return;
        }
        // The same parse as in onSuccess is repeated here, and the order id and amount go into the
        // map that the pay pages share.
        ArrayMap<String, Object> payValue = AWPayHelp.setPayValue(order.id, Long.parseLong(order.amount), false, false);
        // savePayValue returns the manager, so the state is set on the same instance that now
        // holds the map.
        PayStateManager.getPayManager().savePayValue(payValue).setPayState(getPayState());
        AWPayHelp.jumpToPayTypePage(this, payValue);
    }

    private BasePayState getPayState() {
        // For example, source 258 gives PayVipVideoState; any value outside 257 to 259, including
        // 256, gives PayVipState.
        switch (source) {
            case 257:
                return new PayVipStudyState();
            case 258:
                return new PayVipVideoState();
            case 259:
                return new PayVipRankState();
            default:
                return new PayVipState();
        }
    }

    /**
     * Posted by PayVipState when the pay result page shows.
     */
    @Subscribe
    public void onVipPayResult(VipPayEB eb) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so a later VipPayEB does not reach a destroyed page.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
