/*
 * Stateless shared error consumer that only hands each Throwable to LogUtils.logError.
 */
package app.message;

import app.utils.LogUtils;

import io.reactivex.functions.Consumer;

public final class ErrorReporter<T> implements Consumer<Throwable> {
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    @Override
    public void accept(Throwable throwable) {
        LogUtils.logError(throwable);
    }
}
