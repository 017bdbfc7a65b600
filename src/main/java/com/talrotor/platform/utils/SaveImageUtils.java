/*
 * Inserts a bitmap into the system image collection through MediaStore, titled IMG_ plus the
 * current milliseconds, then toasts success only if insertImage returned a URI; a null bitmap
 * counts as failure.
 */
package com.talrotor.platform.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

/**
 * 保存图片到系统相册
 */
public class SaveImageUtils {

    public static void saveImageToGallerys(Context context, Bitmap bitmap) {
        String url = null;
        if (bitmap != null) {
            url = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                    "IMG_" + System.currentTimeMillis(), null);
        }
        ToastUtils.showToast(url != null ? "图片已保存至相册" : "保存失败");
    }
}
