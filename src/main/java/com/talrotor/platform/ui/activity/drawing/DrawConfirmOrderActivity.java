/*
 * Shows the order confirmation for one drawing review, then creates the order on the server and
 * starts payment by the chosen method. initViewsAndEvents reads the draw id, price and project
 * name from the intent and fills the price and name views. onClick records the payment choice in
 * payState, loads credit rules on demand, or submits. submit() requests the order and stores pay
 * values and a PayDrawingState in the shared PayStateManager; it then starts payment in startToPay
 * or jumps to the result page. The activity is registered with EventBus from initViewsAndEvents
 * until onDestroy, so WeChat results reach onWechatPayResult.
 */
package com.talrotor.platform.ui.activity.drawing;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.collection.ArrayMap;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.base.BuildDialog;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.DrawConfirmOrderBean;
import com.talrotor.platform.http.bean.zxzx.shop.CreditRulesBean;
import com.talrotor.platform.pay.bean.DrawingWechatPayEB;
import com.talrotor.platform.pay.state.PayDrawingState;
import com.talrotor.platform.pay.ui.BankPayActivity;
import com.talrotor.platform.pay.util.AWPayHelp;
import com.talrotor.platform.pay.util.PayStateManager;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.StringUtils;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.widget.ZxActionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DrawConfirmOrderActivity extends BaseAppCompatActivity {
  @BindView(R.id.draw_confirm_order_bar)
  ZxActionBar bar;
  @BindView(R.id.draw_confirm_order_tipTxt)
  AppCompatTextView tipTxt;
  @BindView(R.id.draw_confirm_order_shop_nameTxt)
  AppCompatTextView shopNameTxt;
  @BindView(R.id.draw_confirm_order_shop_priceTxt)
  AppCompatTextView shopPriceTxt;
  @BindView(R.id.draw_confirm_order_integralTxt)
  AppCompatTextView integralTxt;
  @BindView(R.id.draw_confirm_order_dkPrice)
  AppCompatTextView integralDKTxt;
  @BindView(R.id.draw_confirm_order_integralSwitch)
  SwitchCompat switchCompat;
  @BindView(R.id.draw_confirm_order_totalPriceTxt)
  AppCompatTextView totalPriceTxt;
  @BindView(R.id.draw_confirm_order_countPriceTxt)
  AppCompatTextView countPriceTxt;
  @BindView(R.id.draw_confirm_order_aliPayLayout)
  LinearLayout aliPayLayout;
  @BindView(R.id.draw_confirm_order_wechatPayLayout)
  LinearLayout wechatPayLayout;
  @BindView(R.id.draw_confirm_order_bankPayLayout)
  LinearLayout bankPayLayout;

  /**
   * Set from an intent extra in initViewsAndEvents. It is sent with the order request and passed
   * to PayDrawingState.
   */
  private String lastPageDrawId;
  /**
   * Intent price multiplied by 100 before display and payment, so an extra of 150 becomes 15000.
   */
  private long lastPagePrice;
  private String lastPageProjectName;
  /**
   * Overwritten in startToPay with the server's order amount, parsed as a long.
   */
  private long submitPrice = 0;
  /**
   * Cached credit rules. Null until the first successful fetch; after that, '#' in its description
   * has already been turned into line breaks.
   */
  private CreditRulesBean.CreditRulesInfoBean creditRulesInfoBean;
  // -1 none selected, 1 Alipay, 2 WeChat Pay, 3 bank transfer
  private int payState = -1;
  /**
   * Rules dialog width: 0.75 of the first value from AndroidUtil.getDisplay, so 1080 gives 810.
   */
  private float dialogW = 0;
  /**
   * Server order id from the last successful submit, passed to the Alipay and WeChat calls.
   */
  private String orderNo = "";


  @Override
  protected int getContentViewLayoutID() {
    return R.layout.activity_draw_confirm_order;
  }

  @Override
  protected void initViewsAndEvents() {
    // Pairs with the unregister in onDestroy. While registered, WeChat results posted on the
    // default bus reach onWechatPayResult.
    EventBus.getDefault().register(this);
    setDefaultBarTitle(bar, "确认订单");
    dialogW = AndroidUtil.getDisplay(this)[0] * 0.75f;
    Spanned tipTip = Html.fromHtml("支付完成后，我们会尽快为您办理，完成审图之后，届时您可在<font color='#000000'>PC端订单中心“下载审图意见”</font>。如您目前决定稍后付款，可登录后前往<font color='#000000'>“我的订单”</font>页面缴费。");
    tipTxt.setText(tipTip);

    switchCompat.setOnCheckedChangeListener((compoundButton, b) -> {
    });

    lastPageDrawId = getIntent().getStringExtra("drawId");
    // A missing extra yields 0, which stays 0 after scaling.
    lastPagePrice = getIntent().getLongExtra("price", 0);
    lastPagePrice = lastPagePrice * 100;
    lastPageProjectName = getIntent().getStringExtra("projectName");

    // The same scaled price fills the item, total and amount-due views.
    shopPriceTxt.setText(StringUtils.priceFormat(lastPagePrice, true));
    totalPriceTxt.setText(StringUtils.priceFormat(lastPagePrice, true));
    countPriceTxt.setText(StringUtils.priceFormat(lastPagePrice, true));
    shopNameTxt.setText(lastPageProjectName);
  }

  @OnClick({R.id.draw_confirm_order_aliPayLayout, R.id.draw_confirm_order_integralRuleTxt, R.id.draw_confirm_order_subimtTxt, R.id.draw_confirm_order_wechatPayLayout, R.id.draw_confirm_order_bankPayLayout})
  public void onClick(View view) {
    switch (view.getId()) {
      // Each payment row sets payState and marks only itself selected, so the rows' selected state
      // matches payState.
      case R.id.draw_confirm_order_aliPayLayout:
        payState = 1;
        aliPayLayout.setSelected(true);
        wechatPayLayout.setSelected(false);
        bankPayLayout.setSelected(false);
        break;
      case R.id.draw_confirm_order_wechatPayLayout:
        payState = 2;
        aliPayLayout.setSelected(false);
        wechatPayLayout.setSelected(true);
        bankPayLayout.setSelected(false);
        break;
      case R.id.draw_confirm_order_bankPayLayout:
        payState = 3;
        aliPayLayout.setSelected(false);
        wechatPayLayout.setSelected(false);
        bankPayLayout.setSelected(true);
        break;
      case R.id.draw_confirm_order_integralRuleTxt:
        // Rules are fetched only when nothing is cached or the cached text is empty; otherwise the
        // cached rules are shown at once.
        if (creditRulesInfoBean == null || TextUtils.isEmpty(creditRulesInfoBean.description)) {
          ZxZxClientService.getCreditRules(new RequestCallback<CreditRulesBean>() {
            @Override
            public void onSuccess(CreditRulesBean creditRulesBean) {
              // Only code 0 is treated as success; any other code shows the server message.
              if (creditRulesBean.code == 0) {
                creditRulesInfoBean = creditRulesBean.data;
                // '#' marks line breaks in the rule text, so "a#b" shows as two lines.
                creditRulesInfoBean.description = creditRulesInfoBean.description.replaceAll("#", "\n");
                showRules();
              } else {
                ToastUtils.showToast(creditRulesBean.message);
              }
            }

            @Override
            public void onFailure(String error) {
              ToastUtils.showToast(error);
            }
          });
        } else {
          showRules();
        }
        break;
      case R.id.draw_confirm_order_subimtTxt:
        // Submitting while payState is still -1 only shows a toast, so startToPay never sees -1.
        if (payState == -1) {
          ToastUtils.showToast("请选择支付方式");
          return;
        }
        submit();
        break;
    }
  }

  /**
   * Shows a progress dialog. A failed request dismisses it and shows the error message.
   */
  private void submit() {
    showProgressDialog("请稍后...");
    // The order is requested with the draw id and null as the second argument.
    ZxZxClientService.requestDrawOrder(lastPageDrawId, null, new RequestCallback<DrawConfirmOrderBean>() {
      @Override
      public void onSuccess(DrawConfirmOrderBean drawConfirmOrderBean) {
        // A nonzero code is handled like a failure: the dialog is dismissed and the message is
        // shown.
        if (drawConfirmOrderBean.code != 0) {
          dismissProgressDialog();
          ToastUtils.showToast(drawConfirmOrderBean.message);
          return;
        }
        DrawConfirmOrderBean.INFOBEAN infobean = drawConfirmOrderBean.data;
        orderNo = infobean.id;
        // Pay values are built from orderNo and the scaled intent price, while startToPay reads
        // the server amount separately.
        ArrayMap<String, Object> values = AWPayHelp.setPayValue(orderNo, lastPagePrice, true,
            true);
        // The pay values and a PayDrawingState for this draw are placed on the shared
        // PayStateManager before payment or the result page starts.
        PayStateManager.getPayManager().savePayValue(values).setPayState(new PayDrawingState(lastPageDrawId));
        // Only the status "未付款" (unpaid) starts a payment; any other status goes straight to the
        // result page.
        if ("未付款".equals(infobean.pay_state)) {
          startToPay(infobean);
        } else {
          AWPayHelp.jumpToPayResultPage(DrawConfirmOrderActivity.this, true);
        }
      }

      @Override
      public void onFailure(String error) {
        dismissProgressDialog();
        ToastUtils.showToast(error);
      }
    });
  }

  private void startToPay(DrawConfirmOrderBean.INFOBEAN binfo) {
    // amount must be a plain integer string; anything else makes parseLong throw
    // NumberFormatException inside the callback.
    submitPrice = Long.parseLong(binfo.amount);
    switch (payState) {
      case 1:
        // The Alipay callback hands the returned order info to aliPayResult.
        AWPayHelp.toAliPay(this, orderNo, orderInfo -> AWPayHelp.aliPayResult(DrawConfirmOrderActivity.this, orderInfo, false));
        break;
      case 2:
        // Nothing is handled here: WeChat's answer comes back later as a DrawingWechatPayEB event.
        AWPayHelp.toWechatPay(this, orderNo);
        break;
      case 3:
        // Bank transfer is the only branch that dismisses the progress dialog before leaving.
        // BankPayActivity is opened with no extras.
        dismissProgressDialog();
        jumpActivity(BankPayActivity.class);
        break;
    }
  }

  @Subscribe
  public void onWechatPayResult(DrawingWechatPayEB payResultEB) {
    AWPayHelp.weChatPayResult(this, payResultEB.baseResp, false);
  }

  /**
   * Requires creditRulesInfoBean to be non-null; both callers reach here only after it has been
   * cached or freshly set.
   */
  private void showRules() {
    // The dialog is dialogW wide with 0 passed for height. The title is fixed and the body shows
    // the cached description.
    BuildDialog.create().setContentView(R.layout.dialog_safe_rule).setDialogFM(getSupportFragmentManager()).setDialogStyle(R.style.Common_Dialog).setDialogWH((int) dialogW, 0).
        setDialogInitLogic((view, dialog1) -> {
          SuperTextView titleTxt = view.findViewById(R.id.dialog_safe_rule_titleTxt);
          AppCompatTextView contentTxt = view.findViewById(R.id.dialog_safe_rule_contentTxt);
          titleTxt.setText("积分规则");
          contentTxt.setText(creditRulesInfoBean.description);
          // The close icon dismisses the dialog.
          view.findViewById(R.id.dialog_safe_rule_closePic).setOnClickListener(view1 -> dialog1.dismiss());
        }).show();
  }

  @Override
  protected void onDestroy() {
    // Unregistering before super.onDestroy stops the bus from delivering events to a destroyed
    // activity.
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }
}
