/*
 * Strategy the banner uses for each page: createImageView makes the view, by default a
 * centre-cropped ImageView, and subclasses implement displayImage to load the given path into it.
 */
package com.talrotor.platform.widget.banner;

import android.content.Context;
import android.widget.ImageView;

/**
 * 轮播图的图片加载：创建每页的 ImageView 并把 path 显示到上面
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
