/*
 * Reads and writes the signed-in user's data in preferences through PreferencesUtil under fixed
 * keys, and talks to the server to refresh the profile or log out. getUserInfo fetches the
 * profile, posts a UserInfoEvent with the unpaid count, then calls saveUserInfo to write the
 * individual fields plus the full bean as JSON. The getters read those keys back, with a default
 * when a key is absent. Logout has two paths: a local one that removes keys and cookies, and a
 * server one that clears data on success, reports through a UserInfoListener, and blocks
 * overlapping calls with a static flag.
 */
package com.talrotor.platform.utils;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.talrotor.platform.BuildConfig;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.UserBean;
import com.talrotor.platform.http.bean.zxzx.UserInfo;
import com.talrotor.platform.http.msg.UserInfoEvent;
import com.talrotor.platform.http.okhttp.NewCookieManager;
import com.talrotor.platform.qiyu.QiyuHelp;

import org.greenrobot.eventbus.EventBus;

public final class UserInfoUtil {


    /**
     * 判断是否已登录
     *
     * @return
     */
    public static boolean isLogin() {
        return (boolean) PreferencesUtil.get("com.talrotor.platform.isLogin", false);
    }


    /**
     * 获取id
     *
     * @return
     */
    public static String getUserId() {
        return (String) PreferencesUtil.get("com.talrotor.platform.userid", "");
    }


    /**
     * 判断是否已认证
     *
     * @return
     */
    public static boolean isAuthCertification() {
        // saveUserInfo stores authStatus as a string, so only the text "1" counts as certified; a
        // missing key defaults to "0".
        return "1".equals(PreferencesUtil.get("com.talrotor.platform.authStatus", "0"));
    }

    public static boolean isVip(){
        return (boolean) PreferencesUtil.get("zx_isVip", false);
    }

    /**
     * 获取token
     *
     * @return
     */
    @Deprecated
    public static String getToken() {
        return (String) PreferencesUtil.get("com.talrotor.platform.token", "");
    }

    /**
     * 获取手机号
     *
     * @return number 将手机号中间4位*号化
     */
    public static String getPhone(boolean isEncrypt) {
        String phone = (String) PreferencesUtil.get("com.talrotor.platform.phonenumb", "");
        return isEncrypt ? StringUtils.hideTel(phone) : phone;
    }

    /**
     * 获取用户信息
     */
    public static UserBean getUserInfoData() {
        // The "{}" default parses to a UserBean with default fields, not null, when nothing has
        // been saved.
        String json = (String) PreferencesUtil.get("zx_user_json", "{}");
        return JSON.parseObject(json, UserBean.class);
    }

    /**
     * 判断当天是否已经显示了弹窗
     *
     * @return true已经弹出了，反之；
     */
    public static boolean checkMiuiDialogThisDayIsShow() {
        // The default date lies in the past, so this returns false until a date has been stored
        // under this key. The comparison goes part by part: year, month, day.
        String dialogDate = (String) PreferencesUtil.get("com.talrotor.platfrom.miuiDialog", "2000-01-01");
        String[] today_date_split = dialogDate.split("-");
        String[] date_split = DateUtils.getDate("yyyy-MM-dd").split("-");
        return today_date_split[0].equals(date_split[0]) && today_date_split[1].equals(date_split[1]) && today_date_split[2].equals(date_split[2]);
    }


