/*
 * Runs a checkout screen for a single product, spec tag and quantity, all passed in the launching
 * intent. It loads an order preview and shows the address, the item row, freight, credit
 * deduction, contract and totals, then submits the order. After submitting, it routes either to a
 * payment handoff or to a result screen. Address and contract can be replaced through child
 * screens, whose results arrive in onActivityResult. The credit switch recomputes submitPrice,
 * which submit sends as the amount and which later screens receive as orderPrice. Submission
 * relies on init having stored infoBean, because submit reads it along with addressBean and the
 * switch state.
 */
package com.talrotor.platform.ui.activity.shop.order;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.base.BuildDialog;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.AddressBean;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.http.bean.zxzx.shop.ConfirmOrderBean;
import com.talrotor.platform.http.bean.zxzx.shop.ContractBean;
import com.talrotor.platform.http.bean.zxzx.shop.CreditRulesBean;
import com.talrotor.platform.http.bean.zxzx.shop.OrderPayBean;
import com.talrotor.platform.http.bean.zxzx.shop.ShopInfoBean;
import com.talrotor.platform.http.bean.zxzx.shop.SubmitOrderBean;
import com.talrotor.platform.ui.activity.shop.contract.ContractActivity;
import com.talrotor.platform.ui.activity.shop.pay.BankWireActivity;
import com.talrotor.platform.ui.activity.shop.pay.ShopPayResultActivity;
import com.talrotor.platform.ui.activity.user.AddressListActivity;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.DataUtils;
import com.talrotor.platform.utils.ImageUtils;
import com.talrotor.platform.utils.LogUtils;
import com.talrotor.platform.utils.PayUtil;
import com.talrotor.platform.utils.PreferencesUtil;
import com.talrotor.platform.utils.StringUtils;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.widget.ZxActionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Acts as the credit switch's own listener, but init registers it only when the preview reports
 * credit above zero, so onCheckedChanged never runs otherwise.
 */
