package app.message;

import app.utils.LogUtils;

import io.reactivex.functions.Consumer;

public final class LogErrorConsumerB<T> implements Consumer {
    public static final LogErrorConsumerB INSTANCE = new LogErrorConsumerB<>();

    @Override
    public void accept(Object o) {
        LogUtils.error((Throwable) o);
    }
}
