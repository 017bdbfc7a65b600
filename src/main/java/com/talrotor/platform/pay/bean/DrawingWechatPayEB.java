/*
 * Wraps a WeChat SDK BaseResp in its own type, separate from the other payment wrappers.
 */
package com.talrotor.platform.pay.bean;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class DrawingWechatPayEB {
    public BaseResp baseResp;

    public DrawingWechatPayEB(BaseResp baseResp) {
        this.baseResp = baseResp;
    }
}
