/*
 * Draws a laid-out view into an ARGB_8888 bitmap on the calling thread, then writes it as a JPEG
 * on a new background thread and reports the result through OnSaveListener.
 */
package com.talrotor.platform.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 把View保存为图片
 */
public class BitmapUtil {

    public interface OnSaveListener {
        /**
         * 在保存的子线程中回调
         */
        void onSave(boolean isSuccess, String path);
    }

    /**
     * 在主线程把 view 画成位图，在子线程写成 JPEG 文件
     *
     * @param fileName 为 null 时用当前时间命名
     * @param quality  0~100
     */
    public static void saveViewToLocal(View view, String dirPath, String fileName, int quality, OnSaveListener listener) {
        // A view with zero width or height cannot back a bitmap, so the listener hears of failure
        // at once, on the caller's thread, with a null path.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            listener.onSave(false, null);
            return;
        }
        final Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // With no fileName the name is the current epoch milliseconds plus .jpg, e.g. a time of
        // 1234 ms gives 1234.jpg.
        final File file = new File(dirPath, fileName == null ? System.currentTimeMillis() + ".jpg" : fileName);
        new Thread(() -> {
            boolean success;
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                success = bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            } catch (IOException e) {
                success = false;
            }
            // The bitmap is recycled once writing ends, whether or not it worked, and the path is
            // reported even on failure.
            bitmap.recycle();
            listener.onSave(success, file.getAbsolutePath());
        }).start();
    }
}
