/*
 * Shows the outcome of a payment and sends every button press and the back key to the pay state
 * held by the shared PayStateManager. initViewsAndEvents fetches the manager, works out whether
 * the payment came from the H5 source, and then calls init. init writes the success flag from the
 * intent into the manager's pay-value map, then picks the icon, texts and visible button from the
 * current state. onNewIntent runs init again, so a reused instance shows the new outcome, and the
 * map init filled is what every manager callback receives.
 */
package com.talrotor.platform.pay.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.ArrayMap;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.pay.state.BasePayState;
import com.talrotor.platform.pay.state.H5PayState;
import com.talrotor.platform.pay.util.AWPayHelp;
import com.talrotor.platform.pay.util.PayStateManager;
import com.talrotor.platform.widget.ZxActionBar;

/**
 * 支付结果页。文案与按钮操作（返回、再次支付、查看订单、支付成功）都交给 PayStateManager 当前的支付状态。
 */
public class PayResultActivity extends BaseAppCompatActivity {

    @BindView(R.id.pay_result_bar)
    ZxActionBar bar;
    @BindView(R.id.pay_result_pic)
    ImageView payResultPic;
    @BindView(R.id.pay_result_titleTxt)
    AppCompatTextView titleTxt;
    @BindView(R.id.pay_result_contentTxt)
    AppCompatTextView contentTxt;
    @BindView(R.id.pay_result_successTxt)
    AppCompatTextView successTxt;
    @BindView(R.id.pay_result_failedTxt)
    AppCompatTextView failedTxt;
    @BindView(R.id.pay_result_orderTxt)
    AppCompatTextView orderTxt;

    private PayStateManager manager;
    private ArrayMap<String, Object> payValue;
    /**
     * Set once in initViewsAndEvents and not recomputed in onNewIntent, so a reused page keeps the
     * source it was first opened with.
     */
    private boolean isH5;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.zx_layout_pay_result;
    }

    @Override
    protected void initViewsAndEvents() {
        setDefaultBarTitle(bar, "支付", v -> onBackPressed());
        manager = PayStateManager.getPayManager();
        isH5 = H5PayState.H5_PAY_STATE.equals(manager.getPaySourceStr());
        // H5 orders are looked at inside the web page.
        orderTxt.setVisibility(isH5 ? View.GONE : View.VISIBLE);
        init(getIntent());
    }

    /**
     * The states read the outcome back from the pay value under "paySuccess".
     */
    private void init(Intent intent) {
        // A missing extra reads as false, so an intent without the key shows the failure layout.
        boolean paySuccess = intent.getBooleanExtra(AWPayHelp.PAY_KEY_SUCCESS, false);
        payValue = manager.getPayValue();
        // The flag is stored before showPayResultPage runs, so that call already sees this
        // outcome.
        payValue.put(AWPayHelp.PAY_KEY_SUCCESS, paySuccess);
        BasePayState state = manager.getPayState();
        if (paySuccess) {
            payResultPic.setImageResource(R.drawable.ic_bind_card_success);
            titleTxt.setText(state.paySuccessTitleStr());
            contentTxt.setText(state.paySuccessContentStr());
            successTxt.setText(state.paySuccessBtnStr());
            successTxt.setVisibility(View.VISIBLE);
            failedTxt.setVisibility(View.GONE);
        } else {
            // Only the success button takes its text from the state; failedTxt keeps the label
            // from the layout.
            payResultPic.setImageResource(R.drawable.ic_pay_failed);
            titleTxt.setText(state.payFailedTitleStr());
            contentTxt.setText(state.payFailedContentStr());
            successTxt.setVisibility(View.GONE);
            failedTxt.setVisibility(View.VISIBLE);
        }
        // Called on every init, including each one triggered by onNewIntent.
        manager.showPayResultPage(this, payValue);
    }

    /**
     * Paying again brings this page back (singleTask) with the new outcome.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent makes later getIntent calls return the newest extras rather than
        // the ones that first launched the page.
        setIntent(intent);
        init(intent);
    }

    @OnClick({R.id.pay_result_successTxt, R.id.pay_result_failedTxt, R.id.pay_result_orderTxt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pay_result_successTxt:
                // H5 payments go to h5ResultBack instead of paySuccess, which matches hiding the
                // order button for them.
                if (isH5) {
                    manager.h5ResultBack(this, payValue);
                } else {
                    manager.paySuccess(this, payValue);
                }
                break;
            case R.id.pay_result_failedTxt://重新支付
                manager.payAgain(this, payValue);
                break;
            case R.id.pay_result_orderTxt://查看订单
                manager.lookOrder(this, payValue);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Both the hardware back key and the bar's back arrow (set in initViewsAndEvents) end here
        // and leave closing the page to the manager; the default back behaviour is never called.
        manager.back(this, payValue);
    }
}
