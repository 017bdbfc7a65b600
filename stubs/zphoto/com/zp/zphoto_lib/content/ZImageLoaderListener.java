/*
 * Stand-in for ZPhoto's ZImageLoaderListener (not served): how the app loads a picture into an
 * ImageView.
 */
package com.zp.zphoto_lib.content;

import android.net.Uri;
import android.widget.ImageView;

import java.io.File;

public interface ZImageLoaderListener {
    void loadImg(ImageView imageView, String path);

    void loadImg(ImageView imageView, int res);

    void loadImg(ImageView imageView, Uri uri, File file);

    void loadImg(ImageView imageView, File file);
}
