/*
 * Avatar view with no behaviour of its own: both constructors pass straight to RoundImageBgView.
 */
package com.talrotor.platform.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆角头像，与 {@link RoundImageBgView} 相同
 */
public class RoundImageView extends RoundImageBgView {

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
