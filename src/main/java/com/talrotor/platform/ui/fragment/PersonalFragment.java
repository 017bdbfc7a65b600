/*
 * Shows the signed-in user's personal center (name, avatar, rank, study and question counts, VIP
 * state, unread-message dot, unpaid-order badge) and sends each tapped row to its screen.
 * initViewsAndEvents registers the fragment on the default EventBus, reads the cached token and
 * background choice, and asks UserCenterPresenter for the profile, which comes back through
 * showUserInfoSuccess or showUserInfoFaile. The profile is fetched again on a GetUserDateEvent, on
 * a NetworkChangeEvent that reports a connection, and when a settings or profile screen returns
 * 1101. UserInfoEvent supplies the unpaid-order count and may also carry a ready profile. mSex,
 * mBirthDay, mName, mLocal and mUrl keep the last profile so it can be handed to SettingActivity.
 */
package com.talrotor.platform.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.talrotor.platform.BuildConfig;
import com.talrotor.platform.R;
import com.talrotor.platform.base.ZxBaseFragment;
import com.talrotor.platform.http.bean.zxzx.UserBean;
import com.talrotor.platform.http.bean.zxzx.UserInfo;
import com.talrotor.platform.http.msg.GetUserDateEvent;
import com.talrotor.platform.http.msg.NetworkChangeEvent;
import com.talrotor.platform.http.msg.UserInfoEvent;
import com.talrotor.platform.ui.activity.ConsultActivity;
import com.talrotor.platform.ui.activity.RankListActivity;
import com.talrotor.platform.ui.activity.ZxMainActivity;
import com.talrotor.platform.ui.activity.invoice.AddInvoiceActivity;
import com.talrotor.platform.ui.activity.learn.LearningRecordActivity;
import com.talrotor.platform.ui.activity.learn.NewExamRecordActivity;
import com.talrotor.platform.ui.activity.message.MessageCenterActivity;
import com.talrotor.platform.ui.activity.pay.NewVipPayActivity;
import com.talrotor.platform.ui.activity.shop.order.OrderActivity;
import com.talrotor.platform.ui.activity.training.CertificateActivity;
import com.talrotor.platform.ui.activity.user.AddressListActivity;
import com.talrotor.platform.ui.activity.user.AppSetActivity;
import com.talrotor.platform.ui.activity.user.HotLineActivity;
import com.talrotor.platform.ui.activity.user.SettingActivity;
import com.talrotor.platform.ui.presenter.implement.UserCenterPresenter;
import com.talrotor.platform.ui.view.zxzx.UserCenterView;
import com.talrotor.platform.utils.ImageUtils;
import com.talrotor.platform.utils.LogUtils;
import com.talrotor.platform.utils.PreferencesUtil;
import com.talrotor.platform.utils.StatusBarCompat;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.utils.UserInfoUtil;
import com.talrotor.platform.widget.AutoScrollViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PersonalFragment extends ZxBaseFragment implements UserCenterView {
    @BindView(R.id.iv_personal_bg)
    ImageView mIv_bg;
    @BindView(R.id.iv_personal_yellow_point)
    ImageView mIv_message_point;
    @BindView(R.id.iv_personal_photo_view)
    CircleImageView mIv_photo;
    @BindView(R.id.iv_personal_vip_is)
    ImageView mIv_isVip;
    @BindView(R.id.tv_personal_open_vip)
    TextView mTv_open_vip;
    @BindView(R.id.tv_personal_paihang_numb)
    TextView mTv_paihang_numb;
    @BindView(R.id.tv_personal_username)
    TextView mTv_username;
    @BindView(R.id.tv_personal_vip_hint)
    TextView mTv_vip_hint;
    @BindView(R.id.tv_personal_xuexi_numb)
    TextView mTv_xuexi_numb;
    @BindView(R.id.tv_personal_zixun_numb)
    TextView mTv_zixun_numb;
    /**
     * Set only in onAttach, and only when the host is ZxMainActivity; under any other host it
     * stays null.
     */
    private AutoScrollViewPager mAutoScrollViewPager;     //viewpager
    // 性别
    private int mSex = 0;
    // 生日
    private String mBirthDay = "";
    // 用户姓名
    private String mName = "";
    // 地址
    private String mLocal = "";
    // 背景标识
    private int bgSign;
    // 用户头像URL
    private String mUrl;
    /**
     * Created in initViewsAndEvents, after EventBus registration. Every refresh path (result 1101,
     * GetUserDateEvent, NetworkChangeEvent) calls getUserInfo on it.
     */
    private UserCenterPresenter mPresenter;
    // token
    private String mToken;
    @BindView(R.id.personal_order_noPayCountTxt)
    SuperTextView noPayCountTxt;
    /**
     * Counts responses of both kinds, since success and failure each increment it.
     * showUserInfoFaile reads 0 as "no response yet" and stays silent in that case.
     */
    private int requestCount = 0; //记载第几次请求

    /**
     * 重写该接口，与MainActivity交互
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The pager is looked up in the activity's own layout by tab_content at attach time, so it
        // is found only if the activity's content view already contains that id.
        if (context instanceof ZxMainActivity){
            mAutoScrollViewPager = ((ZxMainActivity)context).findViewById(R.id.tab_content);
        }
    }

    @Override
    public void onDestroyView() {
        // Only defers to super. The EventBus registration outlives the view and is removed in
        // onDestroy.
        super.onDestroyView();
    }

    @Override
    protected boolean isLoadStatusFixBar() {
        return true;
    }

    @Override
    protected ViewGroup.LayoutParams getLayoutParams() {
        // 添加一个和状态栏等高的View，防止被状态栏覆盖
        return new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, StatusBarCompat.getStatusBarHeight(getActivity()));
    }

    @Override
    protected void initViewsAndEvents() {
        // Paired with unregister in onDestroy. From here on, the @Subscribe handlers below receive
        // events.
        EventBus.getDefault().register(this);
        // 获取token
        mToken = PreferencesUtil.getString(activity, "com.talrotor.platform.token", "");
        // 初始化Presenter
        mPresenter = new UserCenterPresenter(activity, this);
        // 获取用户基本信息
        mPresenter.getUserInfo(mToken);
        //preference 获取背景标识
        bgSign = PreferencesUtil.getInt(activity, "bg", 0);
        // Stored values 0 and 2 both show zx_bg_personal_main, and 1 shows zx_bg_personal. Any
        // other value leaves the layout's own image in place. For example, a stored 2 looks the
        // same as the default 0.
        switch (bgSign) {
            case 0:
                mIv_bg.setImageResource(R.drawable.zx_bg_personal_main);
                break;
            case 1:
                mIv_bg.setImageResource(R.drawable.zx_bg_personal);
                break;
            case 2:
                mIv_bg.setImageResource(R.drawable.zx_bg_personal_main);
                break;
        }
    }

    /**
     * Each of the 18 ids listed here gets a debouncing listener in PersonalFragment_ViewBinding
     * that calls this method with the tapped view.
     */
    @OnClick({R.id.iv_personal_setting, R.id.iv_personal_message, R.id.iv_personal_photo_view,
            R.id.iv_personal_update, R.id.tv_personal_open_vip, R.id.rl_personal_learn_record,
            R.id.rl_personal_exam_record, R.id.rl_personal_train_paihang, R.id.rl_personal_my_asker,
            R.id.personal_order_allLayout, R.id.personal_order_noPayTxt, R.id.personal_order_noSendTxt,
            R.id.personal_order_noReceivingTxt, R.id.personal_order_downTxt, R.id.personal_zsTxt,
            R.id.rl_personal_addressTxt, R.id.rl_personal_exam_inv, R.id.rl_personal_hot_line})
    public void onClick(View v) {
        Intent intent;
        Bundle bundle;
        // Dispatches on the tapped view's id. The avatar and the edit button share one case.
        switch (v.getId()) {
            case R.id.iv_personal_setting: // 设置
                intent = new Intent(activity, AppSetActivity.class);
                // Passes the current bgSign along. Request code 1 routes the result to
                // onActivityResult, where 1100 reloads the background.
                bundle = new Bundle();
                bundle.putInt("bgSign", bgSign);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1);
                break;
            case R.id.iv_personal_message: // 消息
                jumpActivity(MessageCenterActivity.class);
                break;
            case R.id.iv_personal_photo_view:
            case R.id.iv_personal_update:  // 用户资料
                // Hands over the profile cached by the last showUserInfoSuccess. Before any
                // success these are the defaults: sex 0, empty strings and a null photo URL.
                intent = new Intent(activity, SettingActivity.class);
                bundle = new Bundle();
                bundle.putString("photoUrl", mUrl);
                bundle.putInt("mSex", mSex);
                bundle.putString("mBirthDay", mBirthDay);
                bundle.putString("mName", mName);
                bundle.putString("mLocal", mLocal);
                bundle.putInt("bgSign", bgSign);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_personal_open_vip:// 开通VIP
                // The 256 code is not handled by this fragment's onActivityResult, which checks
                // only code 1.
                NewVipPayActivity.jumpToOpenVipPage(getActivity(), 256);
                break;
            case R.id.rl_personal_learn_record: // 学习记录
                jumpActivity(LearningRecordActivity.class);
                break;
            case R.id.rl_personal_exam_record: // 考试记录
                jumpActivity(NewExamRecordActivity.class);
                break;
            case R.id.rl_personal_train_paihang: // 训练排行
                jumpActivity(RankListActivity.class);
                break;
            case R.id.rl_personal_my_asker: // 我的提问
                jumpActivity(ConsultActivity.class);
                break;
            // Each order entry opens OrderActivity with an orderType: all orders 4, unpaid 0, to
            // send 1, to receive 2, done 3. The braces give each case its own param variable.
            case R.id.personal_order_allLayout: // 我的订单
            {
                ArrayMap<String, Object> param = new ArrayMap<String, Object>();
                param.put("orderType", 4);
                jumpActivity(param, OrderActivity.class);
                break;
            }
            case R.id.personal_order_noPayTxt:
            {
                ArrayMap<String, Object> param = new ArrayMap<String, Object>();
                param.put("orderType", 0);
                jumpActivity(param, OrderActivity.class);
                break;
            }
            case R.id.personal_order_downTxt:
            {
                ArrayMap<String, Object> param = new ArrayMap<String, Object>();
                param.put("orderType", 3);
                jumpActivity(param, OrderActivity.class);
                break;
            }
            case R.id.personal_order_noReceivingTxt:
            {
                ArrayMap<String, Object> param = new ArrayMap<String, Object>();
                param.put("orderType", 2);
                jumpActivity(param, OrderActivity.class);
                break;
            }
            case R.id.personal_order_noSendTxt:
            {
                ArrayMap<String, Object> param = new ArrayMap<String, Object>();
                param.put("orderType", 1);
                jumpActivity(param, OrderActivity.class);
                break;
            }
            case R.id.rl_personal_addressTxt:
                jumpActivity(AddressListActivity.class);
                break;
            case R.id.rl_personal_exam_inv:
                jumpActivity(AddInvoiceActivity.class);
                break;
            case R.id.personal_zsTxt:
                jumpActivity(CertificateActivity.class);
                break;
            case R.id.rl_personal_hot_line:
                jumpActivity(HotLineActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 1 (settings and profile) is handled. Any other code does nothing beyond super.
        if (requestCode == 1) {
            if (resultCode == 1100) { // 更换主题
                // The theme is re-read from preferences, not from the result intent. Only 1 and 2
                // are handled, so a stored 0 changes neither the image nor bgSign.
                int isBlack = PreferencesUtil.getInt(activity, "bg", 0);
                switch (isBlack) {
                    case 1:
                        mIv_bg.setImageResource(R.drawable.zx_bg_personal);
                        bgSign = 1;
                        break;
                    case 2:
                        mIv_bg.setImageResource(R.drawable.zx_bg_personal_main);
                        bgSign = 2;
                        break;
                }
            } else if (resultCode == 1101) { // 信息更改成功刷新个人信息
                LogUtils.e("信息修改成功，需要重新获取个人信息");
                // Refetches with the token cached at setup, and the response repaints the whole
                // page.
                mPresenter.getUserInfo(mToken);
            } else if (resultCode == 1004) { // 修改名字
                // Takes the new name from the "zxusername" preference instead of refetching the
                // profile.
                mName = PreferencesUtil.getString(activity, "zxusername", "");
                mTv_username.setText(mName);
            }

        }
    }
    @Subscribe
    public void onEvent(GetUserDateEvent event) {
        // Lets other screens force a refresh by posting GetUserDateEvent. It uses the mToken
        // cached at setup.
        LogUtils.e("手动获取用户基本信息");
        mPresenter.getUserInfo(mToken);
    }

    @Override
    public void showUserInfoSuccess(UserInfo userInfo) {
        // Incremented before any parsing, so a response whose data is null or throws still counts,
        // and later failures will show a toast.
        ++requestCount;
        UserBean bean = userInfo.data;
        try {
            if (bean != null) {
                //昵称如果为空则显示手机号
                mTv_username.setText(TextUtils.isEmpty(bean.name) ? bean.phone : bean.name);
                // 获得头像图片地址
                mUrl = BuildConfig.SERVER_ROOT + "kindeditor/renderFile/" + bean.head;
                // 显示头像
                ImageUtils.showImage(activity, mIv_photo, mUrl, R.drawable.zx_owner_personal);
                // The study and question counts need only tails. The rank needs myRank and its
                // tails as well, and otherwise keeps its previous text.
                if (bean.tails != null) {
                    if(bean.tails.myRank!=null && bean.tails.myRank.tails!=null){
                        // 排行
                        mTv_paihang_numb.setText(String.valueOf(bean.tails.myRank.tails.rank));
                    }
                    // 学习记录数
                    mTv_xuexi_numb.setText(String.valueOf(bean.tails.study));
                    // 咨询数量
                    mTv_zixun_numb.setText(String.valueOf("" + bean.tails.question));
                    // Only isVip == 1 counts as VIP, and any other value takes the non-VIP branch.
                    // Both branches also store the result under the "zx_isVip" preference.
                    if (bean.tails.isVip == 1) { // 是VIP会员
                        PreferencesUtil.putBoolean(activity, "zx_isVip", true);
                        mIv_isVip.setImageResource(R.drawable.zx_vip_is);
                        //vip结束日期
                        mTv_vip_hint.setText("VIP会员至 : " + bean.tails.vip.end_date.substring(0, 10));
                        mTv_open_vip.setText("续费");
                    } else {
                        PreferencesUtil.putBoolean(activity, "zx_isVip", false);
                        mIv_isVip.setImageResource(R.drawable.zx_vip_no);
                        mTv_vip_hint.setText("您还不是VIP会员");
                        mTv_open_vip.setText("开通VIP会员");
                    }
                }
                // Any nonzero count shows the dot, including a negative one. INVISIBLE keeps the
                // dot's layout space.
                if (bean.messageTotalUnread != 0) {
                    mIv_message_point.setVisibility(View.VISIBLE);
                } else {
                    mIv_message_point.setVisibility(View.INVISIBLE);
                }
                // 获得性别
                mSex = bean.sex;
                // 获得生日
                mBirthDay = bean.birthday;
                // 获得地区
                mLocal = bean.region;
                // 获得名字
                mName = bean.name;
            } else {
                LogUtils.e("更新个人中心页面信息失败！UserBean is null");
            }
        } catch (Exception e) {
            // Any exception is only logged. Views already updated before the throw keep their new
            // values.
            LogUtils.e("代码haolow");
        }
    }

    /**
     * The loading and error callbacks have no effect on this page. Failures of the profile request
     * are handled in showUserInfoFaile.
     */
    @Override
    public void showLoading(String s) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String s) {

    }

    @Override
    public void showUserInfoFaile(String errorMsg) {
        // 第一次请求失败不提示用户
        if (requestCount != 0) ToastUtils.showToast(errorMsg);
        // Counted after the check. For example, failing first gives no toast (0 to 1), and failing
        // again shows a toast. If a success comes first, the first failure already shows a toast.
        ++requestCount;
    }


    @Subscribe
    public void onEvent(UserInfoEvent event) {
        // Badge example: 0 or negative hides it (GONE), 7 shows "7", 99 shows "99", and 100 or
        // more shows "99+".
        int notPayingCount = event.notPayingCount;
        LogUtils.e("设置 待付款的数量 PersonalFragment --->>> " + notPayingCount);
        if (notPayingCount <= 0) {
            noPayCountTxt.setVisibility(View.GONE);
        } else {
            noPayCountTxt.setVisibility(View.VISIBLE);
            if (notPayingCount >= 100) {
                noPayCountTxt.setText("99+");
            } else {
                noPayCountTxt.setText("" + notPayingCount);
            }
        }
        // A profile carried by the event goes through the same success path as a presenter
        // response, so it also increments requestCount.
        if (event.userInfo != null) {
            showUserInfoSuccess(event.userInfo);
        }
    }

    @Subscribe
    public void onEvent(NetworkChangeEvent event) {
        // Disconnect events are ignored. On reconnect the token comes from UserInfoUtil rather
        // than mToken, so a token changed since setup is used.
        if (event.connected) {
            mPresenter.getUserInfo(UserInfoUtil.getToken());
        }
    }

    @Override
    public void onDestroy() {
        // Removes the registration made in initViewsAndEvents before the base class finishes
        // destroying the fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int layoutId() {
        // Every id that PersonalFragment_ViewBinding looks up must exist in this layout, because
        // those lookups are required.
        return R.layout.zx_layout_owner;
    }
}
