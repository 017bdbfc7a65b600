/*
 * A TextSwitcher that builds its own single-line, end-ellipsized, vertically centered TextViews
 * and, after next() is called, animates text changes as a 500 ms upward slide.
 */
package com.talrotor.platform.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.ViewSwitcher;

/**
 * 向上滚动切换的单行文字
 */
public class AutoTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private static final int DURATION = 500;

    public AutoTextView(Context context) {
        this(context, null);
    }

    public AutoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setFactory makes the switcher build its two TextViews at once, so it must run here
        // before any setText.
        setFactory(this);
    }

    @Override
    public View makeView() {
        android.widget.TextView textView = new android.widget.TextView(getContext());
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        return textView;
    }

    /**
     * 下一次 setText 时旧文字向上移出，新文字从下方移入
     */
    public void next() {
        // next only installs the animations; they play on the following setText, and each call
        // creates fresh animation objects.
        setInAnimation(slide(1, 0));
        setOutAnimation(slide(0, -1));
    }

    private Animation slide(float fromY, float toY) {
        // Y values are fractions of the view's own height: the incoming view moves from 1, one
        // height below, to 0, and the outgoing from 0 to -1, fully above.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(DURATION);
        return animation;
    }
}
