/*
 * Supplies fresh header maps for network requests; the constructor only stores its Context in a
 * static field shared by every instance.
 */
package com.talrotor.platform.http.utils;

import android.content.Context;

import com.talrotor.platform.utils.AndroidUtil;

import java.util.HashMap;

/*
 *      Description    发起网络请求辅助类
 */
public class RequestHelper {
    public RequestHelper(Context context) {
        RequestHelper.mContext = context;
    }
    public static Context mContext;

    /**
     * Returns a new empty map on each call, so callers may add entries without affecting other
     * callers.
     */
    public static HashMap<String, String> getRequsetMap(){
        HashMap<String, String> map = new HashMap<>();
        return map;
    }

    //登录、注册需要添加到Head的数据
    public static HashMap<String, String> getLoginAndRegisterRequsetMap(){
        // The language comes from AndroidUtil's app context, not mContext; only "zh" yields "zh",
        // and any other language, e.g. "fr", yields "en".
        if (AndroidUtil.getAppContext().getResources().getConfiguration().locale.getLanguage().equals("zh")) {
            HashMap<String, String> map = new HashMap<>();
            map.put("yy","zh");
            return map;
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("yy","en");
            return map;
        }
    }
}
