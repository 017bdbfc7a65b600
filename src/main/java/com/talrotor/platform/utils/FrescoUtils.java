/*
 * Static helpers over Fresco's global image pipeline. They build drawee controllers for a URL,
 * pause and resume loading, clear memory or disk caches globally or for one URL, and check the
 * main disk cache for a URL. Every call goes through Fresco or ImagePipelineFactory singletons, so
 * Fresco has to be initialised before any of these run.
 */
package com.talrotor.platform.utils;

import android.net.Uri;
import android.view.View;

import com.facebook.cache.common.CacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.talrotor.platform.widget.photodraweeview.PhotoDraweeView;

/**
 * fresco 图片加载 缓存控制
 */
public class FrescoUtils {

    /**
     * 初始化配置
     */
    public static PipelineDraweeController getController(String imgUrl, SimpleDraweeView simpleDraweeView) {
        //设置图片请求
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imgUrl))
                //开启渐进式加载
                .setProgressiveRenderingEnabled(true)
                .build();
        //获取控制器
        return (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                //传入原始控制器进行复用
                .setOldController(simpleDraweeView.getController())
                .build();
    }


    /**
     * Returns the builder unbuilt, so the caller can add settings before build(). Unlike
     * getController, it turns on automatic playback of animated images.
     */
    public static PipelineDraweeControllerBuilder getPreController(String imgUrl, PhotoDraweeView simpleDraweeView) {
        //设置图片请求
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imgUrl))
                //开启渐进式加载
                .setProgressiveRenderingEnabled(true)
                .build();
        // Reusing the view's current controller through setOldController lets Fresco recycle it
        // instead of allocating a new one.
        PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
        controllerBuilder.setImageRequest(request);
        //传入原始控制器进行复用
        controllerBuilder.setOldController(simpleDraweeView.getController());
        controllerBuilder.setAutoPlayAnimations(true);
        return controllerBuilder;
    }


    /**
     * 暂停加载图片
     */
    public static void pause() {
        // Requests made while paused are held until resume() is called.
        Fresco.getImagePipeline().pause();
    }

    /**
     * 恢复加载图片
     */
    public static void resume() {
        Fresco.getImagePipeline().resume();
    }

    /**
     * 清除硬盘缓存
     */
    public static void clearDiskCache() {
        Fresco.getImagePipeline().clearDiskCaches();
    }

    /**
     * 清除内存缓存
     */
    public static void clearMomoryCache() {
        Fresco.getImagePipeline().clearMemoryCaches();
    }

    /**
     * 清除指定URL内存缓存和硬盘缓存
     */
    public static void clearCacheByUrl(String imgUrl) {
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        Uri uri = Uri.parse(imgUrl);
        // The same parsed Uri is used for both caches, so the url string must match the one the
        // image was loaded with.
        imagePipeline.evictFromMemoryCache(uri);
        imagePipeline.evictFromDiskCache(uri);
    }

    /**
     * 清除指定URL内存缓存
     */
    public static void clearMomoryCache(String imgUrl) {
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        Uri uri = Uri.parse(imgUrl);
        imagePipeline.evictFromMemoryCache(uri);
    }

    /**
     * 查看缓存中是否存在指定URL的图片
     */
    public static boolean isCached(String url) {
        // Builds the encoded-image cache key with a null caller context and checks only the main
        // file cache. An image held only in memory or in the small-image cache returns false.
        ImageRequest imageRequest = ImageRequest.fromUri(url);
        CacheKey cacheKey = DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(imageRequest, null);
        return ImagePipelineFactory.getInstance().getMainFileCache().hasKey(cacheKey);
    }

    public static void clearMomoryCache(View view) {
    }

    /**
     * The level argument is ignored, so every trim level clears all memory caches. Exceptions,
     * such as Fresco not being initialised, are swallowed and printed only when
     * LogUtils.LOG_SWITCH is on.
     */
    public static void ontrimMemory(int level) {
        try {
            Fresco.getImagePipeline().clearMemoryCaches();
        } catch (Exception e) {
            if (LogUtils.LOG_SWITCH) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does the same work as ontrimMemory, with the same exception handling.
     */
    public static void onLowMemory() {
        try {
            Fresco.getImagePipeline().clearMemoryCaches();
        } catch (Exception e) {
            if (LogUtils.LOG_SWITCH) {
                e.printStackTrace();
            }
        }
    }

    public static long getCacheSize() {
        return 0;
    }

}
