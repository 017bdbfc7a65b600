/*
 * Runs one payment from start to finish. setPayValue builds the key-value map that callers save in
 * PayStateManager, and jumpToPayTypePage opens the pay-type screen. toAliPay and toWechatPay fetch
 * signed pay parameters from the server and hand them to the matching SDK. aliPayResult and
 * weChatPayResult take the SDK outcome; on success checkOrderState asks the server for the real
 * order state, then PayResultActivity opens. checkOrderState reads the order number from
 * PayStateManager's saved map, so that map must be saved before any result arrives.
 */
package com.talrotor.platform.pay.util;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.VipOrderStateInfo;
import com.talrotor.platform.pay.bean.AliPayBean;
import com.talrotor.platform.pay.bean.AliPayResult;
import com.talrotor.platform.pay.bean.WechatPayBean;
import com.talrotor.platform.pay.ui.PayResultActivity;
import com.talrotor.platform.pay.ui.PayTypeActivity;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.LogUtils;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.utils.UserInfoUtil;

import java.util.Map;

public final class AWPayHelp {
    /**
     * 是否来自支付提现
     */
    public static final String PAY_KEY_DRAWING = "isDrawing";
    /**
     * 是否是确认订单支付
     *
     * @deprecated 已废弃
     */
    @Deprecated
    public static final String PAY_KEY_CONFIRM_ORDER = "isFromConfirmOrder";
    /**
     * 支付成功
     */
    public static final String PAY_KEY_SUCCESS = "paySuccess";
    /**
     * 订单价格
     */
    public static final String PAY_KEY_ORDER_PRICE = "orderPrice";
    /**
     * 订单号
     */
    public static final String PAY_KEY_ORDER_NO = "orderNo";
    /**
     * 支付日志 Tag
     */
    private static final String PAY_TAG = "payTag";

    /**
     * 支付 value
     */
    public static ArrayMap<String, Object> setPayValue(
            @NonNull String orderNo, long orderPrice, boolean isDrawing, boolean isFromConfirmOrder) {
        // The keys are the constants read back elsewhere. orderPrice is stored boxed as a Long and
        // the flags as Booleans, so readers must cast to those types.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put(AWPayHelp.PAY_KEY_ORDER_NO, orderNo);
        map.put(AWPayHelp.PAY_KEY_ORDER_PRICE, orderPrice);
        map.put(AWPayHelp.PAY_KEY_DRAWING, isDrawing);
        map.put(AWPayHelp.PAY_KEY_CONFIRM_ORDER, isFromConfirmOrder);
        return map;
    }


    /**
     * 跳转支付页
     *
     * @param from Activity
     * @param map  PayStateManager.getPayManager().getPayValue()
     */
    public static void jumpToPayTypePage(@NonNull Activity from,
                                         @NonNull ArrayMap<String, Object> map) {
        AndroidUtil.jumpActivity(from, PayTypeActivity.class, map);
        // Slides the new screen in from the bottom; 0 means the current activity gets no exit
        // animation.
        from.overridePendingTransition(R.anim.zx_pickerview_slide_in_bottom, 0);
    }

    /**
     * 跳转支付结果页
     *
     * @param from        Activity
     * @param paySuccess  是否支付成功
     */
    public static void jumpToPayResultPage(@NonNull Activity from, boolean paySuccess) {
        // The result page receives only the success flag under PAY_KEY_SUCCESS.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put(AWPayHelp.PAY_KEY_SUCCESS, paySuccess);
        AndroidUtil.jumpActivity(from, PayResultActivity.class, map);
    }


