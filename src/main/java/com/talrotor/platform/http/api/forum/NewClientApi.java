/*
 * Builds and caches Retrofit service proxies in one process-wide instance. createRetrofitApi forms
 * a key from the base URL and the interface name, and returns the cached proxy when there is one.
 * Otherwise it configures an OkHttp client, a Retrofit instance and a new proxy, then stores the
 * proxy. Factories set through the setters are read only when a new proxy is built. They must
 * therefore be set before the first request for a key, or clearAllApi must run so that later calls
 * rebuild with them.
 */
package com.talrotor.platform.http.api.forum;

import androidx.collection.ArrayMap;

import com.talrotor.platform.BuildConfig;
import com.talrotor.platform.http.okhttp.CookiesManager;
import com.talrotor.platform.http.okhttp.HeaderInterceptor;
import okhttp3.logging.HttpLoggingInterceptor;
import com.talrotor.platform.utils.LogUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings("unchecked")
public final class NewClientApi {

    /**
     * Prefix for cache keys, and also the log tag used when a new proxy is created.
     */
    private static final String API_KEY = "apiKey";

    /**
     * All three timeouts are in seconds, applied through TimeUnit.SECONDS below.
     */
    private static final int CONNECT_TIMEOUT = 60;
    private static final int READ_TIMEOUT = 60;
    private static final int WRITE_TIMEOUT = 60;

    /**
     * Maps keys from getApiKey to proxies; clearAllApi empties it, so the next request for any key
     * builds a fresh client.
     */
    private ArrayMap<String, Object> apiMap;
    private CallAdapter.Factory callAdapterFactory;
    private Converter.Factory converterFactory;


    private NewClientApi() {
        apiMap = new ArrayMap<>();
    }


    /**
     * Returns the holder's instance; the holder class loads, and the instance is built, on the
     * first call.
     */
    public static NewClientApi getIntance() {
        return Builder.CLIENT_SERVICE;
    }


    /**
     * 设置 Convert
     *
     * @param factory Converter.Factory
     */
    public void setConverterFactory(Converter.Factory factory) {
        converterFactory = factory;
    }

    /**
     * 设置 CallAdapter
     *
     * @param factory CallAdapter.Factory
     */

    public void setCallAdapterFactory(CallAdapter.Factory factory) {
        callAdapterFactory = factory;
    }

    /**
     * 移除之前缓存
     */
    public void clearAllApi() {
        apiMap.clear();
    }


    /**
     * 创建api实例
     *
     * @return 默认创建ZxZxClientApi
     */
    public ZxZxClientApi createDefaultApi() {
        // Goes through the cache like any other call, so repeated calls return the same proxy.
        return createRetrofitApi(BuildConfig.SERVER_ROOT, ZxZxClientApi.class);
    }

    /**
     * 创建api实例
     *
     * @param baseUrl  基本路径
     * @param zxzxClientApi 外层提供接口
     * @param <T>      接口类型
     * @return 根据baseUrl创建相应的 zxzxClientApi
     */
    public <T> T createRetrofitApi(String baseUrl, Class<T> zxzxClientApi) {
        return createRetrofitApi(baseUrl, zxzxClientApi, true);
    }


    /**
     * 创建api实例
     *
     * @param baseUrl   基本路径
     * @param zxzxClientApi  外层提供接口
     * @param useOkLog  是否使用okHttp的日志拦截器
     * @param <T>       接口类型
     * @return 根据baseUrl创建相应的 zxzxClientApi
     */
    public <T> T createRetrofitApi(String baseUrl, Class<T> zxzxClientApi, boolean useOkLog) {
        // 创建apiKey，并检验是否存在
        String apiKey = getApiKey(baseUrl, zxzxClientApi);
        // useOkLog is not part of the key: once a proxy exists for a URL and interface, a later
        // call with the other flag gets that same proxy.
        Object obj = apiMap.get(apiKey);

        // 根据key检验之前是否已经创建该 api对象
        return obj == null ? createRetrofitApi(apiKey, baseUrl, zxzxClientApi, useOkLog) : (T) obj;
    }


    /**
     * 创建api实例
     *
     * @param apiKey    保存api对象的key
     * @param baseUrl   基本路径
     * @param zxzxClientApi  外层提供接口
     * @param useOkLog  是否使用okHttp的日志拦截器
     * @param <T>       接口类型
     * @return 根据baseUrl创建相应的 zxzxClientApi
     */
    private <T> T createRetrofitApi(String apiKey, String baseUrl, Class<T> zxzxClientApi, boolean useOkLog) {
        // Logs at error level on every cache miss, so each client build shows up in the log.
        LogUtils.e(API_KEY, "Hint --->>> \"" + apiKey + "\"不存在，需要创建新的");

        // OkHttpClient参数配置
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)  //连接 超时时间
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)       //读写 超时时间
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .cookieJar(new CookiesManager())    //保存和管理cookie
                .addInterceptor(new HeaderInterceptor())//添加全局请求头拦截器
                .retryOnConnectionFailure(true);    //设置出现错误时进行重新连接

        // Level BODY logs headers and full request and response bodies through LogUtils.i.
        if (useOkLog) {
            // 使用okHttp的日志拦截器
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(
                    message -> LogUtils.i("oklog: " + message));
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(interceptor);
        }
        // The defaults are stored in the fields, so later builds reuse them unless a setter
        // replaces them.
        if (callAdapterFactory == null) {
            callAdapterFactory = RxJava2CallAdapterFactory.create();
        }
        if (converterFactory == null) {
            converterFactory = GsonConverterFactory.create();
        }

        // retrofit参数配置
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(builder.build())
                .addCallAdapterFactory(callAdapterFactory)      // 数据适配器
                .addConverterFactory(converterFactory)  //数据转换器
                .build();

        // retrofit.create needs an interface type and returns a proxy whose methods perform the
        // declared calls; Retrofit.Builder.baseUrl above rejects a URL whose path does not end in
        // '/'.
        Object object = retrofit.create(zxzxClientApi);

        // 把新创建的api对象缓存到apiMap
        apiMap.put(apiKey, object);

        return (T) object;
    }

    /**
     * 生成apiKey
     *
     * @param baseUrl   基本路径
     * @param zxzxClientApi  接口
     * @param <T>       接口类型
     * @return 根据baseUrl与zxzxClientApi拼接的key
     */
    private <T> String getApiKey(String baseUrl, Class<T> zxzxClientApi) {
        // Example: base URL SERVER_ROOT + "shop/" with ZxZxClientApi gives "apiKey_" + SERVER_ROOT
        // + "shop/_ZxZxClientApi_". Only the simple name is used, so for one URL, interfaces with
        // the same simple name in different packages get the same key.
        return API_KEY + "_" + baseUrl
                + "_" + zxzxClientApi.getSimpleName() + "_";
    }

    /**
     * 静态内部类持有单例，线程安全
     */
    private static class Builder {
        private static final NewClientApi CLIENT_SERVICE = new NewClientApi();
    }

}
