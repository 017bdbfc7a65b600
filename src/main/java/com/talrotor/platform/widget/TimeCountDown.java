/*
 * Text view that counts down 60 seconds, shows the seconds left as text such as "42s" and reports
 * start, each tick, finish and a refused restart to an optional listener. A non-null timer marks a
 * countdown in progress. initTimer refuses to start while it is set, and onFinish and cancel clear
 * it so a new countdown can begin.
 */
package com.talrotor.platform.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 获取验证码后的倒计时，显示剩余秒数
 */
public class TimeCountDown extends AppCompatTextView {

    public interface OnTimerCountDownListener {
        void onCountDownStart();

        /**
         * 上一次倒计时还没结束时又调用了 initTimer
         */
        void onCountDownError();

        void onCountDownLoading(int secondsUntilFinished);

        void onCountDownFinish();
    }

    /**
     * Countdown length in seconds; CountDownTimer gets it in milliseconds with a 1000 ms tick.
     */
    private static final int SECONDS = 60;

    private CountDownTimer timer;
    private OnTimerCountDownListener listener;

    public TimeCountDown(Context context) {
        super(context);
    }

    public TimeCountDown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTimerCountDownListener(OnTimerCountDownListener listener) {
        this.listener = listener;
    }

    /**
     * 开始 60 秒倒计时
     */
    public void initTimer() {
        if (timer != null) {
            if (listener != null) {
                listener.onCountDownError();
            }
            return;
        }
        timer = new CountDownTimer(SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: 59 990 ms left shows 60, and 1 200 ms shows 2.
                int seconds = (int) Math.ceil(millisUntilFinished / 1000.0);
                setText(seconds + "s");
                if (listener != null) {
                    listener.onCountDownLoading(seconds);
                }
            }

            @Override
            public void onFinish() {
                // Cleared first, so the listener may call initTimer again from onCountDownFinish.
                timer = null;
                setText("0s");
                if (listener != null) {
                    listener.onCountDownFinish();
                }
            }
        };
        if (listener != null) {
            listener.onCountDownStart();
        }
        timer.start();
    }

    /**
     * Stops without calling the listener and leaves the last shown text in place.
     */
    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
