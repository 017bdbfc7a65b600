/*
 * Stand-in for JiaoZiVideoPlayer's JZUtils (customised 6.x fork; stubbed): time text, saved
 * playing positions (SharedPreferences, by url) and data-source checks.
 */
package cn.jzvd;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import java.util.Locale;

public final class JZUtils {

    private static final String PROGRESS_PREFS = "JZVD_PROGRESS";

    private JZUtils() {
    }

    /** 65000 -> "01:05", 3725000 -> "1:02:05". */
    public static String stringForTime(long timeMs) {
        long totalSeconds = Math.max(timeMs, 0) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds / 60 % 60;
        long seconds = totalSeconds % 60;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    public static boolean dataSourceObjectsContainsUri(Object[] dataSourceObjects, Object uri) {
        if (dataSourceObjects == null || uri == null) {
            return false;
        }
        for (Object source : dataSourceObjects) {
            if (uri.equals(source)) {
                return true;
            }
        }
        return false;
    }

    /** Forgets the saved position of url, or of every url when url is null. */
    public static void clearSavedProgress(Context context, String url) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (url == null) {
            editor.clear();
        } else {
            editor.remove(url);
        }
        editor.apply();
    }

    static void saveProgress(Context context, String url, long position) {
        prefs(context).edit().putLong(url, position).apply();
    }

    static long getSavedProgress(Context context, String url) {
        return prefs(context).getLong(url, 0);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PROGRESS_PREFS, Context.MODE_PRIVATE);
    }

    static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
