/*
 * Shows the order number and the formatted amount for a bank transfer payment. It reads intent
 * extras once in initViewsAndEvents, and these supply the texts and the later navigation choice.
 * Tapping the success view submits the order through shopPayByBank under a progress dialog. When
 * the server returns code 0, a non-cancelable confirmation dialog is shown, and its close icon
 * runs checkJump. checkJump chooses the next screen from the payStr extra, or from a stored
 * preference flag when payStr gives no route.
 */
package com.talrotor.platform.ui.activity.shop.pay;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.ArrayMap;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.base.BuildDialog;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.http.msg.OrderInfoEvent;
import com.talrotor.platform.ui.activity.drawing.MajorCheckActivity;
import com.talrotor.platform.ui.activity.shop.ShopMainActivity;
import com.talrotor.platform.ui.activity.shop.order.OrderActivity;
import com.talrotor.platform.utils.LogUtils;
import com.talrotor.platform.utils.PreferencesUtil;
import com.talrotor.platform.utils.StringUtils;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.widget.ZxActionBar;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * Description： 此页面已经废弃
 * </p>
 *
 * @Deprecated 此页面已经废弃
 */
@Deprecated
public class BankWireActivity extends BaseAppCompatActivity {

    @BindView(R.id.bank_wire_bar)
    ZxActionBar bar;
    @BindView(R.id.bank_wire_orderNoTxt)
    AppCompatTextView orderNoTxt;
    @BindView(R.id.bank_wire_countPriceTxt)
    AppCompatTextView pricetxt;

    /**
     * Amount passed to StringUtils.priceFormat; it stays at 100 when the caller sends no
     * orderPrice extra.
     */
    private long price;
    private String orderNo;
    /**
     * Set from the intent; it decides whether an order event is posted after success and where the
     * fallback navigation goes.
     */
    private boolean isFromConfirmOrder = false;//是否是从填写订单页过来的
    /**
     * Only the part before the first '#' is used to pick the route in checkJump.
     */
    private String payStr;//支付来源页

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bank_wire;
    }

    @Override
    protected void initViewsAndEvents() {
        setDefaultBarTitle(bar, "银行汇款");
        price = getIntent().getLongExtra("orderPrice", 100);
        orderNo = getIntent().getStringExtra("orderNo");
        isFromConfirmOrder = getIntent().getBooleanExtra("isFromConfirmOrder", false);
        payStr = getIntent().getStringExtra("payStr");
        pricetxt.setText(StringUtils.priceFormat(price, true));
        orderNoTxt.setText(orderNo);
    }

    @OnClick({R.id.bank_wire_successTxt})
    public void onClick(View view) {
        // The progress dialog opened here is dismissed in both callbacks, so it closes on success,
        // on a server error code and on a failed request.
        showProgressDialog("");
        ZxZxClientService.shopPayByBank(orderNo, new RequestCallback<MsgInfo>() {
            @Override
            public void onSuccess(MsgInfo msgInfo) {
                // Only code 0 counts as success; any other code shows the server's message and the
                // page stays open.
                if (msgInfo.code == 0) {
                    showSuccessDialog();
                } else {
                    ToastUtils.showToast(msgInfo.message);
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(String e) {
                ToastUtils.showToast(e);
                dismissProgressDialog();
            }
        });
    }

    private void showSuccessDialog() {
        // The order event is posted only when the page was not opened from the order-filling flow.
        if (!isFromConfirmOrder) {
            EventBus.getDefault().post(new OrderInfoEvent(-1, 6));
        }
        // The dialog cannot be cancelled with back or an outside tap, so the close icon is the
        // only way out and always leads to checkJump.
        BuildDialog
                .create()
                .setContentView(R.layout.dialog_bind_card_success)
                .setDialogGravity(Gravity.CENTER)
                .setDialogCancelable(false)
                .setDialogStyle(R.style.Common_Dialog)
                .setDialogFM(getSupportFragmentManager())
                .setDialogInitLogic((view, dialog) -> {
                    TextView titleTxt = view.findViewById(R.id.dialog_bind_card_titleTxt);
                    titleTxt.setText("提交成功");
                    TextView contentTxt = view.findViewById(R.id.dialog_bind_card_contentTxt);
                    contentTxt.setText("请耐心等待工作人员审核，无需重复操作\n如有问题咨询客服热线:\n400-000-0000");
                    contentTxt.setTextSize(14f);
                    view.findViewById(R.id.dialog_bind_card_closePic).setOnClickListener(v -> {

                        checkJump();
                    });
                    // The dialog's jump button is hidden, leaving the close icon as the single
                    // action.
                    view.findViewById(R.id.dialog_bind_card_jumpBtn)
                            .setVisibility(View.GONE);
                })
                .show();
    }


    private void checkJump() {
        LogUtils.e("银行汇款：payStr--->>>"+payStr);
        // A missing payStr, or one that StringUtils.isNull rejects, falls back to the older
        // preference-based navigation.
        if (payStr == null || StringUtils.isNull(payStr)) {
            jumpByOld();
        } else {
            // The split keeps only the prefix before '#', so "DrawOrderListPay#42" routes as
            // "DrawOrderListPay" and a value without '#' is matched whole; unknown prefixes use
            // jumpByOld.
            switch (payStr.split("#")[0]) {
                case "DrawOrderInfoPay": {
                    // Posts a char array event for subscribers of that type and closes, returning
                    // to the previous screen.
                    EventBus.getDefault().post(new char[1]);
                    finish();
                }
                    break;
                case "DrawOrderListPay": {//从订单列表支付 完成后跳转到订单列表
                    // Extras for OrderActivity; this route also sets isShop, which jumpByOld does
                    // not.
                    ArrayMap<String, Object> arrayMap = new ArrayMap<>();
                    arrayMap.put("paySuccess", true);
                    arrayMap.put("buyAgain", false);
                    arrayMap.put("isShop", true);
                    jumpActivity(arrayMap, OrderActivity.class);
                    finish();
                }
                    break;
                case "DrawConfirmOrderPay": {
                    jumpActivity(MajorCheckActivity.class);
                    finish();
                }
                    break;
                default:
                    jumpByOld();
                    break;
            }
        }
    }

    /**
     * 执行旧的跳转
     */
    private void jumpByOld() {
        // The stored flag defaults to false; when it is true the user goes to the order list and
        // the flag is removed, so it applies to one payment only.
        if ((Boolean) PreferencesUtil.get("OrderInfo_ConfirmOrderActivity", false)) {//跳转到订单列表
            ArrayMap<String, Object> arrayMap = new ArrayMap<>();
            arrayMap.put("paySuccess", true);
            arrayMap.put("buyAgain", false);
            jumpActivity(arrayMap, OrderActivity.class);
            finish();
            PreferencesUtil.remove("OrderInfo_ConfirmOrderActivity");
        } else {
            // Without the flag, the order-filling flow goes to the shop main screen and other
            // callers get the char array event; the page closes in both cases.
            if (isFromConfirmOrder) {
                jumpActivity(ShopMainActivity.class);
            } else {
                EventBus.getDefault().post(new char[1]);
            }
            finish();
        }
    }
}
