/*
 * Binds each row of an order list and handles the row's action buttons. convert fills the product
 * area according to the order's subject text, then initBottomLayout wires every button and, from
 * the order's own orderType, chooses the status text and which buttons are visible. The adapter's
 * own orderType field is separate from the order's: it only decides whether a successful cancel or
 * receipt confirmation removes the row or asks the listener to reload it. Each action shows a
 * confirmation dialog, calls ZxZxClientService, and shows the host OrderActivity's progress dialog
 * until the callback returns.
 */
package com.talrotor.platform.ui.adapter.shop;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.ArrayMap;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.talrotor.platform.R;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.http.bean.zxzx.shop.ShopOrderListBean;
import com.talrotor.platform.ui.activity.invoice.AddInvoiceActivity;
import com.talrotor.platform.ui.activity.shop.contract.SignContractActivity;
import com.talrotor.platform.ui.activity.shop.order.OrderActivity;
import com.talrotor.platform.ui.activity.shop.order.OrderInfoActivity;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.DataUtils;
import com.talrotor.platform.utils.DateUtils;
import com.talrotor.platform.utils.ImageUtils;
import com.talrotor.platform.utils.StringUtils;
import com.talrotor.platform.utils.ToastUtils;

public class ShopOrderAdapter extends BaseQuickAdapter<ShopOrderListBean.ShopOrderInfoBean, BaseViewHolder> {
    /**
     * List-level type given to the constructor; only the value 4 is checked, in cancelOrder and
     * confirmReceiving, where it makes a successful request call the listener's reload instead of
     * removing the row.
     */
    int orderType;
    /**
     * Optional callback target; while it is null, taps on the pay button and successful cancels or
     * receipts in list type 4 do nothing further.
     */
    ShopOrderListener shopOrderListener;

    public void setShopOrderListener(ShopOrderListener shopOrderListener) {
        this.shopOrderListener = shopOrderListener;
    }

    /**
     * Every row inflates R.layout.item_order_list, so convert and initBottomLayout must reset
     * every view they change on every bind.
     */
    public ShopOrderAdapter(int orderType) {
        super(R.layout.item_order_list);
        this.orderType = orderType;
    }

