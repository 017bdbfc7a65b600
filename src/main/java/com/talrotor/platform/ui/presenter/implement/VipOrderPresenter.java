/*
 * Drives VIP ordering through ZxZxClientService. It loads order data for a mobile number, requests
 * the parameters that start an Alipay or WeChat payment, and queries the payment status of an
 * order. Each method starts its request only while a VipOrderView is attached, and each callback
 * re-checks the view because detach may clear it while a reply is pending. All four replies follow
 * one rule: a null result or an unset success flag is a failure, and code 501 goes to showError
 * instead of the method's fail callback. When the result itself is null, the fail callback
 * receives null as its message.
 */
package com.talrotor.platform.ui.presenter.implement;

import android.content.Context;

import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.AliPayChargeInfo;
import com.talrotor.platform.http.bean.zxzx.VipOrderInfo;
import com.talrotor.platform.http.bean.zxzx.VipOrderStateInfo;
import com.talrotor.platform.http.bean.zxzx.WxPayChargeInfo;
import com.talrotor.platform.ui.presenter.Presenter;
import com.talrotor.platform.ui.view.zxzx.VipOrderView;

public class VipOrderPresenter implements Presenter {
    private Context context;
    private VipOrderView mView;

    public VipOrderPresenter(Context context, VipOrderView mView) {
        this.context = context;
        this.mView = mView;
    }

    public void detach() {
        this.mView = null;
    }

    @Override
    public void initialized() {

    }


    /**
     * Loads order information for a mobile number. The loading indicator is hidden on success, on
     * transport errors and on failures other than code 501.
     */
    public void getVipOrder(String mobile) {
        if (mView != null) {
            mView.showLoading("");
            ZxZxClientService.getVipOrder(mobile, new RequestCallback<VipOrderInfo>() {
                @Override
                public void onSuccess(VipOrderInfo result) {
                    if (mView != null) {
                        if (result == null || !result.success) {
                            if (result != null && result.code == 501) {
                                mView.showError("被踢");
                            } else {
                                // A null result passes null, not an empty string, as the message.
                                mView.showVipOrderFail(result != null ? result.message : null);
                                mView.hideLoading();
                            }
                        } else {
                            mView.showVipOrderSuccess(result);
                            mView.hideLoading();
                        }
                    }
                }

                @Override
                public void onFailure(String error) {
                    if (mView != null) {
                        mView.showVipOrderFail(error);
                        mView.hideLoading();
                    }
                }
            });
        }
    }

    //获取启动支付宝支付的属性
    public void getAliPayCharge(String mobile, String level, String code) {
        // Requests Alipay charge parameters for the given mobile, level and code, which pass to
        // the service unchanged.
        if (mView != null) {
            mView.showLoading("");
            ZxZxClientService.getAliPayCharge(mobile, level, code, new RequestCallback<AliPayChargeInfo>() {
                @Override
                public void onSuccess(AliPayChargeInfo result) {
                    if (mView != null) {
                        if (result == null || !result.success) {
                            if (result != null && result.code == 501) {
                                mView.showError("被踢");
                            } else {
                                mView.showGetAliChargeFail(result != null ? result.message : null);
                                mView.hideLoading();
                            }
                        } else {
                            // Success does not hide the loading indicator here, unlike
                            // getVipOrder; the charge result goes straight to the view.
                            mView.showGetAliChargeSuccess(result);
                        }
                    }
                }

                @Override
                public void onFailure(String error) {
                    if (mView != null) {
                        // Transport errors use the same fail callback as server failures and also
                        // hide the loading indicator.
                        mView.showGetAliChargeFail(error);
                        mView.hideLoading();
                    }
                }
            });
        }
    }

    //获取启动微信支付的属性
    public void getWxPayCharge(String mobile, String level, String code) {
        // Requests WeChat charge parameters with the same three inputs and the same reply handling
        // as getAliPayCharge.
        if (mView != null) {
            mView.showLoading("");
            ZxZxClientService.getWxPayCharge(mobile, level, code, new RequestCallback<WxPayChargeInfo>() {
                @Override
                public void onSuccess(WxPayChargeInfo result) {
                    if (mView != null) {
                        if (result == null || !result.success) {
                            if (result != null && result.code == 501) {
                                mView.showError("被踢");
                            } else {
                                mView.showGetWxChargeFail(result != null ? result.message : null);
                                mView.hideLoading();
                            }
                        } else {
                            // As with the Alipay request, success leaves the loading indicator
                            // visible and only forwards the result.
                            mView.showGetWxChargeSuccess(result);
                        }
                    }
                }

                @Override
                public void onFailure(String error) {
                    if (mView != null) {
                        mView.showGetWxChargeFail(error);
                        mView.hideLoading();
                    }
                }
            });
        }
    }


    //获取支付状态
    public void getPayStatus(String mobile, String orderId) {
        // Queries the payment status of an order without showing a loading indicator, so no
        // outcome hides one.
        if (mView != null) {
            ZxZxClientService.getPayStatus(mobile, orderId, new RequestCallback<VipOrderStateInfo>() {
                @Override
                public void onSuccess(VipOrderStateInfo result) {
                    if (mView != null) {
                        if (result == null || !result.success) {
                            if (result != null && result.code == 501) {
                                mView.showError("被踢");
                            } else {
                                // A null result passes null as the message to the order-status
                                // fail callback.
                                mView.showOrderIdFail(result != null ? result.message : null);
                            }
                        } else {
                            mView.showOrderIdSuccess(result);
                        }
                    }
                }

                @Override
                public void onFailure(String error) {
                    if (mView != null) {
                        // Transport errors reach the same fail callback as server-side failures.
                        mView.showOrderIdFail(error);
                    }
                }
            });
        }
    }

}
