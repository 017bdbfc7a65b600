/*
 * Event carrying an integer code for where the payment started.
 */
package com.talrotor.platform.http.msg;

/**
 * 安全培训中开通VIP成功，safeType 为支付来源
 */
public class PayVipSafeTrainingEvent {

    public int safeType;

    public PayVipSafeTrainingEvent(int safeType) {
        this.safeType = safeType;
    }
}
