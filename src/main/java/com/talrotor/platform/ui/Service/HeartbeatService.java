package com.talrotor.platform.ui.Service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 后台心跳检测服务：绑定后由 HeartbeatBinder 定时检查登录状态
 */
public class HeartbeatService extends Service {
    private HeartbeatBinder binder;

    @Override
    public IBinder onBind(Intent intent) {
        binder = new HeartbeatBinder(this);
        return binder;
    }

    @Override
    public void onDestroy() {
        // Stops the binder's timer once the last client has unbound.
        if (binder != null) {
            binder.clearAll();
        }
        super.onDestroy();
    }
}
