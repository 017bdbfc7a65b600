/*
 * Hosts the main screen after login: a radio group of four tabs drives a pager holding home, news,
 * directory and personal fragments, with swiping turned off. When a stored login flag is missing,
 * it logs out and sends the user to login. Otherwise setContent registers for EventBus events,
 * fetches user info, checks for an app update, registers the push id and binds a heartbeat
 * service. Events from other screens switch pages, refresh the unpaid-order badge and user data,
 * and heartbeat results can force a logout. An update download reports progress through
 * MainHandler, then hands the APK to the system installer and ends the process.
 */
package com.talrotor.platform.ui.activity;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.coorchice.library.SuperTextView;
import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.base.BaseAppManager;
import com.talrotor.platform.http.bean.zxzx.AppUpdateBean;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.http.bean.zxzx.UserBean;
import com.talrotor.platform.http.bean.zxzx.UserInfo;
import com.talrotor.platform.http.msg.HeartbeatBean;
import com.talrotor.platform.http.msg.MainInfoEvent;
import com.talrotor.platform.http.msg.MsgPointStateEvent;
import com.talrotor.platform.http.msg.MusicStateEvent;
import com.talrotor.platform.http.msg.SwicthHotNewsPageEvent;
import com.talrotor.platform.http.msg.SwicthPageEvent;
import com.talrotor.platform.http.msg.UserInfoEvent;
import com.talrotor.platform.qiyu.QiyuHelp;
import com.talrotor.platform.ui.Service.HeartbeatBinder;
import com.talrotor.platform.ui.Service.HeartbeatService;
import com.talrotor.platform.ui.activity.user.ZxLoginActivity;
import com.talrotor.platform.ui.base.MainTabAdapter;
import com.talrotor.platform.ui.dialog.MiuiDialog;
import com.talrotor.platform.ui.fragment.DirectoryFragment;
import com.talrotor.platform.ui.fragment.HomeFragment;
import com.talrotor.platform.ui.fragment.NewsFragment;
import com.talrotor.platform.ui.fragment.PersonalFragment;
import com.talrotor.platform.ui.presenter.implement.AppUpdatePresenter;
import com.talrotor.platform.ui.presenter.implement.JpushRegisterPresenter;
import com.talrotor.platform.ui.presenter.implement.UserCenterPresenter;
import com.talrotor.platform.ui.view.zxzx.AppUpdateView;
import com.talrotor.platform.ui.view.zxzx.JpushRegisterView;
import com.talrotor.platform.ui.view.zxzx.UserCenterView;
import com.talrotor.platform.ui.web.PushInfoActivity;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.LogUtils;
import com.talrotor.platform.utils.PreferencesUtil;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.utils.UserInfoUtil;
import com.talrotor.platform.widget.AutoScrollViewPager;
import com.talrotor.platform.widget.ViewPagerScroller;
import com.talrotor.platform.widget.jzvd.Jzvd;

import java.io.File;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the view for three presenters (user center, app update and push register) and as the
 * ServiceConnection for the heartbeat service, so all of their callbacks land on this activity.
 */
public class ZxMainActivity extends BaseAppCompatActivity implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener,UserCenterView, AppUpdateView , ServiceConnection, JpushRegisterView{
    /**
     * Message code used by the download progress callback; MainHandler routes it to
     * updateLoadingProgress.
     */
    private static final int UPDATE = 1001;

    /**
     * Page to open when setContent runs. A value of 0 checks the first tab, which selects page 0
     * through onCheckedChanged; any other value moves the pager directly without checking a tab.
     */
    public int defaultSelectedIndex;

    @BindView(R.id.id_iv_activity_main_managerHasRedPoint)
    ImageView managerHasRedPointIv;
    @BindView(R.id.main_noPayCountTxt)
    SuperTextView noPayCountTxt;

    RadioGroup radioGroup;


    @BindView(R.id.shadow)
    View shadow;
    @BindView(R.id.tag_0)
    RadioButton tag_0;
    @BindView(R.id.tag_1)
    RadioButton tag_1;
    @BindView(R.id.tag_2)
    RadioButton tag_2;
    @BindView(R.id.tag_3)
    RadioButton tag_3;
    @BindView(R.id.tab_content)
    AutoScrollViewPager viewPager;
    @BindView(R.id.tag_asker)
    TextView mTv_consult;
    /**
     * Gate for the update button: cleared when a download starts so further taps start nothing,
     * and set again only when the download fails.
     */
    private boolean isClick = true;