    /**
     * Fills the top part of a row by switching on bean.subject: training top-up, VIP top-up, shop
     * purchase, and a shared branch for consulting fees and every other subject. In
     * BaseViewHolder.setGone, true makes the view VISIBLE and false makes it GONE, which is the
     * reverse of what the name suggests.
     */
    @Override
    protected void convert(BaseViewHolder holder, ShopOrderListBean.ShopOrderInfoBean bean) {
        // 时间
        holder.setText(R.id.item_order_list_timeTxt, DateUtils.timeStamp2Date(bean.create_time));

        // 商品信息
        if (bean.subject == null || bean.subject.length() <= 0)
            bean.subject = "";
        // The null/empty check above writes "" back into bean.subject, because a Java switch on a
        // null String throws NullPointerException; an empty subject then falls through to the
        // default branch.
        switch (bean.subject) {
            case "培训充值":
                // A training top-up always shows as one item at the order amount, with a fixed
                // rounded icon, an empty spec line and the freight view hidden.
                ImageUtils.showImageRound(mContext, holder.getView(R.id.item_order_list_pic), R.drawable.ic_shop_order_px);
                holder.setText(R.id.item_order_list_nameTxt, bean.subject);
                holder.setText(R.id.item_order_list_specTxt, "");
                holder.setText(R.id.item_order_list_priceTxt, "￥" + StringUtils.priceFormat(bean.amount, true));
                holder.setText(R.id.item_order_list_countTxt, "X1");
                holder.setText(R.id.item_order_list_allCountTxt, "共1件商品");
                holder.setGone(R.id.item_order_list_carriageTxt, false);
                holder.setText(R.id.item_order_list_allPriceTxt, StringUtils.priceFormat(bean.amount, true));
                // Shows the extra view again, because a recycled row may have had it hidden by the
                // default branch.
                holder.setGone(R.id.qnmlgb_fuck,true);

                break;
            case "VIP充值":
                holder.setImageResource(R.id.item_order_list_pic, R.drawable.ic_shop_order_vip);
                holder.setText(R.id.item_order_list_nameTxt, bean.subject);
                // The spec line is the VIP term with a year suffix, e.g. time_limit 2 shows "2年".
                holder.setText(R.id.item_order_list_specTxt, bean.time_limit + "年");
                holder.setText(R.id.item_order_list_priceTxt, "￥" + StringUtils.priceFormat(bean.amount, true));
                holder.setText(R.id.item_order_list_countTxt, "X1");
                holder.setText(R.id.item_order_list_allCountTxt, "共1件商品");
                holder.setGone(R.id.item_order_list_carriageTxt, false);
                holder.setText(R.id.item_order_list_allPriceTxt, StringUtils.priceFormat(bean.amount, true));
                holder.setGone(R.id.qnmlgb_fuck,true);
                break;
            case "中消商城消费":      // 商城商品
                // Only the first detail entry is shown, so orderDetailList must hold at least one
                // element here or get(0) throws IndexOutOfBoundsException.
                ShopOrderListBean.OrderDetailListBean orderDetailBean = bean.orderDetailList.get(0);
                // Despite its name, this value is the cover image URL: the shop image base path
                // with product_cover appended.
                String price = DataUtils.getShopImagePath() + orderDetailBean.product_cover;
                ImageUtils.showImage(mContext, holder.getView(R.id.item_order_list_pic),
                        price, R.drawable.zx_logo_defult);
                holder.setText(R.id.item_order_list_nameTxt, orderDetailBean.product_name);
                holder.setText(R.id.item_order_list_specTxt, StringUtils.formatSkuStr(orderDetailBean.spec_detail));
                holder.setText(R.id.item_order_list_priceTxt, "￥" + StringUtils.priceFormat(orderDetailBean.unit_price, true));
                // Quantity text comes from the first detail entry, e.g. number 3 gives "X3" and
                // "共3件商品", while the total below still comes from bean.amount.
                holder.setText(R.id.item_order_list_countTxt, "X" + orderDetailBean.number);
                holder.setText(R.id.item_order_list_allCountTxt, "共" + orderDetailBean.number + "件商品");
                holder.setText(R.id.item_order_list_carriageTxt, StringUtils.priceFormat(orderDetailBean.freight, true));
                // Freight is shown only when it is nonzero, e.g. freight 0 hides the view and
                // freight 10 shows the formatted 10.
                holder.setGone(R.id.item_order_list_carriageTxt, (orderDetailBean.freight != 0));
                holder.setText(R.id.item_order_list_allPriceTxt, StringUtils.priceFormat(bean.amount, true));
                holder.setGone(R.id.qnmlgb_fuck,true);
                break;
            case "咨询费":
            // "咨询费" and any subject not matched above, including the empty string, share this
            // drawing-review layout.
            default:                // 审图订单
                // Overwrites the timestamp set at the top with the creat_time string exactly as
                // received, so these rows do not go through DateUtils.
                holder.setText(R.id.item_order_list_timeTxt, bean.creat_time);
                ImageUtils.showImageRound(mContext, holder.getView(R.id.item_order_list_pic), R.drawable.ic_zysti);
                // Uses body for the title unless StringUtils.isNull reports it empty, in which
                // case project_name is shown.
                holder.setText(R.id.item_order_list_nameTxt, StringUtils.isNull(bean.body) ? bean.project_name : bean.body);
                holder.setText(R.id.item_order_list_specTxt, "在线审图");
                // Order types -2 and -5 get a blank price and the extra view hidden;
                // initBottomLayout also hides the bottom layout for those two types.
                if (bean.orderType != -2 && bean.orderType != -5) {
                    holder.setText(R.id.item_order_list_priceTxt, "￥" + StringUtils.priceFormat(bean.amount, true));
                    holder.setText(R.id.item_order_list_allPriceTxt, StringUtils.priceFormat(bean.amount, true));
                    holder.setGone(R.id.qnmlgb_fuck,true);
                } else {
                    holder.setText(R.id.item_order_list_priceTxt, "");
                    holder.setGone(R.id.qnmlgb_fuck,false);
                }
                holder.setText(R.id.item_order_list_countTxt, "X1");
                holder.setText(R.id.item_order_list_allCountTxt, "共1件商品");
                holder.setGone(R.id.item_order_list_carriageTxt, false);
                break;
        }

        // The layout position is captured now and closed over by the click handlers, which later
        // pass it to remove or to the listener.
        initBottomLayout(holder, bean, holder.getLayoutPosition());
    }

