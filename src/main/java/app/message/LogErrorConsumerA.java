package app.message;

import app.utils.LogUtils;

import io.reactivex.functions.Consumer;

public final class LogErrorConsumerA<T> implements Consumer {
    public static final LogErrorConsumerA INSTANCE = new LogErrorConsumerA<>();

    @Override
    public void accept(Object o) {
        LogUtils.error((Throwable) o);
    }
}
