/*
 * Stand-in for JPush's JCommonService (not served; a host service): the base of the app's push
 * service, which has nothing to run here.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
