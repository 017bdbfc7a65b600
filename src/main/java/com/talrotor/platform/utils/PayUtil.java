/*
 * Requests payment credentials from the server for two channels and maps the result a payment
 * screen returns into navigation to a shop or membership result screen. Both credential requests
 * send the stored user token, a fixed channel code and the order number, show the server message
 * when the code is not 0 or the failure text on error, and dismiss the caller's progress dialog in
 * every callback path. The result handler copies the order details into a parameter map passed
 * along with the target screen. The remaining helpers build '#'-separated tags that mark where a
 * payment was started, carried in that map as payStr.
 */
package com.talrotor.platform.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.collection.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.AliPayChargeInfo;
import com.talrotor.platform.http.bean.zxzx.WxPayChargeInfo;
import com.talrotor.platform.ui.activity.pay.VipPayResultActivity;
import com.talrotor.platform.ui.activity.shop.pay.ShopPayResultActivity;

@Deprecated
public class PayUtil {

    /**
     * Only activities extending BaseAppCompatActivity get their dialog dismissed; any other
     * activity is left untouched.
     */
    private static void dismissProgressDialog(Activity activity) {
        if (activity instanceof BaseAppCompatActivity) {
            ((BaseAppCompatActivity) activity).dismissProgressDialog();
        }
    }

    /*** 支付宝的渠道 */
    private static final String ALI_PAY_CHANNEL = "alipay";
    /*** 微信支付渠道 */
    private static final String WX_PAY_CHANNEL = "wx";

    /*** 获取支付宝支付凭据 */
    public static void toAliPay(Activity activity, String orderNo) {
        // A response code of 0 is treated as success; any other code shows response.message, and
        // the dialog is dismissed after either branch.
        ZxZxClientService.getAliPayCharge(UserInfoUtil.getToken(), ALI_PAY_CHANNEL, orderNo, new RequestCallback<AliPayChargeInfo>() {
            @Override
            public void onSuccess(AliPayChargeInfo response) {
                int code = response.code;
                if (code == 0) {
                    JSON.toJSONString(response.data);
                } else {
                    ToastUtils.showToast(response.message);
                }
                dismissProgressDialog(activity);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showToast(msg);
                dismissProgressDialog(activity);
            }
        });

    }

    /*** 获取微信支付凭据 */
    public static void toWechatPay(Activity activity, String orderNo) {
        // Same flow as toAliPay, but with the wx channel code and the WeChat charge response type.
        ZxZxClientService.getWxPayCharge(UserInfoUtil.getToken(), WX_PAY_CHANNEL, orderNo, new RequestCallback<WxPayChargeInfo>() {
            @Override
            public void onSuccess(WxPayChargeInfo response) {
                int code = response.code;
                if (code == 0) {
                    JSON.toJSONString(response.data);
                } else {
                    ToastUtils.showToast(response.message);
                }
                dismissProgressDialog(activity);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showToast(msg);
                dismissProgressDialog(activity);
            }
        });
    }

    /**
     * @param activity             Activity
     * @param data                 Intent
     * @param orderNo              订单编号
     * @param orderPrice           订单金额
     * @param isFormShop           checkIsFromShopOrder
     * @param isShop               checkShopOrder
     * @param isFromConfirmOrder   是否从确认订单页面发起支付
     * @param payStr               发起支付标识字符串 ["订单列表"标识  "订单详情"标识  "考试发布"标识....]
     */
    public static void onActivityResult(Activity activity, Intent data, String orderNo, long orderPrice, boolean isFormShop, boolean isShop, boolean isFromConfirmOrder, String payStr) {
        // Nothing happens when no Intent came back; the three string extras are read from its
        // extras bundle.
        if (data != null) {
            String payResult = data.getExtras().getString("pay_result");// 获取result
            String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
            String extraMsg = data.getExtras().getString("extra_msg"); // 附加信息

            // Every target screen receives the same order fields, with paySuccess added per result
            // below.
            ArrayMap<String, Object> params = new ArrayMap<>();
            params.put("orderNo", orderNo); // 订单编号
            params.put("orderPrice", orderPrice); // 订单金额
            params.put("isFormShop", isFormShop);
            params.put("isShop", isShop);
            params.put("isFromConfirmOrder", isFromConfirmOrder); // 是否从确认订单页面发起支付
            params.put("payStr", payStr); // 发起支付标识字符串 ["订单列表"标识  "订单详情"标识  "考试发布"标识....]
            LogUtils.e("errorMsg ====>>> " + errorMsg + "  extraMsg ====>>> " + extraMsg);
            // "success", "fail" and "cancel" all open a result screen and finish the current one,
            // differing only in paySuccess; isShop alone picks the shop or membership screen.
            // "invalid" and "unknown" stay on the current screen, and other values are ignored.
            switch (payResult) {
                case "success": // 支付成功
                    params.put("paySuccess", true);
                    if (isShop) {
                        AndroidUtil.jumpActivity(activity, ShopPayResultActivity.class, params);
                    } else {
                        AndroidUtil.jumpActivity(activity, VipPayResultActivity.class, params);
                    }
                    activity.finish();
                    break;
                case "fail": // 支付失败
                    params.put("paySuccess", false);
                    if (isShop) {
                        AndroidUtil.jumpActivity(activity, ShopPayResultActivity.class, params);
                    } else {
                        AndroidUtil.jumpActivity(activity, VipPayResultActivity.class, params);
                    }
                    activity.finish();
                    break;
                case "cancel": // 支付取消
                    params.put("paySuccess", false);
                    if (isShop) {
                        AndroidUtil.jumpActivity(activity, ShopPayResultActivity.class, params);
                    } else {
                        AndroidUtil.jumpActivity(activity, VipPayResultActivity.class, params);
                    }
                    activity.finish();
                    break;
                case "invalid": // 支付插件未安装
                    ToastUtils.showSingleToast("支付插件未安装");
                    break;
                case "unknown": // app进程异常被杀死
                    LogUtils.e("app进程异常被杀死");
                    break;
                default:
                    break;
            }
        }
    }

