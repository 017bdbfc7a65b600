/*
 * Shows a VIP payment result and routes the user onward according to where the payment started.
 * init reads the Intent extras into fields and shows either a success layout or a failure layout.
 * It runs from initViewsAndEvents and again from onNewIntent, so a reused instance shows the
 * newest result. The button handlers split payStr on '#' and use the first part to pick a
 * destination: success opens study via checkStudy, failure retries through ShopPayActivity.toPay,
 * and the order button runs checkLookOrderInfo. onBackPressed applies the same source-based
 * routing.
 */
package com.talrotor.platform.ui.activity.pay;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.ArrayMap;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.http.msg.OrderInfoEvent;
import com.talrotor.platform.ui.activity.shop.order.OrderActivity;
import com.talrotor.platform.ui.activity.shop.order.OrderInfoActivity;
import com.talrotor.platform.ui.activity.shop.pay.ShopPayActivity;
import com.talrotor.platform.utils.LogUtils;
import com.talrotor.platform.widget.ZxActionBar;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class VipPayResultActivity extends BaseAppCompatActivity {


    @BindView(R.id.vip_pay_result_bar)
    ZxActionBar bar;
    @BindView(R.id.vip_pay_resultPic)
    ImageView payResultPic;
    @BindView(R.id.vip_pay_resultTxt)
    AppCompatTextView payStateTxt;
    @BindView(R.id.vip_pay_resultContentTxt)
    AppCompatTextView payContentTxt;
    @BindView(R.id.vip_pay_resultSuccessTxt)
    SuperTextView successTxt;
    @BindView(R.id.vip_pay_resultFailedTxt)
    SuperTextView failedTxt;

    private boolean paySuccess = false;
    private long price; //支付时的金额
    private String orderNo; //订单号
    /**
     * Format "source#position", e.g. "VIP_OrderListPay#3" splits into "VIP_OrderListPay" and "3".
     * Every method that splits it needs a non-null value; the order sources also need an integer
     * after '#'.
     */
    private String payStr; //支付来源#订单的position


    @Override
    protected void onNewIntent(Intent intent) {
        // getIntent() is not replaced here; init reads the new Intent passed in directly.
        super.onNewIntent(intent);
        LogUtils.e("VIP支付结果页：onNewIntent");
        init(intent);
    }

    @Override
    protected void initViewsAndEvents() {
        bar.setBackBtnResource(R.drawable.zx_back_out);
        bar.setActionBarBackgroundColor("#C41335");
        bar.setMiddleTitle("支付", R.color.color_ffffff);
        bar.getBackBtn().setOnClickListener(view -> {
            onBackPressed();
        });
        init(getIntent());
    }

    private void init(Intent intent) {
        paySuccess = intent.getBooleanExtra("paySuccess", false);
        // Falls back to 100 when the extra is missing; this value is what a retry payment sends.
        price = intent.getLongExtra("orderPrice", 100L);
        orderNo = intent.getStringExtra("orderNo");
        payStr = intent.getStringExtra("payStr");

        if (paySuccess) {
            payResultPic.setImageResource(R.drawable.ic_bind_card_success);
            payStateTxt.setText("订单支付成功");
            // On success payStr must be non-null. The split result is only used to choose the
            // label and message.
            String[] split = payStr.split("#");
            // A source not listed here leaves the button and message text unchanged, either from
            // the layout or from an earlier init.
            switch (split[0]) {
                case "VIP_PersonalPay":
                case "VIP_OrderListPay":
                case "VIP_OrderInfoPay":
                    successTxt.setText("开始学习");
                    payContentTxt.setText("可以开始您的学习啦！");
                    break;
                case "VIP_VideoListPay":
                    successTxt.setText("继续学习");
                    payContentTxt.setText("可以开始您的学习啦!");
                    break;
                case "VIP_ExamPay":
                    successTxt.setText("开始考试");
                    payContentTxt.setText("可以开始考试啦，加油哟!");
                    break;
            }

            // Only one of the two action buttons is visible at a time, so onClick sees either the
            // success or the retry id, never both.
            failedTxt.setVisibility(View.GONE);
            successTxt.setVisibility(View.VISIBLE);
        } else {
            payResultPic.setImageResource(R.drawable.ic_pay_failed);
            payStateTxt.setText("订单支付失败");
            payContentTxt.setText("请在15天内完成付款，否则订单会被取消如已支付，可稍后查询订单状态，无需重新支付");

            failedTxt.setVisibility(View.VISIBLE);
            successTxt.setVisibility(View.GONE);
        }


    }

    /**
     * The order button has no bound field; it is wired only for clicks.
     */
    @OnClick({R.id.vip_pay_resultSuccessTxt, R.id.vip_pay_resultFailedTxt, R.id.vip_pay_resultOrderTxt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.vip_pay_resultSuccessTxt://开始学习 or 开始考试 or 继续学习
                checkStudy();
                break;
            case R.id.vip_pay_resultFailedTxt://重新支付
                // Retries with the same price, order number and payStr, so the retried payment
                // keeps the same routing source.
                ShopPayActivity.toPay(this, price, orderNo, false, false, false, payStr);
                break;
            case R.id.vip_pay_resultOrderTxt://查看订单
                checkLookOrderInfo();
                break;
        }
    }

    private void checkStudy() {
        // Only the two order sources open OrderActivity, and both pass identical parameters. Other
        // sources just close the screen, because finish below runs in every case.
        String[] split = payStr.split("#");
        switch (split[0]) {
            case "VIP_OrderListPay"://跳转到我的订单
                ArrayMap<String, Object> params = new ArrayMap<>();
                params.put("paySuccess", false);
                params.put("startStudy", true);
                params.put("isShop", false);
                jumpActivity(params, OrderActivity.class);
                break;
            case "VIP_OrderInfoPay":
                ArrayMap<String, Object> paramsOrder = new ArrayMap<>();
                paramsOrder.put("paySuccess", false);
                paramsOrder.put("startStudy", true);
                paramsOrder.put("isShop", false);

                jumpActivity(paramsOrder, OrderActivity.class);
                break;
        }
        finish();
    }

    /**
     * Sources other than the two order ones fall through and leave the screen open. For example,
     * "VIP_OrderInfoPay#2" after a successful payment posts OrderInfoEvent(2, 0x6) and finishes. A
     * missing '#' gives an array index error, and a non-numeric position gives a
     * NumberFormatException.
     */
    private void checkLookOrderInfo() {
        String[] split = payStr.split("#");
        switch (split[0]){
            case "VIP_OrderListPay"://跳转到订单详情界面
                String position1 = split[1];//传进来的pay里面有订单的position
                int position = Integer.parseInt(position1);
                if (paySuccess) {
                    EventBus.getDefault().post(new OrderInfoEvent(position, 0x6));//刷新订单界面
                }

                ArrayMap<String, Object> params = new ArrayMap<>();
                params.put("orderId", orderNo);
                params.put("position", position);

                jumpActivity(params, OrderInfoActivity.class);
                // Finishes only after starting OrderInfoActivity, so the detail screen replaces
                // this one.
                finish();
                break;
            case "VIP_OrderInfoPay":
                String position2 = split[1];//传进来的pay里面有订单的position
                int p = Integer.parseInt(position2);
                if (paySuccess) {
                    EventBus.getDefault().post(new OrderInfoEvent(p, 0x6));//刷新订单界面
                }
                finish();
                break;
        }
    }


    /**
     * super.onBackPressed is called only for sources other than the two order ones.
     */
    @Override
    public void onBackPressed() {
        // Unlike checkStudy, the order-list case passes the real paySuccess with startStudy false.
        String[] split = payStr.split("#");
        switch (split[0]) {
            case "VIP_OrderListPay"://跳转到我的订单
                ArrayMap<String, Object> params = new ArrayMap<>();
                params.put("paySuccess", paySuccess);
                params.put("startStudy", false);
                params.put("isShop", false);
                jumpActivity(params, OrderActivity.class);
                finish();
                break;
            case "VIP_OrderInfoPay":
                // The position is parsed only on success, so a failed "VIP_OrderInfoPay" payment
                // with no '#' still closes without error.
                if (paySuccess) {
                    String position2 = split[1];
                    int p = Integer.parseInt(position2);
                    EventBus.getDefault().post(new OrderInfoEvent(p, 0x6));//刷新订单界面
                }
                finish();
                break;
            default:
                super.onBackPressed();
                break;
        }


    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_vip_pay_result;
    }

}
