/*
 * Runs the app settings screen: it shows the cache size, clears caches, opens sub-screens, logs
 * out, and links or unlinks QQ and WeChat accounts. A background thread started in
 * initViewsAndEvents measures the cache and posts the size through SetHandler to the UI, and the
 * volatile isLoading flag blocks cache clearing until that thread is done. Binding first
 * authorizes through ShareSDK, whose listener callbacks move to the UI thread and pass the user
 * id, name and icon to the bind request, after which the bind state is reloaded from the server.
 * The bindQQ and bindWechat flags set by setBindData decide whether a button starts authorization
 * or opens the unbind screen.
 */
package com.talrotor.platform.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.ArrayMap;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.BindOtherBean;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.qiyu.QiyuHelp;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.LogUtils;
import com.talrotor.platform.utils.MyFileUtil;
import com.talrotor.platform.utils.PreferencesUtil;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.utils.UserInfoUtil;
import com.talrotor.platform.widget.ZxActionBar;

import java.lang.ref.SoftReference;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

/**
 * 应用设置
 */
public class AppSetActivity extends BaseAppCompatActivity implements Runnable, PlatformActionListener {


    @BindView(R.id.app_set_bar)
    ZxActionBar bar;
    @BindView(R.id.app_set_phoneTxt)
    AppCompatTextView phoneTxt;
    @BindView(R.id.app_set_cacheSizeTxt)
    AppCompatTextView sizeTxt;
    @BindView(R.id.app_set_qqBindBtn)
    AppCompatTextView qqBindBtn;
    @BindView(R.id.app_set_qqNameTxt)
    AppCompatTextView qqNameTxt;
    @BindView(R.id.app_set_wechatBindBtn)
    AppCompatTextView wechatBindBtn;
    @BindView(R.id.app_set_wechatNameTxt)
    AppCompatTextView wechatNameTxt;
    /**
     * Worker that executes this activity's run method to measure the cache size.
     */
    private Thread thread;
    /**
     * Delivers the measured size to the UI; nulled in onDestroy, and run checks it before sending.
     */
    private SetHandler handler;
    /**
     * Written by the worker thread and read on the UI thread in onClick, hence volatile; it starts
     * true so clearing waits for the first measurement.
     */
    private volatile boolean isLoading = true;

    /**
     * True while the server reports that account type as bound; the matching bean is then passed
     * to BindQQWechatActivity.
     */
    private boolean bindQQ = false;
    private boolean bindWechat = false;

