/*
 * Shows a music panel whose disc image spins endlessly and whose background image is hidden five
 * seconds after inflation. ButterKnife binds the views during construction, so onFinishInflate can
 * then build and start the rotation and schedule a one-shot Timer. When the timer fires on its own
 * thread, it sends message 0 to MusicHandler, which hides bg on the thread that created the
 * handler. clear() stops the animation, drops queued messages and cancels the timer. The timer
 * task re-reads the fields that clear() nulls before it uses them.
 */
package com.talrotor.platform.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.talrotor.platform.R;

import java.lang.ref.SoftReference;
import java.util.Timer;
import java.util.TimerTask;

@Deprecated
public class Music119View extends RelativeLayout{
    @BindView(R.id.music_rootLayout)
    RelativeLayout rootLayout;
    @BindView(R.id.music_call119_bg_bg)
    ImageView bg;
    @BindView(R.id.music_call119_bg)
    ImageView musicView;
    @BindView(R.id.music_bottom_start)
    ImageView startView;
    @BindView(R.id.music_bottom_stop)
    ImageView stopView;



    /**
     * Endless 0 to 360 degree rotation of musicView; null after clear().
     */
    private ObjectAnimator anim;
    private long currentPlayTime;

    private MusicHandler handler;

    //防止bg图消不掉
    private Timer timer;
    /**
     * Runs once on the Timer's background thread, so it does not touch views itself and hands the
     * work to the handler.
     */
    private TimerTask task = new TimerTask() {

        @Override
        public void run() {
            // Fields are read into locals because clear() may null them on another thread between
            // the null check and the call.
            MusicHandler h = handler;
            if (h != null){
                h.sendEmptyMessage(0);
            }
            Timer t = timer;
            if (t!=null){
                // Cancelling after the single run ends the timer's thread, and nulling the field
                // makes clear() skip it.
                t.cancel();
                timer = null;
            }
        }
    };

    public Music119View(Context context) {
        this(context, null);
    }

    public Music119View(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Music119View(Context context, AttributeSet attrs,
                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View view = inflate(getContext(), R.layout.zx_layout_music_119_view, this);
        ButterKnife.bind(this,view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // One turn every 5000 ms at constant speed, restarting from 0 with no end, so it runs
        // until clear() cancels it.
        anim = ObjectAnimator.ofFloat(musicView, "rotation", 0, 360);
        anim.setDuration(5000);
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.setRepeatMode(ValueAnimator.RESTART);
        stopView.setVisibility(VISIBLE);
        startView.setVisibility(GONE);
        anim.start();
        // Seeking after start moves the spin to the stored offset in milliseconds within the 5000
        // ms cycle.
        anim.setCurrentPlayTime(currentPlayTime);

        // Created here, on the thread running inflation, so its messages are handled on that
        // thread; the timer below hides bg after 5000 ms.
        handler = new MusicHandler(this);
        timer = new Timer();
        timer.schedule(task,5000);
    }

    @OnClick({R.id.music_bottom_start, R.id.music_bottom_stop})
    public void onClick(View view){
        // Both buttons take the same path; any other id does nothing.
        switch (view.getId()){
            case R.id.music_bottom_start:
            case R.id.music_bottom_stop:
                setPlayState();
                break;
            default:
                break;
        }
    }

    public void setPlayState(){

    }

    /**
     * Hides or shows the whole panel; GONE also frees its layout space.
     */
    public void setMusicShow(boolean isShow){
        rootLayout.setVisibility(isShow? VISIBLE : GONE);
    }

    /**
     * Each step is guarded, so clear() can be called more than once or before onFinishInflate.
     */
    public void clear(){
        if (anim!=null){
            anim.cancel();
            anim.removeAllUpdateListeners();
            anim.removeAllListeners();
            anim = null;

        }
        if (handler != null){
            handler.removeCallbacks(task);
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (timer!=null){
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Static with a SoftReference, so queued messages do not keep the view strongly reachable; if
     * the view has been collected, the message is dropped.
     */
    private static class MusicHandler extends Handler{
        private SoftReference<Music119View> softReference;
        MusicHandler(Music119View music119View){
            softReference = new SoftReference<>(music119View);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0){
                Music119View view = softReference.get();
                if (view != null){
                    view.bg.setVisibility(View.GONE);
                }
            }
        }
    }

}
