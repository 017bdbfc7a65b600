/*
 * Records whether the user has accepted the privacy policy and, once accepted, starts the app's
 * third-party SDKs. The flag lives in preferences under SP_KEY_PRIVACY: setPrivacy writes true and
 * agreePrivacy reads it back. A caller checks agreePrivacy, as ZxApplication.onCreate does, and
 * calls init only when it returns true. init sets up each SDK in a fixed sequence with the same
 * Context, with initFresco and initJpush as helpers. One instance is shared through getInstance.
 */
package com.talrotor.platform.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import cn.jiguang.api.utils.JCollectionAuth;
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
import com.mob.MobSDK;
import com.tencent.bugly.crashreport.CrashReport;
import com.zp.zphoto_lib.common.ZPhotoHelp;
import com.talrotor.platform.BuildConfig;
import com.talrotor.platform.R;
import com.talrotor.platform.base.photo.PhotoImageLoader;
import com.talrotor.platform.qiyu.QiyuHelp;
import com.talrotor.platform.ui.SplashActivity;
import com.talrotor.platform.ui.activity.user.CrashActivity;
import com.talrotor.platform.utils.AppUtils;
import com.talrotor.platform.utils.LogUtils;
import com.talrotor.platform.utils.PreferencesUtil;

import java.util.HashSet;
import java.util.Set;

import org.litepal.LitePal;

/**
 * 隐私政策同意状态的保存，以及同意后各第三方 SDK 的初始化
 */
public class PrivacyImpl {

    private static final String SP_KEY_PRIVACY = "SP_KEY_PRIVACY";

    /**
     * Returns the single instance held by the nested Builder class; the JVM creates it when
     * Builder is first initialized, which is the first call here.
     */
    public static PrivacyImpl getInstance() {
        return PrivacyImpl.Builder.IMPL;
    }

    public void setPrivacy() {
        PreferencesUtil.put(SP_KEY_PRIVACY, true);
    }

    /**
     * Returns false when the key was never written, and also when the stored value cannot be cast
     * to boolean or the read throws, because any exception is swallowed and the default stays.
     */
    public boolean agreePrivacy() {
        boolean aBoolean = false;
        try {
            aBoolean = (boolean) PreferencesUtil.get(SP_KEY_PRIVACY, false);
        } catch (Exception ignored) {
        }
        return aBoolean;
    }

    /**
     * Performs no consent check of its own, so the caller must check agreePrivacy first.
     */
    public void init(Context context) {
        LitePal.initialize(context);
        initFresco(context);
        MobSDK.submitPolicyGrantResult(true, null);
        // 初始化图片选择器
        ZPhotoHelp.getInstance().init((Application) AppUtils.getAppContext(), new PhotoImageLoader());
        // 接入bugly崩溃信息上传系统
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", LogUtils.LOG_SWITCH);
        // The custom error screen is shown even while the app is in the background, and a crash
        // within 2000 ms of the previous one does not show it again; restarting goes to
        // SplashActivity.
        CaocConfig.Builder.create()
                .backgroundMode(CaocConfig.BACKGROUND_MODE_SHOW_CUSTOM)
                .enabled(true)
                .trackActivities(true)
                .minTimeBetweenCrashesMs(2000)
                .restartActivity(SplashActivity.class)
                .errorActivity(CrashActivity.class).apply();
        initJpush(context);
        // 初始化在线客服
        QiyuHelp.init(context);
    }

    private void initFresco(Context context) {
        Set<RequestListener> listeners = new HashSet<>();
        listeners.add(new RequestLoggingListener());
        final MemoryTrimmableRegistry memoryTrimmableRegistry = NoOpMemoryTrimmableRegistry.getInstance();
        memoryTrimmableRegistry.registerMemoryTrimmable(trimType -> {
            final double suggestedTrimRatio = trimType.getSuggestedTrimRatio();
            // Compares the trim ratio against three trim types; on a match with any of them, the
            // whole memory cache is cleared rather than trimmed by the ratio.
            if (MemoryTrimType.OnCloseToDalvikHeapLimit.getSuggestedTrimRatio() == suggestedTrimRatio
                    || MemoryTrimType.OnSystemLowMemoryWhileAppInBackground.getSuggestedTrimRatio() == suggestedTrimRatio
                    || MemoryTrimType.OnSystemLowMemoryWhileAppInForeground.getSuggestedTrimRatio() == suggestedTrimRatio
            ) {
                //清空内存缓存（包括Bitmap）
                Fresco.getImagePipeline().clearMemoryCaches();
            }
        });
        // Small-image disk cache under the app cache directory, in a folder named after the
        // app_name string: 20 MB normally (20 * 1,048,576 = 20,971,520 bytes), 10 MB on low and 5
        // MB on very low disk space.
        DiskCacheConfig diskCacheConfig = DiskCacheConfig.newBuilder(context)
                .setBaseDirectoryPath(context.getCacheDir())
                .setBaseDirectoryName(context.getString(R.string.app_name))
                .setMaxCacheSize(20 * ByteConstants.MB)
                .setMaxCacheSizeOnLowDiskSpace(10 * ByteConstants.MB)
                .setMaxCacheSizeOnVeryLowDiskSpace(5 * ByteConstants.MB)
                .build();
        //设置线程为最小级别Android后台级别
        final int i = Runtime.getRuntime().availableProcessors();
        // RGB_565 uses 2 bytes per pixel instead of 4, so a 1080x1920 bitmap takes 4,147,200 bytes
        // rather than 8,294,400, with no alpha channel.
        Fresco.initialize(context, ImagePipelineConfig.newBuilder(context)
                .setDownsampleEnabled(true)
                .setExecutorSupplier(new ZxExecutorSupplier(i))
                .setResizeAndRotateEnabledForNetwork(true)
                .setRequestListeners(listeners)
                .setBitmapMemoryCacheParamsSupplier(new LolipopBitmapMemoryCacheSupplier((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)))
                .setMemoryTrimmableRegistry(memoryTrimmableRegistry)
                .setSmallImageDiskCacheConfig(diskCacheConfig)
                .setBitmapsConfig(Bitmap.Config.RGB_565)
                .build());
    }

    private void initJpush(Context context) {
        //初始化极光推送
        JPushInterface.setDebugMode(BuildConfig.LOG_SWITCH);
        // Auto wakeup and smart push are switched off, and all flags are set before
        // JPushInterface.init is called.
        JCollectionAuth.enableAutoWakeup(context, false);
        JPushInterface.setSmartPushEnable(context, false);
        JPushInterface.init(context);
    }

    private static class Builder {
        private static final PrivacyImpl IMPL = new PrivacyImpl();
    }

}