    private BindOtherBean.BindInfoBean bindWechatBean;
    private BindOtherBean.BindInfoBean bindQQBean;
    /**
     * Background sign from the bgSign extra, defaulting to 1, forwarded unchanged to
     * UpdateBgImageActivity.
     */
    private int sign;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_app_set;
    }

    @Override
    protected void initViewsAndEvents() {
        setDefaultBarTitle(bar, "应用设置");
        sign = getIntent().getIntExtra("bgSign", 1);
        // The handler is created before the thread starts because run reads it; setUnBindData
        // shows both accounts as unbound until getBindData answers.
        handler = new SetHandler(this);
        thread = new Thread(this);
        thread.start();
        setUnBindData();
        getBindData();
    }

    @OnClick({R.id.app_set_messageLayout, R.id.app_set_clearCacheLayout, R.id.app_set_updatePwdLayout, R.id.app_set_aboutLayout, R.id.app_set_changePhoneLayout, R.id.app_set_bgChangeLayout, R.id.app_set_qqBindBtn, R.id.app_set_wechatBindBtn, R.id.rl_setting_exit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.app_set_messageLayout:
                AndroidUtil.openPushSettingPage(this);
                break;
            case R.id.app_set_clearCacheLayout:
                // Clearing is refused while the size is still being measured.
                if (isLoading) {
                    ToastUtils.showToast("缓存计算中，请稍后...");
                    return;
                }
                startClearCache();
                break;
            case R.id.app_set_aboutLayout:
                jumpActivity(AboutActivity.class);
                break;
            case R.id.app_set_changePhoneLayout:
                jumpActivity(ChangePhoneActivity.class);
                break;
            case R.id.app_set_bgChangeLayout:
                Intent intent = new Intent(AppSetActivity.this, UpdateBgImageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("bgSign", sign);
                intent.putExtras(bundle);
                // Request code 3 is matched in onActivityResult, where result 1100 is passed on to
                // this screen's caller.
                startActivityForResult(intent, 3);
                break;
            case R.id.app_set_updatePwdLayout:
                jumpActivity(UpdateUserPsdActivity.class);
                break;
            case R.id.rl_setting_exit:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("温馨提示");
                builder.setMessage("您确定要退出登录吗？");
                builder.setCancelable(false);
                builder.setPositiveButton("退出登录", (dialog, which) -> {
                    dialog.dismiss();
                    // Both outcomes end in loginOutSucc, so the local logout happens even when the
                    // server call fails.
                    UserInfoUtil.loginOut(this, new UserInfoUtil.UserInfoListener() {
                        @Override
                        public void loginOutSuccess() {
                            loginOutSucc();
                        }

                        @Override
                        public void loginOutFailed() {
                            LogUtils.e("退出登录接口失败 --->>> 强制退出登录。。。");
                            loginOutSucc();
                        }
                    });
                });
                builder.setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                }).show();
                break;
            case R.id.app_set_qqBindBtn:
            case R.id.app_set_wechatBindBtn:
                if (view.getId() == R.id.app_set_qqBindBtn) {
                    // Already bound: open the unbind screen with type 1 and the bound bean under
                    // request code 200; a 201 result from it triggers getBindData.
                    if (bindQQ) {
                        ArrayMap<String, Object> map = new ArrayMap<>();
                        map.put("type", 1);
                        map.put("bindBean", bindQQBean);
                        jumpActivity(map, BindQQWechatActivity.class, 200);
                        return;
                    }
                    showProgressDialog("", true);
                    Platform plat = ShareSDK.getPlatform(QQ.NAME);
                    // Any stored authorization is removed before showUser, whose outcome reaches
                    // this activity through onComplete, onError or onCancel.
                    if (plat.isAuthValid()) {
                        plat.removeAccount(true);
                    }
                    plat.SSOSetting(false);
                    plat.setPlatformActionListener(this);
                    plat.showUser(null);
                } else {
                    // Same flow as QQ, with type 2 and the WeChat platform.
                    if (bindWechat) {
                        ArrayMap<String, Object> map = new ArrayMap<>();
                        map.put("type", 2);
                        map.put("bindBean", bindWechatBean);
                        jumpActivity(map, BindQQWechatActivity.class, 200);
                        return;
                    }
                    showProgressDialog("", true);
                    Platform plat = ShareSDK.getPlatform(Wechat.NAME);
                    if (plat.isAuthValid()) {
                        plat.removeAccount(true);
                    }
                    plat.SSOSetting(false);
                    plat.setPlatformActionListener(this);
                    plat.showUser(null);
                }
                break;
            default:
                break;
        }
    }

    final void loginOutSucc() {
        // The saved phone and password are removed from preferences before moving to the login
        // screen, and this screen is then left.
        PreferencesUtil.remove("com.talrotor.platform.phonenumb");
        PreferencesUtil.remove("com.talrotor.platform.password");
        jumpActivity(ZxLoginActivity.class);
        onBackPressed();
    }

    //清除缓存
    private void startClearCache() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage("清除缓存后，部分页面需要重新加载，是否继续？");
        builder.setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.setPositiveButton("清除", (dialog, which) -> {
            // Both caches are cleared and the label is set to 0.00M directly rather than measured
            // again.
            MyFileUtil.getInstance().clearCache();
            QiyuHelp.clearCache();
            sizeTxt.setText("0.00M");
            dialog.dismiss();
        });
        builder.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on each resume so a number changed in ChangePhoneActivity shows on return.
        phoneTxt.setText(UserInfoUtil.getPhone(true));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3) {
            // Only result 1100 from the background screen is forwarded; this screen then finishes.
            if (resultCode == 1100) {
                setResult(1100);
                finish();
            }
        } else if (requestCode == 200) {
            // A 201 result from BindQQWechatActivity reloads the bind state.
            if (resultCode == 201) {
                getBindData();
            }
        }
    }

    @Override
    public void run() {
        Message message = new Message();
        message.what = 0;
        // Blocking size measurement, which is why run executes on the worker thread.
        double cacheSize = MyFileUtil.getInstance().getCacheSize(3);
        LogUtils.e("cacheSize--->>>" + cacheSize);
        message.obj = cacheSize;
        // the handler is cleared in onDestroy, which may happen while the size is being computed
        SetHandler setHandler = handler;
        if (setHandler != null) {
            setHandler.sendMessage(message);
        }
        // Cleared after the message is queued, so clearing stays blocked until the measurement has
        // finished.
        isLoading = false;
    }

    /**
     * Static and holding the activity through a SoftReference, so queued messages do not keep a
     * strong reference to the activity.
     */
    private static class SetHandler extends Handler {
        private SoftReference<AppSetActivity> softReference;

        SetHandler(AppSetActivity activity) {
            this.softReference = new SoftReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // Formats with two decimals, e.g. 12.3456 becomes "12.35" and the label reads
                // "12.35M".
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                String result = decimalFormat.format(msg.obj);
                softReference.get().sizeTxt.setText(result + "M");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending messages are dropped and the field is nulled, so run skips sending when its
        // measurement ends after this.
        handler.removeCallbacks(this);
        handler.removeMessages(0);
        handler.removeCallbacksAndMessages(null);
        handler = null;
        thread = null;
    }

    private void bindWechatQQ(String openId, String nickName, String headImg, boolean type) {
        // true maps to "1" for QQ and false to "2" for WeChat, matching bean.type in setBindData;
        // the progress dialog is dismissed on every reply.
        ZxZxClientService.bindQQWechat(type ? "1" : "2", openId, nickName, headImg, new RequestCallback<MsgInfo>() {
            @Override
            public void onSuccess(MsgInfo result) {
                dismissProgressDialog();
                if (result != null) {
                    // Only code 0 together with the success flag counts as bound, and the bind
                    // state is then reloaded.
                    if (result.code == 0 && result.success) {
                        ToastUtils.showToast("绑定成功");
                        getBindData();
                    } else {
                        ToastUtils.showToast(result.message);
                    }
                } else {
                    ToastUtils.showToast("绑定失败");
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showToast(message);
                LogUtils.e(message);
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Moves to the UI thread before reading the platform data and starting the bind request.
        runOnUiThread(() -> {
            PlatformDb db = platform.getDb();//获取数平台数据DB
            LogUtils.e(db.exportData());
            //下面是一些基本资料，平台共同拥有的基本资料
            String openId = db.getUserId();//获取用户ID，这里保存当前的唯一ID即可
            String nickName = db.getUserName();//获取用户昵称
            String headImg = db.getUserIcon();//获取用户像
            // The platform counts as QQ when its name equals QQ.NAME; otherwise it is bound as
            // WeChat.
            bindWechatQQ(openId, nickName, headImg, platform.getName().equals(QQ.NAME));
        });
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        LogUtils.e(throwable.toString());
        // Error and cancel both close the progress dialog shown when authorization began.
        runOnUiThread(() -> {
            ToastUtils.showToast("授权失败");
            dismissProgressDialog();
        });
    }

    @Override
    public void onCancel(Platform platform, int i) {
        LogUtils.e("用户取消");
        runOnUiThread(() -> {
            dismissProgressDialog();
            ToastUtils.showToast("用户取消");
        });
    }

    /**
     * 获取绑定信息
     */
    private void getBindData() {
        ZxZxClientService.getBindOtherInfo(new RequestCallback<BindOtherBean>() {
            @Override
            public void onSuccess(BindOtherBean result) {
                List<BindOtherBean.BindInfoBean> data = result.data;
                setBindData(data);
            }

            @Override
            public void onFailure(String message) {
                LogUtils.e(message);
            }
        });
    }

    /**
     * With exactly two entries, each is applied by type and nothing is reset; otherwise only the
     * first entry is read and the other account is shown unbound. E.g. [{type:2}] marks WeChat
     * bound with its nickname and resets QQ to 绑定/未绑定. Null or empty data shows both unbound.
     */
    private void setBindData(List<BindOtherBean.BindInfoBean> data) {
        if (null != data && data.size() > 0) {
            if (data.size() == 2) {
                for (BindOtherBean.BindInfoBean bean : data) {
                    if (bean.type == 1) {
                        bindQQBean = bean;
                        bindQQ = true;
                        // Bound look: not selected, main-color text, 解绑 label and the nickname;
                        // the unbound look is selected, white text and 绑定.
                        qqBindBtn.setSelected(false);
                        qqBindBtn.setTextColor(AndroidUtil.getColor(R.color.main_color));
                        qqBindBtn.setText("解绑");
                        qqNameTxt.setText(bean.nickname);
                    } else if (bean.type == 2) {
                        bindWechatBean = bean;
                        bindWechat = true;
                        wechatBindBtn.setSelected(false);
                        wechatBindBtn.setTextColor(AndroidUtil.getColor(R.color.main_color));
                        wechatBindBtn.setText("解绑");
                        wechatNameTxt.setText(bean.nickname);
                    }
                }
            } else {
                BindOtherBean.BindInfoBean bean = data.get(0);
                if (bean.type == 1) {
                    bindQQBean = bean;
                    bindQQ = true;
                    qqBindBtn.setSelected(false);
                    qqBindBtn.setTextColor(AndroidUtil.getColor(R.color.main_color));
                    qqBindBtn.setText("解绑");
                    qqNameTxt.setText(bean.nickname);

                    bindWechat = false;
                    wechatBindBtn.setSelected(true);
                    wechatBindBtn.setTextColor(AndroidUtil.getColor(R.color.white));
                    wechatBindBtn.setText("绑定");
                    wechatNameTxt.setText("未绑定");
                } else if (bean.type == 2) {
                    bindWechatBean = bean;
                    bindWechat = true;
                    wechatBindBtn.setSelected(false);
                    wechatBindBtn.setTextColor(AndroidUtil.getColor(R.color.main_color));
                    wechatBindBtn.setText("解绑");
                    wechatNameTxt.setText(bean.nickname);

                    bindQQ = false;
                    qqBindBtn.setSelected(true);
                    qqBindBtn.setTextColor(AndroidUtil.getColor(R.color.white));
                    qqBindBtn.setText("绑定");
                    qqNameTxt.setText("未绑定");
                }
            }
        } else {
            setUnBindData();
        }
    }

    /**
     * Resets both accounts to the unbound look; when wechatBindBtn is null it returns early after
     * clearing only bindWechat.
     */
    private void setUnBindData() {
        bindWechat = false;
        if (null == wechatBindBtn) {
            return;
        }
        wechatBindBtn.setSelected(true);
        wechatBindBtn.setTextColor(AndroidUtil.getColor(R.color.white));
        wechatBindBtn.setText("绑定");
        wechatNameTxt.setText("未绑定");

        bindQQ = false;
        qqBindBtn.setSelected(true);
        qqBindBtn.setTextColor(AndroidUtil.getColor(R.color.white));
        qqBindBtn.setText("绑定");
        qqNameTxt.setText("未绑定");
    }
}
