/*
 * Stateless shared error consumer that passes any Throwable it receives to LogUtils.logError and
 * does nothing else.
 */
package app.message;

import app.utils.LogUtils;

import io.reactivex.functions.Consumer;

public final class ConnectErrorLogger<T> implements Consumer<Throwable> {
    public static final ConnectErrorLogger INSTANCE = new ConnectErrorLogger();

    @Override
    public void accept(Throwable throwable) {
        LogUtils.logError(throwable);
    }
}
