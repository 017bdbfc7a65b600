/*
 * Static helpers that put images into an ImageView or a Glide target using two libraries:
 * Universal Image Loader's shared singleton, configured per call through DisplayImageOptions, and
 * Glide, whose request builder is created fresh for each call from the given context. No fields
 * are kept, so calls share only the libraries' own caches. Most methods start an asynchronous load
 * and return at once; asBitmap blocks until the image is ready. The class also subclasses the
 * banner ImageLoader, but its instance method is empty.
 */
package com.talrotor.platform.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.target.ViewTarget;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.talrotor.platform.R;
import com.talrotor.platform.widget.banner.ImageLoader;
import com.talrotor.platform.widget.imageload.GlideCircleTransform;
import com.talrotor.platform.widget.imageload.GlideRoundTransform;

import java.io.File;
import java.util.concurrent.ExecutionException;

public class ImageUtils extends ImageLoader {


    /**
     * The one placeholder is shown while loading, for an empty URI and on failure. RGB_565 decodes
     * with 2 bytes per pixel instead of 4 and drops alpha. RoundedBitmapDisplayer(15) rounds the
     * corners with radius 15.
     */
    public static void showImageBy_9(final Context context, ImageView img, String uri, int placeholder) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(placeholder) // 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(placeholder) // 设置图片加载或解码过程中发生错误显示的图片
                .showImageOnLoading(placeholder) // 设置图片在下载期间显示的图片
                .bitmapConfig(Bitmap.Config.RGB_565) // 设置图片的解码类型
                .displayer(new RoundedBitmapDisplayer(15))//是否设置为圆角，弧度为多少
                .imageScaleType(ImageScaleType.EXACTLY)//设置图片缩放方式
                .cacheInMemory(true)
                .build();
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(uri, img, options);
    }

    /**
     * Same options as showImageBy_9 except a corner radius of 0, so corners stay square while the
     * displayer is still applied.
     */
    public static void showImageNewBy(final Context context, ImageView img, String uri, int placeholder) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(placeholder) // 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(placeholder) // 设置图片加载或解码过程中发生错误显示的图片
                .showImageOnLoading(placeholder) // 设置图片在下载期间显示的图片
                .bitmapConfig(Bitmap.Config.RGB_565) // 设置图片的解码类型
                .displayer(new RoundedBitmapDisplayer(0))//是否设置为圆角，弧度为多少
                .imageScaleType(ImageScaleType.EXACTLY)//设置图片缩放方式
                .cacheInMemory(true)
                .build();
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(uri, img, options);
    }


    /**
     * asBitmap makes Glide decode a static bitmap, so an animated file shows only one frame. The
     * request is tied to the view's own context.
     */
    public static void loadImg(File file, ImageView imageView) {
        Glide.with(imageView.getContext())
                .load(file)
                .asBitmap()
                .placeholder(R.drawable.zx_logo_defult)
                .error(R.drawable.zx_logo_defult)
                .dontAnimate()
                .into(imageView);
    }


    /**
     * ImageView来加载图片
     *
     * @param url
     * @param imageView
     */
    public static void showImage(Context context, ImageView imageView, String url, int defLogoResId) {
        // A resource id of 0 means no default image: this branch sets no placeholder or error
        // drawable. It uses the memory cache and the RESULT disk strategy, which stores the
        // resized, transformed image rather than the source.
        if (defLogoResId == 0) {
            Glide.with(context)
                    .load(url)
                    .skipMemoryCache(false)//是否跳过内存缓存
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)//硬盘缓存转换后的图片
                    .dontAnimate()
                    .into(imageView);
        } else {
            // With a default image, the disk cache strategy is left at Glide's default.
            Glide.with(context)
                    .load(url)
                    .placeholder(defLogoResId)
                    .error(defLogoResId)//加载错误显示的图片
                    .dontAnimate()
                    .into(imageView);
        }
    }

    public static void showGifImage(Context mContext, ImageView imageView, String imgUrl, int defLogoResId) {
        // The branch is chosen by a case-sensitive suffix test: "a.gif" takes the animated path,
        // while "a.GIF" falls to the static one. A null imgUrl throws NullPointerException here.
        if (imgUrl.endsWith(".gif")) {
            // SOURCE caching keeps the original bytes, which the GIF decoder needs to replay every
            // frame.
            Glide.with(mContext)
                    .load(imgUrl)
                    .asGif()//转换成gif格式
                    .placeholder(defLogoResId)
                    .error(defLogoResId)//加载错误显示的图片
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)//保留原有图片
                    .into(imageView);
        } else {
            // Static images cross-fade in and are cached in their transformed size.
            Glide.with(mContext)
                    .load(imgUrl)
                    .placeholder(defLogoResId)
                    .error(defLogoResId)//加载错误显示的图片
                    .crossFade()
                    .skipMemoryCache(false)//是否跳过内存缓存
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)//硬盘缓存转换后的图片
                    .into(imageView);
        }
    }


    public static void showImageForBigImg(Context context, ImageView imageView, String url, final int defLogoResId) {
        // Neither branch sets a cache strategy or dontAnimate, so Glide's defaults apply to large
        // images.
        if (defLogoResId == 0) {
            Glide.with(context)
                    .load(url)
                    .into(imageView);
        } else {
            Glide.with(context).load(url)
                    .placeholder(defLogoResId)
                    .error(defLogoResId)//加载错误显示的图片
                    .into(imageView);
        }
    }

    //圆角图片
    public static void showImageRound(Context context, ImageView imageView, int defLogoResId) {
        // The drawable is both the image and its placeholder, so nothing else shows before the
        // rounded version with radius 4 appears.
        Glide.with(context)
                .load(defLogoResId)
                .placeholder(defLogoResId)
                .skipMemoryCache(false)//是否跳过内存缓存
                .diskCacheStrategy(DiskCacheStrategy.RESULT)//硬盘缓存转换后的图片
                .transform(new BitmapTransformation[]{new GlideRoundTransform(context, 4)})
                .into(imageView);
    }

    public static void showNewImageRound(Context context, ImageView img, String uri, int placeholder) {
        // Unlike the other Universal Image Loader helpers, this one sets no bitmapConfig, so the
        // library's default decode config applies; the corner radius is 20.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(placeholder) // 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(placeholder) // 设置图片加载或解码过程中发生错误显示的图片
                .showImageOnLoading(placeholder) // 设置图片在下载期间显示的图片
                .displayer(new RoundedBitmapDisplayer(20))//是否设置为圆角，弧度为多少
                .imageScaleType(ImageScaleType.EXACTLY)//设置图片缩放方式
                .cacheInMemory(true)
                .build();
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(uri, img, options);
    }


    public static void showImageFormResourceName(Context context, ImageView imageView, String resourceName, int defLogoResId) {
        // The id is an int, so Java binds the (int, int) overload of showImage below, not the
        // String one.
        int id = ResourceUtils.getDrawableId(resourceName);
        showImage(context, imageView, id, defLogoResId);
    }


    public static void showImageWithDefaultImg(Context context, ImageView img, String uri) {
        // No placeholder or error drawable is set, so nothing is shown in place of a missing
        // image.
        Glide.with(context)
                .load(uri)
                .skipMemoryCache(false)//是否跳过内存缓存
                .diskCacheStrategy(DiskCacheStrategy.RESULT)//硬盘缓存转换后的图片
                .into(img);
    }

    public static void showImage(Context context, ImageView img, int resId, int defaultImgId) {
        // Loads a local drawable id with the other id as placeholder only; no error drawable is
        // set.
        Glide.with(context)
                .load(resId)
                .placeholder(defaultImgId)
                .skipMemoryCache(false)//是否跳过内存缓存
                .diskCacheStrategy(DiskCacheStrategy.RESULT)//硬盘缓存转换后的图片
                .into(img);
    }

    /**
     * 加载图片URL，显示为圆形图片
     *
     * @param context
     * @param url
     * @param errorImageResId
     * @param imageView
     */
    public static void glideLoader(Context context, String url, int errorImageResId, ImageView imageView) {
        // The given id is set only as the placeholder, and no error drawable is set.
        // GlideCircleTransform crops the result into a circle.
        Glide.with(context)
                .load(url)
                .placeholder(errorImageResId)
                .transform(new BitmapTransformation[]{new GlideCircleTransform(context)})
                .into(imageView);
    }


    /**
     * 加载网络图片到指定的ViewTarget
     *
     * @param context
     * @param viewTarget
     * @param url
     */

    @SuppressWarnings("unchecked")
    public static void showImage_ViewTarget(Context context, ViewTarget viewTarget, String url) {
        // ViewTarget is used as a raw type, which is why the unchecked warning is suppressed.
        Glide.with(context)
                .load(url)
                .into(viewTarget);
    }


    /**
     * Glide加载网络图片，显示为Bitmap而不是显示为控件。
     */
    public static Bitmap asBitmap(Context context, String url) {
        // get() waits for the load to finish, so this must not run on the main thread. into(250,
        // 500) asks for 250 by 500 pixels and centerCrop fills that box: a 1000x1000 source scales
        // to 500x500 and is cropped to 250x500.
        try {
            return
                    Glide.with(context)
                            .load(url)
                            .asBitmap()
                            .skipMemoryCache(false)//是否跳过内存缓存
                            .diskCacheStrategy(DiskCacheStrategy.RESULT)//硬盘缓存转换后的图片
                            .centerCrop()
                            .into(250, 500)
                            .get();
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching InterruptedException clears, so code
            // higher up can still see the interruption.
            Thread.currentThread().interrupt();
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        // Reached only after interruption or a failed load; callers must handle null.
        return null;
    }

    /**
     * Empty override: the banner's calls to displayImage on an instance load nothing.
     */
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

    }
}
