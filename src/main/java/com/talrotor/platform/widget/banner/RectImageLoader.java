/*
 * Image loader whose pages are RectImageView instances. createImageView returns one, and the final
 * ImageView overload casts it and forwards to the RectImageView overload that subclasses
 * implement.
 */
package com.talrotor.platform.widget.banner;

import android.content.Context;
import android.widget.ImageView;

import com.talrotor.platform.widget.RectImageView;

/**
 * 每页为圆角矩形图片 {@link RectImageView} 的图片加载
 */
public abstract class RectImageLoader extends ImageLoader {

    public abstract void displayImage(Context context, Object path, RectImageView imageView);

    @Override
    public final void displayImage(Context context, Object path, ImageView imageView) {
        // The cast holds for the views this loader's createImageView returns, which is what the
        // banner passes in.
        displayImage(context, path, (RectImageView) imageView);
    }

    @Override
    public RectImageView createImageView(Context context) {
        return new RectImageView(context);
    }
}
