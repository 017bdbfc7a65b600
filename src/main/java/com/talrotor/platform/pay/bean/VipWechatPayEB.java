/*
 * Holds a WeChat SDK BaseResp in a public field assigned by the constructor.
 */
package com.talrotor.platform.pay.bean;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class VipWechatPayEB {
    public BaseResp baseResp;

    public VipWechatPayEB(BaseResp baseResp) {
        this.baseResp = baseResp;
    }
}
