package app.res2;

import app.utils.LogUtils;
import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer<T> implements Consumer<Throwable> {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public void accept(Throwable throwable) {
        LogUtils.logError(throwable);
    }
}
