/*
 * Process-wide singleton that records activities in the order they are added, so the last entry
 * counts as the foreground one. Every method is synchronized on the instance, so updates from
 * different threads do not interleave.
 */
package com.talrotor.platform.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开的Activity栈，最后加入的在最前面
 */
public class BaseAppManager {

    private static final BaseAppManager INSTANCE = new BaseAppManager();

    private final List<Activity> activities = new ArrayList<>();

    private BaseAppManager() {
    }

    public static BaseAppManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        activities.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * @return 当前显示的Activity，栈为空时为null
     */
    public synchronized Activity getForwardActivity() {
        // Returns the entry from the latest addActivity call that has not yet been removed.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * 关闭所有Activity
     */
    public synchronized void clear() {
        // finish() of BaseAppCompatActivity removes itself from the list, so iterate over a copy
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // Empties the list even if a finished activity did not remove itself.
        activities.clear();
    }
}
