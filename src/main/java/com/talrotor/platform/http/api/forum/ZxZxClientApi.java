/*
 * Declares the client's HTTP endpoints as Retrofit method signatures: account and profile, exams
 * and courses, posts, shop orders and invoices, payments, contracts, prize-draw projects,
 * fire-safety assessments and file downloads. Retrofit builds an implementation of the interface
 * at runtime, and each call to a method yields a fresh Call that sends one request against the
 * base URL when executed or enqueued. Parameters travel in different ways: a "token" header, a
 * query string, a form body, multipart parts, a JSON body or a path segment. The response is
 * converted into the declared bean type. Some paths, such as web/api and newPay/payCharge, are
 * shared by several methods that differ only in parameters or response type, so the caller picks
 * the method whose bean matches the data it expects.
 */
package com.talrotor.platform.http.api.forum;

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
import com.talrotor.platform.http.bean.zxzx.ZxShopBean;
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
import com.talrotor.platform.pay.bean.AliPayBean;
import com.talrotor.platform.pay.bean.WechatPayBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ZxZxClientApi {

    //获取验证码
    @POST("account/sendsmsAPP")
    Call<MsgInfo> getVerificationCode(@QueryMap Map<String, String> params);

    //注册
    @FormUrlEncoded
    @POST("account/register")
    Call<RegisterBean> goRegister(@FieldMap Map<String, String> params);

    //重置密码
    @FormUrlEncoded
    @POST("account/restsms")
    Call<MsgInfo> resetPsd(@FieldMap Map<String, String> params);

    //登录后修改密码
    @FormUrlEncoded
    @POST("account/reset")
    Call<MsgInfo> reset(@FieldMap Map<String, String> params);

    //登录
    @FormUrlEncoded
    @POST("account/login")
    Call<MsgInfo> goLogin(@FieldMap Map<String, String> params);

    //退出登录
    @GET("account/logout")
    Call<UserInfo> loginOut();

    //注销账号
    @POST("account/logoff")
    Call<MsgInfo> writtenOff();

    //请求账号状态
    @GET("account/islogin")
    Call<MsgInfo> getLoginState(@Header("token") String token, @QueryMap Map<String, String> params);

    //绑定手机号验证
    @POST("account/isExist")
    Call<MsgInfo> isExist(@QueryMap Map<String, String> params);

    //绑定手机号
    @POST("account/unitePhone")
    Call<MsgInfo> loginBindPhone(@QueryMap Map<String, String> params);

    //通过QQ/微信登录
    @POST("account/uniteLogin")
    Call<MsgInfo> loginForQQWechat(@QueryMap Map<String, String> params);

    //将QQ或微信绑定到已有账号
    @POST("account/bind")
    Call<MsgInfo> bindWechatQQ(@QueryMap Map<String, String> params);

    //修改手机号（验证原手机号）
    @POST("account/oldPhone")
    Call<MsgInfo> changePhoneByOld(@Query("code") String code);

    //解绑QQ、微信
    @POST("account/unbind")
    Call<MsgInfo> unBindWechatQQ(@Query("id") String account, @Query("code") String code);

    //修改手机号（新手机号）
    @POST("account/changePhone")
    Call<MsgInfo> changePhoneByNew(@Query("code") String code, @Query("phone") String phone);

    //获取绑定的第三方账号
    @GET("account/bindInfo")
    Call<BindOtherBean> getBindOtherInfo(@Header("token") String token);

    //更新app基本信息
    @GET("api/update")
    Call<AppUpdateBean> getUpdateInfo();

    //获取用户基本信息
    @GET("account/getinfo")
    Call<UserInfo> getUserInfo();

    //设置头像
    @POST("account/setHead")
    Call<MsgInfo> setHead(@QueryMap Map<String, String> params);

    //上传头像
    @Multipart
    @POST("uploadify/upload")
    Call<UpdatePhotoInfo> updatePhoto(@Part MultipartBody.Part file);

    //修改昵称
    @POST("account/name/change")
    Call<MsgInfo> updateAccount(@Header("token") String token, @QueryMap Map<String, String> params);

    //修改性别
    @POST("account/setSex")
    Call<MsgInfo> updateSex(@Header("token") String token, @QueryMap Map<String, String> params);

    //修改密码
    @FormUrlEncoded
    @POST("account/password/change")
    Call<MsgInfo> updatePsd(@Header("token") String token, @FieldMap Map<String, String> params);

    //修改生日
    @POST("account/setBirth")
    Call<MsgInfo> updateBirthday(@Header("token") String token, @QueryMap Map<String, String> params);

    //新增地址
    @POST("site/save")
    Call<MsgInfo> addAddress(@Header("token") String token, @QueryMap Map<String, String> params);

    //查询地址
    @GET("site/list")
    Call<AddressBean> getAddressList(@Header("token") String token);

    //删除地址
    @POST("site/delete")
    Call<MsgInfo> deleteAddress(@Header("token") String token, @QueryMap Map<String, String> params);

    //编辑地址
    @POST("site/update")
    Call<MsgInfo> updateAddress(@Header("token") String token, @QueryMap Map<String, String> params);

    //修改地区
    @POST("account/setRegion")
    Call<MsgInfo> updateLocal(@Header("token") String token, @QueryMap Map<String, String> params);

    //获取账户绑定信息
    @GET("auth/authInfo")
    Call<BindCardBean> getBindData(@Header("token") String token);

    //提交绑定
    @POST("auth/aliyunApi")
    Call<MsgInfo> bindCard(@Header("token") String token, @QueryMap Map<String, String> params);

    //学习证书
    @GET("api/certificate")
    Call<TestInfo> getLearningCertificate(@Header("token") String token);

    //考试榜单
    @GET("examresult/rank")
    Call<RankListInfo> getRankList(@Header("token") String token, @QueryMap Map<String, String> params);

    //获取抽奖订单详情
    @GET("project/getinfo")
    Call<DrawOrderInfoBean> getDrawOrderInfo(@Header("token") String token, @Query("id") String id);

    //考试结果列表
    @GET("examqueBank/resultList")
    Call<ExamRecordInfo> getResultList(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * Sends exactly the same GET to examqueBank/resultList as getResultList, with the token header
     * and query parameters. The response is read into NewExamRecordBean instead of ExamRecordInfo.
     * Changing the path or parameters of one of the two methods does not change the other, so the
     * two can drift apart if only one of them is edited.
     */
    @GET("examqueBank/resultList")
    Call<NewExamRecordBean> getResultListNew(@Header("token") String token, @QueryMap Map<String, String> params);


    //考试得分
    @POST("examqueBank/uploadresult/{id}")
    Call<ScoreInfo> getExamScore(@Header("token") String token, @Path("id") int bankId, @QueryMap Map<String, String> params,
                                 @Body List<ExamListBean> examList);

    //题库信息列表
    @GET("examqueBank/listBank")
    Call<TopicTypeInfo> getTopicType(@Header("token") String token, @QueryMap Map<String, String> params);

    //考试题目列表
    @POST("examqueBank/startexam")
    Call<ExamInfo> getExamTopic(@Header("token") String token, @QueryMap Map<String, String> params);

    //有什么想咨询的
    @POST("consult/save/question")
    Call<MsgInfo> addQuestion(@Header("token") String token, @QueryMap Map<String, String> params);

    //追问提交
    @POST("consult/save/questionadd")
    Call<MsgInfo> addAgainQuestion(@Header("token") String token, @QueryMap Map<String, String> params);

    //咨询列表
    @GET("consult/list/question")
    Call<ConsultInfo> questionList(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * GET to examqueBank/getCount with the token header and the caller's map as query parameters,
     * read into SafePeopleCountBean. An empty map sends the request with no query string, and
     * whatever the server returns for that case is parsed the same way.
     */
    @GET("examqueBank/getCount")
    Call<SafePeopleCountBean> getSafePeopleCount(@Header("token") String token, @QueryMap Map<String, String> params);
    //题库视频课程
    @GET("examqueBank/bankvideo/{id}")
    Call<VideoInfo> getVideoCourse(@Header("token") String token ,@Path("id") String id);

    //首页热门帖子
    @GET("web/api")
    Call<HomeHotNewsBean> getHotNews(@Header("token") String token, @QueryMap Map<String, String> params);

    //帖子列表
    @GET("web/api")
    Call<SearchNewsInfo> getHotNews2(@Header("token") String token, @QueryMap Map<String, String> params);

    //获取证书列表信息
    @GET("honoraryCertificate/myCertificateList")
    Call<CertificateBean> getCertificateListData(@Header("token") String token);

    /**
     * Fetches one certificate's detail. The identifying values come only through the query map, so
     * the map must carry whatever key the server uses to select the certificate. The list call
     * just above takes no parameters besides the token.
     */
    @GET("honoraryCertificate/certDetail")
    Call<InfoCertificateBean> getCertificateInfoByID(@Header("token") String token, @QueryMap Map<String, String> params);

    //帖子类型
    @GET("api/taxonomy")
    Call<NewsListBean> getHotNewsTitle(@Header("token") String token);

    //帖子详情
    @GET("web/api")
    Call<NewsDetailInfo> newsDetail(@Header("token") String token, @QueryMap Map<String, String> params);

    //考试题目结果
    @GET("examqueBank/result/{id}")
    Call<ErrorInfo> getErrorTopic(@Header("token") String token, @Path("id") int id);

    //课程检索
    @GET("bankvideo/getVideoListForApp")
    Call<SearchCourseInfo> searchCourse(@Header("token") String token, @QueryMap Map<String, String> params);

    //搜索热词
    @GET("searchHotWords/getList")
    Call<SearchHotWordInfo> searchHotWord(@Header("token") String token, @Query("type") String type);

    //课程学习记录
    @POST("videoViewed/save")
    Call<MsgInfo> saveLearningRecord(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * Reports to listen/submit with the values in the query string. Call<Void> makes Retrofit
     * discard the response body and leave body() null, so success can be judged only from the HTTP
     * status, for example Response.isSuccessful() for any 2xx code.
     */
    @POST("listen/submit")
    Call<Void> listenSubmit(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * Same endpoint and Void handling as listenSubmit, but the payload is a caller-built
     * RequestBody sent as the request body. Its MediaType sets the Content-Type header, so the
     * caller decides between JSON, form or other encodings. No query parameters are added.
     */
    @POST("listen/submit")
    Call<Void> listenSubmit2(@Header("token") String token, @Body RequestBody body);

    /**
     * GET of the VIP order for the user identified only by the token header; no other parameters
     * are sent.
     */
    @GET("zxOrder/vipOrder")
    Call<VipOrderInfo> getVipOrder(@Header("token") String token);

    @POST("vipPay/payStatus")
    Call<VipOrderStateInfo> getPayStatus(@Header("token") String token, @QueryMap Map<String, String> params);

    //支付宝充值
    @Deprecated
    @POST("vipPay/payCharge")
    Call<AliPayChargeInfo> getAliPayCharge(@Header("token") String token, @QueryMap Map<String, String> params);
    //微信充值

    @Deprecated
    @POST("vipPay/payCharge")
    Call<WxPayChargeInfo> getWxPayCharge(@Header("token") String token, @QueryMap Map<String, String> params);

    //获取学习记录
    @GET("videoViewed/record")
    Call<LearningRecordInfo> getLearningRecord(@Header("token") String token, @QueryMap Map<String, String> params);

    //咨询详情
    @GET("consult/detail/question")
    Call<QuestionDetailInfo> getQuestionDetail(@Header("token") String token, @QueryMap Map<String, String> params);

    //获取载入图片
    @GET("advertisement/screen")
    Call<ScreenBean> getScreen();

    //获取考试规则
    @GET("examqueBank/examRules")
    Call<SafeRuleBean> getSafeRule();

    //获取banner列表
    @GET("advertisement/banner")
    Call<BannerBean> getBanner(@Header("token") String token, @QueryMap Map<String, String> params);

    //获取背景设置
    @GET("advertisement/userBack")
    Call<BackgroudViewListInfo> getBackgroudView(@Header("token") String token);

    //获取首页视频列表
    @GET("bankvideo/getVideoListIndex")
    Call<HomeVideoListInfo> getVideoListIndex(@Header("token") String token);

    //搜索帖子
    @GET("web/api")
    Call<SearchNewsInfo> searchNews(@Header("token") String token, @QueryMap Map<String, String> params);

    //招商
    @GET("web/api")
    Call<AttractBusinessInfo> getAttractBusiness(@Header("token") String token, @QueryMap Map<String, String> params);

    //获取商城banner
    @GET("advertisement/shopBanner")
    Call<ShopBannerBean> getShopBanner();

    //商城首页数据
    @GET("goods/homePage")
    Call<ShopMainBean> getShopMainData(@Header("token") String token, @QueryMap Map<String, String> params);

    //商品列表
    @GET("account/goods/goodsList")
    Call<ZxShopBean> getShopList(@QueryMap Map<String, String> params);

    //商品详情
    @GET("goods/goodsDetail")
    Call<InfoEMP> getShopInfoData(@Header("token") String token, @QueryMap Map<String, String> params);

    //订单确认信息
    @GET("zxOrder/confirmInfo")
    Call<ConfirmOrderBean> orderConfirmInfo(@Header("token") String token, @QueryMap Map<String, String> params);

    //订单详情
    @GET("zxOrder/mallOrderDetail")
    Call<ShopOrderInfoBean> getOrderInfoData(@Header("token") String token, @QueryMap Map<String, String> params);

    //订单列表
    @GET("zxOrder/myMallOrderList")
    Call<ShopOrderListBean> getOrderList(@Header("token") String token, @QueryMap Map<String, String> params);

    //提交订单
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @POST("zxOrder/newMallOrder")
    Call<OrderPayBean> submitOrder(@Header("token") String token, @Body SubmitOrderBean body);

    //提醒发货
    @POST("zxOrder/remindDelivery")
    Call<MsgInfo> remindDelivery(@Header("token") String token, @QueryMap Map<String, String> params);

    //取消订单
    @POST("zxOrder/cancelOrder")
    Call<MsgInfo> cancelOrderById(@Header("token") String token, @QueryMap Map<String, String> params);

    //删除订单
    @POST("zxOrder/deleteOrder")
    Call<MsgInfo> deleteOrderById(@Header("token") String token, @QueryMap Map<String, String> params);

    //确认收货
    @POST("zxOrder/confirmReceipt")
    Call<MsgInfo> confirmReceipt(@Header("token") String token, @QueryMap Map<String, String> params);

    //提交积分支付订单
    @POST("zxOrder/payAllByCredit")
    Call<MsgInfo> submitOrder2(@Header("token") String token, @Query("order_id") String id);

    //银行支付
    @POST("zxOrder/update/{id}")
    Call<MsgInfo> shopPayByBank(@Header("token") String token, @Path("id") String id);

    //获取发票信息
    @GET("invoice/getInfo")
    Call<InvoiceBean> getInvoiceInfo(@Header("token") String token);

    //更新发票信息
    @POST("invoice/editInfo")
    Call<InvoiceBean> updateInvoice(@Header("token") String token, @QueryMap Map<String, String> params);

    //添加发票信息
    @POST("invoice/addInfo")
    Call<InvoiceBean> saveInvoice(@Header("token") String token, @QueryMap Map<String, String> params);

    //获取发票列表
    @GET("invoice/list")
    Call<InvoiceListBean> getInvoiceList(@Header("token") String token, @QueryMap Map<String, String> params);

    //获取发票详情
    @GET("invoice/detail")
    Call<InvoiceInfoBean2> getInvoiceListInfo(@Header("token") String token, @QueryMap Map<String, String> params);

    //生成发票订单
    @POST("invoice/save")
    Call<MsgInfo> orderToInvoice(@Header("token") String token, @QueryMap Map<String, String> params);

    //企业目录
    @GET("api/pindexlist")
    Call<DirectoryInfo> getCompanyDirectory(@Header("token") String token, @QueryMap Map<String, String> params);

    //获取微信支付
    @POST("newPay/payCharge")
    Call<WechatPayBean> getWechatPay(@Query("channel") String channel, @Query("orderid") String orderid);

    //获取支付宝支付
    @POST("newPay/payCharge")
    Call<AliPayBean> getNewAliPay(@Query("channel") String channel, @Query("orderid") String orderid);

    //获取帖子列表
    @GET("jpressContent/list")
    Call<HotNewsInfo> getNewHotNews(@Header("token") String token, @QueryMap Map<String, String> params);

    //获取帖子列表(搜索)
    @GET("jpressContent/listBySearch")
    Call<HotNewsInfo> searchNewsByKey(@Header("token") String token, @QueryMap Map<String, String> params);

    //获取帖子详情
    @GET("jpressContent/detail")
    Call<NewsDetailInfo> getNewHotNewsInfo(@Header("token") String token, @Query("articleId") String articleId);

    //开启消息推送
    @POST("push/reg")
    Call<MsgInfo> registerPush(@Header("token") String token, @QueryMap Map<String, String> params);

    //获取消息列表
    @GET("message/view")
    Call<MessageCenterInfo> getMessageList(@Header("token") String token, @QueryMap Map<String, String> params);

    //获取消息详情
    @GET("message/getinfo/{id}")
    Call<MsgDetailInfo> getMsgCenterDetail(@Header("token") String token, @Path("id") String id);

    //消息标记为已读
    @POST("message/clearState")
    Call<MsgInfo> signMsgState(@Header("token") String token, @QueryMap Map<String, String> params);

    //清空消息中心咨询未读条数
    @POST("consult/question/clearNumber")
    Call<MsgInfo> clearConsultInfo(@Header("token") String token, @QueryMap Map<String, String> params);

    //获取视频列表(119视频)
    @GET("video/videolist")
    Call<Call119VideoInfo> getCall119Video(@Header("token") String token, @QueryMap Map<String, String> params);

    //积分规则
    @GET("credit/creditRules")
    Call<CreditRulesBean> getCreditRules();

    //报名
    @POST("web/api")
    Call<MsgInfo> toSignUp(@Header("token") String token, @Query("method") String method, @QueryMap Map<String, String> params);

    /**
     * Updates contract base data through the query string. The save variants below target
     * contractBasic/save instead, so this path is the one that changes an existing record.
     */
    @POST("contractBasic/update")
    Call<MsgInfo> updateContractBasic(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * Posts to the same contractBasic/save path as saveContractBasic further down, but puts the
     * values in the query string rather than a form body. The map's keys are sent as they are, so
     * they must match the form field names that saveContractBasic spells out, such as company_name
     * or contact_phone, if both are meant to send the same data.
     */
    @POST("contractBasic/save")
    Call<MsgInfo> saveContractBasic2(@Header("token") String token, @QueryMap Map<String, String> params);


    @Deprecated
    //提报项目信息
    @Multipart
    @POST("project/save")
    Call<MsgInfo> submitDraw(@Header("token") String token, @PartMap Map<String, RequestBody> params);


    /**
     * Same project/save path, but it sends no token header and passes the whole body as a prebuilt
     * RequestBody. Any authentication or content type must therefore be carried inside that body
     * or added to the client elsewhere.
     */
    @Deprecated
    @POST("project/save")
    Call<MsgInfo> submitDraw2(@Body RequestBody body);

    /**
     * Third variant of project/save: token header plus query-string values, with the response read
     * into AddDrawResultBean instead of MsgInfo. This gives the caller the structured result of
     * the submission rather than only a message.
     */
    @POST("project/save")
    Call<AddDrawResultBean> submitDraw3(@Header("token") String token, @QueryMap Map<String, String> params);


    //提交合同基础信息
    @FormUrlEncoded
    @POST("contractBasic/save")
    Call<MsgInfo> saveContractBasic(@Header("token") String token, @Field("company_name") String company,
                                    @Field("company_address") String location, @Field("contact_name") String buyerName,
                                    @Field("contact_phone") String buyerPhone, @Field("email") String email);

    //申请参加抽奖
    @POST("zxOrder/project")
    Call<DrawConfirmOrderBean> requestDrawOrder(@Header("token") String token, @QueryMap Map<String, String> params);

    //删除抽奖订单
    @GET("project/remove")
    Call<MsgInfo> delDrawOrder(@Header("token") String token, @Query("ids") String orderId);

    //上传抽奖图片
    @Multipart
    @POST("kindeditor/upload_json_qiniu")
    Call<AddDrawPicBean> uploadDrawPic(@Part MultipartBody.Part file);

    //上传合同图片
    @Multipart
    @POST("zxOrder/uploadMallContract")
    Call<MsgInfo> uploadContractPic(@Part MultipartBody.Part file);

    //消防安全评估提交
    @POST("fireSafety/save")
    Call<AccessConfirmBean> assessSave(@Body RequestBody body);

    //用户删除评估订单
    @GET("fireSafety/del/{id}")
    Call<AnyBean> assessOrderDelete(@Path("id") String id);

    //用户预约信息
    @GET("fireSafety/info/{id}")
    Call<AccessOIBean> assessOrderInfo(@Path("id") String id);

    //成功列表
    @GET("fireSafety/getShowList")
    Call<AccessSBean> assessSuccessList();

    //用户预约列表
    @GET("fireSafety/myOrder")
    Call<AccessOrderBean> assessOrderList(@QueryMap Map<String, String> params);

    //用户成功信息
    @GET("fireSafety/getDetailsId/{id}")
    Call<AccessSIBean> assessSuccessInfo(@Path("id") String id);

    //获取合同信息
    @GET("zxOrder/mallContractInfo")
    Call<OrderContractInfoBean> getContractInfo(@Header("token") String token, @QueryMap Map<String, String> params);

    //提交合同
    @POST("zxOrder/submitContract")
    Call<MsgInfo> submitContract(@Header("token") String token, @QueryMap Map<String, String> params);

    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String fileUrl);

    //下载合同文件
    @Streaming
    @GET("company/zxOrder/downSalesContract")
    Call<ResponseBody> downSalesContract(@Query("orderId") String orderId);
}
