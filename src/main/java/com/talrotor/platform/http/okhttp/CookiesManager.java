/*
 * OkHttp CookieJar that forwards every save and load to the shared NewCookieManager singleton, so
 * all clients using this jar share one cookie store.
 */
package com.talrotor.platform.http.okhttp;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * OkHttp的cookie存取，交给NewCookieManager保存到本地
 */
public class CookiesManager implements CookieJar {

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        NewCookieManager.getCookieManager().saveCookie(url, cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return NewCookieManager.getCookieManager().getCookie(url);
    }
}
