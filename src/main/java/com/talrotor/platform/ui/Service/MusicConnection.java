/*
 * Keeps the MusicService binder delivered when the service connects so that callers can fetch it
 * with getBinder(). The binder stays null until a non-null binder arrives, and a disconnect leaves
 * the last one in place.
 */
package com.talrotor.platform.ui.Service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * 音乐服务的连接类
 */
@Deprecated
public class MusicConnection implements ServiceConnection {
    private MusicService.MyBinder musicControl;
    public void onServiceConnected(ComponentName name, IBinder service) {
        if (service!=null){
            musicControl= (MusicService.MyBinder) service;
        }
    }

    public void onServiceDisconnected(ComponentName name) {

    }
    public MusicService.MyBinder getBinder(){
        if (musicControl!=null){
            return musicControl;
        }
        return null;
    }

}
