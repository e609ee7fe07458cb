/*
 * RxJava consumer that takes an error, casts it to Throwable and drops it, so nothing is reported.
 */
package app.res2;

import io.reactivex.functions.Consumer;

public final class ErrorIgnoringConsumer<T> implements Consumer {

    public static final ErrorIgnoringConsumer INSTANCE = new ErrorIgnoringConsumer();

    // errors are deliberately ignored
    @Override
    public final void accept(Object error) {
        Throwable it = (Throwable)error;
    }
}
