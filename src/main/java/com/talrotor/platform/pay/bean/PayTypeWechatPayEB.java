/*
 * Holds a single WeChat SDK BaseResp in a public field set by the constructor.
 */
package com.talrotor.platform.pay.bean;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class PayTypeWechatPayEB {
    public BaseResp baseResp;

    public PayTypeWechatPayEB(BaseResp baseResp) {
        this.baseResp = baseResp;
    }
}
