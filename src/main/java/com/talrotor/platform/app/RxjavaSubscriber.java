/*
 * Base Reactive Streams subscriber where subclasses supply only onNext. Errors are logged, and
 * completion is ignored.
 */
package com.talrotor.platform.app;

import com.talrotor.platform.utils.LogUtils;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * 只需实现 onNext 的 Subscriber，订阅后请求全部数据
 */
public abstract class RxjavaSubscriber<T> implements Subscriber<T> {

    @Override
    public void onSubscribe(Subscription s) {
        // Requesting Long.MAX_VALUE asks for an unbounded stream, so backpressure never holds the
        // publisher back.
        s.request(Long.MAX_VALUE);
    }

    @Override
    public void onError(Throwable t) {
        LogUtils.e("RxjavaSubscriber", String.valueOf(t));
    }

    @Override
    public void onComplete() {
    }
}
