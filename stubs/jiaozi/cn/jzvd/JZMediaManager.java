/*
 * Stand-in for JiaoZiVideoPlayer's JZMediaManager (customised 6.x fork; stubbed): the one
 * android.media.MediaPlayer that all players share, and what it is playing.
 */
package cn.jzvd;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

public final class JZMediaManager {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static MediaPlayer mediaPlayer;
    private static Object currentDataSource;
    private static volatile boolean prepared;
    private static Surface surface;

    private JZMediaManager() {
    }

    public static Object getCurrentDataSource() {
        return currentDataSource;
    }

    // read from timer threads too: a player released meanwhile counts as stopped
    public static long getCurrentPosition() {
        MediaPlayer player = mediaPlayer;
        try {
            return player != null && prepared ? player.getCurrentPosition() : 0;
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    public static long getDuration() {
        MediaPlayer player = mediaPlayer;
        try {
            return player != null && prepared ? player.getDuration() : 0;
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    public static boolean isPlaying() {
        MediaPlayer player = mediaPlayer;
        try {
            return player != null && prepared && player.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    /** Starts loading url; the current player hears when it is prepared, completes or fails. */
    static void prepare(String url) {
        release();
        currentDataSource = url;
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            if (mp == mediaPlayer) {
                prepared = true;
                JZVideoPlayer current = JZVideoPlayerManager.getCurrentJzvd();
                if (current != null) {
                    current.onPrepared();
                }
            }
        });
        player.setOnCompletionListener(mp -> {
            JZVideoPlayer current = JZVideoPlayerManager.getCurrentJzvd();
            if (mp == mediaPlayer && current != null) {
                current.onAutoCompletion();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (mp == mediaPlayer) {
                failed();
            }
            return true;
        });
        try {
            if (surface != null) {
                player.setSurface(surface);
            }
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            HANDLER.post(() -> {
                if (player == mediaPlayer) {
                    failed();
                }
            });
        }
    }

    private static void failed() {
        JZVideoPlayer current = JZVideoPlayerManager.getCurrentJzvd();
        release();
        if (current != null) {
            current.onError();
        }
    }

    static void start() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.start();
        }
    }

    static void pause() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.pause();
        }
    }

    static void seekTo(long position) {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo((int) position);
        }
    }

    static void setSurface(Surface newSurface) {
        surface = newSurface;
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(newSurface);
        }
    }

    static void release() {
        MediaPlayer player = mediaPlayer;
        prepared = false;
        mediaPlayer = null;
        currentDataSource = null;
        if (player != null) {
            player.release();
        }
    }
}
