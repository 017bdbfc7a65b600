/*
 * Sends shop requests through one cached service proxy whose base URL is SERVER_ROOT plus "shop/",
 * and forwards each result to a RequestCallback. Both methods use an anonymous ZxHttpBack with no
 * view, so no loading is hidden and no toast is shown. Failures reach the caller only through
 * onFailure.
 */
package com.talrotor.platform.http.api.forum;

import com.talrotor.platform.BuildConfig;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.ZxHttpBack;
import com.talrotor.platform.http.bean.zxzx.ZxShopBean;
import com.talrotor.platform.http.utils.RequestHelper;

import java.util.Map;

import okhttp3.ResponseBody;

/**
 * @desc : 商城相关请求
 */
public class ZxShopClientService {
    /**
     * Built when this class is first used, so factories set on NewClientApi after that point do
     * not affect this proxy.
     */
    private final static ZxZxClientApi apiStr = NewClientApi.getIntance().createRetrofitApi(BuildConfig.SERVER_ROOT + "shop/",
            ZxZxClientApi.class);


    /**
     * 获取商铺列表
     */
    public static void getShopList(int page, String shopType, RequestCallback<ZxShopBean> callback) {
        // Example: page 2 and shopType "A" add page="2", rows="10", orderType="1" and key="A" to
        // the map from RequestHelper.
        Map map = RequestHelper.getRequsetMap();
        map.put("page", page + "");
        map.put("rows", "10");
        map.put("orderType", "1");
        map.put("key", shopType);
        apiStr.getShopList(map)
                .enqueue(new ZxHttpBack<ZxShopBean>() {
                    @Override
                    public void reqSuccess(ZxShopBean result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void reqFailed(String errMsg) {
                        super.reqFailed(errMsg);
                        // errMsg is null for a non-2xx reply and the no-network text for a
                        // transport failure.
                        callback.onFailure(errMsg);
                    }
                });
    }

    /**
     * 下载购销合同
     */

    public static void downSalesContract(String activityId, RequestCallback<ResponseBody> callback) {
        apiStr.downSalesContract(activityId)
                .enqueue(new ZxHttpBack<ResponseBody>() {
                    @Override
                    public void reqSuccess(ResponseBody result) {
                        // The raw body goes to the caller, who then reads and closes it.
                        callback.onSuccess(result);
                    }

                    @Override
                    public void reqFailed(String errMsg) {
                        super.reqFailed(errMsg);
                        callback.onFailure(errMsg);
                    }
                });
    }
}
