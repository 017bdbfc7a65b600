/*
 * Carries no data; only its type marks a VIP payment result.
 */
package com.talrotor.platform.pay.bean;

/**
 * function:   VIP支付结果EventBus
 */

public class VipPayEB {

    public VipPayEB() {
    }
}
