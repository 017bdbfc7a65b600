/*
 * Stores a WeChat SDK BaseResp received through the constructor parameter named baseReq.
 */
package com.talrotor.platform.pay.bean;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class H5WechatPayEB {
    public BaseResp baseResp;

    public H5WechatPayEB(BaseResp baseReq) {
        this.baseResp = baseReq;
    }
}
