/*
 * A Flowable transformer that splits a click stream into bursts separated by quiet gaps.
 */
package com.viewclick.rx.flow;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

import org.reactivestreams.Publisher;

/**
 * Gathers clicks into one list per burst; a burst ends when no click follows for the interval.
 */
public final class ClickIntervalBuffer implements FlowableTransformer<Object, List<Object>> {
    public final long intervalMillis;

    public ClickIntervalBuffer(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    @Override
    public Publisher<List<Object>> apply(Flowable<Object> clicks) {
        // clicks is subscribed twice, once for buffer and once for debounce, and each debounce
        // emission closes the current list. With 300 ms, clicks at 0, 100 and 200 ms close at 500
        // ms as one list of three.
        return clicks.buffer(clicks.debounce(intervalMillis, TimeUnit.MILLISECONDS));
    }
}