    /**
     * Re-attaches every button's click handler on each bind, so a recycled holder never keeps a
     * previous order's bean, then switches on bean.orderType to set the status text and button
     * visibility. Within a branch, each button is either set explicitly or left to
     * setContractBtnState or setMakePaymentBtnState.
     */
    private void initBottomLayout(BaseViewHolder holder, ShopOrderListBean.ShopOrderInfoBean bean, int position) {
        AppCompatTextView yellowStateTxt = holder.getView(R.id.item_order_list_yellowStateTxt);       // 黄色文本
        AppCompatTextView stateTxt = holder.getView(R.id.item_order_list_stateTxt);                 // 状态文本
        SuperTextView cancelBtn = holder.getView(R.id.item_order_list_cancelBtn);                   // 取消按钮
        // Cancelling goes through a confirmation dialog in cancelOrder before any request is sent.
        cancelBtn.setOnClickListener(v -> cancelOrder(bean, position));
        SuperTextView lookContractBtn = holder.getView(R.id.item_order_list_lookContractBtn);       // 查看合同
        // Both contract buttons open SignContractActivity with the order id and contract id;
        // isSign false opens it for viewing, while the sign button below passes true and adds
        // isOrderList.
        lookContractBtn.setOnClickListener(v -> {
            ArrayMap<String, Object> map = new ArrayMap<>();
            map.put("orderNo", bean.id);
            map.put("contractId", bean.contractId);
            map.put("isSign", false);
            AndroidUtil.jumpActivity(mContext, SignContractActivity.class, map);
        });
        SuperTextView signContractBtn = holder.getView(R.id.item_order_list_signContractBtn);        // 去签约
        signContractBtn.setOnClickListener(v -> {
            ArrayMap<String, Object> map = new ArrayMap<>();
            map.put("orderNo", bean.id);
            map.put("contractId", bean.contractId);
            map.put("isSign", true);
            map.put("isOrderList", true);
            AndroidUtil.jumpActivity(mContext, SignContractActivity.class, map);
        });
        SuperTextView payNowBtn = holder.getView(R.id.item_order_list_payNowBtn);                   // 去支付
        // Payment is not handled here; it is passed to the listener together with the bound
        // position.
        payNowBtn.setOnClickListener(v -> {
            if (shopOrderListener != null)
                shopOrderListener.toPay(bean, position);
        });
        // Despite its name, this button opens AddInvoiceActivity for the order, marked with
        // isFromOrder.
        SuperTextView makePaymentBtn = holder.getView(R.id.item_order_list_makePaymentBtn);         // 去开票
        makePaymentBtn.setOnClickListener(v -> {
            ArrayMap<String, Object> map = new ArrayMap<>();
            map.put("orderNo", bean.id);
            map.put("isFromOrder", true);
            AndroidUtil.jumpActivity(mContext, AddInvoiceActivity.class, map);
        });
        // Has no click handler; setMakePaymentBtnState only switches it on with an "已申请" or "已开具"
        // label.
        SuperTextView madePaymentBtn = holder.getView(R.id.item_order_list_makedPaymentBtn);        // 已开票
        SuperTextView sendOutBtn = holder.getView(R.id.item_order_list_sendOutBtn);                 // 催发货
        sendOutBtn.setOnClickListener(v -> {
            // A reply with code 0 shows a fixed reassurance toast; any other code shows the server
            // message, and a failed request shows the error text.
            ZxZxClientService.remindDelivery(bean.id, new RequestCallback<MsgInfo>() {
                @Override
                public void onSuccess(MsgInfo info) {
                    if (info.code == 0)
                        ToastUtils.showToast("我们会尽快给您发货的，请稍后...");
                    else
                        ToastUtils.showToast(info.message);
                }

                @Override
                public void onFailure(String errorMsg) {
                    ToastUtils.showToast(errorMsg);
                }
            });
        });
        SuperTextView logisticsBtn = holder.getView(R.id.item_order_list_logisticsBtn);             // 查看
        // Opens OrderInfoActivity with the order id and the row position.
        logisticsBtn.setOnClickListener(v -> {
            ArrayMap<String, Object> map = new ArrayMap<>();
            map.put("orderId", bean.id);
            map.put("position", position);
            AndroidUtil.jumpActivity(mContext, OrderInfoActivity.class, map);
        });
        SuperTextView deleteBtn = holder.getView(R.id.item_order_list_deleteBtn);                   // 删除
        deleteBtn.setOnClickListener(v -> {
            // 审图类订单走单独的删除接口
            if (bean.orderType == -2 ||
                    bean.orderType == -4 ||
                    bean.orderType == -5 ||
                    bean.orderType == -6) {
                // The drawing-order deletion is keyed by project_id, while deleteOrder uses the
                // order id.
                deleteDrawOrder(bean, position);
            } else
                deleteOrder(bean, position);
        });
        SuperTextView receivingBtn = holder.getView(R.id.item_order_list_receivingBtn);             // 收货
        receivingBtn.setOnClickListener(v -> confirmReceiving(bean, position));

        // Statuses -2 and -5 hide the whole bottom layout and leave the buttons untouched. All
        // other branches set each button explicitly, because a recycled row keeps whatever
        // visibility it had before.
        switch (bean.orderType) {
            // 交易关闭
            case -1:
                stateTxt.setText("交易关闭");
                yellowStateTxt.setVisibility(View.GONE);
                // Closed orders keep the bottom layout so the delete button can be shown, and
                // delete is the only button left visible.
                holder.setGone(R.id.item_order_list_bottomLayout, true);
                // The htshz view is hidden here; only setContractBtnState can show it, and only
                // for contractStatus 1.
                holder.setGone(R.id.item_order_list_htshz, false);

                deleteBtn.setVisibility(View.VISIBLE);
                lookContractBtn.setVisibility(View.GONE);
                signContractBtn.setVisibility(View.GONE);
                makePaymentBtn.setVisibility(View.GONE);
                madePaymentBtn.setVisibility(View.GONE);
                logisticsBtn.setVisibility(View.GONE);
                payNowBtn.setVisibility(View.GONE);
                cancelBtn.setVisibility(View.GONE);
                sendOutBtn.setVisibility(View.GONE);
                receivingBtn.setVisibility(View.GONE);
                break;
            // 待付款
            case 0:
                stateTxt.setText("待付款");
                holder.setGone(R.id.item_order_list_bottomLayout, true);

                // Only shop purchases show contract buttons and the remittance-under-review hint
                // while awaiting payment; other subjects get just pay and cancel.
                if ("中消商城消费".equals(bean.subject)) {
                    if ("remittance".equals(bean.channel)) {
                        yellowStateTxt.setVisibility(View.VISIBLE);
                        yellowStateTxt.setText("汇款审核中");
                    } else {
                        yellowStateTxt.setVisibility(View.GONE);
                    }
                    cancelBtn.setVisibility(View.VISIBLE);
                    payNowBtn.setVisibility(View.VISIBLE);
                    // Which contract button appears, and whether htshz shows, depends on
                    // contractStatus.
                    setContractBtnState(holder, lookContractBtn, signContractBtn, bean, position);
                    makePaymentBtn.setVisibility(View.GONE);
                    madePaymentBtn.setVisibility(View.GONE);
                    sendOutBtn.setVisibility(View.GONE);
                    logisticsBtn.setVisibility(View.GONE);
                    deleteBtn.setVisibility(View.GONE);
                    receivingBtn.setVisibility(View.GONE);
                } else {
                    payNowBtn.setVisibility(View.VISIBLE);
                    cancelBtn.setVisibility(View.VISIBLE);
                    // Non-shop orders hide htshz directly, because setContractBtnState is not
                    // called for them.
                    holder.setGone(R.id.item_order_list_htshz, false);

                    yellowStateTxt.setVisibility(View.GONE);
                    lookContractBtn.setVisibility(View.GONE);
                    signContractBtn.setVisibility(View.GONE);
                    makePaymentBtn.setVisibility(View.GONE);
                    madePaymentBtn.setVisibility(View.GONE);
                    sendOutBtn.setVisibility(View.GONE);
                    logisticsBtn.setVisibility(View.GONE);
                    deleteBtn.setVisibility(View.GONE);
                    receivingBtn.setVisibility(View.GONE);
                }
                break;
            // 待发货
            case 1:
                stateTxt.setText("待发货");
                yellowStateTxt.setVisibility(View.GONE);
                holder.setGone(R.id.item_order_list_bottomLayout, true);

                // Awaiting shipment: contract and invoice buttons follow the order's own states,
                // and only the reminder button is added.
                setContractBtnState(holder, lookContractBtn, signContractBtn, bean, position);
                setMakePaymentBtnState(holder, makePaymentBtn, madePaymentBtn, bean, position);
                sendOutBtn.setVisibility(View.VISIBLE);
                payNowBtn.setVisibility(View.GONE);
                cancelBtn.setVisibility(View.GONE);
                logisticsBtn.setVisibility(View.GONE);
                deleteBtn.setVisibility(View.GONE);
                receivingBtn.setVisibility(View.GONE);
                break;
            // 待收货
            case 2:
                stateTxt.setText("待收货");
                yellowStateTxt.setVisibility(View.GONE);
                holder.setGone(R.id.item_order_list_bottomLayout, true);

                setContractBtnState(holder, lookContractBtn, signContractBtn, bean, position);
                setMakePaymentBtnState(holder, makePaymentBtn, madePaymentBtn, bean, position);
                // Awaiting receipt adds the order details and confirm-receipt buttons.
                logisticsBtn.setVisibility(View.VISIBLE);
                receivingBtn.setVisibility(View.VISIBLE);
                sendOutBtn.setVisibility(View.GONE);
                deleteBtn.setVisibility(View.GONE);
                payNowBtn.setVisibility(View.GONE);
                cancelBtn.setVisibility(View.GONE);
                break;
            // 已完成
            case 3: {
                stateTxt.setText("已完成");
                holder.setGone(R.id.item_order_list_bottomLayout, true);

                // Completed shop purchases keep the contract, invoice, detail and delete buttons;
                // other completed orders show only delete.
                if ("中消商城消费".equals(bean.subject)) {
                    setContractBtnState(holder, lookContractBtn, signContractBtn, bean, position);
                    setMakePaymentBtnState(holder, makePaymentBtn, madePaymentBtn, bean, position);
                    logisticsBtn.setVisibility(View.VISIBLE);
                    deleteBtn.setVisibility(View.VISIBLE);
                    payNowBtn.setVisibility(View.GONE);
                    cancelBtn.setVisibility(View.GONE);
                    sendOutBtn.setVisibility(View.GONE);
                    receivingBtn.setVisibility(View.GONE);
                } else {
                    deleteBtn.setVisibility(View.VISIBLE);
                    holder.setGone(R.id.item_order_list_htshz, false);

                    lookContractBtn.setVisibility(View.GONE);
                    signContractBtn.setVisibility(View.GONE);
                    makePaymentBtn.setVisibility(View.GONE);
                    madePaymentBtn.setVisibility(View.GONE);
                    logisticsBtn.setVisibility(View.GONE);
                    payNowBtn.setVisibility(View.GONE);
                    cancelBtn.setVisibility(View.GONE);
                    sendOutBtn.setVisibility(View.GONE);
                    receivingBtn.setVisibility(View.GONE);
                }
                // The yellow hint is cleared for both kinds of completed order.
                yellowStateTxt.setVisibility(View.GONE);
                break;
            }
            case -2:        // 待评估
                stateTxt.setText("待评估");
                // Pending evaluation hides the whole bottom layout, so no button visibility needs
                // setting.
                holder.setGone(R.id.item_order_list_bottomLayout, false);
                holder.setGone(R.id.item_order_list_htshz, false);
                break;
            case -3:        // 审批中
                stateTxt.setText("审批中");
                holder.setGone(R.id.item_order_list_bottomLayout, true);
                holder.setGone(R.id.item_order_list_htshz, false);

                // While under approval, only the invoice buttons can appear, according to
                // invoice_state.
                setMakePaymentBtnState(holder, makePaymentBtn, madePaymentBtn, bean, position);
                deleteBtn.setVisibility(View.GONE);
                yellowStateTxt.setVisibility(View.GONE);
                lookContractBtn.setVisibility(View.GONE);
                signContractBtn.setVisibility(View.GONE);
                logisticsBtn.setVisibility(View.GONE);
                payNowBtn.setVisibility(View.GONE);
                cancelBtn.setVisibility(View.GONE);
                sendOutBtn.setVisibility(View.GONE);
                receivingBtn.setVisibility(View.GONE);
                break;
            case -4:         // 已审批
                stateTxt.setText("已审批");
                holder.setGone(R.id.item_order_list_bottomLayout, true);
                holder.setGone(R.id.item_order_list_htshz, false);

                yellowStateTxt.setVisibility(View.VISIBLE);
                // Html.fromHtml renders the hint in two colours: grey instruction text followed by
                // the quoted action in black.
                yellowStateTxt.setText(Html.fromHtml("<font color='#808080'>可前往PC端订单中心</font>" +
                        "<font color='#000000'>“下载审图意见”</font>"));

                setMakePaymentBtnState(holder, makePaymentBtn, madePaymentBtn, bean, position);
                deleteBtn.setVisibility(View.GONE);
                lookContractBtn.setVisibility(View.GONE);
                signContractBtn.setVisibility(View.GONE);
                logisticsBtn.setVisibility(View.GONE);
                payNowBtn.setVisibility(View.GONE);
                cancelBtn.setVisibility(View.GONE);
                sendOutBtn.setVisibility(View.GONE);
                receivingBtn.setVisibility(View.GONE);
                break;
            case -5:     // 已线下联系
                stateTxt.setText("已线下联系");
                // Offline-contacted orders hide the bottom layout just like -2.
                holder.setGone(R.id.item_order_list_bottomLayout, false);
                holder.setGone(R.id.item_order_list_htshz, false);
                break;
            // Any other order type, e.g. -6, is shown as awaiting payment. If channel is
            // "remittance", the hint "汇款审核中" appears and delete is hidden; otherwise delete is
            // shown and the hint is hidden.
            default:                    // 其他情况按待付款处理
                stateTxt.setText("待付款");
                holder.setGone(R.id.item_order_list_bottomLayout, true);
                holder.setGone(R.id.item_order_list_htshz, false);

                payNowBtn.setVisibility(View.VISIBLE);
                if ("remittance".equals(bean.channel)) {
                    yellowStateTxt.setVisibility(View.VISIBLE);
                    yellowStateTxt.setText("汇款审核中");
                    deleteBtn.setVisibility(View.GONE);
                } else {
                    deleteBtn.setVisibility(View.VISIBLE);
                    yellowStateTxt.setVisibility(View.GONE);
                }
                makePaymentBtn.setVisibility(View.GONE);
                madePaymentBtn.setVisibility(View.GONE);
                lookContractBtn.setVisibility(View.GONE);
                signContractBtn.setVisibility(View.GONE);
                makePaymentBtn.setVisibility(View.GONE);
                madePaymentBtn.setVisibility(View.GONE);
                logisticsBtn.setVisibility(View.GONE);
                cancelBtn.setVisibility(View.GONE);
                sendOutBtn.setVisibility(View.GONE);
                receivingBtn.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 设置合同按钮状态
     *
     * @param holder             布局ViewHolder
     * @param lookContractBtn    查看合同按钮
     * @param signContractBtn    签约按钮
     * @param bean               订单对象
     * @param position           行索引
     */
    private void setContractBtnState(BaseViewHolder holder, SuperTextView lookContractBtn, SuperTextView signContractBtn,
                                     ShopOrderListBean.ShopOrderInfoBean bean, int position) {
        // contractStatus 1 shows the view-contract button and the htshz view; 2 shows only the
        // view-contract button; 3 and every other value show the sign button with htshz hidden.
        switch (bean.contractStatus) {
            case 1:
                lookContractBtn.setVisibility(View.VISIBLE);
                signContractBtn.setVisibility(View.GONE);
                holder.setGone(R.id.item_order_list_htshz, true);
                break;
            case 2:
                lookContractBtn.setVisibility(View.VISIBLE);
                signContractBtn.setVisibility(View.GONE);
                holder.setGone(R.id.item_order_list_htshz, false);
                break;
            case 3:
                lookContractBtn.setVisibility(View.GONE);
                signContractBtn.setVisibility(View.VISIBLE);
                holder.setGone(R.id.item_order_list_htshz, false);
                break;
            default:
                lookContractBtn.setVisibility(View.GONE);
                signContractBtn.setVisibility(View.VISIBLE);
                holder.setGone(R.id.item_order_list_htshz, false);
                break;
        }
    }

    /**
     * 设置去开票按钮的状态 SuperTextView
     */
    private void setMakePaymentBtnState(BaseViewHolder holder, SuperTextView makePaymentBtn, SuperTextView madePaymentBtn,
                                        ShopOrderListBean.ShopOrderInfoBean bean, int position) {
        // Chooses between the "make invoice" button and the static label. A Java switch on a null
        // String throws NullPointerException, so invoice_state must be set. "未申请" and any unknown
        // text both show the make-invoice button.
        switch (bean.invoice_state) {
            case "未申请":
                // 默认样式
                makePaymentBtn.setVisibility(View.VISIBLE);
                madePaymentBtn.setVisibility(View.GONE);
                break;
            case "已申请":
                // 内容为已申请
                makePaymentBtn.setVisibility(View.GONE);
                madePaymentBtn.setVisibility(View.VISIBLE);
                // One label view serves both the applied and the issued state, so its text is set
                // each time it is shown.
                madePaymentBtn.setText("已申请");
                break;
            case "已开具":
                // 内容为已开具
                makePaymentBtn.setVisibility(View.GONE);
                madePaymentBtn.setVisibility(View.VISIBLE);
                madePaymentBtn.setText("已开具");
                break;
            default:
                // 默认样式
                makePaymentBtn.setVisibility(View.VISIBLE);
                madePaymentBtn.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 取消订单
     *
     * @param bean     订单对象
     * @param position 行索引
     */
    private void cancelOrder(ShopOrderListBean.ShopOrderInfoBean bean, int position) {
        // The dialog cannot be dismissed by tapping outside or by pressing back, so the user must
        // choose one of the two buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("温馨提示");
        builder.setMessage("您确定要取消订单吗？");
        builder.setCancelable(false);
        builder.setPositiveButton("确认取消", (dialog, which) -> {
            dialog.dismiss();

            // The progress dialog is shown before the request and hidden in both callbacks, so it
            // cannot stay on screen after a reply or failure.
            showOrHiddenDialog(true);
            ZxZxClientService.cancelOrderById(bean.id, new RequestCallback<MsgInfo>() {
                @Override
                public void onSuccess(MsgInfo info) {
                    if (info.code == 0) {
                        // With list type 4 the row stays and the listener reloads it; any other
                        // list type removes the row at the position captured when it was bound.
                        if (orderType == 4) {
                            if (shopOrderListener != null) {
                                shopOrderListener.reload(bean, position);
                            }
                        } else
                            remove(position);
                    } else
                        ToastUtils.showToast(info.message);

                    // Runs after both the success and the error-code paths.
                    showOrHiddenDialog(false);
                }

                @Override
                public void onFailure(String errorMsg) {
                    ToastUtils.showToast(errorMsg);
                    showOrHiddenDialog(false);
                }
            });
        }).setNegativeButton("我再想想", (dialog, which) -> dialog.dismiss()).show();
    }

    /**
     * 删除订单
     *
     * @param bean     订单对象
     * @param position 行索引
     */
    private void deleteOrder(ShopOrderListBean.ShopOrderInfoBean bean, int position) {
        // Same dialog flow as cancelOrder, but a successful delete always removes the row,
        // whatever the list type.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("温馨提示");
        builder.setMessage("您确定要删除订单吗？");
        builder.setCancelable(false);
        builder.setPositiveButton("确认删除", (dialog, which) -> {
            dialog.dismiss();

            showOrHiddenDialog(true);
            ZxZxClientService.deleteOrderById(bean.id, new RequestCallback<MsgInfo>() {
                @Override
                public void onSuccess(MsgInfo info) {
                    if (info.code == 0) {
                        ToastUtils.showToast("删除成功");
                        // Removes by the bind-time position, after the success toast.
                        remove(position);
                    } else
                        ToastUtils.showToast(info.message);

                    showOrHiddenDialog(false);
                }

                @Override
                public void onFailure(String errorMsg) {
                    ToastUtils.showToast(errorMsg);
                    showOrHiddenDialog(false);
                }
            });
        }).setNegativeButton("我再想想", (dialog, which) -> dialog.dismiss()).show();
    }

    /**
     * Deletes a drawing-review order after confirmation, using delDrawOrder with project_id; a
     * reply with code 0 removes the row, any other code shows the server message, and the progress
     * dialog is hidden in every outcome.
     */
    private void deleteDrawOrder(ShopOrderListBean.ShopOrderInfoBean bean, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("温馨提示");
        builder.setMessage("您确定要删除订单吗？");
        builder.setCancelable(false);
        builder.setPositiveButton("确认删除", (dialog, which) -> {
            dialog.dismiss();
            showOrHiddenDialog(true);
            ZxZxClientService.delDrawOrder(bean.project_id, new RequestCallback<MsgInfo>() {
                @Override
                public void onSuccess(MsgInfo info) {
                    if (info.code == 0) {
                        ToastUtils.showToast("删除成功");
                        remove(position);
                    } else
                        ToastUtils.showToast(info.message);
                    showOrHiddenDialog(false);
                }

                @Override
                public void onFailure(String errorMsg) {
                    ToastUtils.showToast(errorMsg);
                    showOrHiddenDialog(false);
                }
            });
        }).setNegativeButton("我再想想", (dialog, which) -> dialog.dismiss()).show();
    }

    /**
     * 确认收货
     *
     * @param bean     订单对象
     * @param position 行索引
     */
    private void confirmReceiving(ShopOrderListBean.ShopOrderInfoBean bean, int position) {
        // Confirms receipt after a non-cancelable dialog; on code 0 it follows the same
        // reload-or-remove rule as cancelOrder.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("确认收到货了？");
        builder.setMessage("为保障您的权益，请收到货确认无误后，再确认收货哦！");
        builder.setCancelable(false);
        builder.setPositiveButton("确认收货", (dialog, which) -> {
            dialog.dismiss();

            showOrHiddenDialog(true);
            ZxZxClientService.confirmReceipt(bean.id, new RequestCallback<MsgInfo>() {
                @Override
                public void onSuccess(MsgInfo info) {
                    if (info.code == 0) {
                        // List type 4 keeps the row and asks the listener to reload it; other list
                        // types drop the row.
                        if (orderType == 4) {
                            if (shopOrderListener != null) {
                                shopOrderListener.reload(bean, position);
                            }
                        } else {
                            remove(position);
                        }
                    } else
                        ToastUtils.showToast(info.message);

                    showOrHiddenDialog(false);
                }

                @Override
                public void onFailure(String errorMsg) {
                    ToastUtils.showToast(errorMsg);
                    showOrHiddenDialog(false);
                }
            });
        }).setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).show();
    }

    /**
     * Requires mContext to be an OrderActivity; the cast throws ClassCastException otherwise. true
     * shows that activity's progress dialog and false dismisses it.
     */
    final void showOrHiddenDialog(boolean flag) {
        OrderActivity orderActivity = (OrderActivity) mContext;
        if (flag) {
            orderActivity.showProgressDialog("");
        } else {
            orderActivity.dismissProgressDialog();
        }
    }

    /**
     * Implemented by the host to handle payment and to refresh a row after a status change in list
     * type 4.
     */
    public interface ShopOrderListener {
        /**
         * Called from the pay button with the row's order and its bind-time position.
         */
        void toPay(ShopOrderListBean.ShopOrderInfoBean bean, int position);

        /**
         * Called after a successful cancel or receipt confirmation, only when the adapter's
         * orderType is 4.
         */
        void reload(ShopOrderListBean.ShopOrderInfoBean bean, int position);
    }
}