    public static void toAliPay(BaseAppCompatActivity activity, String orderNo, AliPayTask.AliPayListener aliPayListener) {
        // Error paths dismiss the progress dialog here. On the launch path it stays up, and
        // closing it is left to the result handling.
        ZxZxClientService.getNewAliPay(orderNo, new RequestCallback<AliPayBean>() {
            @Override
            public void onSuccess(AliPayBean bean) {
                if (bean != null) {
                    // A code of 0 means the server accepted the order; any other code shows the
                    // server's message and stops.
                    if (bean.code == 0) {
                        // isEmpty is true for both null and "", so either stops before the SDK is
                        // called.
                        if (TextUtils.isEmpty(bean.data.payParams)) {
                            ToastUtils.showToast("数据为空，发起支付宝支付失败");
                            activity.dismissProgressDialog();
                        } else {
                            // The payParams string is passed unchanged to the task, which uses it
                            // as the SDK order string.
                            new AliPayTask(activity, aliPayListener).execute(bean.data.payParams);
                        }
                    } else {
                        ToastUtils.showToast(bean.message);
                        activity.dismissProgressDialog();
                    }
                } else {
                    ToastUtils.showToast("数据为空，发起支付宝支付失败");
                    activity.dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showToast(message);
                activity.dismissProgressDialog();
            }
        });
    }


    public static void aliPayResult(BaseAppCompatActivity activity, Map<String, String> map, boolean finish) {
        AliPayResult payResult = new AliPayResult(map);
        String result = payResult.getResult();
        String resultStatus = payResult.getResultStatus();
        LogUtils.e(PAY_TAG, resultStatus + " <<<=== 支付宝支付结果 ===>>> " + result);
        // TextUtils.equals is null-safe. A status of "9000" goes on to the server check; any other
        // status, including null, opens the failure page at once.
        if (TextUtils.equals(resultStatus, "9000")) {
            checkOrderState(activity, finish);
        } else {
            jumpToPayResultPage(activity, false);
            activity.dismissProgressDialog();
            // finish lets the caller close its own activity after the result page has opened.
            if (finish) {
                activity.finish();
            }
        }
    }


    public static void toWechatPay(BaseAppCompatActivity activity, String orderNo) {
        // The WeChat package check runs before any network call, so a missing app never triggers
        // an order request.
        if (!AndroidUtil.isInstallByRead(activity, "com.tencent.mm")) {
            ToastUtils.showToast("微信未安装或不是最新版本，请下载或更新后再使用");
            activity.dismissProgressDialog();
            return;
        }
        ZxZxClientService.getNewWechatPay(orderNo, new RequestCallback<WechatPayBean>() {
            @Override
            public void onSuccess(WechatPayBean bean) {
                if (bean != null) {
                    if (bean.code == 0) {
                        // payParams is null-checked first so that reading partnerid cannot throw;
                        // an empty partnerid is taken to mean no usable parameters came back.
                        if (bean.data.payParams == null || TextUtils.isEmpty(bean.data.payParams.partnerid)) {
                            ToastUtils.showToast("数据为空，发起微信支付失败");
                            activity.dismissProgressDialog();
                        } else {
                            // registerApp must come before sendReq so the SDK accepts requests
                            // under this app id.
                            IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
                            //判断当前手机是否安装微信
                            iwxapi.isWXAppInstalled();
                            //将AppId注册到微信
                            iwxapi.registerApp("YOUR_WECHAT_APP_ID");
                            //封装需要通过微信官方SDK提交的信息(组装支付请求参数)
                            PayReq payReq = new PayReq();
                            payReq.appId = "YOUR_WECHAT_APP_ID";
                            // The fields are copied one to one from the server's signed
                            // parameters, so the server's sign stays valid for them.
                            payReq.packageValue = "Sign=WXPay";
                            payReq.partnerId = bean.data.payParams.partnerid;
                            payReq.prepayId = bean.data.payParams.prepayid;
                            payReq.nonceStr = bean.data.payParams.noncestr;
                            payReq.timeStamp = bean.data.payParams.timestamp;
                            payReq.sign = bean.data.payParams.sign;
                            payReq.extData = "extData";
                            //通过IWXAPI提交请求信息
                            iwxapi.sendReq(payReq);
                        }
                    } else {
                        ToastUtils.showToast(bean.message);
                        activity.dismissProgressDialog();
                    }
                } else {
                    ToastUtils.showToast("数据为空，发起微信支付失败");
                    activity.dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showToast(message);
                activity.dismissProgressDialog();
            }
        });
    }

    public static void weChatPayResult(BaseAppCompatActivity activity, BaseResp baseResp, boolean finish) {
        LogUtils.e(PAY_TAG, baseResp.errCode + " <<<=== 微信支付结果 ===>>> " + baseResp.errStr);
        // Any errCode other than ERR_OK is treated as failure without asking the server.
        if (baseResp.errCode != BaseResp.ErrCode.ERR_OK) {
            jumpToPayResultPage(activity, false);
            activity.dismissProgressDialog();
            if (finish) {
                activity.finish();
            }
        } else {
            // Even when WeChat reports success, the result shown comes from the server's order
            // state.
            checkOrderState(activity, finish);
        }
    }

    /**
     * Gets a null orderNo if the saved PayStateManager map has no PAY_KEY_ORDER_NO entry.
     */
    private static void checkOrderState(BaseAppCompatActivity activity, boolean finish) {
        String orderNo = (String) PayStateManager.getPayManager().getPayValue().get(PAY_KEY_ORDER_NO);
        ZxZxClientService.getPayStatus(UserInfoUtil.getToken(), orderNo, new RequestCallback<VipOrderStateInfo>() {
            @Override
            public void onSuccess(VipOrderStateInfo info) {
                String pay_state = info.data.pay_state;
                LogUtils.i(PAY_TAG, "支付已完成：查询订单状态 ===>>> " + pay_state);
                // Shows success only when pay_state is exactly "已付款". Any other state, and
                // onFailure too, opens the page with false.
                jumpToPayResultPage(activity, "已付款".equals(pay_state));
                activity.dismissProgressDialog();
                if (finish) {
                    activity.finish();
                }
            }

            @Override
            public void onFailure(String message) {
                jumpToPayResultPage(activity, false);
                activity.dismissProgressDialog();
                if (finish) {
                    activity.finish();
                }
            }
        });
    }

    /**
     * 查询订单状态
     *
     * @param awCheckOrderStateListener  AWOrderStateListener
     */
    public static void checkOrderState(AWOrderStateListener awCheckOrderStateListener) {
        // This overload runs the same server query but only reports to the listener. It does no
        // navigation, dialog dismissal or finish.
        String orderNo = (String) PayStateManager.getPayManager().getPayValue().get(PAY_KEY_ORDER_NO);
        ZxZxClientService.getPayStatus(UserInfoUtil.getToken(), orderNo, new RequestCallback<VipOrderStateInfo>() {
            @Override
            public void onSuccess(VipOrderStateInfo info) {
                String pay_state = info.data.pay_state;
                LogUtils.i(PAY_TAG, "支付已完成：查询订单状态 ===>>> " + pay_state);
                awCheckOrderStateListener.payState("已付款".equals(pay_state));
            }

            @Override
            public void onFailure(String message) {
                awCheckOrderStateListener.payState(false);
            }
        });
    }

    /**
     * payState gets true only for a "已付款" state, and false on a request failure.
     */
    public interface AWOrderStateListener {
        void payState(boolean paySuccess);
    }
}
