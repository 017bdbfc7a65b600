/*
 * Wraps android.media.MediaPlayer for a Jzvd view and forwards the prepared, completion and error
 * events back to it. prepare must be called first: it builds a new player, registers this object
 * for all three events and starts asynchronous preparation. start and pause use that player
 * directly. release frees the player and clears the reference, after which setDisplay does
 * nothing.
 */
package com.talrotor.platform.widget.jzvd;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * 播放器的媒体引擎，基于 android.media.MediaPlayer。由 {@link Jzvd} 按 setUp 传入的类创建
 */
public class JZMediaExo implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener {

    private final Jzvd jzvd;
    private MediaPlayer player;

    public JZMediaExo(Jzvd jzvd) {
        this.jzvd = jzvd;
    }

    /**
     * 异步准备，准备好后自动开始播放
     *
     * @param holder 画面输出，Surface 还没创建时稍后由 setDisplay 设置
     */
    public void prepare(String url, SurfaceHolder holder) {
        player = new MediaPlayer();
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        try {
            player.setDataSource(url);
            // The display is attached here only when the surface already exists. Otherwise the
            // view's surfaceCreated passes it in later through setDisplay.
            if (holder.getSurface() != null && holder.getSurface().isValid()) {
                player.setDisplay(holder);
            }
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            jzvd.onError();
        }
    }

    public void start() {
        player.start();
    }

    public void pause() {
        player.pause();
    }

    public void setDisplay(SurfaceHolder holder) {
        if (player != null) {
            player.setDisplay(holder);
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Playback starts as soon as preparation ends, before the view is told, so the view's
        // PLAYING state matches the player.
        mp.start();
        jzvd.onPrepared();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        jzvd.onCompletion();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        jzvd.onError();
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }
}
