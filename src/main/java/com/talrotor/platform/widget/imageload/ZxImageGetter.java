/*
 * Serves img tags for Html.fromHtml. getDrawable returns an empty UrlDrawable at once and starts
 * an asynchronous Glide load of the source. When the bitmap arrives, the callback wraps it and
 * sizes both drawables to the scaled bounds. It then sets the TextView's text again, so the text
 * is laid out around the new size. Until then UrlDrawable draws nothing.
 */
package com.talrotor.platform.widget.imageload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Html.fromHtml 中 img 标签的图片：先返回空的占位，图片下载完成后填入并重新排版 TextView。
 * 比 TextView 宽的图片按比例缩小到 TextView 的宽度。
 */
public class ZxImageGetter implements Html.ImageGetter {

    private final Context context;
    private final TextView textView;

    public ZxImageGetter(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        // This same instance is returned now and filled in later by the callback, so the span that
        // holds it shows the image once it loads.
        final UrlDrawable urlDrawable = new UrlDrawable();
        Glide.with(context).load(source).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                int width = resource.getWidth();
                int height = resource.getHeight();
                // This is the width available for content. It is zero or negative before the
                // TextView has been laid out, and the image then keeps its own size.
                int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                if (maxWidth > 0 && width > maxWidth) {
                    // The height scales by the same factor using integer math. For example,
                    // 1200x800 with a maxWidth of 600 gives 800*600/1200 = 400, so the image
                    // becomes 600x400. Multiplying before dividing keeps the precision.
                    height = height * maxWidth / width;
                    width = maxWidth;
                }
                urlDrawable.drawable = new BitmapDrawable(context.getResources(), resource);
                urlDrawable.drawable.setBounds(0, 0, width, height);
                // The outer bounds tell the text layout how much room the span takes. The inner
                // bounds set how large the bitmap is drawn.
                urlDrawable.setBounds(0, 0, width, height);
                // 重新设置同一段文字，让 TextView 按图片的新尺寸排版
                textView.setText(textView.getText());
            }
        });
        return urlDrawable;
    }

    private static class UrlDrawable extends Drawable {

        /**
         * This is null until the load finishes, and draw skips it meanwhile.
         */
        private Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            // It reports translucent whether or not an image has loaded yet.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
