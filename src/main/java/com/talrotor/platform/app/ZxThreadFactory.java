package com.talrotor.platform.app;

import java.util.concurrent.ThreadFactory;

/**
 * @Description: 自己控制的线程工厂，可降低线程的调度优先级
 */
public class ZxThreadFactory implements ThreadFactory {

    /**
     * An android.os.Process priority value such as THREAD_PRIORITY_BACKGROUND, not a
     * java.lang.Thread priority.
     */
    private final int threadPriority;

    public ZxThreadFactory(final int threadPriority) {
        this.threadPriority = threadPriority;
    }

    /**
     * Constructs a new {@code Thread} that sets the configured priority before running.
     *
     * @param runnable a runnable to be executed by new thread instance
     * @return constructed thread
     */
    @Override
    public Thread newThread(Runnable runnable) {
        // setThreadPriority(int) changes the calling thread, so it has to run inside the new
        // thread. If it fails, the error is printed and the task still runs at the default
        // priority.
        return new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    android.os.Process.setThreadPriority(threadPriority);
                } catch (final Throwable e) {
                    e.printStackTrace();
                }
                runnable.run();
            }
        });
    }
}