    /**
     * 获取用户(个人中心)基本信息
     */
    public static void getUserInfo() {
        ZxZxClientService.getUserInfo("app", new RequestCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo result) {
                // Code 0 means success; any other code only logs the server message.
                if (result.code==0) {
                    int count=0;
                    UserBean.TailsEntity tails = result.data.tails;
                    if (tails != null) {
                        // The unpaid count stays 0 when the response has no tails.
                        count= tails.notPayingCount;
                    }
                    //保存本地用户数据
                    EventBus.getDefault().post(new UserInfoEvent(count,result));
                    saveUserInfo(result);
                } else {
                    LogUtils.e("获取用户基本信息失败 --->>> " + result.message);
                }
            }

            @Override
            public void onFailure(String error) {
                LogUtils.e("获取用户基本信息失败" + error);
            }
        });
    }

    /**
     * 保存用户信息
     *
     * @param result
     */
    public static void saveUserInfo(UserInfo result) {
        UserBean info=result.data;
        //保存用户信息相关，，名字，手机号，头像url等
        if (info.tails != null) {
            PreferencesUtil.put("zx_bestScore", info.tails.bestScore_type2);
            PreferencesUtil.put("zx_real_bestScore", info.tails.bestScore);
        }
        // The id is stored as a string, because getUserId casts the stored value to String.
        PreferencesUtil.put("com.talrotor.platform.userid", info.id + "");
        PreferencesUtil.put("com.talrotor.platform.authStatus", result.data.authStatus + "");
        PreferencesUtil.put("com.talrotor.platform.phonenumb", info.phone);
        PreferencesUtil.put("zx_nickname", info.name);
        // Stores a full URL, not the raw path. For example, head "a.png" becomes SERVER_ROOT +
        // "kindeditor/renderFile/a.png".
        String photo = BuildConfig.SERVER_ROOT + "kindeditor/renderFile/"+info.head;
        if (info.tails != null) {
            PreferencesUtil.put("ent", info.tails.ent);
        }
        PreferencesUtil.put("zx_head_photo", photo);
        //保存当前用户信息到本地
        PreferencesUtil.put("zx_user_json", JSON.toJSONString(info));

        LogUtils.e("保存用户基本信息成功");
    }


    /**
     * 退出登录、清空本地保存的相关数据
     */
    public static void loginOut() {
        // Local logout removes the scores, login flags, phone and password, and clears cookies.
        // The user id, nickname, photo and saved JSON are kept.
        PreferencesUtil.remove("zx_bestScore");
        PreferencesUtil.remove("zx_real_bestScore");
        PreferencesUtil.remove("com.talrotor.platform.isLogin");
        PreferencesUtil.remove("com.talrotor.platform.isLogin2_3_2_7");
        PreferencesUtil.remove("com.talrotor.platform.phonenumb");
        PreferencesUtil.remove("com.talrotor.platform.password");
        NewCookieManager.getCookieManager().clearCookie();
    }


    /**
     * The flag is set before the request and reset in both callbacks. A second call while a
     * request is pending only shows a toast.
     */
    private static boolean isLoginOut;

    public static void loginOut(Context context, final UserInfoListener listener) {
        if (isLoginOut) {
            ToastUtils.showToast("退出登录中，请稍后...");
            return;
        }
        isLoginOut = true;
        ZxZxClientService.loginOut(new RequestCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo result) {
                if (result.code==0) {
                    ToastUtils.showToast("退出登录成功");
                    // Unlike the local loginOut(), this path keeps the stored phone and password.
                    PreferencesUtil.remove("zx_bestScore");
                    PreferencesUtil.remove("zx_real_bestScore");
                    PreferencesUtil.remove("com.talrotor.platform.isLogin");
                    PreferencesUtil.remove("com.talrotor.platform.isLogin2_3_2_7");
                    NewCookieManager.getCookieManager().clearCookie();
                    listener.loginOutSuccess();
                } else {
                    listener.loginOutFailed();
                }
                isLoginOut = false;
                //取消云服务的登录状态
                QiyuHelp.logout();
            }

            @Override
            public void onFailure(String error) {
                isLoginOut = false;
                listener.loginOutFailed();
            }
        });
    }


    /**
     * Subclasses must handle success. The failure handler has a default toast and log that can be
     * overridden.
     */
    public static abstract class UserInfoListener {

        public abstract void loginOutSuccess();

        public void loginOutFailed() {
            ToastUtils.showToast("退出登录失败");
            LogUtils.e("退出登录失败");
        }

    }
}
