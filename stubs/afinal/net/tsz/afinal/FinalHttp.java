/*
 * Stand-in for afinal's FinalHttp (net.tsz.afinal, not served): file downloads with
 * HttpURLConnection on a background thread, reported through AjaxCallBack on the main thread.
 */
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import net.tsz.afinal.http.AjaxCallBack;

public class FinalHttp {

    private static final int TIMEOUT_MS = 30_000;
    private static final long PROGRESS_INTERVAL_MS = 200;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Downloads url into the file target. isResume: go on from the bytes already in target
     * (an HTTP range request) instead of starting afresh.
     */
    public void download(final String url, final String target, final boolean isResume, final AjaxCallBack<File> callBack) {
        // Unlike afinal, whose download returns an HttpHandler the caller can use to stop the
        // transfer, this stub returns nothing and runs a plain thread that cannot be cancelled.
        Thread thread = new Thread(() -> {
            File file = new File(target);
            HttpURLConnection connection = null;
            try {
                long existing = isResume && file.exists() ? file.length() : 0;
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                if (existing > 0) {
                    connection.setRequestProperty("Range", "bytes=" + existing + "-");
                }
                int status = connection.getResponseCode();
                if (status >= 300) {
                    failed(callBack, new IOException("HTTP " + status), status, connection.getResponseMessage());
                    return;
                }
                boolean append = existing > 0 && status == HttpURLConnection.HTTP_PARTIAL;
                long done = append ? existing : 0;
                long length = connection.getContentLength();
                long total = length < 0 ? -1 : done + length;
                File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                long lastReport = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file, append)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        long now = SystemClock.uptimeMillis();
                        if (total > 0 && now - lastReport >= PROGRESS_INTERVAL_MS) {
                            lastReport = now;
                            loading(callBack, total, done);
                        }
                    }
                }
                if (total > 0) {
                    loading(callBack, total, done);
                }
                mainHandler.post(() -> callBack.onSuccess(file));
            } catch (IOException | RuntimeException e) {
                failed(callBack, e, 0, e.getMessage());
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }, "FinalHttp-download");
        thread.start();
    }

    private void loading(AjaxCallBack<File> callBack, long total, long done) {
        mainHandler.post(() -> callBack.onLoading(total, done));
    }

    private void failed(AjaxCallBack<File> callBack, Throwable t, int errorNo, String message) {
        mainHandler.post(() -> callBack.onFailure(t, errorNo, message));
    }
}
