/*
 * Resizes the first child of the activity content whenever the visible window frame changes.
 * assistActivity registers a global layout listener, and each layout pass sets the child's height
 * either to end at the keyboard's top or back to full size. The registered listener keeps the
 * instance reachable, so nothing needs to hold the object.
 */
package com.talrotor.platform.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 全屏或透明状态栏时 adjustResize 不起作用（Android issue 5497）：软键盘弹出时手动把内容高度改到键盘上沿
 */
public class AndroidBug5497Workaround {

    private final View childOfContent;
    private final boolean fullScreen;
    /**
     * Last seen bottom of the visible frame; starts at 0, so the first pass with a nonzero bottom
     * always sets a height.
     */
    private int usableHeightPrevious;

    /**
     * @param fullScreen 为 true 时键盘收起后内容高度为整个根布局的高度，否则恢复为 MATCH_PARENT
     */
    public static void assistActivity(Activity activity, boolean fullScreen) {
        new AndroidBug5497Workaround(activity, fullScreen);
    }

    private AndroidBug5497Workaround(Activity activity, boolean fullScreen) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        childOfContent = content.getChildAt(0);
        this.fullScreen = fullScreen;
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        Rect visible = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(visible);
        // Skipping an unchanged frame also stops the requestLayout below from re-entering this
        // listener endlessly.
        if (visible.bottom == usableHeightPrevious) {
            return;
        }
        usableHeightPrevious = visible.bottom;
        int rootHeight = childOfContent.getRootView().getHeight();
        ViewGroup.LayoutParams params = childOfContent.getLayoutParams();
        // The keyboard counts as open when it hides over a quarter of the root. For example, root
        // 2000 and visible bottom 1200 give 800 > 500; with the child at y=100, its height becomes
        // 1100.
        if (rootHeight - visible.bottom > rootHeight / 4) {
            // 键盘弹出：内容底部对齐键盘上沿
            int[] location = new int[2];
            childOfContent.getLocationOnScreen(location);
            params.height = visible.bottom - location[1];
        } else {
            params.height = fullScreen ? rootHeight : ViewGroup.LayoutParams.MATCH_PARENT;
        }
        childOfContent.requestLayout();
    }
}
