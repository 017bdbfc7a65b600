package com.talrotor.platform.http.api;

/**
 * @desc : 请求回调
 */
public interface RequestCallback<T> {

    /**
     * 成功
     *
     * @param t 可能是任何实体类
     */
    void onSuccess(T t);

    /**
     * 失败
     *
     * @param errMsg 错误信息
     */
    void onFailure(String errMsg);
}
