/*
 * Adapts a Kotlin Function1 to a LiveData Observer: each change goes to the handler, and a null
 * handler result fails the non-null check.
 */
package app.obdavex.callbacks;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver implements Observer<Object> {
    public final Function1 handler;

    public LiveDataObserver(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void onChanged(Object data) {
        Intrinsics.checkExpressionValueIsNotNull(handler.invoke(data), "invoke(...)");
    }
}
