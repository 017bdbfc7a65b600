/*
 * Bound service that loads the asset call119.mp3 into a MediaPlayer at zero volume and exposes
 * play, pause, seek and state queries through MyBinder. onCreate prepares the player
 * asynchronously. isStart records that playback was asked for and isPrepared that preparation
 * finished, so whichever happens second starts the player. onDestroy sets isDestroy before
 * releasing the player, which stops a late prepared callback from starting it.
 */
package com.talrotor.platform.ui.Service;

import android.app.Service;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;

import com.talrotor.platform.utils.LogUtils;

import java.io.IOException;

/**
 * 音乐服务
 */
@Deprecated
public class MusicService extends Service {
    private MediaPlayer player;
    private boolean isStart = false;
    private boolean isDestroy = false;
    private boolean isPrepared = false;

    @Override
    public IBinder onBind(Intent intent) {
        MyBinder binder=new MyBinder();
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        player = new MediaPlayer();
        try {
            AssetFileDescriptor fd=this.getAssets().openFd("call119.mp3");
            player.setDataSource(fd.getFileDescriptor(),fd.getStartOffset(),fd.getLength());
            fd.close();
            // Both channels are set to 0, so playback is silent.
            player.setVolume(0f,0f);
            // prepareAsync returns before the player is prepared, so an early play() only marks
            // playback as wanted and the start happens once preparation completes.
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    isPrepared = true;
                    if (isStart && !isDestroy) {
                        mp.start();
                    }
                }
            });
            player.prepareAsync();
            // The first time the track ends it is restarted and switched to looping, so after that
            // it repeats without further completion calls.
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.start();
                    mp.setLooping(true);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
        LogUtils.i("音乐服务启动");

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    //本地服务绑定
    public class MyBinder extends Binder {
        public boolean isPlaying(){
            return player.isPlaying();
        }
        //    播放的功能
        public void play() {
            // The first call starts the player only if it is already prepared, and otherwise
            // leaves the start to onPrepared. Each later call toggles between pause and play.
            if(!isStart){
                if (isPrepared) {
                    player.start();
                }
                isStart=true;
            }else{
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.start();
                }
            }

        }
        //播放视频时暂停音乐
        public void playVIdeo(){
            if(player.isPlaying()){
                player.pause();
            }
        }
        //停止前台服务
         public void stopForeground(){
             // Passing true also removes the service's foreground notification.
             MusicService.this.stopForeground(true);
         }
         //获取音乐播放状态
        public boolean getIsState(){
            return isStart;
        }
        //获取音乐播放总时间
        public int getDuration(){
            return player.getDuration();
        }
        //获取当前播放的时间
        public int getCurrenPostion(){
            return player.getCurrentPosition();
        }
        //设置音乐播放时间,用于进度条拖动
        public void seekTo(int duration){
            player.seekTo(duration);
        }
    }
    @Override
    public void onDestroy() {
        LogUtils.i("音乐服务停止");
        isDestroy=true;
        player.release();
        super.onDestroy();
    }
}