    private List<Fragment> fragments = new ArrayList<>();

    private MainTabAdapter mFragmentAdapter;

    /**
     * Page message delivered by SwicthPageEvent; onCheckedChanged reads it when the second tab is
     * checked and clears it when any other tab is checked.
     */
    private String mMessage = "";

    /**
     * Time of the last back press that showed the exit toast, compared in onBackPressed.
     */
    private long mExitTime;

    private ProgressBar mPb;

    private UserCenterPresenter mPresenter;

    private MainHandler mainHandler;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.zx_layout_main;
    }

    @Override
    protected void initViewsAndEvents() {

        // The flag defaults to false, so a missing entry counts as logged out. In that branch
        // setContent never runs, which leaves the presenters, handler and service binding unset;
        // onDestroy checks for this.
        if (!(Boolean) PreferencesUtil.get("com.talrotor.platform.isLogin2_3_2_7", false)) {
            UserInfoUtil.loginOut();
            ToastUtils.showToast("登录已失效，请重新登录！");
            jumpActivity(ZxLoginActivity.class);
        } else {
            setContent();
        }

    }


    /**
     * Index of the tab last checked in onCheckedChanged.
     */
    private int lastSelectedIndex = 0;
    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing video when the activity leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    /**
     * Held so showUpdateDialog can refuse to open a second dialog and so a finished download can
     * dismiss it.
     */
    private Dialog update_dialog;
    private void setContent() {
        //1. 注册EventBus 广播
        EventBus.getDefault().register(this);
        // Token read once here and reused by every later getUserInfo call, including the
        // MainInfoEvent refresh.
        mToken = PreferencesUtil.getString(this,"com.talrotor.platform.token","");

        romMIUICheck();

        //请求数据
        mainHandler = new MainHandler(this);
        mPresenter = new UserCenterPresenter(this, this);
        AppUpdatePresenter presenter = new AppUpdatePresenter(this, this);
        // The reply arrives in showUserInfoSuccess or showUserInfoFaile.
        mPresenter.getUserInfo(mToken);


        /************************初始化UI****************************/
        shadow.getBackground().setAlpha(0);
        shadow.bringToFront();
        assembleTabConfig();// 组建导航页面
        radioGroup = (RadioGroup) findViewById(R.id.tabs_rg);
        // The check is cleared before the listener is attached, so this does not trigger
        // onCheckedChanged.
        radioGroup.clearCheck();
        radioGroup.setOnCheckedChangeListener(this);
        viewPager.addOnPageChangeListener(this);
          // With paging off, pages change only through tab checks or SwicthPageEvent.
          viewPager.setPagingEnabled(false);
        // 运行时替换mScroller : mScroller两个参数 mInterpolator:加速函数
        ViewPagerScroller scroller = new ViewPagerScroller(this);
        // 设置滚动时间
        scroller.setScrollDuration(1000);
        // 初始化
        scroller.initViewPagerScroller(viewPager);
        /***** 实例化Fragment适配器*/
        mFragmentAdapter = new MainTabAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mFragmentAdapter);
        // The fragments are handed to the adapter after it is set on the pager; assembleTabConfig
        // must already have filled the list.
        mFragmentAdapter.setFragments(fragments);
        // A limit of 3 keeps all four pages alive (the current one plus three others), so tab
        // switches do not recreate fragments.
        viewPager.setOffscreenPageLimit(3);

        // The cast relies on the group's first child being a RadioButton. Checking it fires
        // onCheckedChanged, which moves to page 0.
        if (defaultSelectedIndex == 0) {
            ((RadioButton) radioGroup.getChildAt(0)).setChecked(true);
        } else {
            viewPager.setCurrentItem(defaultSelectedIndex, false);
        }

        // The result comes back through showUpdateSuccessInfo, which runs checkUpdate.
        presenter.updateVersion();
        Countdown();

        // initPush sends the push registration id with the current token. The service bound just
        // below with BIND_AUTO_CREATE is created if needed, and onServiceConnected starts its
        // heartbeat.
        initPush();

        //初始化心跳包
        bindService(new Intent(this, HeartbeatService.class), this, Context.BIND_AUTO_CREATE);


        // Any exception here, such as the stored value not being a Boolean, is caught and only
        // printed, so the rest of the setup is not aborted.
        try {
            if ((Boolean) PreferencesUtil.get("pushInfoBy5_7", false)) {
                PushInfoActivity.jump(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initEvent() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int pos) {

            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Order matters: each fragment's list index is the page index used by the tab switch and by
     * SwicthPageEvent, so home is 0 and personal is 3.
     */
    private void assembleTabConfig() {
        fragments.add(new HomeFragment());
        fragments.add(new NewsFragment());
        fragments.add(new DirectoryFragment());
        fragments.add(new PersonalFragment());

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }


    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }


    @Override
    public void onPageSelected(int arg0) {
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Releases videos before switching so a clip on the old page stops playing.
        Jzvd.releaseAllVideos();
        switch (checkedId) {
            case R.id.tag_0:
                viewPager.setCurrentItem(0, false);
                lastSelectedIndex = 0;
                break;
            case R.id.tag_1:
                viewPager.setCurrentItem(1, false);
                lastSelectedIndex = 1;
                break;
            case R.id.tag_2:
                viewPager.setCurrentItem(2, false);
                lastSelectedIndex = 2;
                break;
            case R.id.tag_3:
                viewPager.setCurrentItem(3, false);
                lastSelectedIndex = 3;
                break;
        }

        // The loop body does not depend on i, so it acts like a single check. On the second tab,
        // with the message equal to the hot-news value, it posts SwicthHotNewsPageEvent once and
        // stops; on any other tab it clears mMessage. For example, after a SwicthPageEvent
        // carrying that message, checking tab 1 posts the event. Checking tab 2 first clears the
        // message, so a later tab-1 check posts nothing.
        int count = radioGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            if (checkedId == R.id.tag_1) {
                if (TextUtils.equals(mMessage, "热点新闻")) {
                    EventBus.getDefault().post(new SwicthHotNewsPageEvent());
                    break;
                }
            } else {
                mMessage = "";
            }
        }
    }

    @Override
    public void onBackPressed() {
        //若处于全屏模式，仅须要退出全屏
        if (Jzvd.backPress()) {
            // A back press consumed by the video player, such as leaving full screen, ends here.
            return;
        }
        //若处于非全屏模式，双击退出整个程序
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            // Two presses within 2000 ms exit the app. A press at time t shows the toast and
            // stores t. A second press at t+1500 ms takes the else branch, while one at t+2500 ms
            // shows the toast again and resets the stored time.
            ToastUtils.showSingleToast("再按一次退出程序");
            mExitTime = System.currentTimeMillis();
        } else {
            // Finishing, clearing BaseAppManager's activities and then calling System.exit ends
            // the whole process rather than just this screen.
            finish();
            BaseAppManager.getInstance().clear();
            System.exit(0);
        }
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Delivers download progress to the activity. It holds the activity through a SoftReference,
     * so the handler itself does not keep it strongly reachable; onDestroy removes pending
     * messages and drops the handler.
     */
    private static class MainHandler extends Handler {
        private SoftReference<ZxMainActivity> softReference;

        MainHandler(ZxMainActivity activity) {
            if (softReference == null) {
                softReference = new SoftReference<>(activity);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // A what of 0 goes to startPlay; UPDATE carries an Integer percentage to
            // updateLoadingProgress; other codes are ignored.
            switch (msg.what) {
                case 0:
                    softReference.get().startPlay();
                    break;
                case UPDATE:
                    softReference.get().updateLoadingProgress(msg.obj);
                    break;
                default:
                    break;
            }
        }
    }
    private void startPlay() {
    }
    /**
     * Counts successful user-info replies; only the first reply caches profile fields.
     */
    private int time;
    private String mToken;
    @Override
    public void showUserInfoSuccess(UserInfo t) {
        UserBean listData = t.data;
        // First reply only: stores partner, best score, nickname and a VIP flag. The flag is true
        // only when isVip is exactly 1, so 0 or 2 give false.
        if (time == 0){
            PreferencesUtil.putString(this,"zx_partner", listData.tails.partner);
            PreferencesUtil.putString(this,"zx_bestScore", listData.tails.bestScore);
            PreferencesUtil.putString(this,"zx_nickname", listData.name);
            if (listData.tails.isVip==1){
                PreferencesUtil.putBoolean(this,"zx_isVip",true);
            }else {
                PreferencesUtil.putBoolean(this,"zx_isVip",false);
            }
        }
        //更新消息中心未读的信息数目
        EventBus.getDefault().post(new MsgPointStateEvent(listData.messageTotalUnread));

        // Incremented after the caching check, so a second reply sees time 1 and skips the
        // preference writes while still posting the unread count.
        time++;
        
    }
    @Override
    public void showUserInfoFaile(String msg) {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // 未登录时不会初始化这些对象
        if (mPresenter != null) {
            // mPresenter is set only in setContent, which also binds the heartbeat service, so a
            // non-null presenter is the sign that unbinding is needed.
            mPresenter.detach();
            unbindService(this);
        }
        if (mainHandler != null) {
            // Drops queued progress messages so none reaches the activity after destruction; the
            // download callback checks mainHandler for null before sending.
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler = null;
        }
    }

    /**
     * Decides in one of two ways. With an empty version_code, it splits version_number on
     * underscores into three numbers and asks for an update only when they are above 2.4.8:
     * "2_4_9" or "2_5_0" shows the dialog, "2_4_8" does not. Otherwise the numeric version_code is
     * compared with the installed code, so 57 against 56 shows the dialog.
     */
    private void checkUpdate(AppUpdateBean bean) {
        String version_code = bean.data.version_code;
        if (TextUtils.isEmpty(version_code)) {
            if (bean == null|| TextUtils.isEmpty(bean.data.version_number)){
                return;
            }
            String[] split = bean.data.version_number.split("_");
            int major = Integer.parseInt(split[0]);
            int minor = Integer.parseInt(split[1]);
            int patch = Integer.parseInt(split[2]);
            if (major > 2 || (major == 2 && (minor > 4 || (minor == 4 && patch > 8)))){
                showUpdateDialog(this, bean);
            }
        } else {
            int versionCode = AndroidUtil.getVersionCode(this);
            if (Integer.parseInt(version_code) > versionCode) {
                showUpdateDialog(this, bean);
            } else {
                LogUtils.e("已是最新版本");
            }
        }
    }

    private void showUpdateDialog(Context context, AppUpdateBean info) {
        // Returns if an update dialog is already visible, so repeated update replies open at most
        // one.
        if (null != update_dialog && update_dialog.isShowing()) {
            return;
        }
        // The dialog is built fresh each time, and its views are looked up from this layout.
        update_dialog = new Dialog(this, R.style.dialog);
        update_dialog.setContentView(R.layout.zx_app_update_dialog);
        TextView update = (TextView) update_dialog.findViewById(R.id.tv_update_update);
        LinearLayout mLlGroup = (LinearLayout) update_dialog.findViewById(R.id.update_progressContainer);
        // Kept in a field so updateLoadingProgress can move this dialog's bar.
        mPb = (ProgressBar) update_dialog.findViewById(R.id.id_app_update_progress);
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isClick){
                    download(context, info, update);
                    isClick = false;
                }
            }
        });
        // The user cannot dismiss the dialog: outside touches are ignored, and the key listener
        // returns true for every key, including back.
        update_dialog.setCanceledOnTouchOutside(false);
        update_dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return true;
            }
        });
        update_dialog.show();
    }

    private void download(Context context, AppUpdateBean bean, final TextView tv) {
        FinalHttp finalHttp = new FinalHttp();
        // Saves the download as temp.apk in the app cache directory; results come back through the
        // three callbacks below.
        finalHttp.download(bean.data.app_url, context.getCacheDir().getAbsolutePath() + "/temp.apk", false, new AjaxCallBack<File>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                // On failure the button text changes and isClick is set again, so another tap
                // retries.
                tv.setText("更新失败");
                isClick = true;
            }

            @Override
            public void onLoading(long count, long current) {
                Message msg = Message.obtain();
                msg.what = UPDATE;
                // Percentage of bytes received: with count 2,000,000 and current 500,000, this is
                // 25. The value goes through MainHandler to the progress bar.
                msg.obj = (int) (current * 100 / count);
                if (mainHandler != null) {
                    mainHandler.sendMessage(msg);
                }
                tv.setText("正在更新...");

            }

            @Override
            public void onSuccess(File file) {
                super.onSuccess(file);
                // chmod 644 makes the downloaded file readable by other processes; the pre-N
                // install path passes the installer a file URI, so the installer reads the file
                // directly.
                String[] commands = new String[]{"chmod", "644", file.getAbsolutePath()};
                ProcessBuilder processBuilder = new ProcessBuilder(commands);
                try {
                    processBuilder.start();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                tv.setText("更新完成");
                if (null != update_dialog && update_dialog.isShowing()) {
                    update_dialog.dismiss();
                }
                // Kept so onActivityResult can start the install again.
                newAppFile = file;
                installApp(ZxMainActivity.this, file);
            }
        });
    }

    private File newAppFile;
    private final static int INSTALL_PACKAGES_REQUEST_CODE = 1005;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 retries installing the downloaded file, if one exists.
        if (requestCode == 100 && newAppFile != null) {
            installApp(this, newAppFile);
        }
    }

    private void installApp(Context context, File file) {
        startInstallApp(context, file);
    }

    private void startInstallApp(Context context, File file) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            // Before Android N a plain file URI is used. From N on, the file is shared through
            // FileProvider with a read grant, and the authority string must match the provider
            // declared for this app.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                uri = Uri.fromFile(file);
            } else {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                uri = FileProvider.getUriForFile(context, "com.talrotor.platform.ui.fileprovider", file);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory("android.intent.category.DEFAULT");
            // After the installer starts, the activity finishes, BaseAppManager clears its
            // activities and the process exits. If anything in this block throws, only a failure
            // toast appears.
            startActivity(intent);
            finish();
            BaseAppManager.getInstance().clear();
            System.exit(0);
        }  catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast("更新失败");
        }
    }

    // 更新进度条
    private void updateLoadingProgress(Object obj) {
        // Ignores progress that arrives before the dialog has created the bar; obj is the Integer
        // set in onLoading.
        if (obj != null && mPb != null) {
            int progress = (int) obj;
            mPb.setProgress(progress);
        }
    }

    @Override
    public void showUpdateFaileInfo(String msg) {

    }

    @Override
    public void showUpdateSuccessInfo(AppUpdateBean t) {
        checkUpdate(t);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserInfoUtil.getUserInfo();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Hands the new intent to QiyuHelp together with this activity.
        QiyuHelp.paseIntentByNotificationClick(intent,this);

    }

    /**
     * 注册推送相关
     */
    private void initPush(){
        // Sends this device's JPush registration id with the stored token; the outcome arrives in
        // showJpushRegisterSuccess or showJpushRegisterFail.
        JpushRegisterPresenter jpushRegisterPresenter = new JpushRegisterPresenter(this, this);
        String registrationID = JPushInterface.getRegistrationID(this);
        LogUtils.e("push","registrationID --->>> " + registrationID + "   开始注册push服务");
        jpushRegisterPresenter.registerPush(registrationID, UserInfoUtil.getToken());
    }


    @Override
    public void showJpushRegisterSuccess(MsgInfo info) {
        LogUtils.i("push","绑定registerId成功！--->>>" + info.message);
    }

    @Override
    public void showJpushRegisterFail(String msg) {
        LogUtils.e("push","绑定registerId失败！");
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        String className =name.getClassName();
        // Acts only on a connection to HeartbeatService; its binder is cast to HeartbeatBinder and
        // told to start.
        if(className.equals(HeartbeatService.class.getName())){
            LogUtils.i(className + " 心跳包服务连接成功，开始执行心跳包");
            HeartbeatBinder binder = (HeartbeatBinder) service;
            binder.start();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }


    @Subscribe public void onEvent(MusicStateEvent event){
    }

    @Subscribe
    public void onEvent(UserInfoEvent event) {
        //待支付数量(即未支付订单)改变时接收到event
        int noPayCount = event.notPayingCount;
        LogUtils.e("设置 待付款的数量 MainActivity --->>> " + noPayCount);
        // Hides the badge for zero or negative counts and caps the text at "99+", so 7 shows "7"
        // and 150 shows "99+".
        if(noPayCount <= 0){
            noPayCountTxt.setVisibility(View.GONE);
        }
        else {
            noPayCountTxt.setVisibility(View.VISIBLE);
            if(noPayCount >= 100){
                noPayCountTxt.setText("99+");
            }
            else {
                noPayCountTxt.setText(noPayCount+"");
            }
        }
    }

    /**
     * 跳转到某个界面
     * @param event
     */
    @Subscribe
    public void onEvent(SwicthPageEvent event) {
        // The message is stored before the page changes, so a later check of the second tab can
        // act on it in onCheckedChanged. The pager moves without animation and only when the
        // target differs; the radio group's check is not changed here.
        mMessage = event.getMessage();
        if (viewPager.getCurrentItem() != event.getCurrentItem()) {
            viewPager.setCurrentItem(event.getCurrentItem(), false);
        }
    }

    /**
     * 涉及到用户中心信息变化时，及时更新信息
     * @param  event
     */
    @Subscribe
    public void onEvent(MainInfoEvent event) {
        // Re-requests user info with the token captured in setContent; the reply posts the unread
        // count again through showUserInfoSuccess.
        mPresenter.getUserInfo(mToken);
    }

    /**
     * 心跳包，登录状态信息
     * @param event
     */
    @Subscribe
    public void onEvent(HeartbeatBean event) {

        // Codes 401 and 501 both log out and open the login screen with the server message in
        // loginStrNMB. Any other code logs out only if the user is still logged in, using a fixed
        // message. NEW_TASK plus CLEAR_TASK starts login in a new task and drops the existing
        // stack; the two flags are separate bits, so adding them equals or-ing them.
        switch (event.code){

            case 401://登录时间已过期
                LogUtils.e("登录时间已过期，请重新登录！");
                //客户端退出登录
                UserInfoUtil.loginOut();
                Intent intent3 = new Intent(this, ZxLoginActivity.class);
                intent3.putExtra("loginStrNMB",event.message);
                intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent3);

                break;

            case 501://您的账号已在其他设备登录！

                LogUtils.e("您的账号已在其他设备登录！");
                //客户端退出登录
                UserInfoUtil.loginOut();
                Intent intent2 = new Intent(this, ZxLoginActivity.class);
                intent2.putExtra("loginStrNMB",event.message);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent2);

                break;

            default:
                if (UserInfoUtil.isLogin()){
                    LogUtils.e("未知情况，直接退出登录");
                    LogUtils.e("登录已过期，请重新登录！");
                    //客户端退出登录
                    UserInfoUtil.loginOut();
                    Intent intent = new Intent(this, ZxLoginActivity.class);
                    intent.putExtra("loginStrNMB","系统检测到当前账号异常，请重新登录！");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
                break;


        }


    }

    private void openMIUIPermission() {
        try {
            // Opens a vendor permission editor for this package. On devices without that screen
            // startActivity throws; the exception is caught and logged, with the stack trace
            // printed only when LogUtils.LOG_SWITCH is on.
            Intent localIntent = new Intent();
            localIntent.setAction("miui.intent.action.APP_PERM_EDITOR");
            localIntent.addCategory(Intent.CATEGORY_DEFAULT);
            localIntent.putExtra("extra_pkgname", getPackageName());
            startActivity(localIntent);

        } catch (Exception localException) {
            if (LogUtils.LOG_SWITCH) {
                localException.printStackTrace();
            }
            LogUtils.e("非 MIUI 系统开启权限失败");
        }
    }

    /** 显示miui 权限弹窗 */
    private void showOpenHintDialog() {
            // Any child click in the dialog, whatever its position, opens the permission editor.
            MiuiDialog miuiDialog = new MiuiDialog();
            miuiDialog.setDialogChildClickListener((view, position) -> {
                openMIUIPermission();
            });
            miuiDialog.show(getSupportFragmentManager(),MiuiDialog.class.getName());
    }


    private void Countdown(){
    }

    private void romMIUICheck(){
    }

}
