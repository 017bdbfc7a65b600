/*
 * Subclasses get onNoDoubleClick only for clicks more than two seconds after the last accepted
 * click, tracked separately by each listener instance.
 */
package com.talrotor.platform.interfaces;

import android.view.View;

import java.util.Calendar;

/*
 *      Description    防重复点击事件处理
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {
    public static final int MIN_CLICK_DELAY_TIME = 2000;
    private long lastClickTime = 0;

    @Override
    public void onClick(View View) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // Rejected clicks leave lastClickTime unchanged, so the window always counts from the last
        // accepted click.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(View);
        }
    }
    public abstract void onNoDoubleClick(View v);
}
