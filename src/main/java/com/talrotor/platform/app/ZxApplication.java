/*
 * Application entry point. attachBaseContext installs MultiDex before anything else runs. onCreate
 * then sets up AppUtils and starts the SDKs through PrivacyImpl, but only when the privacy flag is
 * already stored. The private initJpush and initFresco follow PrivacyImpl's helpers but use the
 * Application itself as the Context.
 */
package com.talrotor.platform.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmableRegistry;
import com.facebook.common.memory.NoOpMemoryTrimmableRegistry;
import com.facebook.common.util.ByteConstants;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.listener.RequestLoggingListener;
import com.talrotor.platform.BuildConfig;
import com.talrotor.platform.R;
import com.talrotor.platform.utils.AppUtils;
import com.talrotor.platform.utils.LogUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * @Description: Application实现类，App启动执行的入口
 */
public class ZxApplication extends Application {


    @Override
    public void onCreate() {
        super.onCreate();
        // This must run before PrivacyImpl.init, which reads AppUtils.getAppContext() and casts it
        // to Application.
        AppUtils.init(this);
        // On a first launch the flag is false, so onCreate returns without starting any SDK.
        if (PrivacyImpl.getInstance().agreePrivacy()) {
            LogUtils.i("用户已经同意隐私政策，直接 ZxApplication init。。。");
            PrivacyImpl.getInstance().init(this);
        }

    }

    private void initJpush() {
        //初始化极光推送
        JPushInterface.setDebugMode(BuildConfig.LOG_SWITCH);
        // Unlike PrivacyImpl.initJpush, this leaves auto wakeup and smart push at their defaults.
        JPushInterface.init(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install has to run here, before onCreate, so that classes in secondary dex
        // files can load on devices without native multidex support.
        MultiDex.install(this);
    }

    private void initFresco() {
        Set<RequestListener> listeners = new HashSet<>();
        listeners.add(new RequestLoggingListener());
        final MemoryTrimmableRegistry memoryTrimmableRegistry = NoOpMemoryTrimmableRegistry.getInstance();
        memoryTrimmableRegistry.registerMemoryTrimmable(trimType -> {
            final double suggestedTrimRatio = trimType.getSuggestedTrimRatio();
            // Matches three trim types by their suggested ratio and clears all memory caches for
            // any of them.
            if (MemoryTrimType.OnCloseToDalvikHeapLimit.getSuggestedTrimRatio() == suggestedTrimRatio
                    || MemoryTrimType.OnSystemLowMemoryWhileAppInBackground.getSuggestedTrimRatio() == suggestedTrimRatio
                    || MemoryTrimType.OnSystemLowMemoryWhileAppInForeground.getSuggestedTrimRatio() == suggestedTrimRatio
            ) {
//清空内存缓存（包括Bitmap）
                Fresco.getImagePipeline().clearMemoryCaches();
            }
        });
        // Same sizes as in PrivacyImpl: 20 MB, dropping to 10 MB on low and 5 MB on very low disk
        // space.
        DiskCacheConfig diskCacheConfig = DiskCacheConfig.newBuilder(this)
                .setBaseDirectoryPath(getCacheDir())
                .setBaseDirectoryName(getString(R.string.app_name))
                .setMaxCacheSize(20 * ByteConstants.MB)
                .setMaxCacheSizeOnLowDiskSpace(10 * ByteConstants.MB)
                .setMaxCacheSizeOnVeryLowDiskSpace(5 * ByteConstants.MB)
                .build();
//设置线程为最小级别Android后台级别
        final int i = Runtime.getRuntime().availableProcessors();
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setDownsampleEnabled(true)
                .setExecutorSupplier(new ZxExecutorSupplier(i))
                .setResizeAndRotateEnabledForNetwork(true)
                .setRequestListeners(listeners)
                .setBitmapMemoryCacheParamsSupplier(new LolipopBitmapMemoryCacheSupplier((ActivityManager) getSystemService(ACTIVITY_SERVICE)))
                .setMemoryTrimmableRegistry(memoryTrimmableRegistry)
                .setSmallImageDiskCacheConfig(diskCacheConfig)
                .setBitmapsConfig(Bitmap.Config.RGB_565)
                .build());
    }
}