    /*** 以下方法的作用为生成一个发起支付的标识字符串，以 # 分隔层级 */
    public static final String PAY_STR_ROOT_CHAR = "#";

    /*** 订单列表支付请求字符串 */
    public static final String PAY_STR_ORDER_LIST = "OrderListPay";

    /**
     * Position 3 gives "OrderListPay#3".
     */
    public static String getOrderListPayStr(int position) {
        return PAY_STR_ORDER_LIST + PAY_STR_ROOT_CHAR + position;
    }

    /*** 订单详情支付请求字符串 */
    public static final String PAY_STR_ORDER_INFO = "OrderInfoPay";

    public static String getOrderInfoPayStr(int position) {
        return PAY_STR_ORDER_INFO + PAY_STR_ROOT_CHAR + position;
    }

    /*** 确认订单支付请求字符串 */
    public static final String PAY_STR_CONFIRM_ORDER = "ConfirmOrderPay";

    /**
     * Ends with a bare "#" so the tag keeps the separator even without an index.
     */
    public static String getConfirmOrderPayStr() {
        return PAY_STR_CONFIRM_ORDER + PAY_STR_ROOT_CHAR;
    }

    /*** Draw 确认订单支付请求字符串 */
    public static final String PAY_STR_DRAW_CONFIRM_ORDER = "DrawConfirmOrderPay";

    /**
     * An id of "7" gives "DrawConfirmOrderPay#7".
     */
    public static String getDrawConfirmOrderPayStr(String id) {
        return PAY_STR_DRAW_CONFIRM_ORDER + PAY_STR_ROOT_CHAR + id;
    }

    /*** Draw 订单列表支付请求字符串 */
    public static final String PAY_STR_DRAW_ORDER_LIST = "DrawOrderListPay";

    /**
     * Two levels after the root, e.g. (2, "A") gives "DrawOrderListPay#2#A"; a null itemType
     * becomes the text "null".
     */
    public static String getDrawOrderListPayStr(int position, String itemType) {
        return PAY_STR_DRAW_ORDER_LIST + PAY_STR_ROOT_CHAR + position + PAY_STR_ROOT_CHAR + itemType;
    }

    /*** Draw 订单详情支付请求字符串 */
    public static final String PAY_STR_DRAW_ORDER_INFO = "DrawOrderInfoPay";

    /**
     * Same layout as the Draw order list tag, e.g. (0, "B") gives "DrawOrderInfoPay#0#B".
     */
    public static String getDrawOrderInfoPayStr(int position, String itemType) {
        return PAY_STR_DRAW_ORDER_INFO + PAY_STR_ROOT_CHAR + position + PAY_STR_ROOT_CHAR + itemType;
    }

    /*** VIP【会员】订单列表支付请求字符串 */
    public static final String PAY_STR_VIP_ORDER_LIST = "VIP_OrderListPay";

    /**
     * Position 5 gives "VIP_OrderListPay#5".
     */
    public static String getVipOrderListPayStr(int position) {
        return PAY_STR_VIP_ORDER_LIST + PAY_STR_ROOT_CHAR + position;
    }

    /*** VIP【会员】订单详情支付请求字符串 */
    public static final String PAY_STR_VIP_ORDER_INFO = "VIP_OrderInfoPay";

    public static String getVipOrderInfoPayStr(int position) {
        return PAY_STR_VIP_ORDER_INFO + PAY_STR_ROOT_CHAR + position;
    }

    /*** VIP【会员】考试支付请求字符串 */
    public static final String PAY_STR_VIP_EXAM = "VIP_ExamPay";

    /**
     * Gives "VIP_ExamPay#", with no index after the separator.
     */
    public static String getVipExamPayStr() {
        return PAY_STR_VIP_EXAM + PAY_STR_ROOT_CHAR;
    }

    /*** VIP【会员】个人中心支付请求字符串 */
    public static final String PAY_STR_VIP_PRESENTER = "VIP_PersonalPay";

    /**
     * Gives "VIP_PersonalPay#", with no index after the separator.
     */
    public static String getVipPresenterPayStr() {
        return PAY_STR_VIP_PRESENTER + PAY_STR_ROOT_CHAR;
    }

    /*** VIP【会员】排行榜支付请求字符串 */
    public static final String PAY_STR_VIP_RANK_LIST = "VIP_RankListPay";

    /**
     * Gives "VIP_RankListPay#", with no index after the separator.
     */
    public static String getVipRankListPayStr() {
        return PAY_STR_VIP_RANK_LIST + PAY_STR_ROOT_CHAR;
    }

    /*** VIP【会员】视频列表支付请求字符串 */
    public static final String PAY_STR_VIP_VIDEO_LIST = "VIP_VideoListPay";

    /**
     * Gives "VIP_VideoListPay#", with no index after the separator.
     */
    public static String getVipVideoListPayStr() {
        return PAY_STR_VIP_VIDEO_LIST + PAY_STR_ROOT_CHAR;
    }
}
