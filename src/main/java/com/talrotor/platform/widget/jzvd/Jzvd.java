/*
 * An abstract player view that keeps one active player in the static currentJzvd and runs a small
 * state machine, which subclasses display in onStateChanged. A play click moves NORMAL to
 * PREPARING through startVideo. startVideo builds the media engine by reflection from mediaClass,
 * and the engine later calls back onPrepared, onCompletion or onError. gotoFullscreen moves this
 * view out of its parent into the activity's content view. gotoNormal puts it back at the saved
 * index with the saved layout params. The SurfaceView's holder callbacks connect and disconnect
 * the engine's display.
 */
package com.talrotor.platform.widget.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 视频播放器：同一时间只有一个播放器在播放，可切换到全屏（铺满 Activity 的内容区）
 */
public abstract class Jzvd extends FrameLayout implements SurfaceHolder.Callback {

    public static final int SCREEN_NORMAL = 0;
    public static final int SCREEN_FULLSCREEN = 1;

    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSE = 3;
    public static final int STATE_COMPLETE = 4;
    public static final int STATE_ERROR = 5;

    /** 正在播放（或准备中）的播放器 */
    private static Jzvd currentJzvd;

    protected final SurfaceView surfaceView;
    protected String url;
    protected String title;
    protected int screen = SCREEN_NORMAL;
    protected int state = STATE_NORMAL;
    /**
     * The class must have a public constructor taking a Jzvd, because startVideo looks that
     * constructor up by reflection.
     */
    private Class<? extends JZMediaExo> mediaClass = JZMediaExo.class;
    private JZMediaExo media;
    /**
     * gotoFullscreen saves the parent here. A non-null value means the view is currently moved out
     * of it.
     */
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;

    public Jzvd(Context context) {
        this(context, null);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** 停止正在播放的视频 */
    public static void releaseAllVideos() {
        if (currentJzvd != null) {
            // Going through release undoes that view's fullscreen and resets its state to NORMAL.
            currentJzvd.release();
        }
    }

    /**
     * @return 有全屏的播放器时退出全屏并返回 true
     */
    public static boolean backPress() {
        if (currentJzvd != null && currentJzvd.screen == SCREEN_FULLSCREEN) {
            currentJzvd.gotoNormal();
            return true;
        }
        return false;
    }

    public void setUp(String url, String title, int screen, Class<? extends JZMediaExo> mediaClass) {
        // Fullscreen is left first, so the view is back in its original parent before the new
        // content is set.
        gotoNormal();
        // Playback is stopped only if this view is the active one. Another view's playback is left
        // running.
        if (currentJzvd == this) {
            release();
        }
        this.url = url;
        this.title = title;
        this.screen = screen;
        this.mediaClass = mediaClass;
        setState(STATE_NORMAL);
    }

    /** 播放/暂停/继续，出错或播完后重新播放 */
    protected void onClickPlay() {
        // A click is ignored while PREPARING. NORMAL, COMPLETE and ERROR all restart from the
        // beginning through startVideo.
        switch (state) {
            case STATE_PLAYING:
                media.pause();
                setState(STATE_PAUSE);
                break;
            case STATE_PAUSE:
                media.start();
                setState(STATE_PLAYING);
                break;
            case STATE_PREPARING:
                break;
            default:
                startVideo();
        }
    }

    private void startVideo() {
        // Only one view may play, so another active view is released, which also takes it out of
        // fullscreen.
        if (currentJzvd != null && currentJzvd != this) {
            currentJzvd.release();
        }
        currentJzvd = this;
        // Any engine left from an earlier run is dropped before a new one is created.
        releaseMedia();
        try {
            // Any reflective failure, such as a missing constructor or an exception inside it,
            // puts the view in ERROR without preparing.
            media = mediaClass.getConstructor(Jzvd.class).newInstance(this);
        } catch (Exception e) {
            setState(STATE_ERROR);
            return;
        }
        setState(STATE_PREPARING);
        // The engine later calls onPrepared, which moves to PLAYING, or onError, which moves to
        // ERROR.
        media.prepare(url, surfaceView.getHolder());
    }

    private void release() {
        gotoNormal();
        releaseMedia();
        // The static is cleared only if it points here, so releasing an idle view does not drop
        // another view's playback.
        if (currentJzvd == this) {
            currentJzvd = null;
        }
        setState(STATE_NORMAL);
    }

    private void releaseMedia() {
        if (media != null) {
            media.release();
            media = null;
        }
    }

    void onPrepared() {
        setState(STATE_PLAYING);
    }

    void onCompletion() {
        // The engine is freed on completion, so a later click in COMPLETE goes through startVideo
        // and builds a new one.
        releaseMedia();
        setState(STATE_COMPLETE);
    }

    void onError() {
        releaseMedia();
        setState(STATE_ERROR);
    }

    public void gotoFullscreen() {
        // The activity's content view is found through the root view. The method returns early if
        // the view is already fullscreen, the content view is missing, or the parent is not a
        // ViewGroup.
        ViewGroup content = getRootView().findViewById(android.R.id.content);
        if (screen == SCREEN_FULLSCREEN || content == null || !(getParent() instanceof ViewGroup)) {
            return;
        }
        // Going fullscreen makes this the active player even before playback has started.
        if (currentJzvd != null && currentJzvd != this) {
            currentJzvd.release();
        }
        currentJzvd = this;
        normalParent = (ViewGroup) getParent();
        // The saved index and layout params let gotoNormal return the view to its exact slot.
        normalIndex = normalParent.indexOfChild(this);
        normalParams = getLayoutParams();
        normalParent.removeView(this);
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        screen = SCREEN_FULLSCREEN;
        // The unchanged state is applied again so that subclasses refresh for the new screen
        // value.
        setState(state);
    }

    public void gotoNormal() {
        // normalParent is null when fullscreen came from setUp rather than gotoFullscreen, and
        // there is then no parent to return to.
        if (screen != SCREEN_FULLSCREEN || normalParent == null) {
            return;
        }
        ((ViewGroup) getParent()).removeView(this);
        normalParent.addView(this, normalIndex, normalParams);
        normalParent = null;
        screen = SCREEN_NORMAL;
        setState(state);
    }

    /**
     * State changes and the screen moves all pass through here, so onStateChanged sees the current
     * state and screen.
     */
    protected void setState(int state) {
        this.state = state;
        onStateChanged();
    }

    /** state 或 screen 变化后刷新界面 */
    protected abstract void onStateChanged();

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A surface that is created after prepare reaches the engine here.
        if (media != null) {
            media.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (media != null) {
            // The display is cleared when the surface goes away, so the player no longer holds the
            // destroyed surface.
            media.setDisplay(null);
        }
    }
}
