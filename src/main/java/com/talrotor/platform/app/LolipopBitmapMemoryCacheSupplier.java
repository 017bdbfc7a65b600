/*
 * Builds Fresco's bitmap memory cache limits from the heap class that ActivityManager reports for
 * the app. Each get call computes the size again.
 */
package com.talrotor.platform.app;

import android.app.ActivityManager;

import com.facebook.common.internal.Supplier;
import com.facebook.common.util.ByteConstants;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

/**
 * Fresco 位图内存缓存大小：5.0 起位图放在 Java 堆上，缓存取应用可用堆的四分之一
 */
public class LolipopBitmapMemoryCacheSupplier implements Supplier<MemoryCacheParams> {

    private static final int MAX_CACHE_ENTRIES = 56;

    private final ActivityManager activityManager;

    public LolipopBitmapMemoryCacheSupplier(ActivityManager activityManager) {
        this.activityManager = activityManager;
    }

    @Override
    public MemoryCacheParams get() {
        // getMemoryClass is in megabytes, so 256 gives 256 * 1048576 / 4 = 67108864 bytes. The
        // long multiply and the min clamp keep a very large class from overflowing int.
        int maxCacheSize = (int) Math.min((long) activityManager.getMemoryClass() * ByteConstants.MB / 4, Integer.MAX_VALUE);
        return new MemoryCacheParams(maxCacheSize, MAX_CACHE_ENTRIES, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
    }
}
