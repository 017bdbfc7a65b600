/*
 * Supplies Fresco with four fixed thread pools. Decode work and general background work each get
 * threadCount threads, lightweight work gets one, and local reads and writes share one two-thread
 * pool. All pools except storage use ZxThreadFactory with THREAD_PRIORITY_BACKGROUND; storage
 * threads come from the default factory at normal priority.
 */
package com.talrotor.platform.app;

import android.os.Process;

import com.facebook.imagepipeline.core.ExecutorSupplier;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Fresco 使用的线程池配置
 */
public class ZxExecutorSupplier implements ExecutorSupplier {

    private final static int storageThreadCount = 2;
    private final static int lightweightThreadCount = 1;

    private final Executor backgroundTasksThreads;
    private final Executor lightweightBackgroundTasksThreads;
    private final Executor storageThreads;
    private final Executor decodeThreads;

    /***
     * @param threadCount 根据安卓手机的CPU数量，配置fresco中启用线程池的线程数
     */
    public ZxExecutorSupplier(int threadCount) {
        // Allocates threads based on the number of cores available at runtime
        ZxThreadFactory backgroundPriorityThreadFactory =
                new ZxThreadFactory(Process.THREAD_PRIORITY_BACKGROUND);
        storageThreads = Executors.newFixedThreadPool(storageThreadCount);
        // threadCount must be at least 1, or newFixedThreadPool throws IllegalArgumentException;
        // one factory instance is shared by three pools.
        decodeThreads = Executors.newFixedThreadPool(threadCount, backgroundPriorityThreadFactory);
        backgroundTasksThreads =
                Executors.newFixedThreadPool(threadCount, backgroundPriorityThreadFactory);
        lightweightBackgroundTasksThreads =
                Executors.newFixedThreadPool(lightweightThreadCount, backgroundPriorityThreadFactory);
    }

    @Override
    public Executor forBackgroundTasks() {
        return backgroundTasksThreads;
    }

    @Override
    public Executor forLightweightBackgroundTasks() {
        return lightweightBackgroundTasksThreads;
    }

    /**
     * Local file read
     */
    @Override
    public Executor forLocalStorageRead() {
        // Same pool as forLocalStorageWrite, so at most two reads and writes run at once across
        // both.
        return storageThreads;
    }

    /**
     * Local file write
     */
    @Override
    public Executor forLocalStorageWrite() {
        return storageThreads;
    }

    /**
     * Processing images
     */
    @Override
    public Executor forDecode() {
        return decodeThreads;
    }
}
