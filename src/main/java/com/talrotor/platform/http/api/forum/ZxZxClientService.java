/*
 * Wraps the app's server calls as static methods that copy caller arguments into request
 * parameters, send them asynchronously through one of three shared ZxZxClientApi instances, and
 * pass the result to a RequestCallback. Each method chooses one of two reply paths. Some subclass
 * ZxHttpBack and forward reqSuccess/reqFailed. Others use a plain Retrofit Callback, where success
 * means a 2xx status or, in some methods, is not checked at all. Most calls read the session token
 * from UserInfoUtil when they run; some take it from the caller, and a few send none. Apart from
 * the three client fields, no state is shared, so calls can be made in any order and are
 * independent.
 */
package com.talrotor.platform.http.api.forum;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.talrotor.platform.BuildConfig;
import com.talrotor.platform.base.photo.ImageDetail;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.ZxHttpBack;
import com.talrotor.platform.http.bean.zxzx.AccessConfirmBean;
import com.talrotor.platform.http.bean.zxzx.AccessOIBean;
import com.talrotor.platform.http.bean.zxzx.AccessOrderBean;
import com.talrotor.platform.http.bean.zxzx.AccessSBean;
import com.talrotor.platform.http.bean.zxzx.AccessSIBean;
import com.talrotor.platform.http.bean.zxzx.AddDrawPicBean;
import com.talrotor.platform.http.bean.zxzx.AddDrawResultBean;
import com.talrotor.platform.http.bean.zxzx.AddressBean;
import com.talrotor.platform.http.bean.zxzx.AliPayChargeInfo;
import com.talrotor.platform.http.bean.zxzx.AnyBean;
import com.talrotor.platform.http.bean.zxzx.AppUpdateBean;
import com.talrotor.platform.http.bean.zxzx.AttractBusinessInfo;
import com.talrotor.platform.http.bean.zxzx.BackgroudViewListInfo;
import com.talrotor.platform.http.bean.zxzx.BannerBean;
import com.talrotor.platform.http.bean.zxzx.BindCardBean;
import com.talrotor.platform.http.bean.zxzx.BindOtherBean;
import com.talrotor.platform.http.bean.zxzx.Call119VideoInfo;
import com.talrotor.platform.http.bean.zxzx.CertificateBean;
import com.talrotor.platform.http.bean.zxzx.ConsultInfo;
import com.talrotor.platform.http.bean.zxzx.DirectoryInfo;
import com.talrotor.platform.http.bean.zxzx.DrawConfirmOrderBean;
import com.talrotor.platform.http.bean.zxzx.DrawOrderInfoBean;
import com.talrotor.platform.http.bean.zxzx.ErrorInfo;
import com.talrotor.platform.http.bean.zxzx.ExamInfo;
import com.talrotor.platform.http.bean.zxzx.ExamListBean;
import com.talrotor.platform.http.bean.zxzx.ExamRecordInfo;
import com.talrotor.platform.http.bean.zxzx.HomeHotNewsBean;
import com.talrotor.platform.http.bean.zxzx.HomeVideoListInfo;
import com.talrotor.platform.http.bean.zxzx.HotNewsInfo;
import com.talrotor.platform.http.bean.zxzx.InfoCertificateBean;
import com.talrotor.platform.http.bean.zxzx.LearningRecordInfo;
import com.talrotor.platform.http.bean.zxzx.MessageCenterInfo;
import com.talrotor.platform.http.bean.zxzx.MsgDetailInfo;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.http.bean.zxzx.NewExamRecordBean;
import com.talrotor.platform.http.bean.zxzx.NewsDetailInfo;
import com.talrotor.platform.http.bean.zxzx.NewsListBean;
import com.talrotor.platform.http.bean.zxzx.QuestionDetailInfo;
import com.talrotor.platform.http.bean.zxzx.RankListInfo;
import com.talrotor.platform.http.bean.zxzx.RegisterBean;
import com.talrotor.platform.http.bean.zxzx.SafePeopleCountBean;
import com.talrotor.platform.http.bean.zxzx.SafeRuleBean;
import com.talrotor.platform.http.bean.zxzx.ScoreInfo;
import com.talrotor.platform.http.bean.zxzx.ScreenBean;
import com.talrotor.platform.http.bean.zxzx.SearchCourseInfo;
import com.talrotor.platform.http.bean.zxzx.SearchHotWordInfo;
import com.talrotor.platform.http.bean.zxzx.SearchNewsInfo;
import com.talrotor.platform.http.bean.zxzx.TestInfo;
import com.talrotor.platform.http.bean.zxzx.TopicTypeInfo;
import com.talrotor.platform.http.bean.zxzx.UpdatePhotoInfo;
import com.talrotor.platform.http.bean.zxzx.UserInfo;
import com.talrotor.platform.http.bean.zxzx.VideoInfo;
import com.talrotor.platform.http.bean.zxzx.VipOrderInfo;
import com.talrotor.platform.http.bean.zxzx.VipOrderStateInfo;
import com.talrotor.platform.http.bean.zxzx.WxPayChargeInfo;
import com.talrotor.platform.http.bean.zxzx.shop.ConfirmOrderBean;
import com.talrotor.platform.http.bean.zxzx.shop.CreditRulesBean;
import com.talrotor.platform.http.bean.zxzx.shop.InfoEMP;
import com.talrotor.platform.http.bean.zxzx.shop.InvoiceBean;
import com.talrotor.platform.http.bean.zxzx.shop.InvoiceInfoBean2;
import com.talrotor.platform.http.bean.zxzx.shop.InvoiceListBean;
import com.talrotor.platform.http.bean.zxzx.shop.OrderContractInfoBean;
import com.talrotor.platform.http.bean.zxzx.shop.OrderPayBean;
import com.talrotor.platform.http.bean.zxzx.shop.ShopBannerBean;
import com.talrotor.platform.http.bean.zxzx.shop.ShopMainBean;
import com.talrotor.platform.http.bean.zxzx.shop.ShopOrderInfoBean;
import com.talrotor.platform.http.bean.zxzx.shop.ShopOrderListBean;
import com.talrotor.platform.http.bean.zxzx.shop.SubmitOrderBean;
import com.talrotor.platform.http.utils.RequestHelper;
import com.talrotor.platform.pay.bean.AliPayBean;
import com.talrotor.platform.pay.bean.WechatPayBean;
import com.talrotor.platform.ui.view.base.BaseView;
import com.talrotor.platform.utils.LogUtils;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.utils.UserInfoUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ZxZxClientService {

    /**
     * Client built by NewClientApi's default factory and shared by every call that does not need
     * the account or company roots. It is static final, so it is created once when the class first
     * loads and reused by all threads.
     */
    private static final ZxZxClientApi apiStr = NewClientApi.getIntance().createDefaultApi();
    /**
     * Client whose relative paths resolve under SERVER_ROOT plus "account/". Retrofit requires a
     * base URL to end in "/", which this suffix keeps. Login, registration, phone change, logout
     * and the newer news endpoints go through here.
     */
    private static final ZxZxClientApi apiStr1 = NewClientApi.getIntance().createRetrofitApi(BuildConfig.SERVER_ROOT + "account/", ZxZxClientApi.class);
    /**
     * Client rooted at SERVER_ROOT plus "company/", used for listenSubmit and the assessment
     * (assess*) endpoints. If an endpoint moves between roots, the method must switch fields,
     * because the same relative path resolves to a different URL under each.
     */
    private static final ZxZxClientApi apiStr2 = NewClientApi.getIntance().createRetrofitApi(BuildConfig.SERVER_ROOT + "company/", ZxZxClientApi.class);

    /**
     * Sends one event record named by type, with owner and up to two optional extra values, and
     * only logs the outcome; no callback reaches the caller. toType chooses between a JSON body
     * and a form-style parameter map. Both go to apiStr2 with the current token.
     */
    public static void listenSubmit(boolean toType, String owner, final String type, String... others) {
        Map<String, String> params = RequestHelper.getRequsetMap();
        // The event kind goes under "code" and "url" is sent empty, so the server always receives
        // the same set of keys whichever branch below runs.
        params.put("code", type);
        params.put("url", "");
        params.put("arg1", owner);
        // Maps the varargs onto arg2 and arg3. A null or empty array sends both as empty strings.
        // For example, listenSubmit(false, "u", "t", "x") sends arg2 "x" and arg3 "".
        if (others == null || others.length <= 0)
        {
            params.put("arg2", "");
            params.put("arg3", "");
        }
        else if (others.length <= 1)
        {
            params.put("arg2", others[0]);
            params.put("arg3", "");
        }
        else {
            // Two or more extras fill arg2 and arg3 from the first two. A call with "x", "y", "z"
            // sends "x" and "y", and "z" is dropped without notice.
            params.put("arg2", others[0]);
            params.put("arg3", others[1]);
        }
        params.put("platform", "android");
        params.put("userId", UserInfoUtil.getUserId());
        // In the JSON branch, Gson turns the map into a JSON object. Under Gson's default
        // settings, entries whose value is null are left out, so a null owner or user id drops
        // that key from the JSON, while the map branch still passes the key along.
        if(toType){
            Gson gson = new Gson();
            String json = gson.toJson(params);
            // The media type carries no charset, so OkHttp encodes the string as UTF-8.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
            apiStr2.listenSubmit2(UserInfoUtil.getToken(), body).enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    // Only the HTTP status decides which log line is written. The Void body is
                    // never read, so a 2xx reply counts as recorded whatever it contains.
                    if (response.isSuccessful()) {
                        LogUtils.i(type + "   onResponse  --->>>  统计成功");
                    } else {
                        LogUtils.e(type + "   onResponse  --->>>  统计失败");
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    // A failure whose message equals exactly this text is logged as success, the
                    // same as a 2xx reply. Any other message, including a null one, takes the
                    // failure log.
                    if ("End of input at line 1 column 1".equals(t.getMessage())) {
                        LogUtils.i(type + "   onFailure  --->>>  统计成功");
                    } else {
                        LogUtils.e(type + "   onFailure  --->>>  统计失败");
                    }
                }
            });
        }
        else{
            // In the form branch, the same params map is handed to listenSubmit unchanged, so null
            // values are passed through as they stand, with no Gson step. Both callbacks classify
            // the outcome with the same rules as the JSON branch.
            apiStr2.listenSubmit(UserInfoUtil.getToken(),params).enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    if (response.isSuccessful()) {
                        LogUtils.i(type + "   onResponse  --->>>  统计成功");
                    } else {
                        LogUtils.e(type + "   onResponse  --->>>  统计失败");
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    if ("End of input at line 1 column 1".equals(t.getMessage())) {
                        LogUtils.i(type + "   onFailure  --->>>  统计成功");
                    } else {
                        LogUtils.e(type + "   onFailure  --->>>  统计失败");
                    }
                }
            });
        }

    }

    //注销
    public static void writtenOff(final RequestCallback<MsgInfo> cbk) {
        // Sends a parameterless request on the account client. Success forwards the bean. On
        // failure, ZxHttpBack's own reqFailed runs first and only then the caller's onFailure, so
        // any handling in the base class happens before the caller reacts.
        apiStr1.writtenOff().enqueue(new ZxHttpBack<MsgInfo>() {
            @Override
            public void reqSuccess(MsgInfo bean) {
                cbk.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                cbk.onFailure(err);
            }
        });
    }

    //登录
    public static void goLogin(String account, String password, BaseView owner, final RequestCallback<MsgInfo> cbk) {
        // Sends the account and password as entered, with no trimming or checks here. Empty input
        // reaches the server, and the server's reply decides success.
        Map<String, String> params = RequestHelper.getRequsetMap();
        params.put("account", account);
        params.put("password", password);
        // Unlike the no-argument ZxHttpBack used elsewhere, this call hands the caller's BaseView
        // to ZxHttpBack. Whatever ZxHttpBack does with that view is tied to this request's
        // lifetime.
        apiStr1.goLogin(params).enqueue(new ZxHttpBack<MsgInfo>(owner) {
            @Override
            public void reqSuccess(MsgInfo bean) {
                cbk.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                cbk.onFailure(err);
            }
        });
    }

    /**
     * Logs in with a third-party identity. The boolean becomes the "type" code and the other
     * values are sent as given. The result goes to requestCallback through a ZxHttpBack bound to
     * owner.
     */
    public static void loginForQQWechat(String id, String nickName, String avatar, boolean loginWithQQ, BaseView owner, final RequestCallback<MsgInfo> requestCallback) {
        Map<String, String> map = RequestHelper.getRequsetMap();
        map.put("uid", id);
        map.put("nickname", nickName);
        map.put("avatar", avatar);
        // The code is "1" when loginWithQQ is true and "2" when it is false; there is no third
        // value.
        map.put("type", loginWithQQ ? "1" : "2");
        apiStr1.loginForQQWechat(map).enqueue(new ZxHttpBack<MsgInfo>(owner) {
            @Override
            public void reqSuccess(MsgInfo bean) {
                requestCallback.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                // This override skips super.reqFailed and calls the caller's onFailure directly,
                // so only the caller reacts to the error.
                requestCallback.onFailure(err);
            }
        });
    }

    /**
     * Binds a phone to an account using a plain Retrofit Callback instead of ZxHttpBack. The id,
     * phone and code are sent under the keys id, phone and code.
     */
    public static void loginBindPhone(String id, String phone, String verificationCode, final RequestCallback<MsgInfo> requestCallback) {
        Map<String, String> map = RequestHelper.getRequsetMap();
        map.put("id", id);
        map.put("phone", phone);
        map.put("code", verificationCode);
        apiStr1.loginBindPhone(map).enqueue(new Callback<MsgInfo>() {
            @Override
            public void onResponse(Call<MsgInfo> call, Response<MsgInfo> response) {
                // A 2xx reply forwards the parsed body, which may still describe a refusal inside
                // MsgInfo. Any other status forwards the HTTP reason phrase from
                // response.message(), not the body.
                if (response.isSuccessful()) {
                    requestCallback.onSuccess(response.body());
                } else {
                    requestCallback.onFailure(response.message());
                }
            }

            @Override
            public void onFailure(Call<MsgInfo> call, Throwable t) {
                // A network or parsing failure forwards the throwable's message, which can be
                // null, so onFailure must accept a null string.
                requestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * First step of the phone change: the code sent to the current phone is passed to the account
     * client as its only argument.
     */
    public static void changePhoneByOld(String verificationCode, final RequestCallback<MsgInfo> requestCallback) {
        apiStr1.changePhoneByOld(verificationCode).enqueue(new ZxHttpBack<MsgInfo>() {
            @Override
            public void reqSuccess(MsgInfo bean) {
                requestCallback.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                requestCallback.onFailure(err);
            }
        });
    }

    public static void changePhoneByNew(String phone, String verificationCode, final RequestCallback<MsgInfo> requestCallback) {
        // Second step of the phone change. The API method receives the code first and the phone
        // second, the reverse of this method's parameter order. Keep that order in step with the
        // ZxZxClientApi declaration, or the values reach the server swapped.
        apiStr1.changePhoneByNew(verificationCode, phone).enqueue(new ZxHttpBack<MsgInfo>() {
            @Override
            public void reqSuccess(MsgInfo bean) {
                requestCallback.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                requestCallback.onFailure(err);
            }
        });
    }

    //注册
    public static void goRegister(String phone, String verificationCode, String password, BaseView owner, final RequestCallback<RegisterBean> cbk) {
        // Registration sends the password once, under "pwd1". Any check that two entries match has
        // to happen before this call.
        Map<String, String> params = RequestHelper.getRequsetMap();
        params.put("phone", phone);
        params.put("code", verificationCode);
        params.put("pwd1", password);
        apiStr1.goRegister(params).enqueue(new ZxHttpBack<RegisterBean>(owner) {
            @Override
            public void reqSuccess(RegisterBean bean) {
                cbk.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                cbk.onFailure(err);
            }
        });
    }

    //手机号是否存在
    public static void isExist(String phoneNo, BaseView owner, final RequestCallback<MsgInfo> cbk) {
        // Checks whether a phone number is already taken. The question goes to the default client,
        // not the account client, and the result comes back as a MsgInfo via the owner-bound
        // ZxHttpBack.
        Map<String, String> params = RequestHelper.getRequsetMap();
        params.put("phone", phoneNo);
        apiStr.isExist(params).enqueue(new ZxHttpBack<MsgInfo>(owner) {
            @Override
            public void reqSuccess(MsgInfo bean) {
                cbk.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                cbk.onFailure(err);
            }
        });
    }

    //获取验证码
    public static void getVerificationCode(String phone, BaseView owner, final RequestCallback<MsgInfo> cbk) {
        // Requests a verification code for the phone on the default client. Registration, phone
        // binding and password reset then send that code under "code".
        Map<String, String> params = RequestHelper.getRequsetMap();
        params.put("phone", phone);
        apiStr.getVerificationCode(params).enqueue(new ZxHttpBack<MsgInfo>(owner) {
            @Override
            public void reqSuccess(MsgInfo bean) {
                cbk.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                cbk.onFailure(err);
            }
        });
    }

    /**
     * Queries the login state for a phone on the account client. The token is read from
     * UserInfoUtil when the call is made, so a token that changes later does not affect a request
     * already sent.
     */
    public static void getLoginState(String phone, final RequestCallback<MsgInfo> cbk) {
        Map<String, String> params = RequestHelper.getRequsetMap();
        params.put("phone", phone);
        String token = UserInfoUtil.getToken();
        apiStr1.getLoginState(token, params).enqueue(new Callback<MsgInfo>() {
            @Override
            public void onResponse(Call<MsgInfo> call, Response<MsgInfo> response) {
                // The HTTP status is not checked. Retrofit returns a null body for non-2xx
                // replies, so onSuccess can receive null here.
                MsgInfo bean = response.body();
                cbk.onSuccess(bean);
            }

            @Override
            public void onFailure(Call<MsgInfo> call, Throwable t) {
                cbk.onFailure(t.getMessage());
            }
        });
    }

    //获取用户信息
    public static void getUserInfo(String token, final RequestCallback<UserInfo> cbk) {
        // Fetches the user profile from the default client. The request takes no arguments, and
        // success and failure are forwarded after ZxHttpBack's own failure handling.
        apiStr.getUserInfo().enqueue(new ZxHttpBack<UserInfo>() {
            @Override
            public void reqSuccess(UserInfo bean) {
                cbk.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                cbk.onFailure(err);
            }
        });
    }

    //获取微信QQ绑定信息
    public static void getBindOtherInfo(final RequestCallback<BindOtherBean> requestCallback) {
        // Loads which third-party accounts are bound, sending the current token from UserInfoUtil.
        apiStr.getBindOtherInfo(UserInfoUtil.getToken()).enqueue(new ZxHttpBack<BindOtherBean>() {
            @Override
            public void reqSuccess(BindOtherBean bean) {
                requestCallback.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                requestCallback.onFailure(err);
            }
        });
    }

    /**
     * Binds a third-party account. Unlike loginForQQWechat, the type code is taken from the caller
     * as a string and sent without mapping, so the caller must already hold the server's code.
     */
    public static void bindQQWechat(String type, String openId, String nickName, String avatar, final RequestCallback<MsgInfo> requestCallback) {
        Map<String, String> map = RequestHelper.getRequsetMap();
        map.put("uid", openId);
        map.put("type", type);
        map.put("nickname", nickName);
        map.put("avatar", avatar);
        apiStr.bindWechatQQ(map).enqueue(new ZxHttpBack<MsgInfo>() {
            @Override
            public void reqSuccess(MsgInfo bean) {
                requestCallback.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                requestCallback.onFailure(err);
            }
        });
    }

    public static void unBindQQWechat(String type, String uid, final RequestCallback<MsgInfo> requestCallback) {
        // Unbinding goes through the account client while binding goes through the default client.
        // Type and uid are passed straight to the API method, and the outcome is judged by HTTP
        // status as in loginBindPhone.
        apiStr1.unBindWechatQQ(type, uid).enqueue(new Callback<MsgInfo>() {
            @Override
            public void onResponse(Call<MsgInfo> call, Response<MsgInfo> response) {
                if (response.isSuccessful()) {
                    requestCallback.onSuccess(response.body());
                } else {
                    requestCallback.onFailure(response.message());
                }
            }

            @Override
            public void onFailure(Call<MsgInfo> call, Throwable t) {
                requestCallback.onFailure(t.getMessage());
            }
        });
    }

    //获取分类
    public static void getTopicType(String token, String taxonomyId, final RequestCallback<TopicTypeInfo> cbk) {
        // The caller's taxonomyId is sent under the key "type", together with the caller's token.
        Map<String, String> params = RequestHelper.getRequsetMap();
        params.put("type", taxonomyId);
        // ZxHttpBack is built with an explicit null owner, and reqFailed does not call super, so
        // only the caller handles the error.
        apiStr.getTopicType(token, params).enqueue(new ZxHttpBack<TopicTypeInfo>(null) {
            @Override
            public void reqSuccess(TopicTypeInfo bean) {
                cbk.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                cbk.onFailure(err);
            }
        });
    }

    //视频课程
    public static void getVideoCourse(String token, String id, final RequestCallback<VideoInfo> cbk) {
        // Fetches a course's video data by id, with the caller's token. Errors go straight to the
        // callback without the base-class failure handling.
        apiStr.getVideoCourse(token, id).enqueue(new ZxHttpBack<VideoInfo>(null) {
            @Override
            public void reqSuccess(VideoInfo bean) {
                cbk.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                cbk.onFailure(err);
            }
        });
    }

    //获取题目
    public static void getExamTopic(String token,String taxonomyId, String size, BaseView owner, final RequestCallback<ExamInfo> cbk) {
        // Starts from a plain HashMap instead of RequestHelper.getRequsetMap(), so the map holds
        // exactly these two entries. The size argument is sent under "type".
        Map<String, String> params = new HashMap<>();
        params.put("id", taxonomyId);
        params.put("type", size);
        apiStr.getExamTopic(token, params).enqueue(new ZxHttpBack<ExamInfo>(owner) {
            @Override
            public void reqSuccess(ExamInfo bean) {
                cbk.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                cbk.onFailure(err);
            }
        });
    }

    //提交答案获取成绩
    public static void getExamScore(int id, int seconds, List<ExamListBean> jsonStr, BaseView owner, RequestCallback<ScoreInfo> cbk) {
        Map<String, String> map = new HashMap<>();
        // The elapsed seconds are turned into a decimal string, for example 95 becomes "95".
        map.put("used_time", "" + seconds);
        // The answer list is passed to the API method as a separate argument next to the map, and
        // the exam id is passed as an int. How the list is encoded is decided by the ZxZxClientApi
        // declaration.
        apiStr.getExamScore(UserInfoUtil.getToken(), id, map, jsonStr).enqueue(new ZxHttpBack<ScoreInfo>(owner) {
            @Override
            public void reqSuccess(ScoreInfo bean) {
                cbk.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                cbk.onFailure(err);
            }
        });
    }

    //错题
    public static void getErrorTopic(String token,int size, BaseView owner, final RequestCallback<ErrorInfo> cbk) {
        // Fetches wrong answers for review. The int size goes straight to the API method, with the
        // caller's token and owner.
        apiStr.getErrorTopic(token, size).enqueue(new ZxHttpBack<ErrorInfo>(owner) {
            @Override
            public void reqSuccess(ErrorInfo bean) {
                cbk.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                cbk.onFailure(err);
            }
        });
    }

    public static void getScreen(final RequestCallback<ScreenBean> cbk) {
        // Fetches the screen data with no parameters. The status is not checked, so a non-2xx
        // reply reaches onSuccess as a null bean.
        apiStr.getScreen().enqueue(new Callback<ScreenBean>() {
            @Override
            public void onResponse(Call<ScreenBean> call, Response<ScreenBean> response) {
                ScreenBean bean = response.body();
                cbk.onSuccess(bean);
            }

            @Override
            public void onFailure(Call<ScreenBean> call, Throwable t) {
                cbk.onFailure(t.getMessage());
            }
        });
    }


    //首页
    public static void getBanner(String taxonomyId, final RequestCallback<BannerBean> cbk) {
        Map<String, String> params = RequestHelper.getRequsetMap();
        // taxonomyId is a separate API argument, and the map carries only what RequestHelper
        // supplies.
        apiStr.getBanner(taxonomyId, params).enqueue(new ZxHttpBack<BannerBean>(null) {
            @Override
            public void reqSuccess(BannerBean bean) {
                cbk.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                // Shows the error text as a toast before forwarding it, so the user sees a banner
                // failure even if the caller ignores onFailure.
                ToastUtils.showToast(err);
                cbk.onFailure(err);
            }
        });
    }

    //头条
    public static void getNesTitle(final RequestCallback<NewsListBean> requestCallback) {
        // Loads headline items with the current token. The failure path does not call
        // super.reqFailed.
        apiStr.getHotNewsTitle(UserInfoUtil.getToken()).enqueue(new ZxHttpBack<NewsListBean>() {
            @Override
            public void reqSuccess(NewsListBean bean) {
                requestCallback.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                requestCallback.onFailure(err);
            }
        });
    }

    //新资讯
    public static void getNewNewsList(String pageIndex, String taxonomyIds, final RequestCallback<HotNewsInfo> cbk) {
        // Page size is fixed at "10". The caller supplies the page number and a taxonomy id
        // string, which is passed through unparsed.
        Map<String, String> params = RequestHelper.getRequsetMap();
        params.put("pageNo", pageIndex);
        params.put("pageSize", "10");
        params.put("taxonomyIds", taxonomyIds);
        apiStr1.getNewHotNews(UserInfoUtil.getToken(), params).enqueue(new ZxHttpBack<HotNewsInfo>() {
            @Override
            public void reqSuccess(HotNewsInfo bean) {
                cbk.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                cbk.onFailure(err);
            }
        });
    }

    //新资讯详情
    public static void getNewNewsInfo(String id, BaseView owner, final RequestCallback<NewsDetailInfo> cbk) {
        apiStr1.getNewHotNewsInfo(UserInfoUtil.getToken(), id).enqueue(new ZxHttpBack<NewsDetailInfo>(owner) {
            @Override
            public void reqSuccess(NewsDetailInfo bean) {
                cbk.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                cbk.onFailure(err);
            }
        });
    }

    //资讯
    public static void getNewsList(String token, String pageIndex, String pageSize, String taxonomyId, final RequestCallback<HomeHotNewsBean> cbk) {
        // Older news list query: "method" selects the server operation "querywaterfall", and
        // paging uses the lowercase "page"/"pagesize" keys.
        Map<String, String> params = RequestHelper.getRequsetMap();
        params.put("method", "querywaterfall");
        params.put("page", pageIndex);
        params.put("pagesize", pageSize);
        params.put("taxonomyid", taxonomyId);
        apiStr.getHotNews(token, params).enqueue(new Callback<HomeHotNewsBean>() {
            @Override
            public void onResponse(Call<HomeHotNewsBean> call, Response<HomeHotNewsBean> response) {
                // Unlike getNewsList2, this checks the status, so a non-2xx reply goes to
                // onFailure with the HTTP reason phrase instead of reaching onSuccess as null.
                if (response.isSuccessful()) {
                    HomeHotNewsBean bean = response.body();
                    cbk.onSuccess(bean);
                } else {
                    cbk.onFailure(response.message());
                }
            }

            @Override
            public void onFailure(Call<HomeHotNewsBean> call, Throwable t) {
                cbk.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Sends the same parameters as getNewsList but to the account client and with a different
     * result type. The status is not checked, so onSuccess can receive a null body.
     */
    public static void getNewsList2(String token, String pageIndex, String pageSize, String taxonomyId, final RequestCallback<SearchNewsInfo> cbk) {
        Map<String, String> params = RequestHelper.getRequsetMap();
        params.put("method", "querywaterfall");
        params.put("page", pageIndex);
        params.put("pagesize", pageSize);
        params.put("taxonomyid", taxonomyId);
        apiStr1.getHotNews2(token, params).enqueue(new Callback<SearchNewsInfo>() {
            @Override
            public void onResponse(Call<SearchNewsInfo> call, Response<SearchNewsInfo> response) {
                SearchNewsInfo bean = response.body();
                cbk.onSuccess(bean);
            }

            @Override
            public void onFailure(Call<SearchNewsInfo> call, Throwable t) {
                cbk.onFailure(t.getMessage());
            }
        });
    }

    //资讯详情
    public static void newsDetail(String token, String id, final RequestCallback<NewsDetailInfo> cbk) {
        // Detail request for one item: "method" is set to "queryContent" and the item id is sent
        // under "id". It goes to the account client with the caller's token.
        Map<String, String> params = RequestHelper.getRequsetMap();
        params.put("method", "queryContent");
        params.put("id", id);
        apiStr1.newsDetail(token, params).enqueue(new Callback<NewsDetailInfo>() {
            @Override
            public void onResponse(Call<NewsDetailInfo> call, Response<NewsDetailInfo> response) {
                NewsDetailInfo bean = response.body();
                cbk.onSuccess(bean);
            }

            @Override
            public void onFailure(Call<NewsDetailInfo> call, Throwable t) {
                cbk.onFailure(t.getMessage());
            }
        });
    }

    //招商加盟
    public static void getAttractBusiness(String token, String pageIndex, String pageSize, String taxonomyId, String time, String area, final RequestCallback<AttractBusinessInfo> cbk) {
        // Same paging keys as the news lists, plus time and area filters passed as given. Null or
        // empty filters are sent too; nothing here drops them.
        Map<String, String> params = RequestHelper.getRequsetMap();
        params.put("method", "querywaterfall");
        params.put("page", pageIndex);
        params.put("pagesize", pageSize);
        params.put("taxonomyid", taxonomyId);
        params.put("time", time);
        params.put("area", area);
        apiStr1.getAttractBusiness(token, params).enqueue(new Callback<AttractBusinessInfo>() {
            @Override
            public void onResponse(Call<AttractBusinessInfo> call, Response<AttractBusinessInfo> response) {
                AttractBusinessInfo bean = response.body();
                cbk.onSuccess(bean);
            }

            @Override
            public void onFailure(Call<AttractBusinessInfo> call, Throwable t) {
                cbk.onFailure(t.getMessage());
            }
        });
    }

    //企业名录
    public static void getCompanyDirectory(String token, String type, String region, String keywords, String pagesize, String page, final RequestCallback<DirectoryInfo> cbk) {
        // Directory search: type, region, keywords and paging are all sent as strings, in whatever
        // form the caller provides.
        Map<String, String> params = RequestHelper.getRequsetMap();
        params.put("type", type);
        params.put("region", region);
        params.put("keywords", keywords);
        params.put("pagesize", pagesize);
        params.put("page", page);
        apiStr.getCompanyDirectory(token, params).enqueue(new ZxHttpBack<DirectoryInfo>(null) {
            @Override
            public void reqSuccess(DirectoryInfo bean) {
                cbk.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                cbk.onFailure(err);
            }
        });
    }

    //更新头像
    public static void updatePhoto(MultipartBody.Part file, BaseView owner, final RequestCallback<UpdatePhotoInfo> cbk) {
        // Uploads a multipart part the caller has already built, for example from an image file.
        // This method adds no token or other parameters.
        apiStr.updatePhoto(file).enqueue(new ZxHttpBack<UpdatePhotoInfo>(owner) {
            @Override
            public void reqSuccess(UpdatePhotoInfo bean) {
                cbk.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                cbk.onFailure(err);
            }
        });
    }

    //保存头像
    public static void setHead(String head_url, BaseView owner, final RequestCallback<MsgInfo> cbk) {
        // Saves a head image by URL string under "head"; it sends no image data itself.
        Map<String, String> params = RequestHelper.getRequsetMap();
        params.put("head", head_url);
        apiStr.setHead(params).enqueue(new ZxHttpBack<MsgInfo>(owner) {
            @Override
            public void reqSuccess(MsgInfo bean) {
                cbk.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                cbk.onFailure(err);
            }
        });
    }

    //生日
    public static void updateBirthday(String token, String birthday, BaseView owner, final RequestCallback<MsgInfo> cbk) {
        // Sends the birthday string under "birth" exactly as formatted by the caller, with the
        // caller's token.
        Map<String, String> params = RequestHelper.getRequsetMap();
        params.put("birth", birthday);
        apiStr.updateBirthday(token, params).enqueue(new ZxHttpBack<MsgInfo>(owner) {
            @Override
            public void reqSuccess(MsgInfo bean) {
                cbk.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                cbk.onFailure(err);
            }
        });
    }

    //性别
    public static void updateSex(String token, String sex, BaseView owner, final RequestCallback<MsgInfo> cbk) {
        // Sends the sex value under "sex" as given; this method does not check what codes are
        // allowed.
        Map<String, String> params = RequestHelper.getRequsetMap();
        params.put("sex", sex);
        apiStr.updateSex(token, params).enqueue(new ZxHttpBack<MsgInfo>(owner) {
            @Override
            public void reqSuccess(MsgInfo bean) {
                cbk.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                cbk.onFailure(err);
            }
        });
    }

    //更新地区
    public static void updateLocal(String token, String local, BaseView owner, final RequestCallback<MsgInfo> cbk) {
        // The location is sent under the key "region".
        Map<String, String> params = RequestHelper.getRequsetMap();
        params.put("region", local);
        apiStr.updateLocal(token, params).enqueue(new ZxHttpBack<MsgInfo>(owner) {
            @Override
            public void reqSuccess(MsgInfo bean) {
                cbk.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                cbk.onFailure(err);
            }
        });
    }

    //更新用户名
    public static void updateAccount(String token, String account, BaseView owner, final RequestCallback<MsgInfo> cbk) {
        // The new display name is sent under "nick_name".
        Map<String, String> params = RequestHelper.getRequsetMap();
        params.put("nick_name", account);
        apiStr.updateAccount(token, params).enqueue(new ZxHttpBack<MsgInfo>(owner) {
            @Override
            public void reqSuccess(MsgInfo bean) {
                cbk.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                cbk.onFailure(err);
            }
        });
    }

    //更新密码
    public static void updatePsd(String token, String oldPsd, String psd, String rePsd, BaseView owner, final RequestCallback<MsgInfo> cbk) {
        // Sends the old password and both new entries. Whether the two new entries match is left
        // to the server, because nothing here compares them.
        Map<String, String> params = RequestHelper.getRequsetMap();
        params.put("old_password", oldPsd);
        params.put("new_password1", psd);
        params.put("new_password2", rePsd);
        apiStr.updatePsd(token, params).enqueue(new ZxHttpBack<MsgInfo>(owner) {
            @Override
            public void reqSuccess(MsgInfo bean) {
                cbk.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                cbk.onFailure(err);
            }
        });
    }

    public static void getBackgroudView(String token, final RequestCallback<BackgroudViewListInfo> cbk) {
        // Fetches background image data with the caller's token. The status is not checked, so
        // non-2xx replies reach onSuccess as null.
        apiStr.getBackgroudView(token).enqueue(new Callback<BackgroudViewListInfo>() {
            @Override
            public void onResponse(Call<BackgroudViewListInfo> call, Response<BackgroudViewListInfo> response) {
                BackgroudViewListInfo bean = response.body();
                cbk.onSuccess(bean);
            }

            @Override
            public void onFailure(Call<BackgroudViewListInfo> call, Throwable t) {
                cbk.onFailure(t.getMessage());
            }
        });
    }

    //重置密码
    public static void resetPsd(String phoneNo, BaseView owner, final RequestCallback<MsgInfo> cbk) {
        // Starts a password reset for a phone number. The new password is set later through reset.
        Map<String, String> params = RequestHelper.getRequsetMap();
        params.put("phone", phoneNo);
        apiStr.resetPsd(params).enqueue(new ZxHttpBack<MsgInfo>(owner) {
            @Override
            public void reqSuccess(MsgInfo bean) {
                cbk.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                cbk.onFailure(err);
            }
        });
    }

    //重置密码
    public static void reset(String phoneNo, String code, String psd, BaseView owner, final RequestCallback<MsgInfo> cbk) {
        // Completes the reset: the phone number goes under "account", alongside the verification
        // code and the new password.
        Map<String, String> params = RequestHelper.getRequsetMap();
        params.put("account", phoneNo);
        params.put("code", code);
        params.put("password", psd);
        apiStr.reset(params).enqueue(new ZxHttpBack<MsgInfo>(owner) {
            @Override
            public void reqSuccess(MsgInfo bean) {
                cbk.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                cbk.onFailure(err);
            }
        });
    }

    //搜索课程
    public static void searchCourse(String token, String title, String page, String pageSize, final RequestCallback<SearchCourseInfo> cbk) {
        // Course search by title with paging. Note the camel-case "pageSize" key, where several
        // older lists use "pagesize"; the key must match what each endpoint reads.
        Map<String, String> params = RequestHelper.getRequsetMap();
        params.put("title", title);
        params.put("page", page);
        params.put("pageSize", pageSize);
        apiStr.searchCourse(token, params).enqueue(new ZxHttpBack<SearchCourseInfo>() {
            @Override
            public void reqSuccess(SearchCourseInfo bean) {
                cbk.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                cbk.onFailure(err);
            }
        });
    }

    //搜索资讯
    public static void searchNewsByKey(String pageIndex, String keyword, String taxonomyIds, final RequestCallback<HotNewsInfo> cbk) {
        // Newer keyword search on the account client. Like getNewNewsList, it fixes pageSize at
        // "10" and adds the keyword.
        Map<String, String> params = RequestHelper.getRequsetMap();
        params.put("pageNo", pageIndex);
        params.put("pageSize", "10");
        params.put("taxonomyIds", taxonomyIds);
        params.put("keyword", keyword);
        apiStr1.searchNewsByKey(UserInfoUtil.getToken(), params).enqueue(new ZxHttpBack<HotNewsInfo>() {
            @Override
            public void reqSuccess(HotNewsInfo bean) {
                cbk.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                cbk.onFailure(err);
            }
        });
    }

    //搜索资讯
    public static void searchNews(String token, String title, String page, String pageSize, final RequestCallback<SearchNewsInfo> cbk) {
        // Older title search: "method" is "querywaterfallByTitle". The status is not checked, so a
        // non-2xx reply yields a null bean in onSuccess.
        Map<String, String> params = RequestHelper.getRequsetMap();
        params.put("method", "querywaterfallByTitle");
        params.put("title", title);
        params.put("page", page);
        params.put("pageSize", pageSize);
        apiStr.searchNews(token, params).enqueue(new Callback<SearchNewsInfo>() {
            @Override
            public void onResponse(Call<SearchNewsInfo> call, Response<SearchNewsInfo> response) {
                SearchNewsInfo bean = response.body();
                cbk.onSuccess(bean);
            }

            @Override
            public void onFailure(Call<SearchNewsInfo> call, Throwable t) {
                cbk.onFailure(t.getMessage());
            }
        });
    }

    //搜索热词
    public static void searchHotWord(final RequestCallback<SearchHotWordInfo> callback) {
        // Convenience overload that searches hot words with an empty keyword.
        searchHotWord("", callback);
    }

    //搜索热词
    public static void searchHotWord(String keyword, final RequestCallback<SearchHotWordInfo> cbk) {
        // The keyword is passed to the API method as its own argument next to the current token.
        // The failure path does not call super.reqFailed.
        apiStr1.searchHotWord(UserInfoUtil.getToken(), keyword).enqueue(new ZxHttpBack<SearchHotWordInfo>(null) {
            @Override
            public void reqSuccess(SearchHotWordInfo bean) {
                cbk.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                cbk.onFailure(err);
            }
        });
    }

    //消防答疑
    public static void questionList(String token, String page, String pageSize, final RequestCallback<ConsultInfo> cbk) {
        // Fetches the Q&A list page by page using the lowercase "pagesize" key.
        Map<String, String> params = RequestHelper.getRequsetMap();
        params.put("page", page);
        params.put("pagesize", pageSize);
        apiStr.questionList(token, params).enqueue(new ZxHttpBack<ConsultInfo>(null) {
            @Override
            public void reqSuccess(ConsultInfo bean) {
                cbk.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                cbk.onFailure(err);
            }
        });
    }

    //添加提问
    public static void addQuestion(String token, String title, String content, BaseView owner, final RequestCallback<MsgInfo> cbk) {
        // The question body is sent under "descr", while addAgainQuestion sends its body under
        // "content".
        Map<String, String> params = RequestHelper.getRequsetMap();
        params.put("title", title);
        params.put("descr", content);
        apiStr.addQuestion(token, params).enqueue(new ZxHttpBack<MsgInfo>(owner) {
            @Override
            public void reqSuccess(MsgInfo bean) {
                cbk.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                cbk.onFailure(err);
            }
        });
    }

    //追问
    public static void addAgainQuestion(String token, String qid, String title, String content, BaseView owner, final RequestCallback<MsgInfo> cbk) {
        // Follow-up question: qid names the earlier question, and title and body go with it.
        Map<String, String> params = RequestHelper.getRequsetMap();
        params.put("qid", qid);
        params.put("title", title);
        params.put("content", content);
        apiStr.addAgainQuestion(token, params).enqueue(new ZxHttpBack<MsgInfo>(owner) {
            @Override
            public void reqSuccess(MsgInfo bean) {
                cbk.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                cbk.onFailure(err);
            }
        });
    }

    //提问详情
    public static void getQuestionDetail(String token, String id, BaseView owner, final RequestCallback<QuestionDetailInfo> cbk) {
        // Fetches one question's detail by id, with the caller's token and owner.
        Map<String, String> params = RequestHelper.getRequsetMap();
        params.put("id", id);
        apiStr.getQuestionDetail(token, params).enqueue(new ZxHttpBack<QuestionDetailInfo>(owner) {
            @Override
            public void reqSuccess(QuestionDetailInfo bean) {
                cbk.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                cbk.onFailure(err);
            }
        });
    }

    //拨打119
    public static void getCall119Video(String token, final RequestCallback<Call119VideoInfo> cbk) {
        // Sends only what RequestHelper supplies plus the caller's token. The status is not
        // checked, so onSuccess can receive null.
        Map<String, String> params = RequestHelper.getRequsetMap();
        apiStr.getCall119Video(token, params).enqueue(new Callback<Call119VideoInfo>() {
            @Override
            public void onResponse(Call<Call119VideoInfo> call, Response<Call119VideoInfo> response) {
                Call119VideoInfo bean = response.body();
                cbk.onSuccess(bean);
            }

            @Override
            public void onFailure(Call<Call119VideoInfo> call, Throwable t) {
                cbk.onFailure(t.getMessage());
            }
        });
    }

    //学习证书
    public static void getLearningCertificate(String token, final RequestCallback<TestInfo> cbk) {
        // Fetches certificate data into TestInfo. The status is not checked, so non-2xx replies
        // reach onSuccess as null.
        apiStr.getLearningCertificate(token).enqueue(new Callback<TestInfo>() {
            @Override
            public void onResponse(Call<TestInfo> call, Response<TestInfo> response) {
                TestInfo bean = response.body();
                cbk.onSuccess(bean);
            }

            @Override
            public void onFailure(Call<TestInfo> call, Throwable t) {
                cbk.onFailure(t.getMessage());
            }
        });
    }

    //消息中心
    public static void getMessageList(String token, String pageSize, String page, final RequestCallback<MessageCenterInfo> cbk) {
        // The page size is a separate argument placed before page in this signature, though both
        // are sent as named keys.
        Map<String, String> params = RequestHelper.getRequsetMap();
        params.put("page", page);
        params.put("pageSize", pageSize);
        apiStr.getMessageList(token, params).enqueue(new ZxHttpBack<MessageCenterInfo>() {
            @Override
            public void reqSuccess(MessageCenterInfo bean) {
                cbk.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                cbk.onFailure(err);
            }
        });
    }

    //学习记录
    public static void getLearningRecord(String token, String page, String pageSize, BaseView owner, final RequestCallback<LearningRecordInfo> cbk) {
        // Learning history with paging, bound to owner through ZxHttpBack.
        Map<String, String> params = RequestHelper.getRequsetMap();
        params.put("page", page);
        params.put("pageSize", pageSize);
        apiStr.getLearningRecord(token, params).enqueue(new ZxHttpBack<LearningRecordInfo>(owner) {
            @Override
            public void reqSuccess(LearningRecordInfo bean) {
                cbk.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                cbk.onFailure(err);
            }
        });
    }

    //学习记录
    public static void saveLearningRecord(String token, String id, String vid, String totalTime, final RequestCallback<MsgInfo> cbk) {
        // Records viewing progress: id goes under "bank_id" and vid under "video_id".
        Map<String, String> params = RequestHelper.getRequsetMap();
        params.put("bank_id", id);
        params.put("video_id", vid);
        // TextUtils.isEmpty is true for both null and "", so in either case the "time" key is left
        // out instead of being sent empty.
        if (!TextUtils.isEmpty(totalTime)) {
            params.put("time", totalTime);
        }
        apiStr.saveLearningRecord(token, params).enqueue(new Callback<MsgInfo>() {
            @Override
            public void onResponse(Call<MsgInfo> call, Response<MsgInfo> response) {
                MsgInfo bean = response.body();
                cbk.onSuccess(bean);
            }

            @Override
            public void onFailure(Call<MsgInfo> call, Throwable t) {
                cbk.onFailure(t.getMessage());
            }
        });
    }

    //考试记录
    public static void getResultList(String token, String page, String pageSize, String type, final RequestCallback<ExamRecordInfo> cbk) {
        // Older exam history with lowercase "pagesize" and a type filter. The status is not
        // checked, so a non-2xx reply reaches onSuccess as null.
        Map<String, String> params = RequestHelper.getRequsetMap();
        params.put("page", page);
        params.put("pagesize", pageSize);
        params.put("type", type);
        apiStr.getResultList(token, params).enqueue(new Callback<ExamRecordInfo>() {
            @Override
            public void onResponse(Call<ExamRecordInfo> call, Response<ExamRecordInfo> response) {
                ExamRecordInfo bean = response.body();
                cbk.onSuccess(bean);
            }

            @Override
            public void onFailure(Call<ExamRecordInfo> call, Throwable t) {
                cbk.onFailure(t.getMessage());
            }
        });
    }

    //考试记录
    public static void getResultListNew(String token, String page, String rows, String type, final RequestCallback<NewExamRecordBean> cbk) {
        // Newer exam history: page size is sent under "rows", and the reply goes through
        // ZxHttpBack.
        Map<String, String> params = RequestHelper.getRequsetMap();
        params.put("page", page);
        params.put("rows", rows);
        params.put("type", type);
        apiStr.getResultListNew(token, params).enqueue(new ZxHttpBack<NewExamRecordBean>() {
            @Override
            public void reqSuccess(NewExamRecordBean bean) {
                cbk.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                cbk.onFailure(err);
            }
        });
    }

    //报名
    public static void toSignUp(String name, String sex, String job, String region, String mobile, String data, BaseView owner, final RequestCallback<MsgInfo> cbk) {
        // Sign-up form: region goes under "city", mobile under "phone" and data under "remark";
        // the other fields keep their own names.
        Map<String, String> params = RequestHelper.getRequsetMap();
        params.put("name", name);
        params.put("sex", sex);
        params.put("job", job);
        params.put("city", region);
        params.put("phone", mobile);
        params.put("remark", data);
        // "querysave" is passed to the API method as its own argument next to the token and map.
        apiStr.toSignUp(UserInfoUtil.getToken(), "querysave", params).enqueue(new ZxHttpBack<MsgInfo>(owner) {
            @Override
            public void reqSuccess(MsgInfo bean) {
                cbk.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                cbk.onFailure(err);
            }
        });
    }

    //获取会员订单
    public static void getVipOrder(String token, final RequestCallback<VipOrderInfo> cbk) {
        // Fetches the member order data with the caller's token.
        apiStr.getVipOrder(token).enqueue(new ZxHttpBack<VipOrderInfo>() {
            @Override
            public void reqSuccess(VipOrderInfo bean) {
                cbk.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                cbk.onFailure(err);
            }
        });
    }

    //获取当前有效的alipay 付款方式:
    public static void getNewAliPay(String token, final RequestCallback<AliPayBean> cbk) {
        // Asks which Alipay payment method is in effect, passing the fixed code "alipay" with the
        // token.
        apiStr.getNewAliPay("alipay", token).enqueue(new ZxHttpBack<AliPayBean>() {
            @Override
            public void reqSuccess(AliPayBean bean) {
                cbk.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                cbk.onFailure(err);
            }
        });
    }

    //获取当前有效的wx 付款方式
    public static void getNewWechatPay(String token, final RequestCallback<WechatPayBean> cbk) {
        // The WeChat variant of getNewAliPay, passing the fixed code "wx".
        apiStr.getWechatPay("wx", token).enqueue(new ZxHttpBack<WechatPayBean>() {
            @Override
            public void reqSuccess(WechatPayBean bean) {
                cbk.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                cbk.onFailure(err);
            }
        });
    }

    //获取支付组件唤醒凭据
    @Deprecated
    public static void getAliPayCharge(String token, String channel, String id, final RequestCallback<AliPayChargeInfo> cbk) {
        // Requests a charge credential using the caller's channel and order id. The status is not
        // checked, so a non-2xx reply reaches onSuccess as null.
        Map<String, String> params = RequestHelper.getRequsetMap();
        params.put("channel", channel);
        params.put("orderid", id);
        apiStr.getAliPayCharge(token, params).enqueue(new Callback<AliPayChargeInfo>() {
            @Override
            public void onResponse(Call<AliPayChargeInfo> call, Response<AliPayChargeInfo> response) {
                AliPayChargeInfo bean = response.body();
                cbk.onSuccess(bean);
            }

            @Override
            public void onFailure(Call<AliPayChargeInfo> call, Throwable t) {
                cbk.onFailure(t.getMessage());
            }
        });
    }

    //获取支付组件唤醒凭据
    @Deprecated
    public static void getWxPayCharge(String token, String channel, String id, final RequestCallback<WxPayChargeInfo> cbk) {
        // The WeChat charge request: "channel" is sent as "wx" and the order id under "orderid".
        Map<String, String> params = RequestHelper.getRequsetMap();
        params.put("channel", "wx");
        params.put("orderid", id);
        apiStr.getWxPayCharge(token, params).enqueue(new Callback<WxPayChargeInfo>() {
            @Override
            public void onResponse(Call<WxPayChargeInfo> call, Response<WxPayChargeInfo> response) {
                WxPayChargeInfo bean = response.body();
                cbk.onSuccess(bean);
            }

            @Override
            public void onFailure(Call<WxPayChargeInfo> call, Throwable t) {
                cbk.onFailure(t.getMessage());
            }
        });
    }

    public static void getPayStatus(String token, String id, final RequestCallback<VipOrderStateInfo> cbk) {
        // Queries payment state by order id under "orderid", the same key the charge requests use.
        Map<String, String> params = RequestHelper.getRequsetMap();
        params.put("orderid", id);
        apiStr.getPayStatus(token, params).enqueue(new ZxHttpBack<VipOrderStateInfo>() {
            @Override
            public void reqSuccess(VipOrderStateInfo bean) {
                cbk.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                cbk.onFailure(err);
            }
        });
    }

    //排行
    public static void getRankList(String token, String page, String pageSize, BaseView owner, final RequestCallback<RankListInfo> cbk) {
        // Ranking list with lowercase "pagesize" paging, bound to owner.
        Map<String, String> params = RequestHelper.getRequsetMap();
        params.put("page", page);
        params.put("pagesize", pageSize);
        apiStr.getRankList(token, params).enqueue(new ZxHttpBack<RankListInfo>(owner) {
            @Override
            public void reqSuccess(RankListInfo bean) {
                cbk.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                cbk.onFailure(err);
            }
        });
    }

    /**
     * Sends a push registration id with the caller's token. The status is not checked, so a
     * non-2xx reply reaches onSuccess as null.
     */
    public static void registerPush(String token, String id, final RequestCallback<MsgInfo> cbk) {
        Map<String, String> params = RequestHelper.getRequsetMap();
        params.put("id", id);
        apiStr.registerPush(token, params).enqueue(new Callback<MsgInfo>() {
            @Override
            public void onResponse(Call<MsgInfo> call, Response<MsgInfo> response) {
                MsgInfo bean = response.body();
                cbk.onSuccess(bean);
            }

            @Override
            public void onFailure(Call<MsgInfo> call, Throwable t) {
                cbk.onFailure(t.getMessage());
            }
        });
    }

    //首页视频列表
    public static void getVideoListIndex(String token, final RequestCallback<HomeVideoListInfo> cbk) {
        // Home-page video list. Null owner, and errors are forwarded without super.reqFailed.
        apiStr.getVideoListIndex(token).enqueue(new ZxHttpBack<HomeVideoListInfo>(null) {
            @Override
            public void reqSuccess(HomeVideoListInfo bean) {
                cbk.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                cbk.onFailure(err);
            }
        });
    }

    /**
     * Checks for an app update with no token or parameters. A non-2xx reply reaches onSuccess as a
     * null bean, so a null result can come either from a failed status or from an empty body.
     */
    public static void getUpdateInfo(final RequestCallback<AppUpdateBean> cbk) {
        apiStr.getUpdateInfo().enqueue(new Callback<AppUpdateBean>() {
            @Override
            public void onResponse(Call<AppUpdateBean> call, Response<AppUpdateBean> response) {
                AppUpdateBean bean = response.body();
                cbk.onSuccess(bean);
            }

            @Override
            public void onFailure(Call<AppUpdateBean> call, Throwable t) {
                cbk.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Clears Q&A data for one question, sent under "questionId".
     */
    public static void clearConsultInfo(String token, String questionId, final RequestCallback<MsgInfo> cbk) {
        Map<String, String> params = RequestHelper.getRequsetMap();
        params.put("questionId", questionId);
        apiStr.clearConsultInfo(token, params).enqueue(new ZxHttpBack<MsgInfo>(null) {
            @Override
            public void reqSuccess(MsgInfo bean) {
                cbk.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                cbk.onFailure(err);
            }
        });
    }

    //已读消息
    public static void signMsgState(String token, String messageId, final RequestCallback<MsgInfo> cbk) {
        // Marks a message as read by id. The status is not checked here.
        Map<String, String> params = RequestHelper.getRequsetMap();
        params.put("messageId", messageId);
        apiStr.signMsgState(token, params).enqueue(new Callback<MsgInfo>() {
            @Override
            public void onResponse(Call<MsgInfo> call, Response<MsgInfo> response) {
                MsgInfo bean = response.body();
                cbk.onSuccess(bean);
            }

            @Override
            public void onFailure(Call<MsgInfo> call, Throwable t) {
                cbk.onFailure(t.getMessage());
            }
        });
    }

    //消息详情
    public static void getMsgCenterDetail(String token, String messageId, final RequestCallback<MsgDetailInfo> cbk) {
        // The message id is passed to the API method directly, not inside a map.
        apiStr.getMsgCenterDetail(token, messageId).enqueue(new Callback<MsgDetailInfo>() {
            @Override
            public void onResponse(Call<MsgDetailInfo> call, Response<MsgDetailInfo> response) {
                MsgDetailInfo bean = response.body();
                cbk.onSuccess(bean);
            }

            @Override
            public void onFailure(Call<MsgDetailInfo> call, Throwable t) {
                cbk.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Logs out on the account client and returns a UserInfo bean on success.
     */
    public static void loginOut(final RequestCallback<UserInfo> cbk) {
        apiStr1.loginOut().enqueue(new ZxHttpBack<UserInfo>() {
            @Override
            public void reqSuccess(UserInfo bean) {
                cbk.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                cbk.onFailure(err);
            }
        });
    }

    /**
     * Sends an identity card number and name for verification, with the current token.
     */
    public static void bindCard(String num, String name, RequestCallback<MsgInfo> callback) {
        String token = UserInfoUtil.getToken();
        Map<String, String> map = RequestHelper.getRequsetMap();
        map.put("idCard", num);
        map.put("name", name);
        apiStr.bindCard(token, map).enqueue(new ZxHttpBack<MsgInfo>() {
            @Override
            public void reqSuccess(MsgInfo msgInfo) {
                callback.onSuccess(msgInfo);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                callback.onFailure(err);
            }
        });
    }

    /**
     * Reads back the stored card binding with the current token.
     */
    public static void getBindCardData(RequestCallback<BindCardBean> callback) {
        String token = UserInfoUtil.getToken();
        apiStr.getBindData(token).enqueue(new ZxHttpBack<BindCardBean>() {
            @Override
            public void reqSuccess(BindCardBean bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                callback.onFailure(err);
            }
        });
    }

    /**
     * Counts people for one bankId. It passes a null owner yet still calls super.reqFailed before
     * forwarding the error.
     */
    public static void getSafePeopleCount(String bankId, RequestCallback<SafePeopleCountBean> callback) {
        Map<String, String> map = RequestHelper.getRequsetMap();
        map.put("bankId", bankId);
        apiStr.getSafePeopleCount(UserInfoUtil.getToken(), map).enqueue(new ZxHttpBack<SafePeopleCountBean>(null) {
            @Override
            public void reqSuccess(SafePeopleCountBean bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                callback.onFailure(err);
            }
        });
    }

    /**
     * Fetches the rule text with no token or parameters.
     */
    public static void getSafeRule(RequestCallback<SafeRuleBean> callback) {
        apiStr.getSafeRule().enqueue(new ZxHttpBack<SafeRuleBean>() {
            @Override
            public void reqSuccess(SafeRuleBean bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                callback.onFailure(err);
            }
        });
    }

    /**
     * Lists the user's certificates with the current token.
     */
    public static void getCertificateListData(RequestCallback<CertificateBean> callback) {
        apiStr.getCertificateListData(UserInfoUtil.getToken()).enqueue(new ZxHttpBack<CertificateBean>() {
            @Override
            public void reqSuccess(CertificateBean bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                callback.onFailure(err);
            }
        });
    }

    /**
     * Fetches one certificate by id. The callback's type is the inner CertificateInfoBean, not the
     * InfoCertificateBean wrapper that comes over the network.
     */
    public static void getCertificateInfoById(String id, RequestCallback<CertificateBean.CertificateInfoBean> callback) {
        Map<String, String> map = RequestHelper.getRequsetMap();
        map.put("id", id);
        apiStr.getCertificateInfoByID(UserInfoUtil.getToken(), map).enqueue(new ZxHttpBack<InfoCertificateBean>() {
            @Override
            public void reqSuccess(InfoCertificateBean bean) {
                // Only the wrapper's data field is forwarded, so callers never see any other
                // wrapper fields.
                callback.onSuccess(bean.data);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                callback.onFailure(err);
            }
        });
    }

    /**
     * Lists saved addresses. This is the first of several shop calls that judge success by HTTP
     * status and print stack traces only when logging is on.
     */
    public static void getAddressList(RequestCallback<AddressBean> callback) {
        apiStr.getAddressList(UserInfoUtil.getToken()).enqueue(new Callback<AddressBean>() {
            @Override
            public void onResponse(Call<AddressBean> call, Response<AddressBean> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(response.message());
                }
            }

            @Override
            public void onFailure(Call<AddressBean> call, Throwable t) {
                // Stack traces print only when BuildConfig.LOG_SWITCH is true; in either case the
                // message is forwarded.
                if (BuildConfig.LOG_SWITCH) {
                    t.printStackTrace();
                }
                callback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Adds an address. All fields are sent under snake-case keys.
     */
    public static void addAddress(String name, String phone, int isDefault, String province, String city, String area, String address, RequestCallback<MsgInfo> callback) {
        Map<String, String> map = RequestHelper.getRequsetMap();
        map.put("name", name);
        map.put("phone", phone);
        // isDefault is turned into a decimal string, for example 1 becomes "1". Any int is
        // accepted here.
        map.put("is_default", "" + isDefault);
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        map.put("address", address);
        apiStr.addAddress(UserInfoUtil.getToken(), map).enqueue(new Callback<MsgInfo>() {
            @Override
            public void onResponse(Call<MsgInfo> call, Response<MsgInfo> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(response.message());
                }
            }

            @Override
            public void onFailure(Call<MsgInfo> call, Throwable t) {
                if (BuildConfig.LOG_SWITCH) {
                    t.printStackTrace();
                }
                callback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Same fields as addAddress plus the int id, which becomes a decimal string, so the server
     * updates that record instead of creating one.
     */
    public static void updateAddress(int id, String name, String phone, int isDefault, String province, String city, String area, String address, RequestCallback<MsgInfo> callback) {
        Map<String, String> map = RequestHelper.getRequsetMap();
        map.put("id", "" + id);
        map.put("name", name);
        map.put("phone", phone);
        map.put("is_default", "" + isDefault);
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        map.put("address", address);
        apiStr.updateAddress(UserInfoUtil.getToken(), map).enqueue(new Callback<MsgInfo>() {
            @Override
            public void onResponse(Call<MsgInfo> call, Response<MsgInfo> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(response.message());
                }
            }

            @Override
            public void onFailure(Call<MsgInfo> call, Throwable t) {
                if (BuildConfig.LOG_SWITCH) {
                    t.printStackTrace();
                }
                callback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Deletes an address by id, sending the id as a decimal string.
     */
    public static void deleteAddressById(int id, RequestCallback<MsgInfo> callback) {
        Map<String, String> map = RequestHelper.getRequsetMap();
        map.put("id", "" + id);
        apiStr.deleteAddress(UserInfoUtil.getToken(), map).enqueue(new Callback<MsgInfo>() {
            @Override
            public void onResponse(Call<MsgInfo> call, Response<MsgInfo> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(response.message());
                }
            }

            @Override
            public void onFailure(Call<MsgInfo> call, Throwable t) {
                if (BuildConfig.LOG_SWITCH) {
                    t.printStackTrace();
                }
                callback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Loads a page of shop goods; page and rows are turned into decimal strings.
     */
    public static void getShopMainData(int page, int rows, String categoryId, RequestCallback<ShopMainBean> callback) {
        Map<String, String> map = RequestHelper.getRequsetMap();
        map.put("page", "" + page);
        map.put("rows", "" + rows);
        // With no category (null or ""), "category_id" is left out, so the server's unfiltered
        // list is requested.
        if (!TextUtils.isEmpty(categoryId)) {
            map.put("category_id", categoryId);
        }
        apiStr.getShopMainData(UserInfoUtil.getToken(), map).enqueue(new Callback<ShopMainBean>() {
            @Override
            public void onResponse(Call<ShopMainBean> call, Response<ShopMainBean> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(response.message());
                }
            }

            @Override
            public void onFailure(Call<ShopMainBean> call, Throwable t) {
                if (BuildConfig.LOG_SWITCH) {
                    t.printStackTrace();
                }
                callback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Fetches a product by goods_id, optionally narrowed by colour and spec.
     */
    public static void getShopInfoById(String id, String color, String model, RequestCallback<InfoEMP> callback) {
        Map<String, String> map = RequestHelper.getRequsetMap();
        map.put("goods_id", id);
        // Colour and model are each added only when non-empty, and the model is sent under "spec".
        // For example, color "red" with model null sends goods_id and color only.
        if (!TextUtils.isEmpty(color)) {
            map.put("color", color);
        }
        if (!TextUtils.isEmpty(model)) {
            map.put("spec", model);
        }
        apiStr.getShopInfoData(UserInfoUtil.getToken(), map).enqueue(new Callback<InfoEMP>() {
            @Override
            public void onResponse(Call<InfoEMP> call, Response<InfoEMP> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(response.message());
                }
            }

            @Override
            public void onFailure(Call<InfoEMP> call, Throwable t) {
                if (BuildConfig.LOG_SWITCH) {
                    t.printStackTrace();
                }
                callback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Prices an order before it is submitted: goods id, the chosen detail id and the quantity, all
     * as strings.
     */
    public static void orderConfirmInfo(String id, String detailId, String number, RequestCallback<ConfirmOrderBean> callback) {
        Map<String, String> map = RequestHelper.getRequsetMap();
        map.put("goods_id", id);
        map.put("detail_id", detailId);
        map.put("number", number);
        apiStr.orderConfirmInfo(UserInfoUtil.getToken(), map).enqueue(new Callback<ConfirmOrderBean>() {
            @Override
            public void onResponse(Call<ConfirmOrderBean> call, Response<ConfirmOrderBean> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(response.message());
                }
            }

            @Override
            public void onFailure(Call<ConfirmOrderBean> call, Throwable t) {
                if (BuildConfig.LOG_SWITCH) {
                    t.printStackTrace();
                }
                callback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Saves contract contact details through the saveContractBasic2 endpoint. The invoice email
     * goes under "email".
     */
    public static void saveContractBasic(String companyName, String companyAddress, String contactsName, String contactsPhone,
                                         String inviceEmail, RequestCallback<MsgInfo> callback) {
        Map<String, String> map = RequestHelper.getRequsetMap();
        map.put("company_name", companyName);
        map.put("company_address", companyAddress);
        map.put("contact_name", contactsName);
        map.put("contact_phone", contactsPhone);
        map.put("email", inviceEmail);
        apiStr.saveContractBasic2(UserInfoUtil.getToken(), map).enqueue(new Callback<MsgInfo>() {
            @Override
            public void onResponse(Call<MsgInfo> call, Response<MsgInfo> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(response.message());
                }
            }

            @Override
            public void onFailure(Call<MsgInfo> call, Throwable t) {
                if (BuildConfig.LOG_SWITCH) {
                    t.printStackTrace();
                }
                callback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Same fields as saveContractBasic plus the record id, sent as a decimal string, through the
     * update endpoint.
     */
    public static void updateContractBasic(int id, String companyName, String companyAddress, String contactsName, String contactsPhone,
                                           String inviceEmail, RequestCallback<MsgInfo> callback) {
        Map<String, String> map = RequestHelper.getRequsetMap();
        map.put("id", "" + id);
        map.put("company_name", companyName);
        map.put("company_address", companyAddress);
        map.put("contact_name", contactsName);
        map.put("contact_phone", contactsPhone);
        map.put("email", inviceEmail);
        apiStr.updateContractBasic(UserInfoUtil.getToken(), map).enqueue(new Callback<MsgInfo>() {
            @Override
            public void onResponse(Call<MsgInfo> call, Response<MsgInfo> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(response.message());
                }
            }

            @Override
            public void onFailure(Call<MsgInfo> call, Throwable t) {
                if (BuildConfig.LOG_SWITCH) {
                    t.printStackTrace();
                }
                callback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Submits the whole order object. How it is encoded is decided by the API declaration, since
     * no map is built here.
     */
    public static void submitOrder(SubmitOrderBean submitOrderBean, RequestCallback<OrderPayBean> callback) {
        apiStr.submitOrder(UserInfoUtil.getToken(), submitOrderBean).enqueue(new Callback<OrderPayBean>() {
            @Override
            public void onResponse(Call<OrderPayBean> call, Response<OrderPayBean> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(response.message());
                }
            }

            @Override
            public void onFailure(Call<OrderPayBean> call, Throwable t) {
                if (BuildConfig.LOG_SWITCH) {
                    t.printStackTrace();
                }
                callback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Sends only an order id, passed straight to the API method with the token.
     */
    public static void submitOrder2(String orderId, RequestCallback<MsgInfo> callback) {
        apiStr.submitOrder2(UserInfoUtil.getToken(), orderId).enqueue(new Callback<MsgInfo>() {
            @Override
            public void onResponse(Call<MsgInfo> call, Response<MsgInfo> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(response.message());
                }
            }

            @Override
            public void onFailure(Call<MsgInfo> call, Throwable t) {
                if (BuildConfig.LOG_SWITCH) {
                    t.printStackTrace();
                }
                callback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Requests bank-transfer payment for an order. The id is passed to the API method directly
     * with the token.
     */
    public static void shopPayByBank(String id, RequestCallback<MsgInfo> callback) {
        Map<String, String> map = RequestHelper.getRequsetMap();
        map.put("id", id);
        apiStr.shopPayByBank(UserInfoUtil.getToken(), id).enqueue(new ZxHttpBack<MsgInfo>() {
            @Override
            public void reqSuccess(MsgInfo msgInfo) {
                callback.onSuccess(msgInfo);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                callback.onFailure(err);
            }
        });
    }

    /**
     * Lists orders filtered by an int status code, with page and rows, each turned into a decimal
     * string.
     */
    public static void getOrderList(int status, int page, int rows, RequestCallback<ShopOrderListBean> callback) {
        Map<String, String> map = RequestHelper.getRequsetMap();
        map.put("status", "" + status);
        map.put("page", "" + page);
        map.put("rows", "" + rows);
        apiStr.getOrderList(UserInfoUtil.getToken(), map).enqueue(new ZxHttpBack<ShopOrderListBean>() {
            @Override
            public void reqSuccess(ShopOrderListBean shopOrderListBean) {
                callback.onSuccess(shopOrderListBean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                callback.onFailure(err);
            }
        });
    }

    /**
     * Deletes an order. The id is sent under "order_id", the same key cancel, confirm and remind
     * use.
     */
    public static void deleteOrderById(String id, RequestCallback<MsgInfo> callback) {
        Map<String, String> map = RequestHelper.getRequsetMap();
        map.put("order_id", id);
        apiStr.deleteOrderById(UserInfoUtil.getToken(), map).enqueue(new ZxHttpBack<MsgInfo>() {
            @Override
            public void reqSuccess(MsgInfo msgInfo) {
                callback.onSuccess(msgInfo);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                callback.onFailure(err);
            }
        });
    }

    /**
     * Cancels an order identified by "order_id".
     */
    public static void cancelOrderById(String id, RequestCallback<MsgInfo> callback) {
        Map<String, String> map = RequestHelper.getRequsetMap();
        map.put("order_id", id);
        apiStr.cancelOrderById(UserInfoUtil.getToken(), map).enqueue(new ZxHttpBack<MsgInfo>() {
            @Override
            public void reqSuccess(MsgInfo msgInfo) {
                callback.onSuccess(msgInfo);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                callback.onFailure(err);
            }
        });
    }

    /**
     * Confirms receipt of an order identified by "order_id".
     */
    public static void confirmReceipt(String id, RequestCallback<MsgInfo> callback) {
        Map<String, String> map = RequestHelper.getRequsetMap();
        map.put("order_id", id);
        apiStr.confirmReceipt(UserInfoUtil.getToken(), map).enqueue(new ZxHttpBack<MsgInfo>() {
            @Override
            public void reqSuccess(MsgInfo msgInfo) {
                callback.onSuccess(msgInfo);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                callback.onFailure(err);
            }
        });
    }

    /**
     * Sends a delivery reminder for an order identified by "order_id".
     */
    public static void remindDelivery(String id, RequestCallback<MsgInfo> callback) {
        Map<String, String> map = RequestHelper.getRequsetMap();
        map.put("order_id", id);
        apiStr.remindDelivery(UserInfoUtil.getToken(), map).enqueue(new ZxHttpBack<MsgInfo>() {
            @Override
            public void reqSuccess(MsgInfo msgInfo) {
                callback.onSuccess(msgInfo);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                callback.onFailure(err);
            }
        });
    }

    /**
     * Order detail uses the key "orderId", unlike the snake-case "order_id" of the order actions
     * above.
     */
    public static void getOrderInfo(String id, RequestCallback<ShopOrderInfoBean> callback) {
        Map<String, String> map = RequestHelper.getRequsetMap();
        map.put("orderId", id);
        apiStr.getOrderInfoData(UserInfoUtil.getToken(), map).enqueue(new ZxHttpBack<ShopOrderInfoBean>() {
            @Override
            public void reqSuccess(ShopOrderInfoBean shopOrderInfoBean) {
                callback.onSuccess(shopOrderInfoBean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                callback.onFailure(err);
            }
        });
    }

    /**
     * Saves invoice details. The parameters map one-to-one onto the server keys in their exact
     * spelling, including "registe_" and "reciver_"; changing a key's spelling changes what the
     * server receives.
     */
    public static void saveInvoice(String invoiceRise, String dutyNumber, String invoiceType, String riseType, String bankAccount,
                                   String bankName, String registerPhone, String registerAddress, String reviceName, String revicePhone,
                                   String reviceAddress, String province, String city, String area,
                                   RequestCallback<InvoiceBean> callback) {
        Map<String, String> map = RequestHelper.getRequsetMap();
        map.put("invoice_rise", invoiceRise);
        map.put("tax_num", dutyNumber);
        map.put("invoice_type", invoiceType);
        map.put("rise_type", riseType);
        map.put("account", bankAccount);
        map.put("bank", bankName);
        map.put("registe_phone", registerPhone);
        map.put("registe_address", registerAddress);
        map.put("reciver_name", reviceName);
        map.put("reciver_phone", revicePhone);
        map.put("reciver_address", reviceAddress);
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        apiStr.saveInvoice(UserInfoUtil.getToken(), map).enqueue(new ZxHttpBack<InvoiceBean>() {
            @Override
            public void reqSuccess(InvoiceBean invoiceBean) {
                callback.onSuccess(invoiceBean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                callback.onFailure(err);
            }
        });
    }

    /**
     * Same fields and keys as saveInvoice plus "id", so an existing invoice record is updated.
     */
    public static void updateInvoice(String invoiceId, String invoiceRise, String dutyNumber, String invoiceType, String riseType, String bankAccount,
                                     String bankName, String registerPhone, String registerAddress, String reviceName, String revicePhone,
                                     String reviceAddress, String province, String city, String area, RequestCallback<InvoiceBean> callback) {
        Map<String, String> map = RequestHelper.getRequsetMap();
        map.put("id", invoiceId);
        map.put("invoice_rise", invoiceRise);
        map.put("tax_num", dutyNumber);
        map.put("invoice_type", invoiceType);
        map.put("rise_type", riseType);
        map.put("account", bankAccount);
        map.put("bank", bankName);
        map.put("registe_phone", registerPhone);
        map.put("registe_address", registerAddress);
        map.put("reciver_name", reviceName);
        map.put("reciver_phone", revicePhone);
        map.put("reciver_address", reviceAddress);
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        apiStr.updateInvoice(UserInfoUtil.getToken(), map).enqueue(new ZxHttpBack<InvoiceBean>() {
            @Override
            public void reqSuccess(InvoiceBean invoiceBean) {
                callback.onSuccess(invoiceBean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                callback.onFailure(err);
            }
        });
    }

    /**
     * Lists invoices: the int page size and page become decimal strings under "pageSize" and
     * "page".
     */
    public static void getInvoiceList(int pageSize, int page, RequestCallback<InvoiceListBean> requestCallback) {
        Map<String, String> map = RequestHelper.getRequsetMap();
        map.put("pageSize", "" + pageSize);
        map.put("page", "" + page);
        apiStr.getInvoiceList(UserInfoUtil.getToken(), map).enqueue(new ZxHttpBack<InvoiceListBean>() {
            @Override
            public void reqSuccess(InvoiceListBean invoiceListBean) {
                requestCallback.onSuccess(invoiceListBean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                requestCallback.onFailure(err);
            }
        });
    }

    /**
     * Fetches one invoice's detail by id.
     */
    public static void getInvoiceListInfo(String id, RequestCallback<InvoiceInfoBean2> requestCallback) {
        Map<String, String> map = RequestHelper.getRequsetMap();
        map.put("id", id);
        apiStr.getInvoiceListInfo(UserInfoUtil.getToken(), map).enqueue(new ZxHttpBack<InvoiceInfoBean2>() {
            @Override
            public void reqSuccess(InvoiceInfoBean2 invoiceInfoBean2) {
                requestCallback.onSuccess(invoiceInfoBean2);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                requestCallback.onFailure(err);
            }
        });
    }

    /**
     * Requests an invoice for an order. The order id is sent under "id", followed by the same
     * fields as saveInvoice.
     */
    public static void orderToInvoice(String orderId, String invoiceRise, String dutyNumber, String invoiceType, String riseType, String bankAccount,
                                      String bankName, String registerPhone, String registerAddress, String reviceName, String revicePhone,
                                      String reviceAddress, String province, String city, String area, RequestCallback<MsgInfo> callback) {
        Map<String, String> map = RequestHelper.getRequsetMap();
        map.put("id", orderId);
        map.put("invoice_rise", invoiceRise);
        map.put("tax_num", dutyNumber);
        map.put("invoice_type", invoiceType);
        map.put("rise_type", riseType);
        map.put("account", bankAccount);
        map.put("bank", bankName);
        map.put("registe_phone", registerPhone);
        map.put("registe_address", registerAddress);
        map.put("reciver_name", reviceName);
        map.put("reciver_phone", revicePhone);
        map.put("reciver_address", reviceAddress);
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        apiStr.orderToInvoice(UserInfoUtil.getToken(), map).enqueue(new ZxHttpBack<MsgInfo>() {
            @Override
            public void reqSuccess(MsgInfo msgInfo) {
                callback.onSuccess(msgInfo);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                callback.onFailure(err);
            }
        });
    }

    /**
     * Reads the user's stored invoice details with only the token.
     */
    public static void getInvoiceInfo(RequestCallback<InvoiceBean> callback) {
        apiStr.getInvoiceInfo(UserInfoUtil.getToken()).enqueue(new ZxHttpBack<InvoiceBean>() {
            @Override
            public void reqSuccess(InvoiceBean invoiceBean) {
                callback.onSuccess(invoiceBean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                callback.onFailure(err);
            }
        });
    }

    /**
     * Fetches contract info by id, judging success by HTTP status; failures forward the reason
     * phrase or the throwable message.
     */
    public static void getContractInfo(String id, RequestCallback<OrderContractInfoBean> requestCallback) {
        Map<String, String> map = RequestHelper.getRequsetMap();
        map.put("id", id);
        apiStr.getContractInfo(UserInfoUtil.getToken(), map).enqueue(new Callback<OrderContractInfoBean>() {
            @Override
            public void onResponse(Call<OrderContractInfoBean> call, Response<OrderContractInfoBean> response) {
                if (response.isSuccessful()) {
                    requestCallback.onSuccess(response.body());
                } else {
                    requestCallback.onFailure(response.message());
                }
            }

            @Override
            public void onFailure(Call<OrderContractInfoBean> call, Throwable t) {
                requestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Fetches any URL through the default client and forwards the raw ResponseBody. The receiver
     * must read and close it, because OkHttp holds the connection until the body is closed.
     */
    public static void dowloadFile(String fileUrl, RequestCallback<ResponseBody> requestCallback) {
        apiStr.downloadFile(fileUrl).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    requestCallback.onSuccess(response.body());
                } else {
                    requestCallback.onFailure(response.message());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                requestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Uploads one contract image part that the caller has already built. submitContract sends
     * image URLs, not files.
     */
    public static void uploadContractPic(MultipartBody.Part body, RequestCallback<MsgInfo> requestCallback) {
        apiStr.uploadContractPic(body).enqueue(new Callback<MsgInfo>() {
            @Override
            public void onResponse(Call<MsgInfo> call, Response<MsgInfo> response) {
                if (response.isSuccessful()) {
                    requestCallback.onSuccess(response.body());
                } else {
                    requestCallback.onFailure(response.message());
                }
            }

            @Override
            public void onFailure(Call<MsgInfo> call, Throwable t) {
                requestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Links contract images to an order. img_urls is one string passed through as given.
     */
    public static void submitContract(String orderId, String imgUrls, RequestCallback<MsgInfo> requestCallback) {
        Map<String, String> map = RequestHelper.getRequsetMap();
        map.put("order_id", orderId);
        map.put("img_urls", imgUrls);
        apiStr.submitContract(UserInfoUtil.getToken(), map).enqueue(new Callback<MsgInfo>() {
            @Override
            public void onResponse(Call<MsgInfo> call, Response<MsgInfo> response) {
                if (response.isSuccessful()) {
                    requestCallback.onSuccess(response.body());
                } else {
                    requestCallback.onFailure(response.message());
                }
            }

            @Override
            public void onFailure(Call<MsgInfo> call, Throwable t) {
                requestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Fetches credit rules with no token or parameters.
     */
    public static void getCreditRules(RequestCallback<CreditRulesBean> requestCallback) {
        apiStr.getCreditRules().enqueue(new ZxHttpBack<CreditRulesBean>() {
            @Override
            public void reqSuccess(CreditRulesBean creditRulesBean) {
                requestCallback.onSuccess(creditRulesBean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                requestCallback.onFailure(err);
            }
        });
    }

    /**
     * Shop banners: no token, and success judged by HTTP status.
     */
    public static void getShopBanner(RequestCallback<ShopBannerBean> requestCallback) {
        apiStr.getShopBanner().enqueue(new Callback<ShopBannerBean>() {
            @Override
            public void onResponse(Call<ShopBannerBean> call, Response<ShopBannerBean> response) {
                if (response.isSuccessful()) {
                    requestCallback.onSuccess(response.body());
                } else {
                    requestCallback.onFailure(response.message());
                }
            }

            @Override
            public void onFailure(Call<ShopBannerBean> call, Throwable t) {
                requestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Submits a drawing request as a map of named RequestBody parts, text fields first, then one
     * part per picture file. Each text value is wrapped as UTF-8 plain text.
     */
    public static void submitDraw(String projectName, String projectArea, String projectAddress, String projectType, String projectContent, String projectDecription,
                                  String projectSquare, ArrayList<ImageDetail> projectPics, RequestCallback<MsgInfo> requestCallback) {
        Map<String, RequestBody> bodyMap = new HashMap<>();
        bodyMap.put("project_name", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), projectName));
        bodyMap.put("project_area", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), projectArea));
        bodyMap.put("project_add", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), projectAddress));
        bodyMap.put("project_type", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), projectType));
        bodyMap.put("project_style", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), projectContent));
        bodyMap.put("project_description", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), projectDecription));
        bodyMap.put("project_acreage", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), projectSquare));
        // Each ImageDetail path is opened as a File. The bytes are read only when OkHttp writes
        // the request, so a file deleted before sending makes the call fail then, not here.
        for (ImageDetail path : projectPics) {
            File file = new File(path.getPath());
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), file);
            // The key closes the name quote and adds a filename attribute. For a file a.jpg, a
            // part header written as name="key" becomes name="project_pic";filename="a.jpg". Two
            // pictures with the same file name produce the same key, so the later one replaces the
            // earlier in the HashMap.
            bodyMap.put("project_pic\";filename=\"" + file.getName(), body);
        }
        apiStr.submitDraw(UserInfoUtil.getToken(), bodyMap).enqueue(new Callback<MsgInfo>() {
            @Override
            public void onResponse(Call<MsgInfo> call, Response<MsgInfo> response) {
                if (response.isSuccessful()) {
                    requestCallback.onSuccess(response.body());
                } else {
                    requestCallback.onFailure(response.message());
                }
            }

            @Override
            public void onFailure(Call<MsgInfo> call, Throwable t) {
                requestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Builds the complete multipart form itself instead of a part map. The token goes inside the
     * form instead of as a separate argument.
     */
    public static void submitDraw2(String projectName, String projectArea, String projectAddress, String projectType, String projectContent, String projectDecription,
                                   String projectSquare, ArrayList<ImageDetail> projectPics, RequestCallback<MsgInfo> requestCallback) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Text fields are added in this order, starting with the token, and the server receives
        // them in the same order.
        builder.addFormDataPart("token", UserInfoUtil.getToken())
                .addFormDataPart("project_name", projectName)
                .addFormDataPart("project_area", projectArea)
                .addFormDataPart("project_add", projectAddress)
                .addFormDataPart("project_type", projectType)
                .addFormDataPart("project_style", projectContent)
                .addFormDataPart("project_description", projectDecription)
                .addFormDataPart("project_acreage", projectSquare);
        // Every picture becomes its own "project_pic" part with its file name. Unlike submitDraw,
        // pictures with the same name are all kept, and an empty list simply sends no picture
        // parts.
        for (ImageDetail path : projectPics) {
            File file = new File(path.getPath());
            builder.addFormDataPart("project_pic", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        }
        MultipartBody requestBody = builder.build();
        apiStr.submitDraw2(requestBody).enqueue(new Callback<MsgInfo>() {
            @Override
            public void onResponse(Call<MsgInfo> call, Response<MsgInfo> response) {
                if (response.isSuccessful()) {
                    requestCallback.onSuccess(response.body());
                } else {
                    requestCallback.onFailure(response.message());
                }
            }

            @Override
            public void onFailure(Call<MsgInfo> call, Throwable t) {
                requestCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Uploads one drawing picture part and returns an AddDrawPicBean through ZxHttpBack.
     */
    public static void uploadDrawPic(MultipartBody.Part body, RequestCallback<AddDrawPicBean> requestCallback) {
        apiStr.uploadDrawPic(body).enqueue(new ZxHttpBack<AddDrawPicBean>() {
            @Override
            public void reqSuccess(AddDrawPicBean addDrawPicBean) {
                requestCallback.onSuccess(addDrawPicBean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                requestCallback.onFailure(err);
            }
        });
    }

    /**
     * Submits a drawing request as plain string fields. The pictures arrive as one string under
     * "project_pic", so no file is read here, and the company name goes under "ent_name".
     */
    public static void submitDraw3(String companyName, String projectName, String projectArea, String projectAddress, String projectType, String projectContent, String projectDecription,
                                   String projectSquare, String projectPics, RequestCallback<AddDrawResultBean> requestCallback) {
        Map<String, String> map = RequestHelper.getRequsetMap();
        map.put("ent_name", companyName);
        map.put("project_name", projectName);
        map.put("project_area", projectArea);
        map.put("project_add", projectAddress);
        map.put("project_type", projectType);
        map.put("project_style", projectContent);
        map.put("project_description", projectDecription);
        map.put("project_acreage", projectSquare);
        map.put("project_pic", projectPics);
        apiStr.submitDraw3(UserInfoUtil.getToken(), map).enqueue(new ZxHttpBack<AddDrawResultBean>() {
            @Override
            public void reqSuccess(AddDrawResultBean addDrawResultBean) {
                requestCallback.onSuccess(addDrawResultBean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                requestCallback.onFailure(err);
            }
        });
    }

    /**
     * Builds a confirm-order request for the given ids string, optionally with a credit number.
     */
    public static void requestDrawOrder(String ids, String creditNumber, RequestCallback<DrawConfirmOrderBean> requestCallback) {
        Map<String, String> map = RequestHelper.getRequsetMap();
        map.put("id", ids);
        // Only null leaves "credit_number" out; an empty string is still sent, unlike the
        // TextUtils checks used elsewhere.
        if (creditNumber != null) {
            map.put("credit_number", creditNumber);
        }
        apiStr.requestDrawOrder(UserInfoUtil.getToken(), map).enqueue(new ZxHttpBack<DrawConfirmOrderBean>() {
            @Override
            public void reqSuccess(DrawConfirmOrderBean drawConfirmOrderBean) {
                requestCallback.onSuccess(drawConfirmOrderBean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                requestCallback.onFailure(err);
            }
        });
    }

    /**
     * Deletes a drawing order; the id is passed straight to the API method with the token.
     */
    public static void delDrawOrder(String id, RequestCallback<MsgInfo> requestCallback) {
        apiStr.delDrawOrder(UserInfoUtil.getToken(), id).enqueue(new ZxHttpBack<MsgInfo>() {
            @Override
            public void reqSuccess(MsgInfo msgInfo) {
                requestCallback.onSuccess(msgInfo);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                requestCallback.onFailure(err);
            }
        });
    }

    /**
     * Fetches a drawing order's detail by id with the token.
     */
    public static void getDrawOrderInfo(String id, RequestCallback<DrawOrderInfoBean> requestCallback) {
        apiStr.getDrawOrderInfo(UserInfoUtil.getToken(), id).enqueue(new ZxHttpBack<DrawOrderInfoBean>() {
            @Override
            public void reqSuccess(DrawOrderInfoBean drawOrderInfoBean) {
                requestCallback.onSuccess(drawOrderInfoBean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                requestCallback.onFailure(err);
            }
        });
    }

    /**
     * Copies the form bean into CMMBBean and posts it as JSON to the company client. bean and
     * bean.siteBean must be non-null, or the field reads throw NullPointerException before any
     * request is sent.
     */
    public static void saveAccessData(AccessConfirmBean.AccessConfirmBean2 bean, RequestCallback<AccessConfirmBean> requestCallback) {
        AccessConfirmBean.CMMBBean saveBean = new AccessConfirmBean.CMMBBean();
        saveBean.unit_name = bean.companyName;
        saveBean.project_name = bean.projectName;
        // Province, city and area are joined with no separator, for example "P" + "C" + "A" gives
        // "PCA". A null part is written as the text "null".
        saveBean.area = bean.province + bean.city + bean.area;
        saveBean.detailed_address = bean.address;
        saveBean.project_place = bean.siteBean.name;
        saveBean.project_area = bean.m2;
        saveBean.image_urls = bean.netPics;
        saveBean.describe = bean.explain;
        // Gson names the JSON keys after CMMBBean's fields unless they are annotated, so renaming
        // a field changes what the server receives.
        Gson gson = new Gson();
        String json = gson.toJson(saveBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        apiStr2.assessSave(body).enqueue(new ZxHttpBack<AccessConfirmBean>() {
            @Override
            public void reqSuccess(AccessConfirmBean result) {
                requestCallback.onSuccess(result);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                requestCallback.onFailure(err);
            }
        });
    }

    /**
     * Assessment orders, ten per page. pageNum is turned into a decimal string and pageSize is
     * fixed at "10".
     */
    public static void accessOrderList(int pageNum, String orderStatus, RequestCallback<AccessOrderBean> requestCallback) {
        Map<String, String> map = RequestHelper.getRequsetMap();
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "" + 10);
        // "-1" means no status filter: the key is left out, so the server's unfiltered list is
        // requested. Any other value is sent as given.
        if (!"-1".equals(orderStatus)) {
            map.put("orderStatus", orderStatus);
        }
        apiStr2.assessOrderList(map).enqueue(new ZxHttpBack<AccessOrderBean>() {
            @Override
            public void reqSuccess(AccessOrderBean bean) {
                requestCallback.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                requestCallback.onFailure(err);
            }
        });
    }

    /**
     * Fetches one assessment order by id on the company client, with no token argument.
     */
    public static void accessOrderInfo(String orderId, RequestCallback<AccessOIBean> requestCallback) {
        apiStr2.assessOrderInfo(orderId).enqueue(new ZxHttpBack<AccessOIBean>() {
            @Override
            public void reqSuccess(AccessOIBean bean) {
                requestCallback.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                requestCallback.onFailure(err);
            }
        });
    }

    /**
     * Deletes an assessment order by id; the reply is parsed as AnyBean.
     */
    public static void accessOrderDelete(String orderId, RequestCallback<AnyBean> requestCallback) {
        apiStr2.assessOrderDelete(orderId).enqueue(new ZxHttpBack<AnyBean>() {
            @Override
            public void reqSuccess(AnyBean bean) {
                requestCallback.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                requestCallback.onFailure(err);
            }
        });
    }

    /**
     * Lists successful assessments on the company client, with no parameters.
     */
    public static void accessSuccessList(RequestCallback<AccessSBean> requestCallback) {
        apiStr2.assessSuccessList().enqueue(new ZxHttpBack<AccessSBean>() {
            @Override
            public void reqSuccess(AccessSBean bean) {
                requestCallback.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                requestCallback.onFailure(err);
            }
        });
    }

    /**
     * Fetches one successful assessment's detail by id through ZxHttpBack, ending the assessment
     * calls on the company client.
     */
    public static void accessSuccessInfo(String id, RequestCallback<AccessSIBean> requestCallback) {
        apiStr2.assessSuccessInfo(id).enqueue(new ZxHttpBack<AccessSIBean>() {
            @Override
            public void reqSuccess(AccessSIBean bean) {
                requestCallback.onSuccess(bean);
            }

            @Override
            public void reqFailed(String err) {
                super.reqFailed(err);
                requestCallback.onFailure(err);
            }
        });
    }
}
