/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseAnimation (not served): the animators an
 * item view plays when it comes into view.
 */
package com.chad.library.adapter.base.animation;

import android.animation.Animator;
import android.view.View;

public interface BaseAnimation {
    Animator[] getAnimators(View view);
}
