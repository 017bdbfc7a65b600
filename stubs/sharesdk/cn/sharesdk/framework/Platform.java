/*
 * Stand-in for ShareSDK's Platform (not served; a host service). Sharing to and signing in with
 * QQ or WeChat can't be done here: every share and sign-in ends in the listener's onCancel,
 * posted to the main thread (so a listener set right after share() still hears it).
 */
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {

    public static final int SHARE_WEBPAGE = 4;
    private static final int ACTION_USER_INFO = 8;
    private static final int ACTION_SHARE = 9;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    /** No account is signed in here. */
    public boolean isAuthValid() {
        return false;
    }

    /** Nothing is stored, so there is nothing to remove. */
    public void removeAccount(boolean removeCookie) {
    }

    /** Single sign-on and the web sign-in are alike here: neither is available. */
    public void SSOSetting(boolean disable) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        cancelled(ACTION_SHARE);
    }

    public void showUser(String account) {
        cancelled(ACTION_USER_INFO);
    }

    private void cancelled(int action) {
        MAIN.post(() -> {
            if (listener != null) {
                listener.onCancel(this, action);
            }
        });
    }

    public static class ShareParams {

        private final HashMap<String, Object> params = new HashMap<>();

        public void setTitle(String title) {
            params.put("title", title);
        }

        public void setText(String text) {
            params.put("text", text);
        }

        public void setUrl(String url) {
            params.put("url", url);
        }

        public void setTitleUrl(String titleUrl) {
            params.put("titleUrl", titleUrl);
        }

        public void setImageUrl(String imageUrl) {
            params.put("imageUrl", imageUrl);
        }

        public void setImageData(Bitmap imageData) {
            params.put("imageData", imageData);
        }

        public void setShareType(int shareType) {
            params.put("shareType", shareType);
        }
    }
}
