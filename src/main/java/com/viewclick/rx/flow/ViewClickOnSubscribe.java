/*
 * A source for a click Flowable. Each subscription installs its own click listener, which replaces
 * any listener the view had, and emits the clicked view.
 */
package com.viewclick.rx.flow;

import android.view.View;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Cancellable;

/**
 * Emits the view on each click; the click listener is removed when the subscription ends.
 */
public final class ViewClickOnSubscribe implements FlowableOnSubscribe<Object> {
    public final View view;

    public ViewClickOnSubscribe(View view) {
        this.view = view;
    }

    @Override
    public void subscribe(final FlowableEmitter<Object> emitter) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emitter.onNext(v);
            }
        });
        // Runs when the subscriber cancels or the stream ends, and sets the view's listener to
        // null.
        emitter.setCancellable(new Cancellable() {
            @Override
            public void cancel() {
                view.setOnClickListener(null);
            }
        });
    }
}
