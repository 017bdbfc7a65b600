/*
 * Lets the user pick how to pay for an order, on a screen that slides up from the bottom. A caller
 * opens it through toPay, which packs the price, order number, origin flags and the '#'-separated
 * payStr into extras, and initViewsAndEvents reads them back. Tapping a row checks its radio
 * button, and the RadioGroup listener turns the checked id into payState (1 Alipay, 2 WeChat, 3
 * bank transfer). The pay button hands that state to toPayPage. Alipay and WeChat show a progress
 * dialog and pass the order number to PayUtil, while bank transfer forwards the order data to
 * BankWireActivity and closes this screen.
 */
package com.talrotor.platform.ui.activity.shop.pay;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.ArrayMap;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.LogUtils;
import com.talrotor.platform.utils.PayUtil;
import com.talrotor.platform.utils.StringUtils;
import com.talrotor.platform.utils.ToastUtils;

/**
 * 支付页面
 */
@Deprecated
public class ShopPayActivity extends BaseAppCompatActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.shop_pay_priceTxt)
    AppCompatTextView priceTxt;
    @BindView(R.id.shop_pay_group)
    RadioGroup group;
    @BindView(R.id.shop_pay_aliPayRadio)
    RadioButton aliPayRadio;
    @BindView(R.id.shop_pay_wechatPayRadio)
    RadioButton wechatRadio;
    @BindView(R.id.shop_pay_bankPayRadio)
    RadioButton bankRadio;
    /**
     * Stays -1 until a radio is checked, and the pay button refuses to go on while it is -1; only
     * onCheckedChanged writes it.
     */
    private int payState = -1;  //支付方式：1：支付宝，2：微信支付，3：银行汇款
    private long price;
    private String orderNo;
    @Deprecated
    private boolean isFormShop;// 是否是从商城进来的
    private boolean isFromConfirmOrder = false;  //是否是从确认订单页面进来
    private boolean isShop = true; //是否来自商城
    private String payStr; //支付的来源页面，以 # 分隔各段

    /**
     * @param activity
     * @param price              订单价钱
     * @param orderNo            订单编号
     * @param isFormShop         是否是从商城过来（弃用属性）
     * @param isFromConfirmOrder 是否是从订单确认过来
     * @param isShop             是否是从商城下单至此
     * @param payStr             从哪来到这里的
     */
    public static void toPay(Activity activity, long price, String orderNo, boolean isFormShop, boolean isShop, boolean isFromConfirmOrder, String payStr) {
        // These keys must match the ones read in initViewsAndEvents; note that the price travels
        // under "orderPrice".
        ArrayMap<String, Object> objectArrayMap = new ArrayMap<>();
        objectArrayMap.put("orderNo", orderNo);
        objectArrayMap.put("orderPrice", price);
        objectArrayMap.put("isFormShop", isFormShop);
        objectArrayMap.put("isShop", isShop);
        objectArrayMap.put("isFromConfirmOrder", isFromConfirmOrder);
        objectArrayMap.put("payStr", payStr);
        AndroidUtil.jumpActivity(activity, ShopPayActivity.class, objectArrayMap);
        // The slide-in from the bottom pairs with the slide-out that finish plays when the screen
        // closes.
        activity.overridePendingTransition(R.anim.zx_pickerview_slide_in_bottom, 0);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_shop_pay;
    }

    @Override
    protected void initViewsAndEvents() {
        // Missing extras fall back to defaults: price 100, isFormShop and isShop true,
        // isFromConfirmOrder false, while orderNo and payStr may come back null.
        price = getIntent().getLongExtra("orderPrice", 100L);
        orderNo = getIntent().getStringExtra("orderNo");
        isFormShop = getIntent().getBooleanExtra("isFormShop", true);
        isFromConfirmOrder = getIntent().getBooleanExtra("isFromConfirmOrder", false);
        isShop = getIntent().getBooleanExtra("isShop", true);
        payStr = getIntent().getStringExtra("payStr");
        LogUtils.e("选择支付方式：payStr--->>>" + payStr);
        // For non-shop orders the bank radio is disabled, and onClick also ignores its row, so
        // bank transfer can't be picked by either tap.
        if (!isShop) {
            bankRadio.setEnabled(false);
        }
        priceTxt.setText("￥" + StringUtils.priceFormat(price, true));
        // Attached after setup, so every later check change, whether from the radio itself or from
        // a row click, updates payState.
        group.setOnCheckedChangeListener(this);
    }

    @OnClick({R.id.shop_pay_closePic, R.id.shop_pay_aliPayLayout, R.id.shop_pay_wechatPayLayout, R.id.shop_pay_bankLayout, R.id.shop_pay_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shop_pay_closePic:
                onBackPressed();
                break;
            case R.id.shop_pay_aliPayLayout:
                // Checking the radio fires onCheckedChanged, which sets payState; the row click
                // never writes payState itself.
                aliPayRadio.setChecked(true);
                break;
            case R.id.shop_pay_wechatPayLayout:
                wechatRadio.setChecked(true);
                break;
            case R.id.shop_pay_bankLayout:
                //只有商城订单才可以进行线下付款
                if (isShop)
                    bankRadio.setChecked(true);
                break;
            case R.id.shop_pay_btn:
                if (payState == -1) {
                    ToastUtils.showToast("请选择支付方式");
                    return;
                }
                toPayPage();
                break;
        }
    }

    /**
     * Acts on the payState chosen earlier; the -1 case never reaches here because onClick returns
     * first.
     */
    private void toPayPage() {
        switch (payState) {
            case 1:
                showProgressDialog("");
                PayUtil.toAliPay(this, orderNo);
                break;
            case 2:
                showProgressDialog("");
                PayUtil.toWechatPay(this, orderNo);
                break;
            case 3:
                // The bank-transfer payload passes on orderNo, price, isFromConfirmOrder and
                // payStr, but not isShop or isFormShop.
                ArrayMap<String, Object> objectArrayMap = new ArrayMap<>();
                objectArrayMap.put("orderNo", orderNo);
                objectArrayMap.put("orderPrice", price);
                objectArrayMap.put("isFromConfirmOrder", isFromConfirmOrder);
                objectArrayMap.put("payStr", payStr);
                jumpActivity(objectArrayMap, BankWireActivity.class);
                // Finishing here means leaving the bank-transfer screen won't return to this
                // chooser.
                finish();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids other than the three radios leave payState unchanged.
        switch (checkedId) {
            case R.id.shop_pay_aliPayRadio:
                payState = 1;
                break;
            case R.id.shop_pay_wechatPayRadio:
                payState = 2;
                break;
            case R.id.shop_pay_bankPayRadio:
                payState = 3;
                break;
        }
    }

    @Override
    public void finish() {
        // Every close path that goes through finish, including the one in toPayPage, ends with the
        // slide-down animation.
        super.finish();
        overridePendingTransition(0, R.anim.zx_pickerview_slide_out_bottom);
    }
}
