/*
 * OkHttp interceptor that adds the locally stored token as a "token" header on outgoing requests.
 */
package com.talrotor.platform.http.okhttp;

import com.talrotor.platform.utils.UserInfoUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 全局请求头：没有带token的请求补上本地保存的token
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = UserInfoUtil.getToken();
        // A token header already set on the request wins, and a null or empty stored token adds
        // nothing.
        if (request.header("token") == null && token != null && !token.isEmpty()) {
            request = request.newBuilder().header("token", token).build();
        }
        return chain.proceed(request);
    }
}
