/*
 * Lets the user choose Alipay, WeChat Pay or, for drawing orders only, bank transfer, and starts
 * that payment for the order number passed in the intent. Tapping a row checks its radio.
 * onCheckedChanged maps the checked id to payState 1, 2 or 3, and the pay button calls toPay only
 * once payState is no longer -1. Alipay reports back through a callback, and WeChat through a
 * PayTypeWechatPayEB event received in onWechatPayResult; both results are passed to AWPayHelp
 * with true. The EventBus subscription is registered in initViewsAndEvents and removed in
 * onDestroy.
 */
package com.talrotor.platform.pay.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.pay.bean.PayTypeWechatPayEB;
import com.talrotor.platform.pay.util.AWPayHelp;
import com.talrotor.platform.utils.StringUtils;
import com.talrotor.platform.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 选择支付方式（VIP、制图订单）。订单与支付状态由 PayStateManager 保存，结果交给 PayResultActivity。
 */
public class PayTypeActivity extends BaseAppCompatActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.pay_type_priceTxt)
    AppCompatTextView priceTxt;
    @BindView(R.id.pay_type_group)
    RadioGroup group;
    @BindView(R.id.pay_type_aliPayRadio)
    RadioButton aliPayRadio;
    @BindView(R.id.pay_type_wechatPayRadio)
    RadioButton wechatRadio;
    @BindView(R.id.pay_type_bankPayRadio)
    RadioButton bankRadio;
    @BindView(R.id.pay_type_bankLayout)
    LinearLayout bankLayout;
    @BindView(R.id.pay_type_bankLine)
    View bankLine;

    /**
     * Stays -1 until a radio is checked; the pay button refuses to proceed while it is -1.
     */
    private int payState = -1;  //支付方式：1：支付宝，2：微信支付，3：银行汇款
    private String orderNo;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_pay_type;
    }

    @Override
    protected void initViewsAndEvents() {
        EventBus.getDefault().register(this);
        orderNo = getIntent().getStringExtra(AWPayHelp.PAY_KEY_ORDER_NO);
        // A missing price extra gives 0L, which is still formatted and shown.
        long price = getIntent().getLongExtra(AWPayHelp.PAY_KEY_ORDER_PRICE, 0L);
        //只有制图订单可以银行汇款
        if (!getIntent().getBooleanExtra(AWPayHelp.PAY_KEY_DRAWING, false)) {
            bankLayout.setVisibility(View.GONE);
            bankLine.setVisibility(View.GONE);
        }
        priceTxt.setText("￥" + StringUtils.priceFormat(price, true));
        group.setOnCheckedChangeListener(this);
    }

    @OnClick({R.id.pay_type_closePic, R.id.pay_type_aliPayLayout, R.id.pay_type_wechatPayLayout, R.id.pay_type_bankLayout, R.id.pay_type_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pay_type_closePic:
                onBackPressed();
                break;
            // The radios sit inside their rows, so the group is checked by id.
            case R.id.pay_type_aliPayLayout:
                group.check(R.id.pay_type_aliPayRadio);
                break;
            case R.id.pay_type_wechatPayLayout:
                group.check(R.id.pay_type_wechatPayRadio);
                break;
            case R.id.pay_type_bankLayout:
                group.check(R.id.pay_type_bankPayRadio);
                break;
            case R.id.pay_type_btn:
                // With nothing chosen, a toast is shown and toPay is never reached.
                if (payState == -1) {
                    ToastUtils.showToast("请选择支付方式");
                    return;
                }
                toPay();
                break;
        }
    }

    private void toPay() {
        switch (payState) {
            case 1:
                // A progress dialog is shown before the Alipay request starts; the callback passes
                // this activity and the result map to aliPayResult.
                showProgressDialog("");
                AWPayHelp.toAliPay(this, orderNo, resultMap -> AWPayHelp.aliPayResult(this, resultMap, true));
                break;
            case 2:
                showProgressDialog("");
                // The WeChat result does not come back through this call; it arrives later as a
                // PayTypeWechatPayEB in onWechatPayResult.
                AWPayHelp.toWechatPay(this, orderNo);
                break;
            case 3:
                // Bank transfer opens BankPayActivity and closes this page, so no payment request
                // is made from here.
                jumpActivity(BankPayActivity.class);
                finish();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than the three radios, such as the -1 reported when the group is cleared,
        // leaves payState unchanged.
        switch (checkedId) {
            case R.id.pay_type_aliPayRadio:
                payState = 1;
                break;
            case R.id.pay_type_wechatPayRadio:
                payState = 2;
                break;
            case R.id.pay_type_bankPayRadio:
                payState = 3;
                break;
        }
    }

    @Subscribe
    public void onWechatPayResult(PayTypeWechatPayEB payResultEB) {
        AWPayHelp.weChatPayResult(this, payResultEB.baseResp, true);
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish, including the one after bank transfer, uses the slide-out-bottom exit
        // animation.
        overridePendingTransition(0, R.anim.zx_pickerview_slide_out_bottom);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no WeChat event is delivered to a destroyed page.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
