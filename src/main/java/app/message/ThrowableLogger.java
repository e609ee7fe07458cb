package app.message;

import app.utils.LogUtils;

import io.reactivex.functions.Consumer;

/**
 * Error callback that only logs the throwable. Nothing in the UI is reset.
 */
public final class ThrowableLogger<T> implements Consumer<Throwable> {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    @Override
    public void accept(Throwable throwable) {
        LogUtils.logError(throwable);
    }
}
