/*
 * A concrete Jzvd that stacks a cover image, a title, a centred play button and a fullscreen
 * toggle over the base class's SurfaceView. Clicks on the play button or on the video surface go
 * to onClickPlay. The toggle calls gotoNormal or gotoFullscreen, depending on the current screen.
 * onStateChanged maps the state and screen to the cover's visibility and the button labels.
 */
package com.talrotor.platform.widget.jzvd;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 带封面、标题、播放按钮和全屏按钮的播放器
 */
public class JzvdStd extends Jzvd {

    public ImageView posterImageView;
    private final TextView titleTextView;
    private final TextView startButton;
    private final TextView fullscreenButton;

    public JzvdStd(Context context) {
        this(context, null);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The cover is added after the surface view, so the FrameLayout draws it on top of the
        // video.
        posterImageView = new ImageView(context);
        posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(posterImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Each addText call adds a child above the earlier ones, and the gravity places it within
        // the frame.
        titleTextView = addText(Gravity.TOP | Gravity.START);
        startButton = addText(Gravity.CENTER);
        // 0x66000000 is black at alpha 0x66, about 40 percent, which gives the label a translucent
        // backing.
        startButton.setBackgroundColor(0x66000000);
        startButton.setOnClickListener(v -> onClickPlay());
        fullscreenButton = addText(Gravity.BOTTOM | Gravity.END);
        fullscreenButton.setOnClickListener(v -> {
            if (screen == SCREEN_FULLSCREEN) {
                gotoNormal();
            } else {
                gotoFullscreen();
            }
        });
        surfaceView.setOnClickListener(v -> onClickPlay());
        // Sets the starting labels for STATE_NORMAL and SCREEN_NORMAL once all the child views
        // exist.
        onStateChanged();
    }

    private TextView addText(int gravity) {
        TextView textView = new TextView(getContext());
        textView.setTextColor(Color.WHITE);
        // The padding is 8 dp, which is 16 px at density 2. The cast drops any fraction.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return textView;
    }

    @Override
    public void setUp(String url, String title, int screen, Class<? extends JZMediaExo> mediaClass) {
        super.setUp(url, title, screen, mediaClass);
        titleTextView.setText(title);
    }

    @Override
    protected void onStateChanged() {
        // The cover is hidden while preparing, playing or paused, and shown for NORMAL, COMPLETE
        // and ERROR.
        boolean started = state == STATE_PREPARING || state == STATE_PLAYING || state == STATE_PAUSE;
        posterImageView.setVisibility(started ? GONE : VISIBLE);
        switch (state) {
            case STATE_PREPARING:
                startButton.setText("加载中");
                break;
            case STATE_PLAYING:
                startButton.setText("暂停");
                break;
            case STATE_ERROR:
                startButton.setText("重试");
                break;
            // NORMAL, PAUSE and COMPLETE all fall through to the play label.
            default:
                startButton.setText("播放");
        }
        fullscreenButton.setText(screen == SCREEN_FULLSCREEN ? "退出全屏" : "全屏");
    }
}
