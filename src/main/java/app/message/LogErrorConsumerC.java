package app.message;

import app.utils.LogUtils;

import io.reactivex.functions.Consumer;

public final class LogErrorConsumerC<T> implements Consumer {
    public static final LogErrorConsumerC INSTANCE = new LogErrorConsumerC<>();

    @Override
    public void accept(Object o) {
        LogUtils.error((Throwable) o);
    }
}
