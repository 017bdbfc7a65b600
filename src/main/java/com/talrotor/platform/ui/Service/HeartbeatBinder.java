/*
 * Polls the server for the signed-in account's login state while the owning HeartbeatService holds
 * this binder, and reports bad results as HeartbeatBean events on the default EventBus. The
 * constructor builds a Handler and a Timer. start() makes the timer thread post message 0 to that
 * Handler, and handleMessage runs on the Looper of the thread that built the binder, where it
 * either calls startHeartbeat() or counts an error. startHeartbeat() sends the stored phone number
 * to ZxZxClientService and routes the reply to checkLoginState() or to the error count. Every path
 * shares errorCount, and checkCount() turns five errors into a relogin notice.
 */
package com.talrotor.platform.ui.Service;

import android.os.Binder;
import android.os.Handler;
import android.os.Message;

import com.talrotor.platform.BuildConfig;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.http.msg.HeartbeatBean;
import com.talrotor.platform.utils.ConnectionUtil;
import com.talrotor.platform.utils.LogUtils;
import com.talrotor.platform.utils.PreferencesUtil;
import com.talrotor.platform.utils.UserInfoUtil;

import java.lang.ref.SoftReference;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 后台心跳检测用Binder对象
 */
public class HeartbeatBinder extends Binder {
    private Timer timer;
    /**
     * Held only to reach the service's application context for the connectivity check in
     * handleMessage.
     */
    private SoftReference<HeartbeatService> softReference;
    private HeartbeatHandler heartbeatHandler;
    /**
     * 每4秒请求一次
     */
    private final static int AUTO_TIME = 4000;
    /**
     * Errors since the last reset. A code-0 reply, a non-zero reply and each notice posted by
     * checkCount() all set it back to 0.
     */
    private int errorCount = 0;

    HeartbeatBinder(HeartbeatService service) {
        // Always true here, because the field is still null while the constructor runs.
        if (null == softReference) {
            softReference = new SoftReference<>(service);
        }
        /* 创建Handler和定时器 */
        heartbeatHandler = new HeartbeatHandler(new SoftReference<>(this));
        timer = new Timer();
    }

    public void start() {
        // Delay 0 and period AUTO_TIME give one tick at once and then one every 4000 ms on the
        // Timer's own thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Read into a local so that clearAll() nulling the field between the check and the
                // call cannot make the timer thread throw.
                HeartbeatHandler handler = heartbeatHandler;
                if (null != handler) {
                    handler.sendEmptyMessage(0);
                }
            }
        }, 0, AUTO_TIME);
    }

    public void clearAll() {
        // Drops queued ticks so that no heartbeat runs once the binder is cleared.
        heartbeatHandler.removeMessages(0);
        heartbeatHandler.removeCallbacksAndMessages(null);
        heartbeatHandler = null;
        if (null != timer) {
            // cancel() stops further runs, but a TimerTask already running still finishes.
            timer.cancel();
        }
        timer = null;
    }

    /**
     * Static and holding only a soft reference, so queued messages do not keep the binder strongly
     * reachable.
     */
    private static class HeartbeatHandler extends Handler {

        private SoftReference<HeartbeatBinder> handlersSoftReference;

        HeartbeatHandler(SoftReference<HeartbeatBinder> handlersSoftReference) {
            this.handlersSoftReference = handlersSoftReference;
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                // Message 0 is the only one start() sends. Any other value, or a device with no
                // connection, counts as one error instead of a request.
                if (msg.what == 0 && ConnectionUtil.isConn(handlersSoftReference.get().softReference.get().getApplicationContext())) {
                    handlersSoftReference.get().startHeartbeat();
                } else {
                    LogUtils.e("login", "心跳包异常，当前设备没有网络连接，已停止本次请求");
                    handlersSoftReference.get().errorCount++;
                    handlersSoftReference.get().checkCount();
                }
            } catch (Exception e) {
                LogUtils.e("login", "心跳包异常，调用\"startHeartbeat()\"方法失败，可能NullPointerException");
                handlersSoftReference.get().errorCount++;
                handlersSoftReference.get().checkCount();
            }
        }
    }

    /*==============================================================================================
    ================================== 网络请求 =====================================================
    ==============================================================================================*/

    /**
     * 发送心跳请求
     */
    private void startHeartbeat() {
        /*
         * 流程：
         * 1、登录状态下，从缓存中获取手机号用于访问接口
         * 2、请求服务器登录状态，若账号异常则通过EventBus发送通知
         */
        /*step 1*/
        if ((boolean) PreferencesUtil.get("zxzx_LoginOut", false)) {
            LogUtils.e("login", "HeartbeatBinder ===>>> 系统不会在App处于后台时跳转界面，所以会出现 访问数据不通的bug");
            EventBus.getDefault().post(new HeartbeatBean(new MsgInfo("您的账号已在其他设备登录！")));
        }
        if (!UserInfoUtil.isLogin()) {
            return;
        }
        // The empty default means that no request is sent when no number was saved.
        String phoneNumber = (String) PreferencesUtil.get("com.talrotor.platform.phonenumb", "");
        if (null == phoneNumber || phoneNumber.length() <= 0) {
            LogUtils.e("login", "心跳包失败，未登录不执行");
            return;
        }
        /*step 2*/
        ZxZxClientService.getLoginState(phoneNumber, new RequestCallback<MsgInfo>() {
            @Override
            public void onSuccess(MsgInfo t) {
                checkLoginState(t);
            }

            @Override
            public void onFailure(String message) {
                LogUtils.e("login", "心跳包发送失败，不做任何处理");
                errorCount++;
                checkCount();
            }
        });
    }

    private void checkCount() {
        // Example: at one tick per 4 s, five failed ticks in a row take about 20 s. The notice is
        // posted, and the reset means five more failures are needed for the next one.
        if (errorCount >= 5) {
            EventBus.getDefault().post(new HeartbeatBean(new MsgInfo("系统检测到当前账号异常，请重新登录！")));
            errorCount = 0;
        }
    }

    private void checkLoginState(MsgInfo t) {
        try {
            // A code-0 reply only resets the count. Any other code stores the logout flag and
            // forwards the server's own MsgInfo. A null reply throws inside the try and counts as
            // an error.
            if (t.code == 0) {
                LogUtils.i("login", "心跳包成功，没有任何异常现象");
                errorCount = 0;
            } else {
                PreferencesUtil.put("zxzx_LoginOut", true);
                EventBus.getDefault().post(new HeartbeatBean(t));
                errorCount = 0;
            }
        } catch (Exception e) {
            if (BuildConfig.LOG_SWITCH) {
                e.printStackTrace();
            }
            errorCount++;
            checkCount();
        }
    }
}
