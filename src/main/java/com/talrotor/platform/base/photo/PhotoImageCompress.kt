/*
 * Reads only the image bounds first and picks a power-of-two sample size from them. It then
 * decodes at that reduced size and rewrites the result as a JPEG named after the source path.
 */
package com.talrotor.platform.base.photo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.zp.zphoto_lib.content.ZImageCompress

import java.io.File
import java.io.FileOutputStream

/**
 * 选图后的压缩：长边缩小到 MAX_SIDE 以内，存为 JPEG 到缓存目录。
 * GIF、无法解码的文件以及压缩后没有变小的图片原样返回。
 */
class PhotoImageCompress : ZImageCompress {

    override fun compress(context: Context, file: File): File {
        if (file.extension.equals("gif", true)) return file
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        // The bounds-only decode fills outWidth and outHeight without allocating pixels, and
        // non-positive values mean the file is not a decodable image.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return file

        var sampleSize = 1
        // Doubles the sample size until the long side fits. For 4000x3000: 4000/1 = 4000, then
        // 4000/2 = 2000, then 4000/4 = 1000, so the decode is 1000x750.
        while (maxOf(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        val bitmap = BitmapFactory.decodeFile(file.path, options) ?: return file
        // The hex hash of the absolute path keeps same-named files from different folders apart.
        // Compressing the same path again overwrites the same file.
        val out = File(context.cacheDir, "compress_${file.nameWithoutExtension}_${Integer.toHexString(file.absolutePath.hashCode())}.jpg")
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        bitmap.recycle()
        // An empty output counts as a failure, just like one that is not smaller.
        return if (out.length() in 1 until file.length()) out else file
    }

    companion object {
        private const val MAX_SIDE = 1280
        private const val QUALITY = 80
    }
}