public class ConfirmOrderActivity extends BaseAppCompatActivity implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.confirm_order_bar)
    ZxActionBar bar;

    //该订单是否为订单详情跳转过来
    private boolean isFromOrderInfo = false;
    //没有地址布局
    @BindView(R.id.confirm_order_noAddressTxt)
    AppCompatTextView noAddressTxt;
    //有地址布局
    @BindView(R.id.confirm_order_hasAddressLayout)
    LinearLayout hasAddressLayout;
    @BindView(R.id.confirm_order_nameTxt)
    AppCompatTextView nameTxt;
    @BindView(R.id.confirm_order_phoneTxt)
    AppCompatTextView phoneTxt;
    @BindView(R.id.confirm_order_addressTxt)
    AppCompatTextView addressTxt;
    //订单商品列表
    @BindView(R.id.confirm_order_recyclerView)
    RecyclerView recyclerView;
    /**
     * Always holds a one-element list, which init builds from the preview's goods entry.
     */
    private BaseQuickAdapter<ShopInfoBean, BaseViewHolder> adapter;
    //运费
    @BindView(R.id.confirm_order_freightPriceTxt)
    AppCompatTextView freightPriceTxt;
    //积分抵扣
    @BindView(R.id.confirm_order_integralTxt)
    AppCompatTextView integralTxt;
    //合同信息
    @BindView(R.id.confirm_order_contractTxt)
    AppCompatTextView contractTxt;
    //总计
    @BindView(R.id.confirm_order_countShopTxt)
    AppCompatTextView countShopTxt;
    @BindView(R.id.confirm_order_totalPriceTxt)
    AppCompatTextView totalPriceTxt;
    @BindView(R.id.confirm_order_countPriceTxt)
    AppCompatTextView countPriceTxt;
    //选中的支付方式 -1或其他值：未选择 1：支付宝支付 2：微信支付 3：银行汇款支付
    private int payState = -1;
    @BindView(R.id.confirm_order_payLayout)
    LinearLayout payLayout;
    @BindView(R.id.confirm_order_aliPayLayout)
    LinearLayout aliPayLayout;
    @BindView(R.id.confirm_order_wechatPayLayout)
    LinearLayout wechatPayLayout;
    @BindView(R.id.confirm_order_bankPayLayout)
    LinearLayout bankPayLayout;

    /**
     * Address picks are accepted only when they return with result code 101 under this request
     * code.
     */
    private final int REQUEST_CODE_ADDRESS = 100;
    /**
     * Contract edits are accepted only when they return with result code 201 under this request
     * code.
     */
    private final int REQUEST_CODE_CONTRACT = 200;

    //确认订单的数据
    private ConfirmOrderBean.ConfirmOrderInfoBean infoBean;
    /**
     * Filled by init when the preview has an address, or by the address screen; the submit button
     * requires it to be non-null with a non-empty phone.
     */
    private AddressBean.AddressInfoBean addressBean;
    /**
     * Stays null until the preview has contract data or the contract screen returns one; submit
     * needs a non-empty company_name here.
     */
    private ContractBean.ContractInfoBean contractInfoBean;
    /**
     * Cached after the first successful rules fetch, so later taps on the rules text open the
     * dialog without another request.
     */
    private CreditRulesBean.CreditRulesInfoBean creditRulesInfoBean;

    /**
     * Three quarters of the first value from AndroidUtil.getDisplay, used as the width of the
     * rules dialog.
     */
    private float dialogW = 0;

    //Switch积分开关
    @BindView(R.id.confirm_order_integralSwitch)
    SwitchCompat switchCompat;
    //是否可以完全抵扣
    private boolean isEntirelyDeduction = false;//全额积分抵扣的标记
    //需要支付的金额
    private long submitPrice = 0;

    /**
     * Set by startToPay, by the already-paid branch of submit, or by
     * submitOrderByEntirelyDeduction, and then forwarded to the next screen.
     */
    private String orderNo;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void initViewsAndEvents() {
        setDefaultBarTitle(bar, "确认订单");
        isFromOrderInfo = getIntent().getBooleanExtra("isFromOrderInfo", false);
        dialogW = AndroidUtil.getDisplay(this)[0] * 0.75f;

        //商品信息入参
        String selectedStr = getIntent().getStringExtra("selectedStr");
        String tagId = getIntent().getStringExtra("selectedTagId");
        String shopId = getIntent().getStringExtra("shopId");
        // Defaults to a quantity of 1 when the extra is missing, and is sent to the preview
        // request as a string.
        int sum = getIntent().getIntExtra("sum", 1);
        LogUtils.e("选中的值： str--->>>" + selectedStr + " tagID--->>>" + tagId + " 数量：" + sum);

        // Binds the single order row: cover image, name, an "X"-prefixed count, formatted spec and
        // price, using the values init wrote into the goods bean.
        adapter = new BaseQuickAdapter<ShopInfoBean, BaseViewHolder>(R.layout.item_confirm_order_shop) {
            @Override
            protected void convert(BaseViewHolder helper, ShopInfoBean item) {
                // Only the first comma-separated cover is shown; for example, "a.jpg,b.jpg" yields
                // the shop image prefix plus "a.jpg".
                String product_cover = item.product_cover.split(",")[0];
                String prePic = DataUtils.getShopImagePath();
                String picPath = prePic + product_cover;
                ImageUtils.showImage(mContext, (ImageView) helper.getView(R.id.item_confirm_order_shop_pic), picPath, R.drawable.zx_logo_defult);
                helper.setText(R.id.item_confirm_order_shop_nameTxt, item.product_name);
                helper.setText(R.id.item_confirm_order_shop_countTxt, "X" + item.count);
                helper.setText(R.id.item_confirm_order_shop_specTxt, StringUtils.formatSkuStr(item.skuStr));
                helper.setText(R.id.item_confirm_order_shop_priceTxt, StringUtils.priceFormat(item.price, true));
            }
        };
        // Turns off nested scrolling so the RecyclerView leaves scroll gestures to its parent
        // instead of scrolling separately.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // The dialog is dismissed after a successful reply whatever its code; on failure the
        // screen is left instead.
        showProgressDialog("");

        ZxZxClientService.orderConfirmInfo(shopId, tagId, sum + "", new RequestCallback<ConfirmOrderBean>() {
            @Override
            public void onSuccess(ConfirmOrderBean confirmOrderBean) {
                if (confirmOrderBean.code == 0) {
                    init(confirmOrderBean.data);
                } else ToastUtils.showToast(confirmOrderBean.message);
                dismissProgressDialog();
            }

            @Override
            public void onFailure(String errorMessage) {
                ToastUtils.showToast(errorMessage);
                // Without preview data nothing on the screen can be filled, so a failed request
                // backs out of the screen.
                onBackPressed();
            }
        });
    }

    /**
     * Copies the preview into the views and fields; submit and onCheckedChanged both depend on
     * infoBean, which is stored here.
     */
    private void init(ConfirmOrderBean.ConfirmOrderInfoBean confirmOrderInfoBean) {
        this.infoBean = confirmOrderInfoBean;
        // A value of 1 means the preview carries a saved address in site; any other value shows
        // the no-address text and leaves addressBean null.
        int siteStatus = confirmOrderInfoBean.siteStatus;//数据回显，1 有地址
        if (siteStatus == 1) {
            noAddressTxt.setVisibility(View.GONE);
            hasAddressLayout.setVisibility(View.VISIBLE);
            AddressBean.AddressInfoBean site = confirmOrderInfoBean.site;
            addressBean = site;
            nameTxt.setText(site.name);
            phoneTxt.setText(site.phone);
            addressTxt.setText(site.province + site.city + site.area + site.address);
        } else {
            noAddressTxt.setVisibility(View.VISIBLE);
            hasAddressLayout.setVisibility(View.GONE);
        }

        List<ShopInfoBean> list = new ArrayList<>();

        // Reuses the goods bean and overwrites count, skuStr and price, so the row shows the
        // ordered quantity, the chosen spec and the discounted unit price.
        ShopInfoBean shopInfoBean = confirmOrderInfoBean.goods;
        shopInfoBean.count = confirmOrderInfoBean.number;
        shopInfoBean.skuStr = confirmOrderInfoBean.detail.spec_detail;

        shopInfoBean.price = confirmOrderInfoBean.detail.discount_price;

        list.add(shopInfoBean);
        adapter.setNewData(list);

        // Freight is added to the total only when positive; a zero or negative value shows
        // freightMessage and contributes nothing.
        long freightPrice = 0;//运费
        if (confirmOrderInfoBean.freight <= 0) {
            freightPriceTxt.setText(confirmOrderInfoBean.freightMessage);
        } else {
            freightPriceTxt.setText("￥" + StringUtils.priceFormat(confirmOrderInfoBean.freight, true));
            freightPrice += confirmOrderInfoBean.freight;
        }

        // With no credit the switch is disabled and gets no listener, so submitPrice keeps the
        // base total set at the end of init.
        if (confirmOrderInfoBean.credit <= 0) {
            integralTxt.setText("无可用积分抵扣");
            switchCompat.setEnabled(false);
        } else {
            // Full deduction is possible when the deduction covers goods plus freight: deduction
            // 5000 against freight 1000 and count 3800 gives 5000 >= 4800, which is true.
            isEntirelyDeduction = confirmOrderInfoBean.deduction >= confirmOrderInfoBean.freight + confirmOrderInfoBean.count;
            String credit = StringUtils.priceFormat(confirmOrderInfoBean.deduction, false);//积分抵扣的金额
            // Builds an HTML string so that fromHtml renders the deducted amount in red and bold
            // after the plain credit count.
            String spanText = "可用" + confirmOrderInfoBean.credit + "积分抵扣<font color='#C41335'>￥<b>" + credit + "</b></font>";
            //设置不同颜色
            integralTxt.setText(Html.fromHtml(spanText));

            switchCompat.setEnabled(true);
            switchCompat.setOnCheckedChangeListener(this);
        }

        // A status of 0 leaves contractInfoBean null and the contract text in its default color,
        // so submit will ask for contract info.
        if (confirmOrderInfoBean.contractBasicStatus == 0) {
            //合同未完善
            LogUtils.e("合同未完善");
        } else {
            contractInfoBean = confirmOrderInfoBean.contractBasic;
            contractTxt.setText(contractInfoBean.company_name);
            contractTxt.setTextColor(AndroidUtil.getColor(R.color.color_000000));
        }

        countShopTxt.setText("共" + confirmOrderInfoBean.number + "商品");
        totalPriceTxt.setText(StringUtils.priceFormat(confirmOrderInfoBean.count, true));
        // Sets the base amount with the switch off: count 3800 plus freight 1000 gives 4800, while
        // a freight of -1 gives 3800.
        submitPrice = confirmOrderInfoBean.count + freightPrice;
        countPriceTxt.setText(StringUtils.priceFormat(submitPrice, true));
    }

    @OnClick({R.id.confirm_order_addressLayout, R.id.confirm_order_aliPayLayout, R.id.confirm_order_wechatPayLayout,
            R.id.confirm_order_integralRuleTxt, R.id.confirm_order_subimtTxt, R.id.confirm_order_bankPayLayout,
            R.id.confirm_order_contractLayout})
    public void onClick(View view) {
        // Dispatches taps on address, the three payment choices, credit rules, contract and
        // submit.
        switch (view.getId()) {
            case R.id.confirm_order_addressLayout://地址布局
                ArrayMap<String, Object> parmas = new ArrayMap<>();
                parmas.put("fromOrder", true);
                // Opens the address list in order mode; the picked address comes back through
                // onActivityResult with result code 101.
                jumpActivity(parmas, AddressListActivity.class, REQUEST_CODE_ADDRESS);
                break;
            case R.id.confirm_order_aliPayLayout://支付宝
                // The three payment layouts are mutually exclusive: each choice sets payState and
                // marks only its own layout as selected.
                payState = 1;
                aliPayLayout.setSelected(true);
                wechatPayLayout.setSelected(false);
                bankPayLayout.setSelected(false);
                break;
            case R.id.confirm_order_wechatPayLayout://微信
                payState = 2;
                aliPayLayout.setSelected(false);
                wechatPayLayout.setSelected(true);
                bankPayLayout.setSelected(false);
                break;
            case R.id.confirm_order_bankPayLayout://银行汇款
                payState = 3;
                aliPayLayout.setSelected(false);
                wechatPayLayout.setSelected(false);
                bankPayLayout.setSelected(true);
                break;
            case R.id.confirm_order_integralRuleTxt:
                //积分规则
                if (creditRulesInfoBean != null && !TextUtils.isEmpty(creditRulesInfoBean.description)) {
                    showRules();
                    return;
                }
                ZxZxClientService.getCreditRules(new RequestCallback<CreditRulesBean>() {
                    @Override
                    public void onSuccess(CreditRulesBean creditRulesBean) {
                        if (creditRulesBean.code == 0) {
                            creditRulesInfoBean = creditRulesBean.data;
                            // Splits the rules text into lines by turning every "#" into a newline
                            // before it is cached and shown.
                            creditRulesInfoBean.description = creditRulesInfoBean.description.replaceAll("#", "\n");
                            showRules();
                        } else ToastUtils.showToast(creditRulesBean.message);
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        ToastUtils.showToast(errorMessage);
                    }
                });
                break;
            case R.id.confirm_order_contractLayout://合同布局
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("contractInfoBean", contractInfoBean);
                // Passes the current contract, possibly null on the first visit, so the contract
                // screen can prefill; the result returns with code 201.
                jumpActivity(map, ContractActivity.class, REQUEST_CODE_CONTRACT);
                break;
            case R.id.confirm_order_subimtTxt://提交订单
                // Checks run in a fixed order (address, then contract, then payment method), and
                // each failure shows a toast and stops.
                if (addressBean != null && !TextUtils.isEmpty(addressBean.phone)) {
                    if (contractInfoBean == null || TextUtils.isEmpty(contractInfoBean.company_name)) {
                        ToastUtils.showToast("请填写合同信息");
                        return;
                    }

                    // When credit can cover everything, turning the switch on replaces choosing a
                    // payment method; otherwise a payState other than -1 is required.
                    if (isEntirelyDeduction) {
                        //能全额抵扣的 isEntirelyDeduction == true
                        if (!switchCompat.isChecked() && payState == -1) {
                            //是否开启抵扣
                            ToastUtils.showToast("请选择支付方式");
                            return;
                        }
                    } else if (payState == -1) {
                        //不可全额抵扣 isEntirelyDeduction == false
                        ToastUtils.showToast("请选择支付方式");
                        return;
                    }
                    //需要提交订单信息
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    // The confirmation dialog cannot be cancelled by tapping outside, so submit
                    // runs only from the positive button.
                    builder.setTitle("温馨提示");
                    builder.setMessage("您确定要提交吗？");
                    builder.setCancelable(false);
                    builder.setPositiveButton("提交", (dialog, which) -> {
                        dialog.dismiss();
                        submit();
                    }).setNegativeButton("取消", (dialog, which) -> {
                        dialog.dismiss();
                    }).show();
                } else {
                    ToastUtils.showToast("请选择收货地址");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reads creditRulesInfoBean.description, so it is called only after the cache check or a
     * successful fetch has filled that field.
     */
    private void showRules() {
        BuildDialog.create().setContentView(R.layout.dialog_safe_rule)
                .setDialogFM(getSupportFragmentManager())
                .setDialogStyle(R.style.Common_Dialog)
                .setDialogWH((int) dialogW, 0)

                .setDialogInitLogic((view, dialog) -> {
                    SuperTextView titleTxt = view.findViewById(R.id.dialog_safe_rule_titleTxt);
                    titleTxt.setText("积分规则");
                    AppCompatTextView textView = view.findViewById(R.id.dialog_safe_rule_contentTxt);
                    textView.setText(creditRulesInfoBean.description);
                    View closeView = view.findViewById(R.id.dialog_safe_rule_closePic);
                    closeView.setOnClickListener(v -> {
                        dialog.dismiss();
                    });
                }).show();
    }

    /**
     * 提交订单
     */
    private void submit() {
        // Builds the request from infoBean, addressBean and the switch state, then lets the
        // server's reply choose the next step.
        SubmitOrderBean orderBean = new SubmitOrderBean();
        // The amount is submitPrice, which already reflects the switch through onCheckedChanged.
        orderBean.amount = submitPrice;
        orderBean.user_phone = addressBean.phone;
        // Credit is sent only while the switch is on. The full-credit channel marker is set only
        // when full deduction is also possible; otherwise channel is left as the bean's default.
        if (infoBean.credit <= 0) {//默认为0 checked = false
            orderBean.credit = 0;
        } else {
            if (switchCompat.isChecked()) {
                orderBean.credit = infoBean.credit;
                if (isEntirelyDeduction)//完全抵扣的
                    orderBean.channel = "全额积分";
            } else {
                orderBean.credit = 0;
            }
        }

        // Receiver details come from the selected address, with province, city and area joined
        // without separators, as on screen.
        SubmitOrderBean.Tails tails = new SubmitOrderBean.Tails();
        tails.freight = infoBean.freight;
        tails.receiver = addressBean.name;
        tails.detail_address = addressBean.address;
        tails.province_city_area = addressBean.province + addressBean.city + addressBean.area;

        orderBean.tails = tails;

        ShopInfoBean goods = infoBean.goods;

        ShopInfoBean.DetailListBean detail = infoBean.detail;
        SubmitOrderBean.GoodsDetailList goodsDetailList = new SubmitOrderBean.GoodsDetailList();
        goodsDetailList.id = detail.id;
        goodsDetailList.number = infoBean.number;
        goodsDetailList.product_name=goods.product_name;
        goodsDetailList.goods_id = goods.id;
        goodsDetailList.unit_price = detail.discount_price;
        goodsDetailList.spec_detail = detail.spec_detail;
        String cidStr = goods.product_cover;
        // Uses the same first cover entry as the list row.
        goodsDetailList.goods_cover = cidStr.split(",")[0];


        orderBean.goodsDetailList = goodsDetailList;

        // The progress dialog stays up across the server call; each branch of the reply decides
        // whether and when it is dismissed.
        showProgressDialog(null);
        ZxZxClientService.submitOrder(orderBean, new RequestCallback<OrderPayBean>() {
            @Override
            public void onSuccess(OrderPayBean submitOrderBean) {
                if (submitOrderBean.code == 0) {
                    OrderPayBean.OrderPayInfoBean data = submitOrderBean.data;
                    // The server's returned channel, not the local flag, decides the route: the
                    // full-credit marker triggers the second confirmation call, and an unpaid
                    // state goes to payment.
                    if ("全额积分".equals(data.channel)) {//全额积分，直接提交订单2
                        LogUtils.e("当前积分可用完全抵扣掉支付金额");
                        submitOrderByEntirelyDeduction(submitOrderBean.data.id);
                    } else if ("未付款".equals(data.pay_state)) {
                        // 跳转到支付界面
                        startToPay(submitOrderBean.data);
                    } else {
                        //已付款，跳转支付成功界面
                        orderNo = data.id;
                        dismissProgressDialog();
                        ArrayMap<String, Object> map = new ArrayMap<>();
                        map.put("orderNo", orderNo);
                        map.put("orderPrice", submitPrice);
                        map.put("isFormShop", true);
                        map.put("paySuccess", true);
                        // isShop is true only when the returned subject equals the
                        // shop-consumption subject string.
                        map.put("isShop", "中消商城消费".equals(data.subject));
                        jumpActivity(map, ShopPayResultActivity.class);
                    }
                    // After any successful submission started from order details, a preference
                    // flag is written, whichever branch ran above.
                    if (isFromOrderInfo) {
                        //从订单详情过来
                        PreferencesUtil.put("OrderInfo_ConfirmOrderActivity", true);
                    }
                } else {
                    ToastUtils.showToast(submitOrderBean.message);
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                ToastUtils.showToast(errorMessage);
                dismissProgressDialog();
            }
        });
    }

    /**
     * 选择完全抵扣的方式支付
     *
     * @param orderNo 返回的订单编号
     */
    private void submitOrderByEntirelyDeduction(String orderNo) {
        // Stores the order number in the field first, because the success callback reads it from
        // there for the result screen.
        this.orderNo = orderNo;
        ZxZxClientService.submitOrder2(orderNo, new RequestCallback<MsgInfo>() {
            @Override
            public void onSuccess(MsgInfo msgInfo) {
                if (msgInfo.code == 0) {
                    ArrayMap<String, Object> map = new ArrayMap<>();
                    map.put("orderNo", ConfirmOrderActivity.this.orderNo);
                    map.put("orderPrice", submitPrice);
                    map.put("isFormShop", true);
                    map.put("isFromConfirmOrder", true);
                    map.put("payStr", PayUtil.getConfirmOrderPayStr());

                    map.put("paySuccess", true);
                    jumpActivity(map, ShopPayResultActivity.class);
                } else ToastUtils.showToast(msgInfo.message);
                dismissProgressDialog();
            }

            @Override
            public void onFailure(String errorMessage) {
                ToastUtils.showToast(errorMessage);
                dismissProgressDialog();
            }
        });
    }

    /**
     * 选中支付方式到支付界面进行支付
     *
     * @param orderPayInfoBean 订单支付时的实体类
     */
    private void startToPay(OrderPayBean.OrderPayInfoBean orderPayInfoBean) {
        orderNo = orderPayInfoBean.id;
        // Payment options 1 and 2 hand the order id to PayUtil; option 3 opens the bank wire
        // screen. Only the bank branch dismisses the progress dialog here.
        switch (payState) {
            case 1:
                //支付宝
                PayUtil.toAliPay(this, orderPayInfoBean.id);
                break;
            case 2:
                //微信
                PayUtil.toWechatPay(this, orderPayInfoBean.id);
                break;
            case 3:
                //银行汇款
                dismissProgressDialog();
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("orderNo", orderNo);
                map.put("orderPrice", submitPrice);
                map.put("isFromConfirmOrder", true);
                map.put("payStr", PayUtil.getConfirmOrderPayStr());
                jumpActivity(map, BankWireActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and result code 101 must match; null data is ignored. A returned
        // address replaces the current one and shows the address layout even if none existed
        // before.
        if (requestCode == REQUEST_CODE_ADDRESS && resultCode == 101) {
            if (data != null) {
                addressBean = (AddressBean.AddressInfoBean) data.getSerializableExtra("addressBean");
                noAddressTxt.setVisibility(View.GONE);
                hasAddressLayout.setVisibility(View.VISIBLE);
                nameTxt.setText(addressBean.name);
                phoneTxt.setText(addressBean.phone);
                addressTxt.setText(addressBean.province + addressBean.city + addressBean.area + addressBean.address);
            }
        } else if (requestCode == REQUEST_CODE_CONTRACT && resultCode == 201) {
            if (data != null) {
                // The returned contract replaces the current one and the text switches to black,
                // which lets the contract check in submit pass when company_name is set.
                contractInfoBean = (ContractBean.ContractInfoBean) data.getSerializableExtra("contractBean");
                contractTxt.setText(contractInfoBean.company_name);
                contractTxt.setTextColor(AndroidUtil.getColor(R.color.color_000000));
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        long countPrice = 0;
        //运费，与初始总计一致
        long freightPrice = infoBean.freight > 0 ? infoBean.freight : 0;
        if (isChecked) {
            if (isEntirelyDeduction) {
                // With full deduction, the switch on hides the payment choices and the amount is
                // 0; turning it off shows them again.
                payLayout.setVisibility(View.GONE);
                countPrice = 0;
            } else {
                // Example: count 3800 plus freight 1000 minus deduction 2000 gives 2800.
                countPrice = infoBean.count + freightPrice - infoBean.deduction;//支付金额 = 总金额 + 运费 - 抵扣的钱
            }
        } else {
            if (isEntirelyDeduction)
                payLayout.setVisibility(View.VISIBLE);
            countPrice = infoBean.count + freightPrice;//payLayout显示
        }
        // Updates submitPrice so that submit sends the same amount the total text shows.
        submitPrice = countPrice;
        countPriceTxt.setText(StringUtils.priceFormat(countPrice, true));
    }
}
