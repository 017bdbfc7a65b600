/*
 * Image loader given to the photo library. The File overload draws through ImageUtils. The Uri
 * overload ignores the Uri and loads the File instead, so both show the same image.
 */
package com.talrotor.platform.base.photo

import android.net.Uri
import android.widget.ImageView

import com.zp.zphoto_lib.content.ZImageLoaderListener
import com.talrotor.platform.utils.ImageUtils

import java.io.File

class PhotoImageLoader : ZImageLoaderListener {
    override fun loadImg(imageView: ImageView, path: String) {
    }

    override fun loadImg(imageView: ImageView, res: Int) {
    }

    override fun loadImg(imageView: ImageView, uri: Uri?, file: File) {
        loadImg(imageView, file)
    }

    override fun loadImg(imageView: ImageView, file: File) {
        ImageUtils.loadImg(file, imageView)
    }
}
